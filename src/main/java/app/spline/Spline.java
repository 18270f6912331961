package app.spline;

import androidx.constraintlayout.core.motion.utils.CurveFit;

/**
 * A curve of one or more values over ascending knots. create hands the fitting to
 * constraintlayout-core's CurveFit.
 */
public abstract class Spline {

    /**
     * Type 0 is a smooth monotone spline through the points, 1 straight lines, 2 a constant that
     * holds the first point's values everywhere; a single knot gives that constant too.
     */
    public static Spline create(int type, double[] knots, double[][] values) {
        // knots must ascend, and values needs one row per knot, each row holding every column's
        // value at that knot.
        return new Fitted(CurveFit.get(type, knots, values));
    }

    /** Value of column index at t. */
    public abstract double valueAt(double t, int index);

    public abstract void evaluate(double t, double[] v);

    public abstract void evaluateFloat(double t, float[] v);

    /** Slope of column index at t. */
    public abstract double derivativeAt(double t, int index);

    public abstract void derivatives(double t, double[] v);

    public abstract double[] getKnots();

    /**
     * The only subclass: every method hands the call on to the fitted CurveFit.
     */
    private static final class Fitted extends Spline {
        private final CurveFit fit;

        Fitted(CurveFit fit) {
            this.fit = fit;
        }

        @Override
        public double valueAt(double t, int index) {
            return fit.getPos(t, index);
        }

        @Override
        public void evaluate(double t, double[] v) {
            // v needs one slot per column. It is filled in place, not returned.
            fit.getPos(t, v);
        }

        @Override
        public void evaluateFloat(double t, float[] v) {
            // Same values as evaluate, as floats.
            fit.getPos(t, v);
        }

        @Override
        public double derivativeAt(double t, int index) {
            return fit.getSlope(t, index);
        }

        @Override
        public void derivatives(double t, double[] v) {
            fit.getSlope(t, v);
        }

        @Override
        public double[] getKnots() {
            return fit.getTimePoints();
        }
    }
}

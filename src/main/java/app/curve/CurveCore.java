package app.curve;

import app.easing.EasingFunction;
import app.provider.Provider;
import app.spline.Spline;

/**
 * Builds curves: by name from a provider, or as a spline copy of another curve.
 */
public final class CurveCore {
    /**
     * Eleven samples give ten even steps: knots 0, 0.1, ... 1.
     */
    private static final int SAMPLES = 11;

    private CurveCore() {
    }

    /** The provider's curve for splineName, or prev when the provider has none. */
    public static EasingFunction createCurve(Provider provider, Object splineName, EasingFunction prev) {
        EasingFunction curve = provider.get(splineName);
        // A null from the provider keeps prev, which may itself be null.
        return curve != null ? curve : prev;
    }

    /**
     * A smooth monotone spline through the curve's values at 0, 0.1, ... 1: a fixed copy that no
     * longer calls the curve.
     */
    public static EasingFunction createFromCurve(EasingFunction curve) {
        double[] knots = new double[SAMPLES];
        double[][] values = new double[SAMPLES][1];
        for (int i = 0; i < SAMPLES; i++) {
            // The cast keeps the division from truncating: i = 3 gives 3 / 10.0 = 0.3.
            knots[i] = i / (double) (SAMPLES - 1);
            values[i][0] = curve.get(knots[i]);
        }
        Spline spline = Spline.create(0, knots, values);
        return x -> spline.valueAt(x, 0);
    }
}

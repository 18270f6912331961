package app.spline;

import androidx.constraintlayout.core.motion.utils.Oscillator;

/**
 * A wave whose period varies across 0..1, handed on to constraintlayout-core's Oscillator.
 */
public class Interpolator {
    /**
     * Each instance owns its oscillator, so one's points never reach another.
     */
    private final Oscillator oscillator = new Oscillator();

    /** Wave type by number (0 sine, 1 square, 2 triangle, 3 saw, 4 reverse saw, 5 cosine, 6 bounce); a non-null name gives a custom shape. */
    public void setType(int type, String customName) {
        oscillator.setType(type, customName);
    }

    /** The wave's period at a position in 0..1. */
    public void addPoint(double position, float period) {
        oscillator.addPoint(position, period);
    }

    /** Must run after the last addPoint and before getValue or getSlope. */
    public void prepare() {
        oscillator.normalize();
    }

    /**
     * phase shifts the wave and is handed to the oscillator as given.
     */
    public double getValue(double t, double phase) {
        return oscillator.getValue(t, phase);
    }

    /**
     * phaseSlope is the rate at which the phase changes, for a wave whose phase moves.
     */
    public double getSlope(double t, double phase, double phaseSlope) {
        return oscillator.getSlope(t, phase, phaseSlope);
    }
}

package app.curve;

import app.easing.EasingFunction;

/**
 * Holds the default curve: linear, progress equal to time.
 */
public class CurveBase {
    private static final EasingFunction LINEAR = x -> x;

    /**
     * Returned as Object, so a caller must cast it to EasingFunction to use it.
     */
    public static Object obtainDefault() {
        return LINEAR;
    }
}

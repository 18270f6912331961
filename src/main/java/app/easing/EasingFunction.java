package app.easing;

/**
 * Maps a fraction of time in 0..1 to a fraction of progress.
 */
public interface EasingFunction {
    /**
     * Nothing in the type limits x to 0..1.
     */
    double get(double x);
}

package app.provider;

import app.easing.EasingFunction;

/**
 * Supplies the curve known under a name, or null when it has none.
 */
public interface Provider {
    /**
     * Null means no curve under that name; createCurve then keeps the previous one.
     */
    EasingFunction get(Object name);
}

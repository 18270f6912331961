/*
 * Passes createCurve and createFromCurve to CurveCore and obtainDefault to CurveBase unchanged,
 * adding no state or logic of its own.
 */
package app.curve;

import app.easing.EasingFunction;
import app.provider.Provider;

public final class CurveFacade extends CurveBase {

    public static  EasingFunction createCurve(Provider provider, Object splineName, EasingFunction prev) {
        return CurveCore.createCurve(provider ,  splineName, prev);
    }

    public static  EasingFunction createFromCurve(EasingFunction curve) {
        return CurveCore.createFromCurve(curve);
    }

    public static Object obtainDefault() {
        return CurveBase.obtainDefault();
    }

}

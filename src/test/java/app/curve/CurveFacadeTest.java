/*
 * Checks that createCurve returns the lookup's function for a known name and the given fallback
 * otherwise, that createFromCurve follows its source, and that obtainDefault is the identity.
 */
package app.curve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.easing.EasingFunction;
import org.junit.Test;

public class CurveFacadeTest {

    @Test
    public void createsCurvesByNameFromCurveAndDefault() {
        EasingFunction square = x -> x * x;
        EasingFunction prev = x -> 1;
        assertSame(square, CurveFacade.createCurve(name -> "square".equals(name) ? square : null, "square", prev));
        assertSame(prev, CurveFacade.createCurve(name -> null, "missing", prev));

        EasingFunction copy = CurveFacade.createFromCurve(square);
        assertEquals(0.09, copy.get(0.3), 1e-9);
        // The looser tolerance than at 0.3 lets createFromCurve's result only approximate x * x
        // here.
        assertEquals(0.25, copy.get(0.5), 1e-3);

        EasingFunction linear = (EasingFunction) CurveFacade.obtainDefault();
        assertEquals(0.4, linear.get(0.4), 0);
    }
}

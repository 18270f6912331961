package app.spline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SplineTest {

    @Test
    public void curveBuilderSortsPointsAndReadsValueAndVelocity() {
        // An empty anonymous subclass is enough to get an instance.
        CurveBuilder builder = new CurveBuilder() { };
        // addPoint(time, type, variable, curveType, Value, velocity, time2, tangent): per frame the
        // curve holds x = velocity, y = time2 (wave phase), z = tangent (wave weight).
        builder.addPoint(100, 0, null, -1, 50, 4, 0, 0);
        builder.addPoint(0, 0, null, -1, 50, 0, 0.25f, 1);
        builder.addPoint(50, 0, null, -1, 50, 2, 0, 0);
        builder.build(1);
        assertEquals(1, builder.getValue(0), 1e-5);      // 0 + sin(2π·0.25)·1
        assertEquals(2, builder.getValue(0.5f), 1e-5);
        // Between 0.5 and 1 the value rises from 2 to 4, so the velocity there is (4 - 2) / 0.5 =
        // 4.
        assertEquals(4, builder.getValue(1), 1e-5);
        assertEquals(4, builder.getVelocity(0.5f), 1e-4);
        assertEquals(4, builder.getVelocity(0.75f), 1e-4);

        // With a single point the curve is that point's value at every time, plus its wave.
        CurveBuilder single = new CurveBuilder() { };
        single.addPoint(30, 0, null, -1, 50, 3, 0.25f, 2);
        single.build(1);
        assertEquals(5, single.getValue(0), 1e-5);      // 3 + sin(2π·0.25)·2
        // the velocity is the slope of the value: (3 + wave(t)·2)'
        float h = 1e-4f;
        float slope = (single.getValue(0.4f + h) - single.getValue(0.4f - h)) / (2 * h);
        // The tolerance is 1% of the slope plus 0.01, allowing for a float central difference with
        // h = 1e-4.
        assertEquals(slope, single.getVelocity(0.4f), Math.abs(slope) * 0.01 + 0.01);
    }

    @Test
    public void arcSplineFollowsArcAndLineAndExtrapolates() {
        // 0..1: quarter circle about (1,0) from (0,0) to (1,1); 1..2: line to (3,2).
        ArcSpline spline = new ArcSpline(new int[] {1, 0}, new double[] {0, 1, 2},
                new double[][] {{0, 0}, {1, 1}, {3, 2}});
        double r = Math.sqrt(0.5);
        double[] v = new double[2];
        spline.evaluate(0.5, v);
        // Halfway along the quarter circle is 45°: (1 - cos 45°, sin 45°) = (1 - r, r), with r =
        // √0.5 ≈ 0.707.
        assertArrayEquals(new double[] {1 - r, r}, v, 1e-3);
        assertEquals(1, spline.valueAt(1, 0), 1e-9);
        spline.derivatives(0.5, v);
        // A radius-1 quarter circle covered in one time unit moves at π/2, split as r·π/2 on each
        // axis at 45°.
        assertArrayEquals(new double[] {r * Math.PI / 2, r * Math.PI / 2}, v, 1e-3);
        spline.evaluate(1.5, v);
        // The middle of the line from (1,1) to (3,2) is (2, 1.5), and its slope per unit time is
        // (2, 1).
        assertArrayEquals(new double[] {2, 1.5}, v, 1e-9);
        spline.derivatives(1.5, v);
        assertArrayEquals(new double[] {2, 1}, v, 1e-9);
        // before the first knot along the start tangent (0, π/2); after the last along the line
        assertEquals(0, spline.valueAt(-1, 0), 1e-9);
        // One unit before the start: (0,0) - (0, π/2) = (0, -π/2).
        assertEquals(-Math.PI / 2, spline.valueAt(-1, 1), 1e-3);
        assertEquals(Math.PI / 2, spline.derivativeAt(-1, 1), 1e-3);
        spline.evaluate(3, v);
        // Two units past the end along (2, 1): (3,2) + 2·(2,1) = (5,3).
        assertArrayEquals(new double[] {5, 3}, v, 1e-9);

        // past a last segment that is an arc: along its end tangent (0, π/2) from (1,1)
        ArcSpline arc = new ArcSpline(new int[] {2}, new double[] {0, 1}, new double[][] {{0, 0}, {1, 1}});
        assertEquals(1, arc.valueAt(2, 0), 1e-9);
        assertEquals(1 + Math.PI / 2, arc.valueAt(2, 1), 1e-3);
        float[] f = new float[2];
        // evaluateFloat follows the same path as the double evaluation.
        arc.evaluateFloat(2, f);
        assertArrayEquals(new float[] {1, 1 + (float) Math.PI / 2}, f, 1e-3f);
    }
}

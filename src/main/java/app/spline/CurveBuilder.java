/*
 * Collects key points; build then sorts them by time and packs them into a SplineData. Its finish
 * step feeds every point to an Interpolator and creates a Spline when there are two or more
 * points. getValue and getVelocity read only that SplineData, so build must have run with at least
 * one point before either is called. Each point's valueX goes to the interpolator, and its other
 * three numbers become the spline's three components.
 */
package app.spline;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public abstract class CurveBuilder {
    private String name;
    private int variableType = 0;
    private String variableName = null;
    public int curveType = 0;

    ArrayList<KeyPoint> points = new ArrayList<>();
    private Spline curve;

    private SplineData splineData;


    public float getValue(float t) {
        return (float) splineData.getValue(t);
    }

    public float getVelocity(float t) {
        return (float) splineData.getVelocity(t);
    }

    static class KeyPoint {
        int time;
        float tangent;
        float valueX;
        float valueY;
        float velocity;

        public KeyPoint(int time , float valueX , float valueY , float velocity , float tangent) {
            this.time = time;
            this.tangent = tangent;
            this.valueX = valueX;
            this.valueY = valueY;
            this.velocity = velocity;
        }
    }

    /**
     * The arguments land in KeyPoint as value to valueX, velocity to valueY and time2 to velocity.
     * The type and variable from the latest call apply to the whole builder, and a curveType of -1
     * keeps the current one.
     */
    public void addPoint(int time , int type , String variable , int curveType , float value , float velocity , float time2 , float tangent) {
        points.add(new KeyPoint(time , value , velocity , time2 , tangent));
        if (curveType != -1) {
            this.curveType = curveType;
        }
        this.variableType = type;
        variableName = variable;
    }

    /**
     * Works like addPoint, and also calls onPointTagged with the tag after the point and type are
     * stored.
     */
    public void addPointWithTag(int time , int type , String variable , int curveType , float value , float velocity , float time2 , float tangent , Object tag) {
        points.add(new KeyPoint(time , value , velocity , time2 , tangent));
        if (curveType != -1) {
            this.curveType = curveType;
        }
        this.variableType = type;
        onPointTagged(tag);
        variableName = variable;
    }

    protected void onPointTagged(Object tag) {
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * With no points it returns at once and keeps any earlier SplineData; points with equal times
     * keep their insertion order because Collections.sort is stable.
     */
    public void build(float totalTime) {
        int len = points.size();
        if (len == 0) {
            return;
        }
        double[] t = new double[len];
        double[][] valuePoints = new double[len][3];
        Collections.sort(points , new Comparator<KeyPoint>() {
            @Override
            public int compare(KeyPoint o1 , KeyPoint o2) {
                return Integer.compare(o1.time , o2.time);
            }
        });
        splineData = new SplineData(this.variableType , variableName , curveType , len);
        int i = 0;
        for (KeyPoint point : points) {
            float valueX = point.valueX;
            // A valueX of 50 gives knot 0.5; these knots feed the Spline built at the end of this
            // method, not the one inside SplineData.
            t[i] = valueX * 0.01;
            valuePoints[i][0] = (point.tangent);
            valuePoints[i][1] = (point.valueY);
            valuePoints[i][2] = (point.velocity);

            // Point i stores time / 100 as its knot, valueX as the interpolator position, and
            // valueY, velocity and tangent as components 0, 1 and 2.
            splineData.setPoint(i , point.time , valueX , point.valueY , point.velocity , point.tangent);
            i++;
        }
        splineData.finish(totalTime);
        curve = Spline.create(0 , t , valuePoints);
    }

    public boolean isCurveTypeOne() {
        return curveType == 1;
    }

    @Override
    public String toString() {
        String text = name;
        DecimalFormat format = new DecimalFormat("##.##");
        for (KeyPoint point : points) {
            text = text + "[" + point.time + " , " + format.format(point.tangent) + "] ";
        }
        return text;
    }

    static class SplineData {
        private final int attribute;
        float[] zValues;
        float[] xValues;
        float[] yValues;
        float[] positions;
        double[] times;
        float[] spareValues;
        private final int idxVel;
        private final int idxAcc;
        private final int idxPos;
        double[] slopes;
        double[] values;
        int type;
        Interpolator interpolator = new Interpolator();
        Spline curve;
        float totalTime;

        SplineData(int type , String variableName , int attribute , int size) {
            this.idxPos = 0;
            this.idxVel = 1;
            this.idxAcc = 2;
            this.type = type;
            this.attribute = attribute;
            interpolator.setType(type , variableName);

            zValues = new float[size];
            times = new double[size];
            positions = new float[size];
            xValues = new float[size];
            yValues = new float[size];
            spareValues = new float[size];
        }

        /**
         * Fills slopes and values from the curve; with no curve, as for a single point, all slopes
         * are zero.
         */
        public double getVelocity(float t) {
            if (curve != null) {
                curve.derivatives(t , slopes);
                curve.evaluate(t , values);
            } else {
                slopes[idxPos] = 0;
                slopes[idxVel] = 0;
                slopes[idxAcc] = 0;
            }
            double f = interpolator.getValue(t , values[idxVel]);
            double slope = interpolator.getSlope(t , values[idxVel] ,slopes[idxVel]);
            // Has the form of differentiating getValue's pos + f·acc by the product rule, with slope in
            // place of f's slope.
            return slopes[idxPos] + f * slopes[idxAcc]+ slope * values[idxAcc];
        }


        public double getValue(float  t) {
            if (curve != null) {
                curve.evaluate(t , values);
            } else {
                values[idxPos ] = xValues[0];
                values[idxVel ] = yValues[0];
                values[idxAcc ] = zValues[0];
            }

            // Returns component 0 plus the interpolator's value at t (given component 1) times
            // component 2; for example, components {2, v, 3} with an interpolated 0.5 give 2 + 0.5
            // x 3 = 3.5.
            return values[idxPos] +interpolator.getValue(t , values[idxVel]) * values[idxAcc ];
        }


        public void setPoint(int type , int framePosition , float pos , float x , float y , float z) {
            // type is the point index, and a framePosition of 50 becomes time 0.5.
            times[type] = framePosition / 100.0;
            positions[type] = pos;
            xValues[type] = x;
            yValues[type] = y;
            zValues[type] = z;
        }

        public void finish(float totalTime) {
            this.totalTime = totalTime;
            double[][] ar = new double[times.length][3];
            // Sized two beyond the point count, so indices 0 to 2 exist even for a single point.
            values = new double[zValues.length + 2];
            slopes = new double[zValues.length + 2];
            // When the points do not reach the ends, this pads the interpolator with the first
            // position at 0 and the last position at 1; the pads are added before the real points.
            if (times[0] > 0.0) {

                interpolator.addPoint( 0.0 ,positions[0]);
            }
            int last = times.length - 1;
            if (times[last] < 1.0) {

                interpolator.addPoint( 1.0 , positions[last]);
            }
            for (int j = 0; j < ar.length; ++j) {
                ar[j][idxPos] = xValues[j];

                ar[j][idxVel] = yValues[j];

                ar[j][idxAcc] = zValues[j];

                interpolator.addPoint(times[j] , positions[j]);
            }
            interpolator.prepare();

            // The Spline is built only from two or more times; with a single point, getValue falls
            // back to that point's stored components.
            if (times.length > 1) {
                curve = Spline.create(0 , times , ar);
            } else {
                curve = null;
            }
        }
    }

}

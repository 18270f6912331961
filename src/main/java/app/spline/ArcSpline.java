/*
 * Evaluates a two-component curve over time. It has one segment for each pair of neighbouring
 * knots, and each segment is either a straight line or a quarter ellipse between the two knot
 * values. The constructor turns per-segment mode codes into segment types. Each arc segment
 * precomputes a table that maps time progress to angle, so the arc is covered at constant speed.
 * Every evaluation finds the first segment whose end reaches t, sets that segment's angle with
 * computeAngle, and then reads a point or velocity from it.
 */
package app.spline;

import java.util.Arrays;

public class ArcSpline extends Spline {

    /**
     * This is the array the constructor received, kept by reference and only handed back by
     * getKnots; the segments copy their bounds out of it.
     */
    private final double[] knots;

    /**
     * knots must ascend and hold at least two entries, values needs a row of at least two columns
     * for each knot, and typeArray needs one code for each segment.
     */
    public ArcSpline(int[] typeArray, double[] timePoints, double[][] values) {
        knots = timePoints;
        segments = new Segment[knots.length - 1];
        // type carries over between iterations, so a code outside 0..3 repeats the previous
        // segment's type (1 for the first segment); prevType tracks the last arc type for code 3.
        int type = 1;
        int prevType = 1;
        for (int i = 0; i < segments.length; i++) {
            switch (typeArray[i]) {
                // Code 0 gives a straight segment and leaves prevType alone, so an alternating run
                // continues across it.
                case 0:
                    type = 3;
                    break;
                case 1:
                    prevType = 1;
                    type = 1;
                    break;
                case 2:
                    prevType = 2;
                    type = 2;
                    break;
                // Code 3 flips between arc types 1 and 2, and because prevType starts at 1 the
                // first flip gives 2; for example, codes {3, 3, 0, 3} give types 2, 1, 3, 2.
                case 3:
                    type = prevType == 1 ? 2 : 1;
                    prevType = type;
                    break;
            }
            segments[i] = new Segment(type ,  knots[i] ,  knots[i + 1],  values[i][0] ,  values[i][1] ,  values[i + 1][0] ,  values[i + 1][1]);
        }
    }

    // 每段为四分之一椭圆弧；类型 3 或端点几乎重合时退化为直线
    private static class Segment {
        /**
         * Shared scratch that holds the cumulative arc length at each whole degree from 0 to 90;
         * every arc segment rebuilds it during construction and reads it only there.
         */
        private static double[] arcTable = new double[91];
        double cosAngle , sinAngle;
        double arcScale;
        /**
         * For arcs this is the offset added in endpointX, while for lines it is the constant x
         * slope returned by dxAt; constDy plays the same two roles for y.
         */
        double constDx;
        double constDy;
        double y0Start;
        double y0End;
        double y1Start;
        double y1End;
        double startX;
        double endX;
        /**
         * Reciprocal of the segment's time span; equal start and end times make it infinite.
         */
        double invSpan;
        /**
         * The approximate arc length, or the straight length for lines; arcScale divides it by the
         * span to give the constant speed.
         */
        double arcLength;

        double scaleX;
        double scaleY;
        /**
         * Holds 101 entries that map arc-length fraction i/100 to a fraction of the 90-degree
         * angle; only arc segments allocate it.
         */
        double[] arcLut;
        boolean linear = false;
        boolean inverted;

        Segment(int t , double sX , double eX , double sY0 , double sY1 , double eY0 , double eY1) {
            // For type 1 the angle runs from 90 down to 0 degrees as time advances; for the other
            // arc type it runs from 0 up to 90.
            inverted = t == 1;
            startX = sX;
            endX = eX;
            invSpan  = 1 / ( eX - sX);
            if (3 == t) {
                linear = true;
            }
            double dy0 = eY0 - sY0;
            double dy1 = eY1 - sY1;
            // An arc needs both components to change by at least .001; if either change is
            // smaller, the segment becomes a line, as type 3 always does.
            if (!linear && !(Math.abs(dy0) < .001) && !(Math.abs(dy1) < .001)) {
                arcLut = new double[101];
                // The signs make both arc types pass through the start values at startX and the
                // end values at endX. For type 2 with start (0, 0) and end (4, 2), angle 0 gives
                // (0, 2 - 2) = (0, 0) and angle 90 gives (4, 2).
                scaleX = dy0 *(inverted?-1:1);
                scaleY = dy1 *(inverted?1:-1);

                constDx = inverted ? eY0 : sY0;
                constDy = inverted ? sY1 : eY1;
                buildArcTable(sY0,sY1,eY0,eY1);
                arcScale = arcLength * invSpan;
            } else {
                linear =true;
                y0Start = sY0;
                y0End = eY0;
                y1Start = sY1;
                y1End = eY1;
                // For a line, arcLength is the straight distance and the slopes are the changes
                // per unit time: a change of (3, 4) over 2 time units gives length 5 and slopes
                // 1.5 and 2.
                arcLength = Math.hypot(dy1 , dy0);
                arcScale = arcLength * invSpan;
                constDx = dy0 / (endX - startX);
                constDy = dy1 / (endX - startX);
            }
        }


        /**
         * It is called with (sY0, sY1, eY0, eY1) whatever the parameter names suggest. It samples
         * the quarter ellipse with axes dy0 and dy1 once per degree, sums the chord lengths into
         * arcLength, and inverts the normalised table into arcLut.
         */
        private void buildArcTable(double sx , double sy , double ex , double ey) {
            double vScale = (ex - sx);
            double hScale = (sy - ey);
            double sum = 0;
            double x = 0;
            double y = 0;
            for (int i = 0; i < arcTable.length; i++) {
                double angle = Math.toRadians(i * 90.0 / (arcTable.length - 1));
                double sin = Math.sin(angle);
                double cos = Math.cos(angle);
                double px = sin * vScale;
                double py = cos * hScale;
                if (i > 0) {
                    sum += Math.hypot(px - x, py - y);
                    arcTable[i] = sum;
                }
                x = px;
                y = py;
            }
            arcLength = sum;
            for (int i = 0; i < arcTable.length; i++) {
                arcTable[i] = arcTable[i] / sum;
            }
            for (int i = 0; i < arcLut.length; i++) {
                double pos = i / ((double) (arcLut.length - 1));
                // The normalised table ascends from 0 to sum / sum = 1, so a binary search finds
                // where fraction pos of the length is reached.
                int index = Arrays.binarySearch(arcTable, pos);

                if (index >= 0) {
                    arcLut[i] = index / ((double) (arcTable.length - 1));
                } else if (index == -1) {
                    arcLut[i] = 0;
                } else { // Insertion point is between two values.
                    // Between entries p1 and p1 + 1 the degree is interpolated linearly; for
                    // example, pos 0.5 between 0.49 at 44 and 0.51 at 45 gives (44 + 0.01 / 0.02)
                    // / 90 = 44.5 / 90.
                    int p1 = -index - 2;
                    double ans = (p1 + (pos - arcTable[p1])
                            / (arcTable[p1 + 1] - arcTable[p1]))
                            / (double) (arcTable.length - 1);
                    arcLut[i] = ans;
                }
            }
        }

         /**
          * Returns the x velocity: the angle derivative of the ellipse point, rescaled to length
          * arcScale so the speed stays constant, and negated for type 1 because its angle falls as
          * time rises.
          */
         double getDx() {
            double vx = cosAngle * scaleX;
            double vy = -sinAngle * scaleY;
            double arcVelocity = arcScale / Math.hypot(vx, vy);
            return (inverted ? -vx : vx) * arcVelocity;

        }



         double getDy() {
            double vx = cosAngle * scaleX;
            double vy = -sinAngle * scaleY;
            double arcVelocity = arcScale / Math.hypot(vx, vy);
            return (inverted ? -vy * arcVelocity : vy * arcVelocity);
        }

        public double dxAt(double x) {
            return constDx;
        }

        public double dyAt(double m) {
            return constDy;
        }

        /**
         * Used only for lines; it interpolates straight from startX and also extrapolates when x
         * lies outside the segment.
         */
        public double y0At(double x) {
            double interpolation = (x - startX) * invSpan;
            return y0Start + (interpolation) * (y0End - y0Start);

        }

        public double y1At(double x) {
            double interpolation = (x - startX) * invSpan;
            return y1Start + (interpolation) * (y1End - y1Start);
        }


         /**
          * Gives the arc point for the angle last stored by computeAngle, so computeAngle must run
          * first.
          */
         double endpointX() {
            return constDx + scaleX * sinAngle;
        }


         double endpointY() {
            return constDy + scaleY * cosAngle;
        }


        /**
         * Progress at or past either end is clamped to 0 or 1 without reading the table. Otherwise
         * pos x 100 is interpolated between neighbouring entries; for example, 0.257 blends
         * arcLut[25] and arcLut[26] at weight 0.7.
         */
        double lookupArc(double pos) {
            if (pos <= 0.0) {
                return 0;
            }
            if (pos >= 1.0) {
                return 1;
            }
            double position = pos * (arcLut.length - 1);
            int ipos = (int) position;
            double ans = arcLut[ipos] + (position - ipos) * (arcLut[ipos + 1] - arcLut[ipos]);

            return ans;
        }

        void computeAngle(double x) {
            // For type 1, progress is measured back from endX, so the angle is 90 degrees at
            // startX and 0 at endX.
            double pos = inverted ? endX - x : x - startX;
            double position = pos * invSpan;

            // Stores sin and cos on the segment, so evaluation changes segment state; each caller
            // here sets the angle right before it reads a point or velocity.
            double ans = lookupArc(position) * Math.PI / 2;
            sinAngle = Math.sin(ans);
            cosAngle = Math.cos(ans);
        }

    }

    Segment[] segments;
    /**
     * When true, a t outside the knot range follows the tangent line of the first or last segment
     * instead of being clamped.
     */
    private boolean extrapolate = true;

    /**
     * count 0 selects the first component, and any other value selects the second.
     */
    @Override
    public double valueAt(double t , int count) {
        double start = 0;
        Segment segment;
        if (extrapolate) {

            if (t < segments[0].startX) {
                start = segments[0].startX;
                double dt = t - segments[0].startX;
                if (!segments[0].linear) {
                    segments[0].computeAngle(start);
                    if (count == 0) {
                        return segments[0].endpointX() + dt * segments[0].getDx();
                    } else {
                        return segments[0].endpointY() + dt * segments[0].getDy();
                    }
                } else {
                    if (count == 0) {
                        return segments[0].y0At(start) + dt * segments[0].dxAt(start);
                    } else {
                        return segments[0].y1At(start) + dt * segments[0].dyAt(start);
                    }
                }
            }
            if (t > segments[segments.length - 1].endX) {
                start = segments[segments.length - 1].endX;

                double dt = t - start;
                segment = segments[segments.length - 1];
                if (!segment.linear) {
                    segment.computeAngle(start);
                    if (count == 0) {
                        return segment.endpointX() + dt * segment.getDx();
                    } else {
                        return segment.endpointY() + dt * segment.getDy();
                    }
                }
                if (count == 0) {
                    return segments[segments.length - 1].y0At(start) + dt * segments[segments.length - 1].dxAt(start);
                } else {
                    return segments[segments.length - 1].y1At(start) + dt * segments[segments.length - 1].dyAt(start);
                }
            }
        } else {
            if (t < segments[0].startX) {
                t = segments[0].startX;
            } else if (t > segments[segments.length - 1].endX) {
                t = segments[segments.length - 1].endX;
            }
        }

        // The segments are in ascending time, so the first one whose endX reaches t holds it; a t
        // exactly on a knot uses the earlier segment.
        for (int i = 0; i < segments.length; i++) {

            segment = segments[i];
            if (t <= segment.endX) {
                if (!segment.linear) {
                    segment.computeAngle(t);
                    if (count == 0) {
                        return segments[i].endpointX();
                    } else {
                        return segments[i].endpointY();
                    }
                }
                if (count == 0) {
                    return segment.y0At(t);
                } else {
                    return segment.y1At(t);
                }
            }
        }
        // Reached when no segment matches, for example for a NaN t, which fails every comparison
        // above.
        return Double.NaN;
    }

    @Override
    public void evaluate(double t , double[] v) {
        double start = 0;
        Segment segment;
        if (extrapolate) {
            if (t < segments[0].startX) {
                start = segments[0].startX;
                double dt = t - segments[0].startX;
                if (segments[0].linear) {
                    v[0] = segments[0].y0At(start) + dt * segments[0].dxAt(start);
                    v[1] = segments[0].y1At(start) + dt * segments[0].dyAt(start);
                } else {
                    segments[0].computeAngle(start);
                    v[0] = segments[0].endpointX() + dt * segments[0].getDx();
                    v[1] = segments[0].endpointY() + dt * segments[0].getDy();
                }
                return;
            }
            if (t > segments[segments.length - 1].endX) {
                start = segments[segments.length - 1].endX;
                double dt = t - start;
                segment = segments[segments.length - 1];
                if (segment.linear) {
                    v[0] = segments[segments.length - 1].y0At(start) + dt * segments[segments.length - 1].dxAt(start);
                    v[1] = segments[segments.length - 1].y1At(start) + dt * segments[segments.length - 1].dyAt(start);
                } else {
                    // t is past endX here, but lookupArc clamps the progress to 1 (0 for type 1),
                    // so the angle is the one at endX.
                    segment.computeAngle(t);
                    v[0] = segment.endpointX() + dt * segment.getDx();
                    v[1] = segment.endpointY() + dt * segment.getDy();
                }
                return;

            }
        } else {
            if (t < segments[0].startX) {
                t = segments[0].startX;
            }
            if (t > segments[segments.length - 1].endX) {
                t = segments[segments.length - 1].endX;
            }
        }

        for (int i = 0; i < segments.length; i++) {
            segment = segments[i];
            if (t <= segment.endX) {
                if (segment.linear) {
                    v[0] = segment.y0At(t);
                    v[1] = segments[i].y1At(t);
                } else {
                    segment.computeAngle(t);
                    v[0] = segments[i].endpointX();
                    v[1] = segments[i].endpointY();
                }
                return;
            }
        }
    }

    @Override
    public void evaluateFloat(double t , float[] v) {
        double start = 0;
        Segment segment;
        if (extrapolate) {
            if (t < segments[0].startX) {
                start = segments[0].startX;
                double dt = t - segments[0].startX;
                if (segments[0].linear) {
                    v[0] = (float) (segments[0].y0At(start) + dt * segments[0].dxAt(start));
                    v[1] = (float) (segments[0].y1At(start) + dt * segments[0].dyAt(start));
                } else {
                    segments[0].computeAngle(start);
                    v[0] = (float) ( segments[0].endpointX() + dt * segments[0].getDx());
                    v[1] = (float) ( segments[0].endpointY() + dt * segments[0].getDy());
                }
                return;
            }
            if (t > segments[segments.length - 1].endX) {
                start = segments[segments.length - 1].endX;
                double dt = t - start;
                segment = segments[segments.length - 1];
                if (segment.linear) {
                    v[0] = (float) (segments[segments.length - 1].y0At(start) + dt * segments[segments.length - 1].dxAt(start));
                    v[1] = (float) ( segments[segments.length - 1].y1At(start) + dt * segments[segments.length - 1].dyAt(start));
                } else {
                    segment.computeAngle(t);
                    v[0] = (float) (segment.endpointX() + dt * segment.getDx());
                    v[1] = (float) (segment.endpointY() + dt * segment.getDy());
                }
                return;

            }
        } else {
            if (t < segments[0].startX) {
                t = segments[0].startX;
            } else if (t > segments[segments.length - 1].endX) {
                t = segments[segments.length - 1].endX;
            }
        }

        for (int i = 0; i < segments.length; i++) {
            segment = segments[i];
            if (t <= segment.endX) {
                if (segment.linear) {
                    v[0] = (float) segment.y0At(t);
                    v[1] = (float) segments[i].y1At(t);
                } else {
                    segment.computeAngle(t);
                    v[0] = (float)  segments[i].endpointX();
                    v[1] = (float) segments[i].endpointY();
                }
                return;
            }
        }
    }

    /**
     * Always clamps t to the knot range, so past either end it returns the end segment's velocity,
     * which matches the slope used to extrapolate values.
     */
    @Override
    public double derivativeAt(double t , int index) {
        Segment segment;
        if (t < segments[0].startX) {
            t = segments[0].startX;
        }
        if (t > segments[segments.length - 1].endX) {
            t = segments[segments.length - 1].endX;
        }
        for (int i = 0; i < segments.length; i++) {
            segment = segments[i];
            if (t <= segment.endX) {
                if (segment.linear) {
                    if (index == 0) {
                        return segment.dxAt(t);
                    } else {
                        return segment.dyAt(t);
                    }
                } else {
                    segment.computeAngle(t);
                    if (index == 0) {
                        return segments[i].getDx();
                    } else {
                        return segments[i].getDy();
                    }
                }
            }
        }
        return Double.NaN;
    }

    @Override
    public void derivatives(double t , double[] v) {
        Segment segment;
        if (t < segments[0].startX) {
            t = segments[0].startX;
        } else if (t > segments[segments.length - 1].endX) {
            t = segments[segments.length - 1].endX;
        }
        for (int i = 0; i < segments.length; i++) {
            segment = segments[i];
            if (t <= segment.endX) {
                if (segment.linear) {
                    v[0] = segment.dxAt(t);
                    v[1] = segment.dyAt(t);
                } else {
                    segment.computeAngle(t);
                    v[0] = segments[i].getDx();
                    v[1] = segments[i].getDy();
                }
                return;
            }
        }

    }

    /**
     * Returns the same array the constructor received.
     */
    @Override
    public double[] getKnots() {
        return knots;
    }
}

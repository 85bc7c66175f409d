/*
 * Measures a route candidate whose shape is a straight line from start to end or, when an anchor
 * point is set, a curve bent toward that anchor. CurveMath does the curve work in world units.
 * Every length, offset and radius goes out in metres: world-unit values are divided by a
 * units-per-metre factor taken at the latitude of start, and metre inputs are multiplied by it.
 * Curve routines get (int)(SCALE*factor)^2 as their tolerance. getLength is computed once into
 * cachedLength, and getPointAt relies on it.
 */
package com.google.android.apps.gmm.location.routes;

import com.google.android.apps.gmm.map.geometry.CurveMath;
import com.google.android.apps.gmm.map.geometry.GeometryUtil2;
import com.google.android.apps.gmm.map.geometry.PathDistance;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.common.flogger.GoogleLogger;
import javax.annotation.Nullable;

public abstract class AnchoredSegment extends Candidate {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/location/f/c/a");
    /**
     * Control point of the curve; null makes the segment a straight line from start to end.
     */
    @Nullable
    public final WorldPoint anchor;

    public AnchoredSegment(WorldPoint start, @Nullable WorldPoint anchor, WorldPoint end) {
        super(start, end);
        this.anchor = anchor;
    }

    /**
     * Reports an error and falls back to identity, so subclasses are expected to define their own
     * equality.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        ErrorReporter.report("Equals should be called directly on subclasses.");
        return this == o;
    }

    @Override
    @Nullable
    public final WorldPoint getAnchor() {
        return this.anchor;
    }

    /**
     * The anchor term is added only when an anchor exists, so a straight segment keeps its
     * Candidate hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        if (this.anchor != null) {
            return (result * 233) + this.anchor.hashCode();
        }
        return result;
    }

    /**
     * Projects p0 onto this segment, overwrites p1 with the chosen point (z set to 0) and returns
     * that point's offset from start in metres. When projToCurve is false, a point beyond either
     * end may instead match the straight extension of the first or second leg.
     */
    @Override
    public final double distanceBetween(WorldPoint p0, WorldPoint p1, boolean projToCurve) {
        if (this.anchor == null) {
            return super.distanceBetween(p0, p1, projToCurve);
        }
        // World units per metre at the latitude of the segment start.
        double latitudeHalf = Math.atan(Math.exp(this.start.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        double unitsPerMeter = 5.36870912E08
                / (Math.cos((latitudeHalf + latitudeHalf) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07);
        // Squared and truncated to int, this becomes the tolerance passed to CurveMath.
        double scale = SCALE * unitsPerMeter;
        WorldPoint seg1 = this.start;
        WorldPoint ctrl = this.anchor;
        WorldPoint seg2 = this.end;
        PathDistance pd = new PathDistance();
        // Writes the nearest curve point into p1 and fills pd with the offset and length used
        // below.
        CurveMath.projectOntoCurve(seg1.x, seg1.y, ctrl.x, ctrl.y, seg2.x, seg2.y, p0.x, p0.y, (int) (scale * scale), p1, pd);
        double offset;
        if (projToCurve) {
            offset = pd.offset;
        } else {
            // The curve match is the fallback; each leg extension replaces it only if it lies
            // closer to p0.
            int x = p1.x;
            int y = p1.y;
            offset = pd.offset;
            double bestDist = p0.distanceSquaredTo(p1);
            double t = CurveMath.projectionFactor(seg1.x, seg1.y, ctrl.x, ctrl.y, p0.x, p0.y);
            // A negative factor means p0 projects behind start along the start-to-anchor leg. For
            // t = -0.5 the candidate lies half that leg's length behind start, and its offset is
            // negative.
            if (t < 0.0) {
                p1.x = seg1.x + (int) ((ctrl.x - seg1.x) * t);
                p1.y = (int) (t * (ctrl.y - seg1.y)) + seg1.y;
                p1.z = 0;
                double d = p0.distanceSquaredTo(p1);
                if (d < bestDist) {
                    x = p1.x;
                    y = p1.y;
                    offset = -(float) Math.sqrt(seg1.distanceSquaredTo(p1));
                    bestDist = d;
                }
            }
            t = CurveMath.projectionFactor(ctrl.x, ctrl.y, seg2.x, seg2.y, p0.x, p0.y);
            // A factor above 1 means p0 projects past end along the anchor-to-end leg, so the
            // offset is the curve length plus the overshoot.
            if (t > 1.0) {
                p1.x = ctrl.x + (int) ((seg2.x - ctrl.x) * t);
                p1.y = (int) (t * (seg2.y - ctrl.y)) + ctrl.y;
                p1.z = 0;
                if (p0.distanceSquaredTo(p1) < bestDist) {
                    x = p1.x;
                    y = p1.y;
                    offset = pd.length + (float) Math.sqrt(seg2.distanceSquaredTo(p1));
                }
            }
            // The extension tests overwrote p1, so restore the winning point.
            p1.x = x;
            p1.y = y;
            p1.z = 0;
        }
        return offset / unitsPerMeter;
    }

    /**
     * Writes into point the location toDistance metres from start. With an anchor, distances
     * before 0 or beyond the length extend the first or second leg in a straight line instead of
     * following the curve.
     */
    @Override
    public final void getPointAt(double toDistance, WorldPoint point) {
        float fraction = (float) (toDistance / getLength());
        if (this.anchor != null) {
            // The lerp factor is toDistance over the first leg's length in metres, so a negative
            // distance moves back from start, away from anchor.
            if (fraction <= 0.0f) {
                double d = Math.sqrt(this.start.distanceSquaredTo(this.anchor));
                double latitudeHalf = Math.atan(Math.exp(this.start.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                double cos = Math.cos((latitudeHalf + latitudeHalf) * 57.29577951308232 * 0.017453292519943295);
                WorldPoint.lerpInto(this.start, this.anchor,
                        (float) (toDistance / ((float) d / (5.36870912E08 / (cos * 2.0015115070354454E07)))), point);
            } else if (fraction >= 1.0f) {
                double l = getLength();
                double d = Math.sqrt(this.anchor.distanceSquaredTo(this.end));
                double latitudeHalf = Math.atan(Math.exp(this.start.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                double cos = Math.cos((latitudeHalf + latitudeHalf) * 57.29577951308232 * 0.017453292519943295);
                WorldPoint.lerpInto(this.end, this.anchor,
                        (float) ((l - toDistance) / ((float) d / (5.36870912E08 / (cos * 2.0015115070354454E07)))), point);
            } else {
                double latitudeHalf = Math.atan(Math.exp(this.start.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                double scalePx = SCALE * (5.36870912E08
                        / (Math.cos((latitudeHalf + latitudeHalf) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07));
                WorldPoint p1 = this.start;
                WorldPoint ctrl = this.anchor;
                WorldPoint p2 = this.end;
                double latitudeHalf2 = Math.atan(Math.exp(p1.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                double cos = Math.cos((latitudeHalf2 + latitudeHalf2) * 57.29577951308232 * 0.017453292519943295);
                // A positive return is treated as running off the curve, and the point is clamped
                // to end.
                if (CurveMath.pointAtDistance(p1.x, p1.y, ctrl.x, ctrl.y, p2.x, p2.y, (int) (scalePx * scalePx),
                        5.36870912E08 / (cos * 2.0015115070354454E07) * toDistance, point) > 0.0) {
                    point.x = p2.x;
                    point.y = p2.y;
                    point.z = p2.z;
                }
            }
        } else {
            WorldPoint.lerpInto(this.start, this.end, fraction, point);
        }
    }

    @Override
    public final double getRadius() {
        // Infinity means straight: either there is no anchor or both legs share a heading.
        double radius = Double.POSITIVE_INFINITY;
        if (this.anchor != null) {
            float h1 = (float) WorldPoint.headingBetween(this.start, this.anchor);
            // Negated turn in degrees from the first leg's heading to the second's; the radius
            // takes its sign.
            float dhead = -GeometryUtil2.angleDelta(h1, (float) WorldPoint.headingBetween(this.anchor, this.end));
            if (dhead != 0.0f) {
                double chord = Math.sqrt(this.start.distanceSquaredTo(this.end));
                double latitudeHalf = Math.atan(Math.exp(this.start.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                // The chord formula is r = (c/2) / sin(turn/2) with c in metres. A 100 m chord and
                // a 90 degree turn give 50 / sin 45° ≈ 70.7 m.
                radius = (float) chord / 2.0f / (5.36870912E08
                        / (Math.cos((latitudeHalf + latitudeHalf) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07))
                        / Math.sin(Math.toRadians(dhead) / 2.0);
            }
        }
        return radius;
    }

    @Override
    public final double bearingAt(double distance) {
        if (this.anchor == null) {
            return this.heading;
        }
        float heading = (float) WorldPoint.headingBetween(this.start, this.anchor);
        // Outside the curve, the bearing is that of the nearer leg.
        if (distance < 0.0d) {
            return heading;
        }
        float nextHeading = (float) WorldPoint.headingBetween(this.anchor, this.end);
        if (distance > getLength()) {
            return nextHeading;
        }
        double latitudeHalf = Math.atan(Math.exp(this.start.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        double scale = SCALE * (5.36870912E08
                / (Math.cos((latitudeHalf + latitudeHalf) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07));
        double[] bearing = new double[1];
        WorldPoint p1 = this.start;
        WorldPoint ctrl = this.anchor;
        WorldPoint p2 = this.end;
        double latitudeHalf2 = Math.atan(Math.exp(p1.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        double cos = Math.cos((latitudeHalf2 + latitudeHalf2) * 57.29577951308232 * 0.017453292519943295);
        // bearingAtDistance signals success with a negative return; otherwise the second leg's
        // heading is used.
        if (!(CurveMath.bearingAtDistance(p1.x, p1.y, ctrl.x, ctrl.y, p2.x, p2.y, (int) (scale * scale),
                5.36870912E08 / (cos * 2.0015115070354454E07) * distance, bearing) < 0.0)) {
            bearing[0] = nextHeading;
        }
        return bearing[0];
    }

    /**
     * Returns the distance in metres from start at which the curve has the given bearing. It
     * returns -1 when there is no anchor, when the bearing lies outside the turn, or when
     * CurveMath finds no match.
     */
    @Override
    public final double reverseOffset(double bearing) {
        if (this.anchor == null) {
            return -1.0d;
        }
        double h2 = WorldPoint.headingBetween(this.anchor, this.end);
        float h1 = (float) WorldPoint.headingBetween(this.start, this.anchor);
        float delta = GeometryUtil2.angleDelta(h1, (float) h2);
        float dhead = GeometryUtil2.angleDelta(h1, (float) bearing);
        // The bearing must turn from the first leg in the same direction as the whole turn and by
        // no more than it. With a +30 degree turn, +10 passes, but -5 and +45 return -1.
        if ((delta < 0.0f && (dhead > 0.0f || dhead < delta)) || (delta > 0.0f && (dhead < 0.0f || dhead > delta))) {
            return -1.0d;
        }
        double latitudeHalf = Math.atan(Math.exp(this.start.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        double scale = SCALE * (5.36870912E08
                / (Math.cos((latitudeHalf + latitudeHalf) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07));
        double[] distance = new double[1];
        WorldPoint p1 = this.start;
        WorldPoint ctrl = this.anchor;
        WorldPoint p2 = this.end;
        int toleranceSq = (int) (scale * scale);
        // Normalise the bearing to [-180, 180].
        while (bearing > 180.0) {
            bearing += -360.0;
        }
        while (bearing < -180.0) {
            bearing += 360.0;
        }
        // A negative return means distance[0] holds a world-unit distance, which is then converted
        // to metres.
        if (CurveMath.distanceToBearing(p1.x, p1.y, ctrl.x, ctrl.y, p2.x, p2.y, toleranceSq, bearing, distance) < 0.0) {
            double latitudeHalf2 = Math.atan(Math.exp(this.start.y * 5.8516723170686385e-09)) + -0.7853981633974483;
            return distance[0] / (5.36870912E08
                    / (Math.cos((latitudeHalf2 + latitudeHalf2) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07));
        }
        return -1.0d;
    }

    @Override
    public final double getLength() {
        // -1 marks the length as not yet computed. Once stored as a float, it is never recomputed
        // here.
        if (this.cachedLength == -1.0f) {
            if (this.anchor == null) {
                double d = Math.sqrt(this.start.distanceSquaredTo(this.end));
                double latitudeHalf = Math.atan(Math.exp(this.start.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                this.cachedLength = (float) ((float) d / (5.36870912E08
                        / (Math.cos((latitudeHalf + latitudeHalf) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07)));
            } else {
                double latitudeHalf = Math.atan(Math.exp(this.start.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                double scalePx = SCALE * (5.36870912E08
                        / (Math.cos((latitudeHalf + latitudeHalf) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07));
                WorldPoint p1 = this.start;
                WorldPoint mid = this.anchor;
                WorldPoint p2 = this.end;
                // Arc length in world units, converted to metres below.
                double curveLen = CurveMath.curveLength(p1.x, p1.y, mid.x, mid.y, p2.x, p2.y, (int) (scalePx * scalePx));
                double latitudeHalf2 = Math.atan(Math.exp(this.start.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                this.cachedLength = (float) (curveLen / (5.36870912E08
                        / (Math.cos((latitudeHalf2 + latitudeHalf2) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07)));
            }
        }
        return this.cachedLength;
    }
}

/*
 * Mutable record of one nearest-point hit on a polyline: the point, its distance and a vertex
 * index, where -1 and Double.MAX_VALUE mean nothing has been found yet. VertexTree fills and
 * reuses these, orders them by distance through compareTo, and turns the kept ones into RoutePoint
 * results with buildResult.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.GeometryUtil2;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.RoutePoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

final class Candidate implements Comparable {
    public final WorldPoint point = new WorldPoint();
    public double distance = Double.MAX_VALUE;
    public int index = -1;

    /**
     * The heading comes from the segment that starts at index, or, when index is at or past the
     * last usable vertex (the smaller of i and the polyline's last index), from the segment ending
     * at index; a one-vertex polyline gives 0. Example: 5 vertices and i=4, so index 4 uses
     * vertices 3 to 4. Both WorldPoint arguments are overwritten as scratch space.
     */
    public final RoutePoint buildResult(Polyline polyline, int i, WorldPoint worldPoint, WorldPoint worldPoint2) {
        int min = Math.min(i, (polyline.coords.length / 2) - 1);
        double d = 0.0d;
        if (this.index < min) {
            worldPoint.x = polyline.coords[this.index + this.index];
            worldPoint.y = polyline.coords[this.index + this.index + 1];
            worldPoint.z = 0;
            worldPoint2.x = polyline.coords[this.index + this.index + 2];
            worldPoint2.y = polyline.coords[this.index + this.index + 3];
            worldPoint2.z = 0;
            d = GeometryUtil2.heading((double) (worldPoint2.x - worldPoint.x), (double) (worldPoint2.y - worldPoint.y));
        } else if (min > 0) {
            worldPoint.x = polyline.coords[(this.index - 1) + (this.index - 1)];
            worldPoint.y = polyline.coords[(this.index - 1) + (this.index - 1) + 1];
            worldPoint.z = 0;
            worldPoint2.x = polyline.coords[this.index + this.index];
            worldPoint2.y = polyline.coords[this.index + this.index + 1];
            worldPoint2.z = 0;
            d = GeometryUtil2.heading((double) (worldPoint2.x - worldPoint.x), (double) (worldPoint2.y - worldPoint.y));
        }
        return new RoutePoint(this.point, d, this.distance, this.index);
    }

    /**
     * Orders by distance alone, so two candidates at equal distance compare as 0 whatever their
     * points.
     */
    @Override
    public final int compareTo(Object obj) {
        return Double.compare(this.distance, ((Candidate) obj).distance);
    }
}

/*
 * Measures how much of a label's screen box is crossed by a set of polylines, and whether some
 * other polyline passes near the label point. The label box comes from ScoringHelper.isVisible.
 * Its corners are unprojected to a world rectangle and widened by the radius, which selects
 * segments from one VertexTree per polyline. Each segment is projected back to screen pixels, its
 * length inside the box is summed, and the sum is divided by the box diagonal. Scratch vectors and
 * buffers are fields reused on every call, so each call overwrites the previous call's state.
 */
package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.PathSegment;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.VertexTree;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.maps.rendering.CalloutStyleProto;

import java.util.ArrayList;
import java.util.List;

public final class CoverageScorer implements LabelScorer {


    /**
     * Search radius in pixels, before scaling by the camera's pixel density; a value of zero or
     * less turns off the nearby-feature test.
     */
    private final float radius;

    /**
     * Added to the score when another polyline passes within the radius of the label point.
     */
    private final float tolerance;

    private final List<Polyline> features;

    /**
     * The polyline this label belongs to; its segments count toward coverage but are left out of
     * the nearby test.
     */
    private final Polyline feature;

    /**
     * One index tree per entry of features, in the same order, so paths.get(i) and features.get(i)
     * describe the same polyline.
     */
    private final List<VertexTree> paths;

    private final ScoringHelper helper;

    private final Vector2 center = new Vector2();

    private final float[] buffer = new float[8];

    private final FloatBox box = new FloatBox(0.0F, 0.0F, 0.0F, 0.0F);

    private final Vector2[] corners = new Vector2[4];

    private final BoundingBox grid = new BoundingBox(new WorldPoint(), new WorldPoint());

    private final Vector2 p1 = new Vector2();

    private final Vector2 p2 = new Vector2();

    private final WorldPoint segmentPoint = new WorldPoint();

    private final Vector2[] intersections = { new Vector2(), new Vector2() };

    private final Vector2 normal = new Vector2();

    private final Vector2 plusNormal = new Vector2();

    private final Vector2 minusNormal = new Vector2();

    private final Vector2 hit = new Vector2();

    public CoverageScorer(Polyline polyline, List<Polyline> list, float f, float f1) {
        this(polyline, list, f, f1, new ScoringHelper());
    }

    private CoverageScorer(Polyline polyline, List<Polyline> list, float f, float f1, ScoringHelper scoringhelper) {
        int j;
        for (j = 0; j < 4; j++)
            corners[j] = new Vector2();

        helper = scoringhelper;
        feature = polyline;
        features = list;
        paths = new ArrayList<>(list.size());
        java.util.Iterator iterator = list.iterator();
        do {
            if (!iterator.hasNext())
                break;
            Polyline polyline1 = (Polyline) iterator.next();
            paths.add(new VertexTree(polyline1));
        } while (true);
        radius = f;
        tolerance = f1;
    }


    @Override
    public final float score(AnchoredLabel label, Candidate candidate, WorldPoint worldPoint,
            CalloutStyleProto calloutstyleproto) {
        MapCamera view = candidate.view;
        // Radius in device pixels; for example, a radius of 10 at density 2 gives 20.
        float f2 = radius * view.pixelDensity;
        boolean projected = MapProjection.projectPoint(view, worldPoint, buffer);
        center.x = buffer[0];
        center.y = buffer[1];
        // A neutral 0.5 is returned when the label point cannot be projected or isVisible reports
        // no hit; box is filled only by isVisible, so the later steps need it to succeed.
        if (!projected || !helper.isVisible(candidate.view, label, worldPoint, calloutstyleproto, candidate.projector, box))
            return 0.5F;

        // Screen corners of the label box, in order around it.
        for (int index = 0; index < 4; ++index) {
            Vector2 corner = this.corners[index];
            // Corner 0 is (maxX, maxY), 1 is (minX, maxY), 2 is (minX, minY) and 3 is (maxX,
            // minY), so corners[edge] and corners[(edge + 1) % 4] form each edge, and corners 0
            // and 2 are opposite.
            float cornerX = index == 0 || index == 3 ? this.box.maxX : this.box.minX;
            float cornerY = index < 2 ? this.box.maxY : this.box.minY;
            corner.x = cornerX;
            corner.y = cornerY;
        }

        // Converts pixels to world units. For example, an eye distance (zoom) of 1000, focalLength 1
        // and a viewport height of 500 give a scale of 2, so a 10-pixel radius gives a margin of 20.
        float scale = view.zoom / (view.focalLength * view.getViewportHeight());
        float margin = f2 * scale;
        // World bounds of the label box, widened by the search radius.
        WorldPoint cornerPoint = new WorldPoint();
        // Integer extremes start the min and max so that the first corner sets all four bounds.
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (int index = 0; index < 4; index++) {
            Vector2 corner = this.corners[index];
            MapProjection.unprojectToWorld(view, corner.x, corner.y, cornerPoint, this.buffer);
            minX = Math.min(minX, cornerPoint.x);
            maxX = Math.max(maxX, cornerPoint.x);
            minY = Math.min(minY, cornerPoint.y);
            maxY = Math.max(maxY, cornerPoint.y);
        }
        // Widening by the margin lets segments just outside the box still reach the nearby test;
        // rounding turns the float bounds into whole world units.
        this.grid.setBounds(Math.round(minX - margin), Math.round(minY - margin), Math.round(maxX + margin),
                Math.round(maxY + margin));
        float sum = 0.0F;
        boolean nearOther = false;

        for (int i = 0; i < this.features.size(); ++i) {
            // getRanges returns the runs of vertices that meet the grid, and each run is walked
            // separately.
            for (PathSegment segment : this.paths.get(i).getRanges(this.grid)) {
                // Resetting p2 to NaN keeps the first vertex of a run from pairing with the last
                // vertex of the previous run.
                this.p2.x = Float.NaN;
                this.p2.y = Float.NaN;

                for (int j = 0; j < segment.end - segment.start; ++j) {
                    // The previous projected vertex moves into p1, so each pass looks at one
                    // segment from p1 to p2; the NaN checks skip the first vertex of each run.
                    this.p1.x = this.p2.x;
                    this.p1.y = this.p2.y;
                    segment.getPoint(j, this.segmentPoint);
                    MapProjection.projectPoint(view, this.segmentPoint, this.buffer);
                    this.p2.x = this.buffer[0];
                    this.p2.y = this.buffer[1];
                    if (!Float.isNaN(this.p1.x) && !Float.isNaN(this.p2.x) && !Float.isNaN(this.p1.y)
                            && !Float.isNaN(this.p2.y)) {
                        // Another feature passing within the radius of the label point.
                        if (f2 > 0.0F && !this.features.get(i).equals(this.feature)) {
                            float tdx = this.center.x - this.p2.x;
                            float tdy = this.center.y - this.p2.y;
                            boolean near = true;
                            // A segment is near when its end p2 lies within the radius; otherwise
                            // a cross segment from center plus normal to center minus normal,
                            // built from the perpendicular of p1 to p2, is tested for crossing.
                            if (!(tdx * tdx + tdy * tdy <= f2 * f2)) {
                                this.normal.x = this.p1.y - this.p2.y;
                                this.normal.y = this.p2.x - this.p1.x;
                                Vector2 unit = this.normal.normalize();
                                unit.x *= f2;
                                unit.y *= f2;
                                Vector2.add(this.center, this.normal, this.plusNormal);
                                Vector2.subtract(this.center, this.normal, this.minusNormal);
                                near = Vector2.segmentsIntersect(this.p1, this.p2, this.plusNormal, this.minusNormal,
                                        this.hit);
                            }
                            if (near) {
                                // When the nearby polyline comes earlier in the list than this
                                // label's own polyline, the label scores 1 at once; if the own
                                // polyline is not in the list, indexOf gives -1 and this never
                                // fires.
                                if (this.features.indexOf(this.feature) > i) {
                                    return 1.0F;
                                }
                                nearOther = true;
                            }
                        }

                        // Length of the segment lying inside the label box.
                        float length;
                        // When both ends lie inside the box, the whole segment length counts.
                        if (this.box.contains(this.p1) && this.box.contains(this.p2)) {
                            length = Vector2.distance(this.p1, this.p2);
                        } else {
                            int found = 0;
                            // Otherwise up to two crossings with the box edges are collected: two
                            // give the chord between them, one gives the part from the crossing to
                            // the endpoint that lies inside, and none gives 0.
                            for (int edge = 0; edge < 4 && found < 2; edge++) {
                                if (Vector2.segmentsIntersect(this.p1, this.p2, this.corners[edge],
                                        this.corners[(edge + 1) % 4], this.intersections[found])) {
                                    found++;
                                }
                            }
                            length = found == 2 ? Vector2.distance(this.intersections[0], this.intersections[1])
                                    : found == 1
                                            ? Vector2.distance(this.intersections[0],
                                                    !this.box.contains(this.p1) ? this.p2 : this.p1)
                                            : 0.0F;
                        }
                        sum = length + sum;
                    }
                }
            }
        }

        // Corners 0 and 2 are opposite, so this is the box diagonal; a zero-size box yields a
        // coverage of 0 instead of dividing by zero.
        float diagonal = Vector2.distance(this.corners[0], this.corners[2]);
        float coverage = diagonal > 0.0F ? sum / diagonal : 0.0F;

        // For example, tolerance 0.2, a diagonal of 100 pixels and 30 pixels of line inside give
        // 0.2 + 0.3 = 0.5; 150 pixels inside would give 1.7, capped at 0.99, so only the early
        // return reaches 1.
        float weight = nearOther ? this.tolerance : 0.0F;
        return Math.min(0.99F, weight + coverage);
    }
}

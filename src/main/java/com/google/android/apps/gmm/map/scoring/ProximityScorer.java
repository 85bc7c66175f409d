/*
 * Scores 1 when the label point lies less than 10000 world units from any segment of any path held
 * in the constraint counts. It scores 0 otherwise, including when there are no paths or every path
 * has fewer than two points.
 */
package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.CalloutStyleProto;

import java.util.List;

public final class ProximityScorer implements LabelScorer {

    private final WorldPoint scratch = new WorldPoint();

    public ProximityScorer() {
    }

    @Override
    public final float score(AnchoredLabel anchoredlabel, Candidate candidate, WorldPoint worldPoint,
            CalloutStyleProto calloutstyleproto) {
        java.util.Iterator iterator = candidate.counts.paths.iterator();
        while (iterator.hasNext()) {
            Polyline polyline = (Polyline) iterator.next();
            List<WorldPoint> list = polyline.getPoints();
            for (int i = 1; i < list.size(); i++) {
                WorldPoint start = list.get(i - 1);
                WorldPoint end = list.get(i);
                // Writes the closest point of the segment into scratch, which is reused across
                // segments and calls.
                WorldPoint.closestPointOnSegment(start, end, worldPoint, true, scratch);
                if (Math.sqrt(worldPoint.distanceSquaredTo(scratch)) < 10000.0F)
                    return 1.0F;
            }

        }
        return 0.0F;
    }
}

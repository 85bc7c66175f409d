/*
 * Scores whether the projected label point is blocked: 1 when it falls outside the visible screen
 * rectangle or inside any overlay box, and 0 when it is on screen and clear of every overlay. A
 * neutral 0.5 is returned when the camera has no viewport state or the point cannot be projected;
 * the label and style are not consulted.
 */
package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.ViewportState;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.maps.rendering.CalloutStyleProto;

public final class RectHitScorer implements LabelScorer {
    private final Vector2 point;
    private final float[] buffer;
    private final FloatBox box;

    public RectHitScorer() {
        point = new Vector2();
        buffer = new float[8];
        box = new FloatBox(0.0F, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public final float score(AnchoredLabel label, Candidate candidate, WorldPoint worldPoint,
            CalloutStyleProto calloutstyleproto)
    {
        MapCamera view = candidate.view;
        ViewportState res = view.projector;
        if (res == null) {
            return 0.5F;
        } else {
            boolean projected = MapProjection.projectPoint(view, worldPoint, buffer);
            point.x = buffer[0];
            point.y = buffer[1];
            if (!projected)
                return 0.5F;
            android.graphics.Rect r = res.getVisibleRect();
            box.set(r.left, r.top, r.right, r.bottom);
            if (!box.contains(point))
                return 1.0F;
            java.util.Iterator iterator = res.getOverlays().iterator();
            // Walks the overlays until one contains the point, which returns 1, or until the list
            // runs out, which returns 0; an empty overlay list gives 0.
            do
            {
                if (!iterator.hasNext())
                    return 0.0F;
            } while (!((FloatBox)iterator.next()).contains(point));
            return 1.0F;
        }
    }

}

/*
 * Scores whether the shared focus point of the constraint counts lands inside the label's screen
 * box: 1 inside, 0 outside. A neutral 0.5 is returned when there is no focus, when the focus
 * cannot be projected, or when isVisible reports no hit for the label.
 */
package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.maps.rendering.CalloutStyleProto;

public final class FeatureHitScorer implements LabelScorer {

    private final FloatBox cellBox;
    private final Vector2 point;
    private final float[] buffer;
    private final ScoringHelper helper;

    public FeatureHitScorer() {
        this(new ScoringHelper());
    }

    private FeatureHitScorer(ScoringHelper scoringhelper) {
        cellBox = new FloatBox(0.0F, 0.0F, 0.0F, 0.0F);
        point = new Vector2();
        buffer = new float[8];
        helper = scoringhelper;
    }

    @Override
    public final float score(AnchoredLabel label, Candidate candidate, WorldPoint worldPoint,
            CalloutStyleProto calloutstyleproto) {
        WorldPoint focus = candidate.counts.focus;
        if (focus == null)
            return 0.5F;
        boolean flag = MapProjection.projectPoint(candidate.view, focus, buffer);
        point.x = buffer[0];
        point.y = buffer[1];
        if (!flag || !helper.isVisible(candidate.view, label, worldPoint, calloutstyleproto, candidate.projector, cellBox))
            return 0.5F;
        else
            return !cellBox.contains(point) ? 0.0F : 1.0F;
    }


}

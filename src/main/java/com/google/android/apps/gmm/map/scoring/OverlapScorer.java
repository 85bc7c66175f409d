/*
 * Penalises label boxes that leave the visible screen area or sit under overlay boxes, giving
 * higher scores for worse placement, capped at 1. The label box comes from ScoringHelper.isVisible
 * and the screen areas from the camera's viewport state; a neutral 0.5 is returned when either is
 * missing.
 */
package com.google.android.apps.gmm.map.scoring;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.ViewportState;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.maps.rendering.CalloutStyleProto;

import java.util.Iterator;

public final class OverlapScorer implements LabelScorer {
    private final FloatBox cellBox;
    private final FloatBox candidateBox;
    private final ScoringHelper helper;

    public OverlapScorer() {
        this(new ScoringHelper());
    }

    private OverlapScorer(ScoringHelper scoringhelper) {
        cellBox = new FloatBox(0.0F, 0.0F, 0.0F, 0.0F);
        candidateBox = new FloatBox(0.0F, 0.0F, 0.0F, 0.0F);
        helper = scoringhelper;
    }

    @Override
    public final float score(AnchoredLabel label, Candidate candidate, WorldPoint worldPoint,
            CalloutStyleProto calloutstyleproto) {
        MapCamera mapcamera = candidate.view;
        ViewportState viewportstate = mapcamera.projector;
        if (viewportstate == null)
            return 0.5F;
        if (!helper.isVisible(mapcamera, label, worldPoint, calloutstyleproto, candidate.projector, candidateBox))
            return 0.5F;
        Rect r = viewportstate.getVisibleRect();
        cellBox.set(r.left, r.top, r.right, r.bottom);
        // overlapArea gives the share of the label box inside the visible rectangle, so f starts
        // as the share outside; each overlay then adds the share of the label box it covers. For
        // example, 80% on screen and one overlay covering 30% give 0.2 + 0.3 = 0.5.
        float f = 1.0F - ScoringHelper.overlapArea(cellBox, candidateBox);
        FloatBox floatbox;
        for (Iterator iterator = viewportstate.getOverlays().iterator(); iterator.hasNext(); f += ScoringHelper.overlapArea(floatbox, candidateBox))
            floatbox = (FloatBox) iterator.next();

        return Math.min(f, 1.0F);
    }
}

/*
 * Scores a map label by how many tracked marker positions fall near its on-screen box, returning
 * the share of markers whose touch square overlaps it. Markers are registered in an identity-keyed
 * map guarded by a lock. score copies their positions under that lock, then projects each one
 * through the candidate's camera outside it. Scratch boxes, vectors and lists are reused across
 * calls, so each call overwrites the previous call's working values.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.map.session.MapSession;
import com.google.maps.rendering.CalloutStyleProto;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class RenderableHitTester implements LabelScorer {
    public final Object lock = new Object();
    /**
     * Keyed by identity, so two equal controllers still count as separate markers.
     */
    public final Map<LocationSharingController, WorldPoint> renderables = new IdentityHashMap<>();
    private final FloatBox hitRect = new FloatBox(0.0F, 0.0F, 0.0F, 0.0F);
    private final FloatBox expandedRect = new FloatBox(0.0F, 0.0F, 0.0F, 0.0F);
    private final List<WorldPoint> renderableList = new ArrayList<>();
    private final ScoringHelper projector;
    private final Vector2 tmpPoint = new Vector2();
    private final float[] tmpScreenCoords = new float[8];
    /**
     * Half the side, in screen units, of the square built around each projected marker.
     */
    private final int touchRadius;

    public RenderableHitTester(int touchRadius) {
        this(new ScoringHelper(), touchRadius);
    }

    private RenderableHitTester(ScoringHelper projector, int touchRadius) {
        this.projector = projector;
        this.touchRadius = touchRadius;
    }

    @Override
    public final float score(AnchoredLabel label, Candidate candidateImpl, WorldPoint candidatePosition, CalloutStyleProto callout) {
        MapSession.CURRENT.check();
        float hits = 0.0f;
        // hitRect is passed to the visibility check and is the box that each marker's square is
        // tested against.
        if (this.projector.isVisible(candidateImpl.camera, label, candidatePosition, callout, candidateImpl.placement, this.hitRect)) {
            synchronized (this.lock) {
                this.renderableList.clear();
                this.renderableList.addAll(this.renderables.values());
            }
            int count = 0;
            for (WorldPoint point : this.renderableList) {
                boolean projected = MapProjection.projectPoint(candidateImpl.camera, point, this.tmpScreenCoords);
                this.tmpPoint.x = this.tmpScreenCoords[0];
                this.tmpPoint.y = this.tmpScreenCoords[1];
                if (projected) {
                    // For example, a marker projected to (100, 200) with a radius of 20 gives the
                    // box from (80, 180) to (120, 220).
                    this.expandedRect.set(this.tmpPoint.x - ((float) this.touchRadius), this.tmpPoint.y - ((float) this.touchRadius), this.tmpPoint.x + ((float) this.touchRadius), this.tmpPoint.y + ((float) this.touchRadius));
                    if (this.hitRect.intersects(this.expandedRect)) {
                        count++;
                    }
                }
            }
            if (!this.renderableList.isEmpty()) {
                // Four markers with one overlapping give 0.25; with no markers, the score stays 0.
                hits = (float) count / this.renderableList.size();
            }
        } else {
            // A label that is not visible gets a fixed middle score of 0.5 instead of a hit ratio.
            hits = 0.5f;
        }
        return hits;
    }
}

/*
 * Carries the per-label inputs that every scorer reads: the feature kind, an optional anchor
 * point, the target callout style, the camera, shared constraint counts, the hit tester and the
 * list of styles to try. ScoringHelper.pickCandidate scores each style in that list against this
 * object.
 */
package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.camera.HitTester;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.c.en;
import com.google.maps.rendering.CalloutStyleProto;

public final class Candidate {
    public final WorldPoint anchor;
    public boolean hasAnchor;
    public ConstraintCounts counts;
    public en<CalloutStyleProto> candidates;
    public FeatureKind kind;
    public HitTester projector;
    public CalloutStyleProto target;
    public MapCamera view;

    public Candidate(FeatureKind featurekind, @f.a.a_2 WorldPoint point, CalloutStyleProto calloutstyleproto,
            MapCamera mapcamera, ConstraintCounts constraintcounts, HitTester hittester, en<CalloutStyleProto> styles) {
        anchor = new WorldPoint();
        hasAnchor = false;
        kind = featurekind;
        // The coordinates are copied, so later changes to the caller's point do not move the
        // anchor; with a null point the anchor stays allocated but hasAnchor stays false.
        if (point != null) {
            anchor.x = point.x;
            anchor.y = point.y;
            anchor.z = point.z;
            hasAnchor = true;
        }
        target = calloutstyleproto;
        view = mapcamera;
        counts = constraintcounts;
        projector = hittester;
        candidates = styles;
    }
}

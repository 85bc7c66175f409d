package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.common.c.en;
import com.google.maps.rendering.CalloutStyleProto;

/**
 * The map's callout layer: labels added here are placed each frame, the filter choosing the
 * anchor and one of the given callout styles, until they are removed.
 */
public interface OverlayManager {
    void addLabel(AnchoredLabel label, LabelFilter filter, FeatureKind kind, int priority,
            en<CalloutStyleProto> styles);

    void removeLabel(AnchoredLabel label);
}

package com.google.android.apps.gmm.map.camera;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for LabelPlacement2 seeded from its shared default instance, with no setters of its own.
 */
public final class LabelPlacementBuilder2 extends bl<LabelPlacement2, LabelPlacementBuilder2> implements dh {
    LabelPlacementBuilder2() {
        super(LabelPlacement2.DEFAULT_INSTANCE);
    }
}

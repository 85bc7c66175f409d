package com.google.android.apps.gmm.map.camera;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for LabelZoom seeded from its shared default instance, with no setters.
 */
public final class LabelZoomBuilder extends bl<LabelZoom, LabelZoomBuilder> implements dh {
    LabelZoomBuilder() {
        super(LabelZoom.DEFAULT_INSTANCE);
    }
}

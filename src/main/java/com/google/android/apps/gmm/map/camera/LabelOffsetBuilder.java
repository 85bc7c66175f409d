package com.google.android.apps.gmm.map.camera;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for LabelOffset seeded from its shared default instance, with no setters of its own.
 */
public final class LabelOffsetBuilder extends bl<LabelOffset, LabelOffsetBuilder> implements dh {
    LabelOffsetBuilder() {
        super(LabelOffset.DEFAULT_INSTANCE);
    }
}

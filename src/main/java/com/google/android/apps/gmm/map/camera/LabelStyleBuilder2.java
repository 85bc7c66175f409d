package com.google.android.apps.gmm.map.camera;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for LabelStyle2 seeded from its shared default instance, with no setters of its own.
 */
public final class LabelStyleBuilder2 extends bl<LabelStyle2, LabelStyleBuilder2> implements dh {
    LabelStyleBuilder2() {
        super(LabelStyle2.DEFAULT_INSTANCE);
    }
}

package com.google.maps.k.g.d.aa;

public final class WALKBuilder extends com.google.ag.bl<WALK, WALKBuilder> implements com.google.ag.dh {
    WALKBuilder() {
        super(WALK.DEFAULT_INSTANCE);
    }
}

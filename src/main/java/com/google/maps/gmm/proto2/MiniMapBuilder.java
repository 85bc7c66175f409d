/*
 * Builder for MiniMap, seeded with its default instance.
 */
package com.google.maps.gmm.proto2;

public final class MiniMapBuilder extends com.google.ag.bl<MiniMap, MiniMapBuilder> implements com.google.ag.dh {
    MiniMapBuilder() {
        super(MiniMap.DEFAULT_INSTANCE);
    }
}

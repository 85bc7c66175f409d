/*
 * Package-private builder for StaticMapImage, seeded with StaticMapImage.DEFAULT_INSTANCE; request
 * 5 of a returns one.
 */
package com.google.maps.proto.entity;

public final class StaticMapImageBuilder extends com.google.ag.bl<StaticMapImage, StaticMapImageBuilder> implements com.google.ag.dh {
    StaticMapImageBuilder() {
        super(StaticMapImage.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for TileAnnotation, seeded with TileAnnotation.DEFAULT_INSTANCE through bl.
 */
package com.google.maps.proto;

public final class TileAnnotationBuilder extends com.google.ag.bl<TileAnnotation, TileAnnotationBuilder> implements com.google.ag.dh {
    TileAnnotationBuilder() {
        super(TileAnnotation.DEFAULT_INSTANCE);
    }
}

/*
 * Extends bl over MapMetadata, giving bl MapMetadata.DEFAULT_INSTANCE when constructed.
 */
package com.google.maps.protos;

public final class MapMetadataBuilder extends com.google.ag.bl<MapMetadata, MapMetadataBuilder> implements com.google.ag.dh {
    MapMetadataBuilder() {
        super(MapMetadata.DEFAULT_INSTANCE);
    }
}

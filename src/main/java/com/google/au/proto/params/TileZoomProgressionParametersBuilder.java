/*
 * Builder that TileZoomProgressionParameters.a returns for request 5; it starts from that type's
 * DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class TileZoomProgressionParametersBuilder extends com.google.ag.bl<TileZoomProgressionParameters, TileZoomProgressionParametersBuilder> implements com.google.ag.dh {
    TileZoomProgressionParametersBuilder() {
        super(TileZoomProgressionParameters.DEFAULT_INSTANCE);
    }
}

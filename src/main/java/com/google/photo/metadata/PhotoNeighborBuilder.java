/*
 * Package-private com.google.ag.bl subclass for PhotoNeighbor, seeded with
 * PhotoNeighbor.DEFAULT_INSTANCE.
 */
package com.google.photo.metadata;

public final class PhotoNeighborBuilder extends com.google.ag.bl<PhotoNeighbor, PhotoNeighborBuilder> implements com.google.ag.dh {
    PhotoNeighborBuilder() {
        super(PhotoNeighbor.DEFAULT_INSTANCE);
    }
}

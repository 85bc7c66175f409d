/*
 * Package-private subclass of com.google.ag.bl over PhotoNeighborList, constructed from
 * PhotoNeighborList.DEFAULT_INSTANCE.
 */
package com.google.photo.metadata;

public final class PhotoNeighborListBuilder extends com.google.ag.bl<PhotoNeighborList, PhotoNeighborListBuilder> implements com.google.ag.dh {
    PhotoNeighborListBuilder() {
        super(PhotoNeighborList.DEFAULT_INSTANCE);
    }
}

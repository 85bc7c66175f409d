/*
 * Constructor hands NeighborList.DEFAULT_INSTANCE to bl; only this package can call it.
 */
package com.google.maps.gmm.photo;

public final class NeighborListBuilder extends com.google.ag.bl<NeighborList, NeighborListBuilder> implements com.google.ag.dh {
    NeighborListBuilder() {
        super(NeighborList.DEFAULT_INSTANCE);
    }
}

/*
 * Package-private constructor seeds bl with Neighbor.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.photo;

public final class NeighborBuilder extends com.google.ag.bl<Neighbor, NeighborBuilder> implements com.google.ag.dh {
    NeighborBuilder() {
        super(Neighbor.DEFAULT_INSTANCE);
    }
}

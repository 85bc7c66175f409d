/*
 * Passes PlaceCollection.DEFAULT_INSTANCE to its superclass; PlaceCollection request 5 creates a
 * new one.
 */
package com.google.proto.maps.gmm;

public final class PlaceCollectionBuilder extends com.google.ag.bl<PlaceCollection, PlaceCollectionBuilder> implements com.google.ag.dh {
    PlaceCollectionBuilder() {
        super(PlaceCollection.DEFAULT_INSTANCE);
    }
}

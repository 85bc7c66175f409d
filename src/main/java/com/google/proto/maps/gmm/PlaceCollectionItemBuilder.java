/*
 * Passes PlaceCollectionItem.DEFAULT_INSTANCE to its superclass; PlaceCollectionItem request 5
 * creates a new one.
 */
package com.google.proto.maps.gmm;

public final class PlaceCollectionItemBuilder extends com.google.ag.bl<PlaceCollectionItem, PlaceCollectionItemBuilder> implements com.google.ag.dh {
    PlaceCollectionItemBuilder() {
        super(PlaceCollectionItem.DEFAULT_INSTANCE);
    }
}

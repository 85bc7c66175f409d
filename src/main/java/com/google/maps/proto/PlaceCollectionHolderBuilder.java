/*
 * Starts PlaceCollectionHolder builders from PlaceCollectionHolder.DEFAULT_INSTANCE, passed to the
 * bl superclass constructor.
 */
package com.google.maps.proto;

public final class PlaceCollectionHolderBuilder extends com.google.ag.bl<PlaceCollectionHolder, PlaceCollectionHolderBuilder> implements com.google.ag.dh {
    PlaceCollectionHolderBuilder() {
        super(PlaceCollectionHolder.DEFAULT_INSTANCE);
    }
}

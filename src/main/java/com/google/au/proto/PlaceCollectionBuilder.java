/*
 * Builder for PlaceCollection; its package-private constructor seeds com.google.ag.bl with
 * PlaceCollection.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PlaceCollectionBuilder extends com.google.ag.bl<PlaceCollection, PlaceCollectionBuilder> implements com.google.ag.dh {
    PlaceCollectionBuilder() {
        super(PlaceCollection.DEFAULT_INSTANCE);
    }
}

/*
 * Package-private builder whose constructor hands PlaceReference.DEFAULT_INSTANCE to bl, and
 * PlaceReference.a creates it for request 5.
 */
package com.google.maps.data.place;

public final class PlaceReferenceBuilder extends com.google.ag.bl<PlaceReference, PlaceReferenceBuilder> implements com.google.ag.dh {
    PlaceReferenceBuilder() {
        super(PlaceReference.DEFAULT_INSTANCE);
    }
}

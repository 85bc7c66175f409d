/*
 * Hands PlaceDetails.DEFAULT_INSTANCE to the com.google.ag.bl superclass constructor.
 */
package com.google.maps.proto.places;

public final class PlaceDetailsBuilder extends com.google.ag.bl<PlaceDetails, PlaceDetailsBuilder> implements com.google.ag.dh {
    PlaceDetailsBuilder() {
        super(PlaceDetails.DEFAULT_INSTANCE);
    }
}

package com.google.maps.proto.entity.request;

/**
 * Builds PlaceRequestOptions messages, handing PlaceRequestOptions.DEFAULT_INSTANCE to the
 * superclass from a package-private constructor.
 */
public final class PlaceRequestOptionsBuilder extends com.google.ag.bl<PlaceRequestOptions, PlaceRequestOptionsBuilder> implements com.google.ag.dh {
    PlaceRequestOptionsBuilder() {
        super(PlaceRequestOptions.DEFAULT_INSTANCE);
    }
}

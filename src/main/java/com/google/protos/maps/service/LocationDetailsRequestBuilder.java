/*
 * Created by LocationDetailsRequest.a for request code 5, it hands DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.protos.maps.service;

public final class LocationDetailsRequestBuilder extends com.google.ag.bl<LocationDetailsRequest, LocationDetailsRequestBuilder> implements com.google.ag.dh {
    LocationDetailsRequestBuilder() {
        super(LocationDetailsRequest.DEFAULT_INSTANCE);
    }
}

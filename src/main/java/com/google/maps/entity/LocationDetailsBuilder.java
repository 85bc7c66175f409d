/*
 * Starts from LocationDetails.DEFAULT_INSTANCE via bl; LocationDetails's dispatch code 5 creates
 * one.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationDetailsBuilder extends bl<LocationDetails, LocationDetailsBuilder> implements dh {

    LocationDetailsBuilder() {
        super(LocationDetails.DEFAULT_INSTANCE);
    }
}

/*
 * Created by LocationDetailsResponse.a for request code 5, it passes DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.protos.maps.service;

public final class LocationDetailsResponseBuilder extends com.google.ag.bl<LocationDetailsResponse, LocationDetailsResponseBuilder> implements com.google.ag.dh {
    LocationDetailsResponseBuilder() {
        super(LocationDetailsResponse.DEFAULT_INSTANCE);
    }
}

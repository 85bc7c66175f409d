/*
 * Builds LocationMessage values, starting from the shared default instance that is handed to the
 * superclass.
 */
package com.google.maps.routing2;

public final class LocationMessageBuilder extends com.google.ag.bl<LocationMessage, LocationMessageBuilder> implements com.google.ag.dh {
    LocationMessageBuilder() {
        super(LocationMessage.defaultInstance);
    }
}

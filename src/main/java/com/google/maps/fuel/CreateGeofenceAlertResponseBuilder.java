/*
 * Starts a builder from CreateGeofenceAlertResponse.DEFAULT_INSTANCE; request 5 to the message's a
 * creates it.
 */
package com.google.maps.fuel;

public final class CreateGeofenceAlertResponseBuilder extends com.google.ag.bl<CreateGeofenceAlertResponse, CreateGeofenceAlertResponseBuilder> implements com.google.ag.dh {
    CreateGeofenceAlertResponseBuilder() {
        super(CreateGeofenceAlertResponse.DEFAULT_INSTANCE);
    }
}

/*
 * Starts from CreateGeofenceAlertRequest.DEFAULT_INSTANCE; the message's a method returns one for
 * request 5.
 */
package com.google.maps.fuel;

public final class CreateGeofenceAlertRequestBuilder extends com.google.ag.bl<CreateGeofenceAlertRequest, CreateGeofenceAlertRequestBuilder> implements com.google.ag.dh {
    CreateGeofenceAlertRequestBuilder() {
        super(CreateGeofenceAlertRequest.DEFAULT_INSTANCE);
    }
}

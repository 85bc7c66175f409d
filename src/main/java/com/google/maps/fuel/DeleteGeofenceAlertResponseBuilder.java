/*
 * Builds DeleteGeofenceAlertResponse values; the package-private constructor starts each builder
 * from DeleteGeofenceAlertResponse.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class DeleteGeofenceAlertResponseBuilder extends com.google.ag.bl<DeleteGeofenceAlertResponse, DeleteGeofenceAlertResponseBuilder> implements com.google.ag.dh {
    DeleteGeofenceAlertResponseBuilder() {
        super(DeleteGeofenceAlertResponse.DEFAULT_INSTANCE);
    }
}

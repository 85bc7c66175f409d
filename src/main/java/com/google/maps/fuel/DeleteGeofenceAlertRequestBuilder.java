/*
 * Builds DeleteGeofenceAlertRequest values; the package-private constructor starts each builder
 * from DeleteGeofenceAlertRequest.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class DeleteGeofenceAlertRequestBuilder extends com.google.ag.bl<DeleteGeofenceAlertRequest, DeleteGeofenceAlertRequestBuilder> implements com.google.ag.dh {
    DeleteGeofenceAlertRequestBuilder() {
        super(DeleteGeofenceAlertRequest.DEFAULT_INSTANCE);
    }
}

package com.google.maps.fuel;

/**
 * Created by MuteGeofenceAlertRequest's a for request 5; hands
 * MuteGeofenceAlertRequest.DEFAULT_INSTANCE to its superclass constructor.
 */
public final class MuteGeofenceAlertRequestBuilder extends com.google.ag.bl<MuteGeofenceAlertRequest, MuteGeofenceAlertRequestBuilder> implements com.google.ag.dh {
    MuteGeofenceAlertRequestBuilder() {
        super(MuteGeofenceAlertRequest.DEFAULT_INSTANCE);
    }
}

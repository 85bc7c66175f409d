/*
 * RequestFactory for muting geofence alerts; createCall yields a MuteGeofenceAlertRpc, which
 * MuteGeofenceAlertFactory builds as a new call each time.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.AreaInfo;
import com.google.maps.fuel.MuteGeofenceAlertRequest;

public interface MuteGeofenceAlertRpcFactory extends RequestFactory<MuteGeofenceAlertRequest, AreaInfo> {
    MuteGeofenceAlertRpc createCall();
}

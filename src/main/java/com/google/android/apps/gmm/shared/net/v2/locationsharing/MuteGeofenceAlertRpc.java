/*
 * Ties RpcService to MuteGeofenceAlertRequest in and AreaInfo out, matching the parser that
 * MuteGeofenceAlertFactory sets.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.AreaInfo;
import com.google.maps.fuel.MuteGeofenceAlertRequest;

public interface MuteGeofenceAlertRpc extends RpcService<MuteGeofenceAlertRequest, AreaInfo> {}

package com.google.android.apps.gmm.shared.net.v2.rpc.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.NavStatus;
import com.google.maps.fuel.TrafficAlert;

/** Interface providing access to the location sharing geofence alert update RPC. */
public interface GeofenceAlertRpcCall extends RpcService<TrafficAlert, NavStatus> {}

package com.google.android.apps.gmm.directions.commute.geofence;

import com.google.android.gms.common.api.p;
import com.google.android.gms.location.l;

import javax.annotation.Nullable;

/**
 * Holds the Play services client and geofencing API that the commute geofence calls run against.
 * Either may be missing; a call that needs it then fails.
 */
public final class GeofencingClientHolder {
  @Nullable public final l geofencingApi;

  @Nullable public final p apiClient;

  public GeofencingClientHolder(@Nullable l geofencingApi, @Nullable p apiClient) {
    this.geofencingApi = geofencingApi;
    this.apiClient = apiClient;
  }
}

/*
 * Packages a geofence removal by id. call() fetches the holder's API handle and client when it
 * runs and passes them with the id list to the geofencing API, returning its result.
 */
package com.google.android.apps.gmm.directions.commute.geofence;

import com.google.android.gms.common.api.p;
import com.google.android.gms.location.l;

import java.util.List;
import java.util.concurrent.Callable;

/** Callable for removing geofences defined by their identifiers. */
final class RemoveGeofencesCall implements Callable {
  private final GeofencingClientHolder holder;
  private final List ids;

  RemoveGeofencesCall(GeofencingClientHolder holder, List ids) {
    this.holder = holder;
    this.ids = ids;
  }

  @Override
  public Object call() {
    GeofencingClientHolder holder = this.holder;
    List ids = this.ids;
    // A missing handle or client throws NullPointerException; the id list is passed as given.
    l geofencingApi = holder.geofencingApi;
    if (geofencingApi == null) {
      throw new NullPointerException();
    }
    p apiClient = holder.apiClient;
    if (apiClient == null) {
      throw new NullPointerException();
    }
    return geofencingApi.a(apiClient, ids);
  }
}

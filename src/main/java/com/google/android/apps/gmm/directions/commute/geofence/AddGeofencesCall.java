/*
 * Packages one geofence-add request for later execution. call() reads the holder's API handle and
 * client when it runs, not at construction, and passes them with the request and pending intent to
 * the geofencing API, returning its result as is.
 */
package com.google.android.apps.gmm.directions.commute.geofence;

import android.app.PendingIntent;

import com.google.android.gms.common.api.p;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.l;

import java.util.concurrent.Callable;

/** Callable for adding geofences using a geofencing request and pending intent. */
final class AddGeofencesCall implements Callable {
  private final GeofencingClientHolder holder;
  private final GeofencingRequest request;
  private final PendingIntent pendingIntent;

  AddGeofencesCall(
      GeofencingClientHolder holder, GeofencingRequest request, PendingIntent pendingIntent) {
    this.holder = holder;
    this.request = request;
    this.pendingIntent = pendingIntent;
  }

  @Override
  public Object call() {
    GeofencingClientHolder holder = this.holder;
    GeofencingRequest request = this.request;
    PendingIntent pendingIntent = this.pendingIntent;
    l geofencingApi = holder.geofencingApi;
    // A missing handle, a missing client or a null request each throws NullPointerException before
    // any API call.
    if (geofencingApi == null) {
      throw new NullPointerException();
    }
    p apiClient = holder.apiClient;
    if (apiClient == null) {
      throw new NullPointerException();
    }
    if (request == null) {
      throw new NullPointerException();
    }
    return geofencingApi.a(apiClient, request, pendingIntent);
  }
}

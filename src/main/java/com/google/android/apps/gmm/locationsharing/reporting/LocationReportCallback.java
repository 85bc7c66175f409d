/*
 * Handles each batch of fused location results. The newest location of a non-empty batch is passed
 * to locationConsumer, then checked against the age and accuracy limits in LocationRequirements.
 * The first location that passes both checks unregisters this callback through the shared fused
 * client and completes the future with that location. Later batches still reach the consumer but
 * no longer touch the future.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import android.location.Location;
import android.os.Handler;

import com.google.android.gms.common.api.internal.cj;
import com.google.android.gms.location.LocationResult;
import com.google.common.util.a.cx;
import com.google.maps.protos.locationsharing.reporting.LocationRequirements;

import java.util.List;

import org.b.a.n;
import org.b.a.u;

/**
 * A location callback that passes on each latest location and, once a location is recent and
 * accurate enough, stops location updates and completes the future with it.
 */
final class LocationReportCallback extends com.google.android.gms.location.o {
  private final ReportingDependencies dependencies;
  private final com.google.common.a.ca locationConsumer;
  private final LocationRequirements sharingParams;
  private final cx future;

  LocationReportCallback(ReportingDependencies dependencies,
      com.google.common.a.ca locationConsumer, LocationRequirements sharingParams, cx future) {
    this.dependencies = dependencies;
    this.locationConsumer = locationConsumer;
    this.sharingParams = sharingParams;
    this.future = future;
  }

  @Override
  public final void a(LocationResult result) {
    int size = result.b.size();
    Location location;
    // The last entry is taken as the newest, so a batch of three uses index 2. An empty batch
    // yields null, and nothing happens.
    if (size != 0) {
      List<Location> locations = result.b;
      size--;
      location = locations.get(size);
    } else {
      location = null;
    }
    if (location != null) {
      locationConsumer.a(location);

      // The age value is built from the location's own timestamp and the current clock reading.
      // When n.e returns null for maxLocationAge, n.a is used as the limit instead.
      org.b.a.a.b_2 locationAge =
          new n(
              new u(location.getTime()),
              new u(dependencies.clock.currentTimeMillis()));
      n maxAge = n.e(sharingParams.maxLocationAge);
      int compareTo =
          locationAge.c(maxAge == null ? n.a : maxAge);
      float locationAccuracy =
          location.getAccuracy();

      // All three conditions must hold: c returns a negative value against the age limit, accuracy
      // is strictly below maxAccuracy (an equal value is rejected), and the future is not yet
      // done. The last condition keeps later batches from unregistering again.
      if (compareTo < 0
          && locationAccuracy < sharingParams.maxAccuracy
          && !future.isDone()) {
        com.google.android.gms.common.api.n fusedClient = dependencies.fusedClient;
        com.google.android.gms.common.api.internal.bj listenerKey =
            com.google.android.gms.common.api.internal.bl.a(this,
                com.google.android.gms.location.o.class.getSimpleName());
        if (listenerKey == null) {
          throw new NullPointerException(String.valueOf("Listener key cannot be null."));
        }
        com.google.android.gms.common.api.internal.al manager = fusedClient.a;
        com.google.android.gms.h.h_2 task = new com.google.android.gms.h.h_2<>();
        cj cjVar = new cj(listenerKey, task);
        // Unregisters this callback through the API manager's handler.
        Handler handler = manager.k;
        handler.sendMessage(handler.obtainMessage(13,
            new com.google.android.gms.common.api.internal.bm(cjVar, manager.h.get(), fusedClient)));
        task.a.a(new com.google.android.gms.common.api.internal.cb());
        if (location == null) {
          throw new NullPointerException();
        }
        future.b(com.google.common.base.Optional.of(location));
      }
    }
  }
}

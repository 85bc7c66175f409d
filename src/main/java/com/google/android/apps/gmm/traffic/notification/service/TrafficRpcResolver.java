/*
 * Turns a location fetch and a traffic status RPC into a small int result, and counts each outcome
 * on an optional Clearcut counter. resolveStatus first waits for a location. Unless transit mode
 * is on and no location arrived, it then waits on statusFetcher's future and maps the status
 * ordinal to a result. A failure in either wait is classified: timeouts and interrupts give 1,
 * anything else gives 2. Every counted event passes through ClearcutEventCodes.toOrdinal.
 */
package com.google.android.apps.gmm.traffic.notification.service;

import com.google.android.apps.gmm.location.fetch.LocationFuture;
import com.google.android.apps.gmm.location.fetch.LocationProvider2;
import com.google.android.apps.gmm.location.fetch.LocationSource;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.traffic.notification.api.TrafficRpcStatus;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.common.a.cz;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;

/**
 * Resolves the current location and then fetches the traffic status for it.
 */
final class TrafficRpcResolver {

  private static final String logTag = TrafficRpcResolver.class.getSimpleName();

  /**
   * Fetches the current location and the traffic status for it and returns the resulting code.
   */
  static int resolveStatus(LocationProvider2 locationFetcher, long locationTimeoutSeconds,
      boolean usePublicTransit, long statusTimeoutSeconds, TrafficStatusFetcher statusFetcher,
      @Nullable ClearcutCounter clearcutCounter) {
    // Stays null when the location wait fails outside transit mode, and the status is then fetched
    // for a null location.
    LocationFix currentLocation = null;
    try {
      LocationSource source = locationFetcher.source;
      LocationFuture locationFuture = new LocationFuture();
      locationFuture.request = source.requestLocation(locationFuture);
      locationFuture.request.start();
      // Waits up to locationTimeoutSeconds; any exception from the request or from the wait is
      // handled in the catch below.
      currentLocation = locationFuture.get(locationTimeoutSeconds, TimeUnit.SECONDS);
    } catch (Exception e) {
      // In transit mode a failed location wait ends the call: it counts event TWO (logged as 1)
      // and returns early. Outside transit mode the failure is dropped and the status is still
      // fetched without a location.
      if (usePublicTransit) {
        if (clearcutCounter != null) {
          int event = ClearcutEventCodes.toOrdinal(ClearcutEventCodes.TWO);
          com.google.android.gms.clearcut.i_2 histogram = clearcutCounter.counter;
          // Either a null counter or a null inner counter field skips the count without failing.
          if (histogram != null) {
            histogram.a(event, 1L);
          }
        }
        Throwable err = cz.c(e);
        // Example: if cz.c(e) gives a TimeoutException the result is 1, and an
        // IllegalStateException gives 2.
        return ((err instanceof TimeoutException) || (err instanceof InterruptedException))
            ? 1
            : 2;
      }
      currentLocation = null;
    }

    int trafficUpdate;

    // Transit mode with a null location and no exception is the only case that skips the RPC; it
    // goes to the else branch below.
    if ((currentLocation != null) || !usePublicTransit) {
      TrafficRpcStatus trafficStatus;
      try {
        // Waits up to statusTimeoutSeconds for the RPC future; outside transit mode the location
        // passed here may be null.
        trafficStatus = statusFetcher.fetchStatus(currentLocation)
            .get(statusTimeoutSeconds, TimeUnit.SECONDS);
      } catch (Exception e) {
        // An RPC failure counts event FOUR (logged as 3) and uses the same 1-or-2 classification
        // as a location failure.
        if (clearcutCounter != null) {
          int event = ClearcutEventCodes.toOrdinal(ClearcutEventCodes.FOUR);
          com.google.android.gms.clearcut.i_2 histogram = clearcutCounter.counter;
          if (histogram != null) {
            histogram.a(event, 1L);
          }
        }
        Throwable err = cz.c(e);
        return ((err instanceof TimeoutException) || (err instanceof InterruptedException))
            ? 1
            : 2;
      }

      // The result follows the enum's position, not its name, so reordering TrafficRpcStatus
      // changes the outcome: position 0 gives 0, 1 gives 2, 2 gives 1, and any later position
      // gives 2 and logs an error.
      switch (trafficStatus.ordinal()) {
        case 0:
          if (clearcutCounter != null) {
            int event = ClearcutEventCodes.toOrdinal(ClearcutEventCodes.FIVE);
            com.google.android.gms.clearcut.i_2 histogram = clearcutCounter.counter;
            if (histogram != null) {
              histogram.a(event, 1L);
            }
          }
          trafficUpdate = 0;
          break;
        case 1:
          if (clearcutCounter != null) {
            int event = ClearcutEventCodes.toOrdinal(ClearcutEventCodes.SIX);
            com.google.android.gms.clearcut.i_2 histogram = clearcutCounter.counter;
            if (histogram != null) {
              histogram.a(event, 1L);
            }
          }
          trafficUpdate = 2;
          break;
        case 2:
          if (clearcutCounter != null) {
            int event = ClearcutEventCodes.toOrdinal(ClearcutEventCodes.SEVEN);
            com.google.android.gms.clearcut.i_2 histogram = clearcutCounter.counter;
            if (histogram != null) {
              histogram.a(event, 1L);
            }
          }
          trafficUpdate = 1;
          break;
        default:
          if (clearcutCounter != null) {
            int event = ClearcutEventCodes.toOrdinal(ClearcutEventCodes.EIGHT);
            com.google.android.gms.clearcut.i_2 histogram = clearcutCounter.counter;
            if (histogram != null) {
              histogram.a(event, 1L);
            }
          }
          Logger.logError("Unknown TrafficRpcStatus: %s", trafficStatus);
          trafficUpdate = 2;
          break;
      }
    } else {
      // Counts event THREE (logged as 2) and resolves to 1.
      if (clearcutCounter != null) {
        int event = ClearcutEventCodes.toOrdinal(ClearcutEventCodes.THREE);
        com.google.android.gms.clearcut.i_2 histogram = clearcutCounter.counter;
        if (histogram != null) {
          histogram.a(event, 1L);
        }
      }
      trafficUpdate = 1;
    }
    return trafficUpdate;
  }
}

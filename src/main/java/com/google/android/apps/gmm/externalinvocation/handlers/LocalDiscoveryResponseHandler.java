/*
 * Validates a local-discovery response and forwards its parameters to a LocalDiscoveryCallback,
 * adding the route response when that response qualifies. The callback's Runnable is returned as
 * is. A response without the required flag bit is rejected with IntentResponseException.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.ah.messages.ReportBatch;
import com.google.ah.messages.ReportMode;
import com.google.au.proto.RouteResponse;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.Place4;
import com.google.au.proto.EntryIntentType;
import com.google.android.apps.gmm.externalinvocation.api.ExternalIntentHandler;
import com.google.android.apps.gmm.externalinvocation.api.IntentResponseException;

/** Handles local-discovery (explore near) entry. */
public final class LocalDiscoveryResponseHandler implements ExternalIntentHandler {

  private final LocalDiscoveryCallback callback;

  public LocalDiscoveryResponseHandler(LocalDiscoveryCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }
    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_MAPS_LOCAL_DISCOVERY;
  }

  @Override
  @f.a.a_2
  public Runnable handle(@f.a.a_2 Intent startIntent, NavigationResponse intent)
      throws IntentResponseException {
    // Bit 64 of the flags is mandatory; every later check only narrows what is passed as the route
    // response.
    int mask = intent.flags;
    boolean maskEnabled = (mask & 64) == 64;
    if (!maskEnabled) {
      throw new IntentResponseException("No explore request in response");
    }

    // Stays null unless three things hold: flags bit 1048576 is set, the summary's flags bit 1 is
    // set, and its mode resolves to MODE_ONE. Example: flags 64 | 1048576 with a summary whose
    // mode resolves elsewhere still reaches the callback, but with null.
    RouteResponse initialQuery = null;
    int routeResponseBit = 1048576;
    maskEnabled = (mask & routeResponseBit) == routeResponseBit;

    if (maskEnabled) {
      RouteResponse response = intent.routeResponse;
      if (response == null) {
        response = RouteResponse.defaultInstance;
      }
      ReportBatch report = response.summary;
      if (report == null) {
        report = ReportBatch.DEFAULT_INSTANCE;
      }

      if ((report.flags & 1) != 0) {
        // An unknown mode number counts as MODE_ONE.
        int reportMode = ReportMode.fromNumber(report.mode);
        maskEnabled =
            (reportMode == 0 ? ReportMode.MODE_ONE : reportMode) == ReportMode.MODE_ONE;

        initialQuery =
            (maskEnabled
                ? intent.routeResponse == null
                    ? RouteResponse.defaultInstance
                    : intent.routeResponse
                : null);
      }
    }
    LocalDiscoveryCallback callback = this.callback;
    // The parameters are defaulted when missing, so the callback never receives null for them.
    Place4 localDiscoveryParams = intent.localDiscoveryParams;
    if (localDiscoveryParams == null) {
      localDiscoveryParams = Place4.DEFAULT_INSTANCE;
    }

    return callback.showLocalDiscovery(startIntent, localDiscoveryParams, initialQuery);
  }
}

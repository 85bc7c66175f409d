/*
 * Receives the start intent, the local-discovery parameters and a route response from
 * LocalDiscoveryResponseHandler, which passes null when that response does not qualify.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.au.proto.RouteResponse;
import com.google.au.proto.Place4;

/** Interface for local discovery response callback. */
public interface LocalDiscoveryCallback {

  @f.a.a_2
  Runnable showLocalDiscovery(
      @f.a.a_2 Intent startIntent,
      Place4 vanLocalDiscoveryParams,
      @f.a.a_2 RouteResponse vanCardsClientContext);
}

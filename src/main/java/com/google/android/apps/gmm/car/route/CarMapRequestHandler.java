/*
 * Answers search requests from an external invocation with a CarMapRequestTask that sends the
 * map's current viewport under the request's label; search options are not used.
 */
package com.google.android.apps.gmm.car.route;

import com.google.android.apps.gmm.externalinvocation.handlers.SearchCallback;
import com.google.mapsapi.proto.messages.SearchOptions;
import com.google.au.proto.TripDetails;

final class CarMapRequestHandler implements SearchCallback {
  /**
   * Public so that CarMapRequestTask can reach the session through the handler.
   */
  public final CarSession session;

  CarMapRequestHandler(CarSession session) {
    this.session = session;
  }

  @Override
  public final Runnable startSearchWithOptions(TripDetails request, SearchOptions options) {
    return new CarMapRequestTask(this, request);
  }

  @Override
  public final Runnable startSearch(TripDetails request) {
    return new CarMapRequestTask(this, request);
  }
}

/*
 * Runnable that hands the manager a null response with SINGLE_REQUEST_FATAL_ERROR, so
 * onRouteResponse treats it like a failed network result.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.android.apps.gmm.shared.net.NetworkError;

final class FatalErrorRetryTask implements Runnable {

  private final RouteRequestManager manager;

  @Override
  public final void run() {
    manager.onRouteResponse(null, NetworkError.SINGLE_REQUEST_FATAL_ERROR);
  }

  FatalErrorRetryTask(RouteRequestManager manager) {
    this.manager = manager;
  }
}

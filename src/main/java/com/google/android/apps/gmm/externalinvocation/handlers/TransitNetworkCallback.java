package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.maps.fuel.MapTileRequest3;

/** Interface for transit network callback. */
public interface TransitNetworkCallback {

  /**
   * Receives the default instance rather than null when absent.
   */
  Runnable showTransitNetwork(MapTileRequest3 config);
}

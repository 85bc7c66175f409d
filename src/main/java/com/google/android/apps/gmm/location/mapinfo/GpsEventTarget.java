package com.google.android.apps.gmm.location.mapinfo;

/**
 * Target of subscription events in {@link NetworkLocationProvider} specific to
 * {@link GpsStatusEvent} events, and the {@link NetworkLocationProvider} parent
 * object.
 * 
 */
final class GpsEventTarget {

  /**
   * Handle the subscriber uses to update this provider's lowSignal flag from GPS events.
   */
  public final NetworkLocationProvider provider;

  GpsEventTarget(NetworkLocationProvider provider) {
    this.provider = provider;
  }

}

package com.google.android.apps.gmm.location.mapinfo;

/**
 * Target of subscription events in {@link NetworkLocationProvider} specific to
 * the map view, and the {@link NetworkLocationProvider} parent object.
 * 
 */
final class MapEventTarget {

  /**
   * Lets MapEventSubscriber set mapReady on this provider when tiles change.
   */
  public final NetworkLocationProvider provider;

  MapEventTarget(NetworkLocationProvider provider) {
    this.provider = provider;
  }

}

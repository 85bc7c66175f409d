/*
 * Holds an event bus and a hotel marker manager, both received at construction and exposed
 * unchanged as public final fields for callers to read.
 */
package com.google.android.apps.gmm.search.session;

import com.google.android.apps.gmm.hotels.markers.HotelMarkerManager;
import com.google.android.apps.gmm.shared.events.EventBus;

public final class HotelSearchFactory {
  public final EventBus sharedConfig;
  public final HotelMarkerManager hotelsConfig;

  @f.b.a_2
  public HotelSearchFactory(
      EventBus sharedConfig,
      HotelMarkerManager hotelsConfig) {
    this.sharedConfig = sharedConfig;
    this.hotelsConfig = hotelsConfig;
  }
}

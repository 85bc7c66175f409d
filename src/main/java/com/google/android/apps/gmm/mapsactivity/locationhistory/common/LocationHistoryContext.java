/*
 * Holds the injected ClockProvider in one final field for code that takes this context.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.cache.ClockProvider;

public final class LocationHistoryContext {
  public final ClockProvider controller;

  @f.b.a_2
  public LocationHistoryContext(ClockProvider controller) {
    this.controller = controller;
  }
}

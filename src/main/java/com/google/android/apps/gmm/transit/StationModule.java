/*
 * Takes a ClockProvider at construction but keeps no state and has no behaviour.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.cache.ClockProvider;

public final class StationModule {

  @f.b.a_2
  public StationModule(ClockProvider storageProvider) {}
}

/*
 * Holds timestamps, the last location fix and a fix flag for navigation location tracking, plus
 * the navigation parameters and clock taken at construction. Its fields are public and are written
 * directly by other classes.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.time.Clock;

/**
 * Mutable location state; its timestamps are reset by {@link ProjectionStateSubscriber}.
 */
public final class NavigationLocationState implements LocationEventMarker {
  public final RequestQueue navigationParameters;
  public final Clock clock;

  public NavigationLocationState(ServerParameters serverParameters, Clock clock) {
    this.navigationParameters = serverParameters.getNavigationParameters();
    this.clock = clock;
  }

  /**
   * Long.MIN_VALUE means no time has been recorded; the other three timestamps use the same
   * marker.
   */
  public long lastGpsTimeMs = Long.MIN_VALUE;

  public long projectedModeStartMs = Long.MIN_VALUE;

  public long wearableStartMs = Long.MIN_VALUE;

  public long lastNavUpdateMs = Long.MIN_VALUE;

  public LocationFix lastLocation;

  public boolean hasFix;
}

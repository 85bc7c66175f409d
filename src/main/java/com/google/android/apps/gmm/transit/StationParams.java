/*
 * Bundles five dependencies from the constructor into public final fields, so callers read them
 * directly and nothing is derived or checked.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.transit.notification.TransitAppContext;
import com.google.android.apps.gmm.transit.notification.TransitNotificationBuilder;
import com.google.android.libraries.time.Clock;

/**
 * Holds the dependencies used for handling nearby and in-transit stations.
 */
public final class StationParams {
  public final TransitNotificationBuilder stationState;
  public final TransitAppContext trigger;
  public final Clock clock;
  public final ServerParameters configProvider;
  public final TransitNotificationsConfig stationProvider;

  /**
   * Each argument is stored as given, without a null check, so a null only shows up when a caller
   * uses that field.
   */
  @f.b.a_2
  public StationParams(TransitNotificationBuilder state, TransitAppContext trigger,
      Clock clock, ServerParameters params,
      TransitNotificationsConfig transitNotificationsConfig) {
    this.stationState = state;
    this.trigger = trigger;
    this.clock = clock;
    this.configProvider = params;
    this.stationProvider = transitNotificationsConfig;
  }
}

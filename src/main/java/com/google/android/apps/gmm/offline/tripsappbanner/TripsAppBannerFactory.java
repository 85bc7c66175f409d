/*
 * Holds the five providers that TripsAppBanner's shared dependencies come from: activity,
 * controller, prefs, event logger and server parameters. Each one is checked for null as the
 * factory is constructed, so a missing provider fails there, and the error message gives its
 * argument position.
 */
package com.google.android.apps.gmm.offline.tripsappbanner;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import f.provide.b_2;

public final class TripsAppBannerFactory {
  public final b_2<Activity> activityProvider;

  public final b_2<TripsAppBannerController> hostProvider;

  public final b_2<TripsAppBannerPrefs> componentsProvider;

  public final b_2<EventLogger> eventRecorderProvider;

  public final b_2<ServerParameters> configProvider;

  @f.b.a_2
  public TripsAppBannerFactory(
      b_2<Activity> activityProvider,
      b_2<TripsAppBannerController> hostProvider,
      b_2<TripsAppBannerPrefs> componentsProvider,
      b_2<EventLogger> eventRecorderProvider,
      b_2<ServerParameters> configProvider) {
    // Indices 1 to 5 follow the constructor's argument order, so the message tells which argument
    // was null, e.g. index 3 for componentsProvider.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.hostProvider = checkNotNull(hostProvider, 2);
    this.componentsProvider = checkNotNull(componentsProvider, 3);
    this.eventRecorderProvider = checkNotNull(eventRecorderProvider, 4);
    this.configProvider = checkNotNull(configProvider, 5);
  }

  /**
   * Returns its argument unchanged when it is not null; being generic, each field keeps its exact
   * provider type.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}

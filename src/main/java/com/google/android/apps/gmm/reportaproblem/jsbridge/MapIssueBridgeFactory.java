/*
 * Holds injected providers of the activity, clock provider and map camera. Each provider is
 * checked at construction, and a null one fails with a NullPointerException naming its argument
 * index.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import android.app.Activity;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.camera2.MapCamera;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory for creating {@link MapIssueBridge} objects. */
public final class MapIssueBridgeFactory {

  public final Provider<Activity> activityProvider;
  public final Provider<ClockProvider> controllerProvider;
  public final Provider<MapCamera> mapProvider;

  /** Constructor for {@link MapIssueBridgeFactory}. */
  @Inject
  public MapIssueBridgeFactory(Provider<Activity> activityProvider,
      Provider<ClockProvider> controllerProvider, Provider<MapCamera> mapProvider) {
    this.activityProvider = checkArgNotNull(activityProvider, 1);
    this.controllerProvider = checkArgNotNull(controllerProvider, 2);
    this.mapProvider = checkArgNotNull(mapProvider, 3);
  }

  /**
   * Returns arg unchanged when it is non-null. Otherwise it throws a NullPointerException whose
   * message ends with the 1-based index n; for example, a null mapProvider reports index 3.
   */
  static <T> T checkArgNotNull(T arg, int n) {
    if (arg != null) return arg;
    throw new NullPointerException(
        "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + n);
  }
}

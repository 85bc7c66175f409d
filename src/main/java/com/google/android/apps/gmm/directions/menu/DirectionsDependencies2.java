/*
 * Immutable holder that takes a NavParamsCallback, ServerParameters, ExecutorProvider and
 * LocationEngine in its constructor and exposes each as a public final field, so all four travel
 * together as one argument.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.mylocation.camera.api.LocationEngine;
import com.google.android.apps.gmm.navparams.api.NavParamsCallback;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

public final class DirectionsDependencies2 {
  /**
   * Field names do not follow the types: appContext holds the NavParamsCallback and networkClient
   * holds the ServerParameters.
   */
  public final NavParamsCallback appContext;
  public final ServerParameters networkClient;
  public final ExecutorProvider scheduler;
  public final LocationEngine myLocationService;

  public DirectionsDependencies2(NavParamsCallback navParamsCallback, ServerParameters parameters, ExecutorProvider executorProvider, LocationEngine locationEngine) {
    this.appContext = navParamsCallback;
    this.networkClient = parameters;
    this.scheduler = executorProvider;
    this.myLocationService = locationEngine;
  }
}

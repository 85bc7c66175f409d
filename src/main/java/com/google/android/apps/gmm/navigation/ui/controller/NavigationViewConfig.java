package com.google.android.apps.gmm.navigation.ui.controller;

import com.google.android.apps.gmm.directions.departure.DirectionsService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.Binder2;
import javax.inject.Inject;

/**
 * Dependencies for the navigation view.
 */
public final class NavigationViewConfig {


  /**
   * Provides access to the {@link DirectionsService}.
   */
  public final DirectionsService directionsService;

  /**
   * Provides access to different app-level executors.
   */
  public final ExecutorProvider threadConfig;

  /**
   * Binds navigation view model to layout instances.
   */
  public final Binder2 layoutBinder;

  /**
   * Constructs a new instance of this class.
   */
  @Inject
  public NavigationViewConfig(DirectionsService directionsSvc, ExecutorProvider threadConf,
      Binder2 binder) {
    // No null checks are made here, so a null dependency surfaces only when it is used.
    directionsService = directionsSvc;
    threadConfig = threadConf;
    layoutBinder = binder;
  }
}

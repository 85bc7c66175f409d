package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.utils.threading.DirectionsExecutorProvider;
import com.google.android.apps.gmm.shared.map.MapPositionController;

import javax.inject.Inject;

/**
 * Injectable holder for the transit directions fragment; the injected dependencies are not kept.
 */
public class DirectionsDependencies {

  /**
   * Injection must be able to supply all three arguments to build this holder, although none of
   * them is stored.
   */
  @Inject
  public DirectionsDependencies(
      com.google.android.libraries.curvular.dh viewFactory,
      MapPositionController mapPositionController,
      DirectionsExecutorProvider executorProvider) {}
}

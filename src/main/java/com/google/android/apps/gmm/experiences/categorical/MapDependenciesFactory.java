/*
 * Holds the injected providers for the MapController and the MapCamera. A null provider throws a
 * NullPointerException that gives argument index 1 or 2.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.model.MapController;

/** Holds the providers of an AutoFactory. */
public final class MapDependenciesFactory {

  public final f.b.b_2<MapController> mapProvider;
  public final f.b.b_2<MapCamera> viewportProvider;

  @f.b.a_2
  public MapDependenciesFactory(
      f.b.b_2<MapController> mapController,
      f.b.b_2<MapCamera> p2) {
    this.mapProvider = checkNotNull(mapController, 1);
    // Filled from the constructor's p2 argument, which is the MapCamera provider.
    this.viewportProvider = checkNotNull(p2, 2);
  }

  /**
   * Returns a non-null instance unchanged. The index only labels the exception message.
   */
  static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. "
              + "Argument index: "
              + argumentIndex);
    }
    return instance;
  }
}

package com.google.android.apps.gmm.place.attribution.api;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

/**
 * What the place menu's offline map item needs: the map whose camera gives the area, the executor
 * that posts {@link AttributionTask} and the offline maps entry point.
 */
public final class PlaceAttributionModel {
  public final MapController map;
  public final ExecutorProvider executor;
  public final OfflineProvider offline;

  public PlaceAttributionModel(
      MapController map, ExecutorProvider executor, OfflineProvider offline) {
    this.map = map;
    this.executor = executor;
    this.offline = offline;
  }
}

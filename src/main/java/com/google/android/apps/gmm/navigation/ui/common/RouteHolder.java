/*
 * Bundles the map controller with a directions SubscriberChain and a mutable active route polyline
 * that starts as null.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import com.google.android.apps.gmm.directions.state.model.SubscriberChain;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.camera.Polyline;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Holds the map controller, the directions model and the active route.
 */
public final class RouteHolder {
  public final MapController mapModel;
  public final SubscriberChain directionsModel;
  @Nullable
  public Polyline activeRoute = null;

  @Inject
  public RouteHolder(MapController mapModel, SubscriberChain directionsModel) {
    this.mapModel = mapModel;
    this.directionsModel = directionsModel;
  }

  /**
   * Builds its own directions model: the chain gets a LazySingleton around a MapDataSupplier,
   * which reads the map data provider's state when called.
   */
  public RouteHolder(MapController model) {
    mapModel = model;
    directionsModel =
        new SubscriberChain(
            new LazySingleton<>(
                new MapDataSupplier(mapModel)));
  }
}

/*
 * Produces a Runnable that applies the requested layer toggles and an optional camera target. Each
 * Optional is passed through unchanged. When the task runs, it reads the layer state from the
 * lazily resolved LayersController and animates the held MapController.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.externalinvocation.handlers.MapViewCallback;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.common.base.Optional;
import com.google.maps.geo.SegmentInfo;
import dagger.Lazy;
import javax.inject.Inject;

public final class LayerActionFactory implements MapViewCallback {

  public final MapController mapView;
  public final Lazy<LayersController> layersProvider;

  @Inject
  public LayerActionFactory(
      MapController mapView,
      Lazy<LayersController> layersProvider) {
    this.mapView = mapView;
    this.layersProvider = layersProvider;
  }

  @Override
  public Runnable showMapView(
      Optional<SegmentInfo> segmentInfo,
      Optional<Boolean> showTraffic,
      Optional<Boolean> showTransit,
      Optional<Boolean> showBicycle,
      Optional<Boolean> showSatellite) {
    // The task constructor takes segmentInfo last, unlike this method's parameter order.
    return new LayerActionTask(
        this, showTraffic, showTransit, showBicycle, showSatellite, segmentInfo);
  }
}

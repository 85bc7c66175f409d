package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.map.camera.animation.CameraAnimator;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.common.a.bb;
import com.google.maps.geo.SegmentInfo;

final class LayerActionTask implements Runnable {
  private final LayerActionFactory owner;
  private final bb<Boolean> showTraffic;
  private final bb<Boolean> showTransit;
  private final bb<Boolean> showBicycle;
  private final bb<Boolean> showSatellite;
  private final bb<SegmentInfo> segmentInfo;

  /**
   * Argument order differs from showMapView: the four layer flags come first and segmentInfo comes
   * last.
   */
  LayerActionTask(
      LayerActionFactory owner,
      bb<Boolean> showTraffic,
      bb<Boolean> showTransit,
      bb<Boolean> showBicycle,
      bb<Boolean> showSatellite,
      bb<SegmentInfo> segmentInfo) {
    this.owner = owner;
    this.showTraffic = showTraffic;
    this.showTransit = showTransit;
    this.showBicycle = showBicycle;
    this.showSatellite = showSatellite;
    this.segmentInfo = segmentInfo;
  }

  /**
   * Each value is applied only when its a() is true, so values that are not set leave the current
   * layer state unchanged.
   */
  @Override
  public void run() {
    LayerSet layersState = owner.layersProvider.get().getLayerSet();

    if (showTraffic.a()) {
      layersState.setSatelliteEnabled(showTraffic.b());
    }
    if (showTransit.a()) {
      layersState.setTrafficEnabled(showTransit.b().booleanValue());
    }
    if (showBicycle.a()) {
      layersState.setTransitEnabled(showBicycle.b());
    }
    if (showSatellite.a()) {
      layersState.setBicyclingEnabled(showSatellite.b());
    }
    // The camera moves last, after the layer changes, and only when segmentInfo.a() holds. It
    // animates to the position derived from segmentInfo.
    if (segmentInfo.a()) {
      CameraAnimator.animateTo(owner.mapView, CameraPosition.fromSegmentInfo(segmentInfo.b()));
    }
  }
}

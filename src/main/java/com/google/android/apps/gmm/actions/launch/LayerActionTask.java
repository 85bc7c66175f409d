/*
 * Applies each present Optional flag to the current LayerSet and, if a segment is given, animates
 * the camera to it. An absent value leaves that layer, or the camera, as it is.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.map.camera.animation.CameraAnimator;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.common.base.Optional;
import com.google.maps.geo.SegmentInfo;

final class LayerActionTask implements Runnable {
  private final LayerActionFactory owner;
  private final Optional<Boolean> showTraffic;
  private final Optional<Boolean> showTransit;
  private final Optional<Boolean> showBicycle;
  private final Optional<Boolean> showSatellite;
  private final Optional<SegmentInfo> segmentInfo;

  LayerActionTask(
      LayerActionFactory owner,
      Optional<Boolean> showTraffic,
      Optional<Boolean> showTransit,
      Optional<Boolean> showBicycle,
      Optional<Boolean> showSatellite,
      Optional<SegmentInfo> segmentInfo) {
    this.owner = owner;
    this.showTraffic = showTraffic;
    this.showTransit = showTransit;
    this.showBicycle = showBicycle;
    this.showSatellite = showSatellite;
    this.segmentInfo = segmentInfo;
  }

  @Override
  public void run() {
    // The layer set is fetched once per run, so every setter below acts on this same LayerSet
    // reference.
    LayerSet layersState = owner.layersProvider.get().getLayerSet();

    // Each flag is checked on its own; an absent Optional skips only its own setter.
    if (showTraffic.isPresent()) {
      layersState.setSatelliteEnabled(showTraffic.get());
    }
    if (showTransit.isPresent()) {
      layersState.setTrafficEnabled(showTransit.get().booleanValue());
    }
    if (showBicycle.isPresent()) {
      layersState.setTransitEnabled(showBicycle.get());
    }
    if (showSatellite.isPresent()) {
      layersState.setBicyclingEnabled(showSatellite.get());
    }
    // The camera moves after the layer changes, and only when a segment was supplied;
    // CameraPosition.fromSegmentInfo derives the target from it.
    if (segmentInfo.isPresent()) {
      CameraAnimator.animateTo(owner.mapView, CameraPosition.fromSegmentInfo(segmentInfo.get()));
    }
  }
}

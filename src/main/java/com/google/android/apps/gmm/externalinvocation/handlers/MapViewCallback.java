/*
 * Callback that MapViewResponseHandler uses to show the map; each Optional is absent when the
 * response leaves that setting unset.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.common.base.Optional;
import com.google.maps.geo.SegmentInfo;

/**
 * Callback for external invocation handlers.
 */
public interface MapViewCallback {

  Runnable showMapView(
      Optional<SegmentInfo> scene,
      Optional<Boolean> avoidTolls,
      Optional<Boolean> avoidHighways,
      Optional<Boolean> avoidFerries,
      Optional<Boolean> showIncidents
  );

}

package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.common.a.bb;
import com.google.maps.geo.SegmentInfo;

/**
 * Callback for external invocation handlers.
 */
public interface MapViewCallback {

  /**
   * Parameter order is fixed by MapViewResponseHandler, which passes isEnabled as showIncidents.
   */
  Runnable showMapView(
      bb<SegmentInfo> scene,
      bb<Boolean> avoidTolls,
      bb<Boolean> avoidHighways,
      bb<Boolean> avoidFerries,
      bb<Boolean> showIncidents
  );

}

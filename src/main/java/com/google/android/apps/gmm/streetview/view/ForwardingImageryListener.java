package com.google.android.apps.gmm.streetview.view;

import com.google.maps.geo.SegmentInfo;
import com.google.maps.gmm.render.photo.camera.ImageryListener;

/**
 * Forwards imagery events to the view's imagery listener, if one is set.
 */
final class ForwardingImageryListener implements ImageryListener {
  private final NavigablePanoView panoView;

  ForwardingImageryListener(NavigablePanoView panoView) {
    this.panoView = panoView;
  }

  @Override
  public final void onSegment(SegmentInfo segment) {
    // Read on every event, so changes to the listener take effect immediately. Events are dropped
    // while it is null.
    ImageryListener t = panoView.imageryListener;
    if (t != null) {
      t.onSegment(segment);
    }
  }
}

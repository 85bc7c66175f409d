/*
 * MapTask for MapPhase.ZOOM, built with the first overlay and keeping the second in endState.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.polyline2.OverlayBase;

final class ZoomTransitionTask extends MapTask {

  public final OverlayBase endState;

  ZoomTransitionTask(OverlayBase overlayBase, OverlayBase overlayBase2) {
    super(MapPhase.ZOOM, overlayBase);
    this.endState = overlayBase2;
  }
}

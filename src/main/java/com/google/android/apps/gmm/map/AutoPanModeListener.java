/*
 * Event callback that writes the manager's current auto-pan state into a logging event.
 * Boolean.TRUE.equals means a lastTrackingState still null, before any value is set, is logged as
 * false rather than throwing.
 */
package com.google.android.apps.gmm.map;

import com.google.android.apps.gmm.util.metrics.api.EventCallback;
import com.google.common.logging.b.l;
import com.google.common.logging.b.o;

final class AutoPanModeListener implements EventCallback {

  private final CameraStateSupplier cameraStateSupplier;

  AutoPanModeListener(CameraStateSupplier cameraStateSupplier) {
    this.cameraStateSupplier = cameraStateSupplier;
  }

  @Override
  public final void onAutoPanModeChanged(
      o builderForEventField) {
    boolean isAutoPanModeEnabled = Boolean.TRUE
        .equals(cameraStateSupplier.cameraManager.lastTrackingState);
    builderForEventField.G();
    l event = (l) builderForEventField.b_3;
    // Marks the auto-pan flag as present and stores its value.
    event.e |= 0x1000;
    event.c = isAutoPanModeEnabled;
  }

}

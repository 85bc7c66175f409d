package com.google.android.apps.gmm.gesture;

/**
 * An {@link AnimationCallback} to execute at the end of a {@link FlingAnimator}.
 */
final class FlingStateListener implements AnimationCallback {

  /** The controller holding the overlay and anchor state. */
  private final GestureController host;

  /** Creates a listener for the given controller. */
  FlingStateListener(GestureController host) {
    this.host = host;
  }

  @Override
  public void onUpdate() {
    // Runs only in passive or interactive mode; in any other mode the overlay is left as it is.
    if (host.contextProvider.isPassiveMode() || host.contextProvider.isInteractiveMode()) {
      host.pulseOverlay.fillTarget(host.anchor);
      if (host.anchor.routePoint == null) {
        PulseOverlay overlay = host.pulseOverlay;
        // The flags are set under the overlay lock, and while the overlay is animating the request
        // is also marked pending.
        synchronized (overlay.lock) {
          overlay.updateRequested = true;
          if (overlay.animating) {
            overlay.pendingUpdate = true;
          }
        }
      }

      if (host.anchor.point != null || host.anchor.routePoint != null) {
        // A world or route target exists.
        host.pulseOverlay.setSize(Detail.LARGE);
      } else {
        // With no target, passive mode always gets NONE; interactive mode gets SMALL only while
        // the map state is enabled.
        host.pulseOverlay.setSize(host.mapController.mapState.enabled
            && host.contextProvider.isInteractiveMode()
            ? Detail.SMALL
            : Detail.NONE);
      }
    }
  }
}

/*
 * Selection listener that sets the overlay's ready flag when run, switching attachTo to the
 * selection path.
 */
package com.google.android.apps.gmm.mylocation.marker;

final class ReadyFlagSetter implements Runnable {
  private final LocationIndicatorOverlay overlay;

  @Override
  public final void run() {
    overlay.ready = true;
  }

  ReadyFlagSetter(LocationIndicatorOverlay overlay) {
    this.overlay = overlay;
  }
}

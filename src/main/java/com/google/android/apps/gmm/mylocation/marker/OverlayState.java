/*
 * Pairs a LocationIconProvider with an enabled flag that callers may change after construction.
 */
package com.google.android.apps.gmm.mylocation.marker;

public final class OverlayState {
  public final LocationIconProvider layerFactory;

  public boolean enabled;

  public OverlayState(LocationIconProvider overlayFactory, boolean enabled) {
    this.layerFactory = overlayFactory;
    this.enabled = enabled;
  }
}

/*
 * Hands a worker's listener callbacks on to the overlay's listener, replacing each event argument
 * with the owning overlay.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.api.overlay.OverlayListener;

final class AreaCallbackForwarder implements OverlayListener {

  private final OverlayListener delegate;
  AreaCallbackForwarder(AbstractAreaOverlay owner, OverlayListener delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  private final AbstractAreaOverlay owner;

  @Override
  public final void onComplete() {
    this.delegate.onComplete();
  }

  @Override
  public final void onEvent(Object eventArgs) {
    // The worker's event argument is discarded, so the listener receives the overlay.
    this.delegate.onEvent(this.owner);
  }
}

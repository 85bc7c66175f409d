package com.google.android.apps.gmm.ads.placement.impl;

/**
 * Posted by onAdClosed to a background thread, after the overlays were released on the calling
 * thread.
 */
final class AdClearTask implements Runnable {
  /**
   * The presenter whose marker factory is flushed.
   */
  private final AdPresenter presenter;

  AdClearTask(AdPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    presenter.markerFactory.flushOverlays();
  }
}

package com.google.android.apps.gmm.base.layout;

/** Runnable to handle the callback once startup is complete. */
final class EnableOnStartupComplete implements Runnable {
  private final LayoutController controller;

  @Override
  public final void run() {
    // Once true, setState passes it to getAdjustedDelay when preparing.
    controller.startupComplete = true;
  }

  EnableOnStartupComplete(LayoutController _controller) {
    controller = _controller;
  }
}

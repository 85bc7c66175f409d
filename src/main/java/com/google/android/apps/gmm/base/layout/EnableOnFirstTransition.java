package com.google.android.apps.gmm.base.layout;

/** Runnable to handle the callback once the first transition is done. */
final class EnableOnFirstTransition implements Runnable {
  private final LayoutController controller;

  @Override
  public final void run() {
    // ShowCardRunnable refuses to show anything until this flag becomes true.
    controller.firstTransitionDone = true;
  }

  EnableOnFirstTransition(LayoutController _controller) {
    controller = _controller;
  }
}

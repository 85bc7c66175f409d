/*
 * End action of the slide-in half: clears the animating flag, then replays the one queued count
 * through setCount, which may start the next animation.
 */
package com.google.android.apps.gmm.base.views.animatedcounttextview;

final class PendingCountRunnable implements Runnable {

  private final AnimatedCountTextView view;

  PendingCountRunnable(AnimatedCountTextView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    AnimatedCountTextView view = this.view;
    view.animating = false;
    if (view.hasPendingCount) {
      view.hasPendingCount = false;
      view.setCount(view.pendingCount);
    }
  }

}

/*
 * Moves focus back to a container after its layout animations finish. Only the end of a transition
 * acts, and even then the focus request is posted to run later rather than made inside the
 * animation callback.
 */
package com.google.android.apps.gmm.car.uikit;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

/** Request focus for a container after it changes layout via LayoutTransition. */
public final class TransitionEndFocusListener implements LayoutTransition.TransitionListener {

  @Override
  public void startTransition(LayoutTransition transition, ViewGroup container,
      View view, int type) {
    // Do nothing.
  }

  /**
   * Runs once for each ended child animation, so one layout change can queue several focus
   * requests.
   */
  @Override
  public void endTransition(LayoutTransition transition, final ViewGroup container, View view,
      int type) {
    // Posting defers requestFocus to the container's message queue, so it runs after endTransition
    // returns.
    container.post(
        new Runnable() {
          @Override
          public void run() {
            container.requestFocus();
          }
        }
    );
  }
}

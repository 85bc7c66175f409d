/*
 * Removes the home draw listener from a view once the home layout state is settled. Before that it
 * leaves the listener registered, so the next draw posts this task again.
 */
package com.google.android.apps.gmm.home;

import android.view.View;
import android.view.ViewTreeObserver;

final class RemoveDrawListenerTask implements Runnable {
  private final ViewDrawListener listener;
  private final View view;

  @Override
  public final void run() {
    ViewDrawListener viewDrawListener = this.listener;
    View view2 = this.view;
    if (viewDrawListener.home.layoutState.isSettled()) {
      ViewTreeObserver viewTreeObserver = null;
      // A null view or observer means nothing is removed.
      if (view2 != null) {
        viewTreeObserver = view2.getViewTreeObserver();
      }
      if (viewTreeObserver != null) {
        viewTreeObserver.removeOnDrawListener(viewDrawListener);
      }
    }
  }

  RemoveDrawListenerTask(ViewDrawListener listener, View view) {
    this.listener = listener;
    this.view = view;
  }
}

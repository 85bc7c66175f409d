package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.view.View;

/**
 * Runnable that sets a View's visibility to {@link View#GONE}.
 */
final class HideViewRunnable implements Runnable {
  private final View view;

  HideViewRunnable(View view) {
    this.view = view;
  }

  @Override
  public void run() {
    // GONE, unlike INVISIBLE, also frees the view's layout space.
    view.setVisibility(View.GONE);
  }
}

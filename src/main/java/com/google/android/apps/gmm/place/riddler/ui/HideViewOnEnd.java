package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

/**
 * Hides the view supplied in the constructor.
 */
final class HideViewOnEnd implements Runnable {
  private final View view;

  HideViewOnEnd(View view) {
    this.view = view;
  }

  @Override
  public void run() {
    // GONE rather than INVISIBLE, so the view gives up its layout space.
    view.setVisibility(View.GONE);
  }
}

package com.google.android.apps.gmm.base.views.fivestar;

/** Hides the rating popup of a {@link FiveStarView}, if it still shows. */
final class DismissRunnable implements Runnable {
  private final FiveStarView view;

  DismissRunnable(FiveStarView view) {
    this.view = view;
  }

  @Override
  public void run() {
    if (view.popup.isShowing()) {
      view.popup.dismiss();
    }
  }
}

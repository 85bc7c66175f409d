/*
 * Hides the shared title view once the base listener reports success. The transitioner's title
 * view must be set, because ViewTransitioner's constructor does not null-check it.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

/**
 * Hides the title when the animation succeeds.
 */
final class CollapseCallback extends CancelAwareAnimatorListener {
  private final ViewTransitioner transitioner;

  CollapseCallback(ViewTransitioner transitioner) {
    this.transitioner = transitioner;
  }

  @Override
  public final void onAnimationSuccess() {
    transitioner.uiController.setTitleVisible(false);
  }
}

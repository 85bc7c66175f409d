package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.view.View;

/**
 * Sets the view alpha to 0 when the animation succeeds.
 */
public final class HideViewCallback extends CancelAwareAnimatorListener {
  private final View view;

  public HideViewCallback(View view) {
    this.view = view;
  }

  @Override
  public final void onAnimationSuccess() {
    // A null view is allowed; success then does nothing.
    if (view != null) {
      view.setAlpha(0.0f);
    }
  }
}

/*
 * Visibility listener that hides the given view with View.GONE (8), ignoring the visibility flag
 * it receives.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class HideViewAnimator implements ViewVisibilityListener {
  HideViewAnimator() {}

  @Override
  public final void onViewChanged(View view, boolean visibility) {
    view.setVisibility(8);
  }
}

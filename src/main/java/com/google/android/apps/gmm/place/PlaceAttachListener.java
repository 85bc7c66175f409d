/*
 * Ties the place page controller's saved state and the fragment's viewAttached flag to whether the
 * view is attached to a window.
 */
package com.google.android.apps.gmm.place;

import android.view.View;

final class PlaceAttachListener implements View.OnAttachStateChangeListener {
  private final PlaceSheetFragment fragment;

  PlaceAttachListener(PlaceSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onViewAttachedToWindow(View paramView) {
    this.fragment.placePageController.restoreState();
    // State is restored before the flag becomes true, and on detach the flag becomes false before
    // state is saved.
    this.fragment.viewAttached = true;
  }

  @Override
  public void onViewDetachedFromWindow(View paramView) {
    this.fragment.viewAttached = false;
    this.fragment.placePageController.saveState();
  }
}

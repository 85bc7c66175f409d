/*
 * View-bound callback that asks the cards' action callbacks to show the place sheet each time a
 * view is bound. This happens only if the listener was created with a non-null place and the cards
 * have actions set; the place serves purely as that presence check.
 */
package com.google.android.apps.gmm.navigation.ui.arrival;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

/**
 * Shows the place sheet when a place is set.
 */
final class ArrivalViewListener implements ViewModelViewCallback {

  private final Place listener;
  private final ArrivalCards model;

  ArrivalViewListener(ArrivalCards model, Place listener) {
    this.model = model;
    this.listener = listener;
  }

  @Override
  public void onViewBound(ViewModel viewModel, View view) {
    if (listener != null) {
      if (model.actions != null) {
        model.actions.showPlaceSheet();
      }
    }
  }
}

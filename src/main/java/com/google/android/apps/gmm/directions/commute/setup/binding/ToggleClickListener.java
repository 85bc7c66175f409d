/*
 * Click callback that flips departureMode on its CommuteTimesModel, ignoring the clicked view and
 * model.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class ToggleClickListener implements ViewModelViewCallback {

  private final CommuteTimesModel owner;

  ToggleClickListener(CommuteTimesModel commuteTimesModel) {
    owner = commuteTimesModel;
  }

  @Override
  public final void callWithView(ViewModel model, View view) {
    owner.departureMode = !owner.departureMode;
    DefaultBase viewFactory = owner.viewFactory;
    // Unbinds only after the flag has changed, so the model's state is already updated when the
    // unbind happens.
    CurvularViews.unbind(owner);
  }
}

/*
 * Click callback for the save action; it ignores the clicked view and model and runs its
 * CommuteTimesModel's doneAction.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class RunnableClickListener implements ViewModelViewCallback {

  private final CommuteTimesModel owner;

  RunnableClickListener(CommuteTimesModel commuteTimesModel) {
    owner = commuteTimesModel;
  }

  @Override
  public final void callWithView(ViewModel model, View view) {
    owner.doneAction.run();
  }
}

/*
 * Runnable that builds the participant list from the accounts returned by the view model's
 * AccountManager2, using ParticipantItemFunction, then schedules CurvularViews.unbind of the view
 * model on callbackExecutor.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.c.ii;

final class LoadParticipantsRunnable implements Runnable {
  private final PlanParticipantsViewModel viewModel;

  @Override
  public final void run() {
    viewModel.participants = ii.a(
        viewModel.loginProvider.get().getAccounts(), new ParticipantItemFunction(viewModel));
    viewModel.callbackExecutor.execute(
        () -> CurvularViews.unbind(viewModel));
  }

  LoadParticipantsRunnable(PlanParticipantsViewModel viewModel) {
    this.viewModel = viewModel;
  }
}

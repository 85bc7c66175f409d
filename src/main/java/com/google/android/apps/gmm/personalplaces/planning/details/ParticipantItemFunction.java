/*
 * Function that turns each AccountId given by LoadParticipantsRunnable into a participant item
 * through the view model's itemFactory, passing the view model along.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.ao;

final class ParticipantItemFunction implements ao {
  private final PlanParticipantsViewModel viewModel;

  @Override
  public final Object a(Object input) {
    AccountId account = (AccountId) input;
    return viewModel.itemFactory.create(viewModel, account);
  }

  ParticipantItemFunction(PlanParticipantsViewModel viewModel) {
    this.viewModel = viewModel;
  }
}

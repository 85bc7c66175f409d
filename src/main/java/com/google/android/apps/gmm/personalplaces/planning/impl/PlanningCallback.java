/*
 * Handles the outcome of the plan future that PlanningPresenter.setPlanAnimated starts. On success
 * it opens PlanningEditDialogFragment when no account is selected or the loaded list lacks that
 * account. On failure it hides the shortlist view through the presenter.
 */
package com.google.android.apps.gmm.personalplaces.planning.impl;

import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningEditDialogFragment;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.entity.Leg;

final class PlanningCallback implements FutureCallback {
  private final PlanningPresenter presenter;

  PlanningCallback(PlanningPresenter presenter, Leg leg) {
    this.presenter = presenter;
  }

  @Override
  public final void onSuccess(Object obj) {
    PlanningList result = (PlanningList) obj;
    AccountId currentAccount = presenter.loginManagerProvider.get().getSelectedAccount();
    // A null selected account short-circuits, so hasAccount is never called with null.
    if (currentAccount == null || !result.hasAccount(currentAccount)) {
      PlanningEditDialogFragment editDialogFragment = 
          new PlanningEditDialogFragment();
      presenter.navigator.showFragment(editDialogFragment, editDialogFragment.getFragmentType());
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    presenter.onHidden();
  }
}

/*
 * Pairs with PlanDetailViewModel: the Throwable method shows the delete-plan failure message
 * through the presenter, while a_ clears the manager's plan and calls exitPlan on the presenter's
 * planController.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.maps.R;
import com.google.common.util.a.bj;

final class DeletePlanCallback implements bj {
  private final PlanDetailViewModel presenter;

  DeletePlanCallback(PlanDetailViewModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void a(Throwable error) {
    this.presenter.showError(R.string.HEADER_OVERFLOW_MENU_DELETE_PLAN_FAILURE);
  }

  @Override
  public final void a_(Object obj) {
    // The plan is set to absent before exitPlan runs, so the manager already holds no plan when
    // the exit happens.
    this.presenter.planManager.onPlanChanged((com.google.common.base.Optional) com.google.common.base.Optional.absent());
    this.presenter.planController.exitPlan();
  }
}

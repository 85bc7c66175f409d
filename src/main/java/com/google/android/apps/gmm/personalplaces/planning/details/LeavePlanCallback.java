/*
 * Pairs with PlanDetailViewModel: the Throwable method shows the leave-plan failure message, while
 * a_ sets the manager's plan to absent and then calls exitPlan on the presenter's planController.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.maps.R;
import com.google.common.util.a.bj;

final class LeavePlanCallback implements bj {
  private final PlanDetailViewModel presenter;

  LeavePlanCallback(PlanDetailViewModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void a(Throwable error) {
    this.presenter.showError(R.string.HEADER_OVERFLOW_MENU_LEAVE_PLAN_FAILURE);
  }

  @Override
  public final void a_(Object obj) {
    // The plan is cleared before exitPlan, so the manager holds no plan when the exit runs.
    this.presenter.planManager.onPlanChanged((com.google.common.base.Optional) com.google.common.base.Optional.absent());
    this.presenter.planController.exitPlan();
  }
}

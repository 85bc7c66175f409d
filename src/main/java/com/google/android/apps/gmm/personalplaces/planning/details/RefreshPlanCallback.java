/*
 * The Throwable method shows the refresh-plan failure string through the presenter's showError; a_
 * ignores its argument and does nothing.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.maps.R;
import com.google.common.util.a.bj;

final class RefreshPlanCallback implements bj {
  private final PlanDetailViewModel presenter;

  RefreshPlanCallback(PlanDetailViewModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void a(Throwable error) {
    this.presenter.showError(R.string.HEADER_OVERFLOW_MENU_REFRESH_PLAN_FAILURE);
  }

  @Override
  public final void a_(Object obj) {
  }
}

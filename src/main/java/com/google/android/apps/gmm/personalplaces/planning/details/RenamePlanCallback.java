/*
 * Closes the presenter's progress dialog in both methods, and the Throwable method then also shows
 * the rename-plan failure message.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.app.ProgressDialog;

import com.google.android.apps.maps.R;
import com.google.common.util.a.bj;

final class RenamePlanCallback implements bj {
  private final PlanDetailViewModel presenter;

  RenamePlanCallback(PlanDetailViewModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void a(Throwable error) {
    PlanDetailViewModel presenter = this.presenter;
    // The field is set to null after dismissing, so a later call of either method finds no dialog
    // and does not dismiss it again.
    if (presenter.progressDialog != null) {
      presenter.progressDialog.dismiss();
      presenter.progressDialog = null;
    }
    this.presenter.showError(R.string.HEADER_OVERFLOW_MENU_RENAME_PLAN_FAILURE);
  }

  @Override
  public final void a_(Object obj) {
    PlanDetailViewModel presenter = this.presenter;
    ProgressDialog progressDialog = presenter.progressDialog;
    if (progressDialog != null) {
      progressDialog.dismiss();
      presenter.progressDialog = null;
    }
  }
}

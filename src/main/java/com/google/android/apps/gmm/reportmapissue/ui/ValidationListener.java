/*
 * On completion, recomputes whether the page's action model is enabled and passes the model to
 * CurvularViews.unbind.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.reportmapissue.model2.IssueDismissListener;
import com.google.android.libraries.curvular.CurvularViews;

final class ValidationListener implements IssueDismissListener {

  private final ReportMapIssuePage page;

  ValidationListener(ReportMapIssuePage r) {
    this.page = r;
  }

  @Override
  public void onCompleted() {
    // && short-circuits, so isSubmitEnabled is not called when isFormValid(false) returns false.
    page.actionModel.enabled = page.isFormValid(false) && page.isSubmitEnabled();
    CurvularViews.unbind(page.actionModel);
  }
}

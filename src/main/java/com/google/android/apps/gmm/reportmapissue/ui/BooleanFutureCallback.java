/*
 * Relays a boolean future's outcome to the page's onCheckResult: success passes the value through,
 * and a failure that is a MapIssueRequest reports false.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequest;
import com.google.common.util.a.bj;

final class BooleanFutureCallback implements bj {
  private final ReportMapIssuePage page;

  BooleanFutureCallback(ReportMapIssuePage r) {
    this.page = r;
  }

  @Override
  public void a_(Object result) {
    this.page.onCheckResult((Boolean) result);
  }

  @Override
  public void a(Throwable t) {
    // Any other throwable is dropped, so the page is not told of it.
    if (t instanceof MapIssueRequest) {
      this.page.onCheckResult(Boolean.valueOf(false));
    }
  }

}

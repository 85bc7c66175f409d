/*
 * Callback that passes the page to CurvularViews.unbind and then runs the callback held in
 * refreshHolder at that moment, if any.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.libraries.curvular.Callback2;
import com.google.android.libraries.curvular.CurvularViews;

final class ChainedRefreshListener implements Callback2 {

  private final ReportMapIssuePage page;

  ChainedRefreshListener(ReportMapIssuePage r) {
    this.page = r;
  }

  @Override
  public void execute() {
    CurvularViews.unbind(page);
    // The holder is read on each execute, so a callback set after this object was built is still
    // run.
    if (page.refreshHolder.callback != null) {
      page.refreshHolder.callback.execute();
    }
  }
}

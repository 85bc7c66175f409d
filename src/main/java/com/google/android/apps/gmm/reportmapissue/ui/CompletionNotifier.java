/*
 * Callback that, only while page.fragment.aF is true, runs the callback held in updateHolder, if
 * any, and then calls fragment.G().
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.libraries.curvular.Callback2;

final class CompletionNotifier implements Callback2 {
  private final ReportMapIssuePage page;

  CompletionNotifier(ReportMapIssuePage r) {
    this.page = r;
  }

  @Override
  public void execute() {
    if (page.fragment.aF) {
      if (page.updateHolder.callback != null) {
        page.updateHolder.callback.execute();
      }
      page.fragment.G();
    }
  }
}

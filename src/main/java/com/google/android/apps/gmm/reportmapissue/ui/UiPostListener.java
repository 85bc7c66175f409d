/*
 * Callback that, only while fragment.aF is true, hides the keyboard and hands hideKeyboard a
 * UiPostRunnable built around this listener.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.views.util.KeyboardUtil;
import com.google.android.libraries.curvular.Callback2;

final class UiPostListener implements Callback2 {
  public final ReportMapIssuePage page;

  UiPostListener(ReportMapIssuePage r) {
    this.page = r;
  }

  @Override
  public void execute() {
    if (page.fragment.aF) {
      KeyboardUtil.hideKeyboard(page.context, new UiPostRunnable(this));
    }
  }
}

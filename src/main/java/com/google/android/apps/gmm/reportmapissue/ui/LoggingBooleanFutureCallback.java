/*
 * Relays a boolean future's outcome to the page's onLoadResult: success unboxes the value, while
 * any failure is reported through Logger wrapped in a RuntimeException and then treated as false.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.util.a.bj;

final class LoggingBooleanFutureCallback implements bj {
  private final ReportMapIssuePage page;

  LoggingBooleanFutureCallback(ReportMapIssuePage r) {
    this.page = r;
  }

  @Override
  public void a_(Object result) {
    this.page.onLoadResult(((Boolean) result).booleanValue());
  }

  @Override
  public void a(Throwable t) {
    Logger.report((new RuntimeException(t)));
    this.page.onLoadResult(false);
  }
}

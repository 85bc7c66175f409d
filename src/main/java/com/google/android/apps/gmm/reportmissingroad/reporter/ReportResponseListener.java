/*
 * Adapter that passes a finished report RPC's response to the owning reporter's result handler and
 * ignores the request.
 */
package com.google.android.apps.gmm.reportmissingroad.reporter;

import com.google.ag.df;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ResponseCallback;
import com.google.au.proto.report.ReportResponse;

import javax.annotation.Nullable;

/**
 * Forwards responses to the reporter's result handler.
 */
final class ReportResponseListener implements ResponseCallback {

  private final MissingRoadReporter reporter;

  ReportResponseListener(MissingRoadReporter reporter) {
    this.reporter = reporter;
  }

  /**
   * The response is cast to ReportResponse; a null response reaches the handler as null.
   */
  @Override
  public final void onResult(df request, @Nullable df response) {
    reporter.resultHandler.onResponse((ReportResponse) response);
  }
}

package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.au.proto.api.ReportSubmissionResponse;

/** Called asynchronously once RAP report response was received from server. */
public interface ReportListener {
  /**
   * response is null when the request failed.
   */
  void onReportSubmitted(@f.a.a_2 ReportSubmissionResponse response, boolean showSuccess);
}

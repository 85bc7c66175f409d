/*
 * Retry action that resubmits the same ReportRequest through SubmissionSender with the same flag,
 * passing a new RetrySubmission with the same three values as the next action, so every attempt
 * can be retried again.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueAction;
import com.google.au.proto.ReportRequest;

public final class RetrySubmission
  implements ReportMapIssueAction
{
  private final SubmissionSender sender;
  private final ReportRequest request;
  private final boolean retryFlag;
  
  @Override
  public final void perform()
  {
    SubmissionSender submissionSender = this.sender;
    ReportRequest reportRequest = this.request;
    boolean bool = this.retryFlag;
    submissionSender.submitRequest(reportRequest, bool, new RetrySubmission(submissionSender, reportRequest, bool));
  }
  
  public RetrySubmission(SubmissionSender sender, ReportRequest request, boolean retryFlag)
  {
    this.sender = sender;
    this.request = request;
    this.retryFlag = retryFlag;
  }
}

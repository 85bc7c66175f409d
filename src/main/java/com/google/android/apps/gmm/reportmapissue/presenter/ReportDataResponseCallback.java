/*
 * Handles the reply to a report-data-problem request by passing it to the listener held by the
 * SubmissionSender. A reply counts as success only when it is non-null and its status resolves to
 * SUCCESS. A null reply or any other status goes to onReportFailed with the retry action. Nothing
 * is passed on when the listener reports that dialogs cannot be shown.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import com.google.ag.df;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ResponseCallback;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueAction;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueListener;
import com.google.protos.maps.api.ReportDataProblemResponse;
import com.google.protos.maps.api.ResponseStatus;

final class ReportDataResponseCallback implements ResponseCallback {
   private final SubmissionSender controller;
   private final ReportMapIssueAction retryAction;
   /**
    * Passed to onReportSucceeded, where the view uses it to decide whether to build an operation.
    */
   private final boolean canRetry;


   ReportDataResponseCallback(SubmissionSender controller, ReportMapIssueAction retryAction, boolean canRetry) {
      this.controller = controller;
      this.retryAction = retryAction;
      this.canRetry = canRetry;
   }

   @Override
   public final void onResult(df request, df response) {
      SubmissionSender sender = this.controller;
      ReportMapIssueAction action = this.retryAction;
      boolean retry = this.canRetry;
      ReportDataProblemResponse result = (ReportDataProblemResponse)response;
      ReportMapIssueListener listener = sender.reportStore;
      if(listener == null) {
         throw new NullPointerException(String.valueOf("onReceiveReportDataProblemResponse was called before setListener"));
      } else {
         if(listener.canShowDialogs()) {
            if(result != null) {
               int status = ResponseStatus.forNumber(result.status);
               // A status of 0 is read as UNKNOWN_STATUS, which counts as failure.
               if((status == 0?ResponseStatus.UNKNOWN_STATUS:status) == ResponseStatus.SUCCESS) {
                  listener.onReportSucceeded(result, retry);
                  return;
               }
            }

            listener.onReportFailed(result, action);
         }

      }
   }
}

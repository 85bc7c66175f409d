/*
 * Shows report feedback on an Activity: an offline message, a progress dialog while sending, a
 * retry dialog on failure and, on success, a pending request handed to the navigator. The
 * progressDialog field is shared state. showProgress creates it once and reuses it, and both
 * result callbacks dismiss it and set it to null. Dialogs appear only while canShowDialogs is
 * true, which reads isActive on the injected AccountManager2.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.views.common.ChartPadding;
import com.google.android.apps.gmm.base.views.common.ViewController;
import com.google.android.apps.gmm.dialog.NetworkErrorDialogs;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueAction;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueListener;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.maps.R;
import com.google.maps.fuel.Operation;
import com.google.protos.maps.api.ReportDataProblemResponse;
import com.google.protos.maps.api.ResponseStatus;

import javax.inject.Inject;

public class ReportMapIssueView implements ReportMapIssueListener {
   private final Activity activity;
   private final AccountManager2 networkState;
   private final ReportMapIssueNavigator submitter;
   public ProgressDialog progressDialog;


   @Inject
   public ReportMapIssueView(Activity activity, AccountManager2 networkState, ReportMapIssueNavigator submitter, ViewController viewController) {
      this.activity = activity;
      this.networkState = networkState;
      this.submitter = submitter;
   }

   @Override
   public final void showOfflineMessage() {
      ChartPadding.showMessage(this.activity, R.string.REPORT_A_PROBLEM, R.string.RMI_NOT_AVAILABLE_OFFLINE);
   }

   @Override
   public void onReportFailed(ReportDataProblemResponse response, ReportMapIssueAction retryAction) {
      if(this.progressDialog != null) {
         this.progressDialog.dismiss();
         this.progressDialog = null;
      }

      // Some failure statuses are handled without showing the retry dialog.
      if(response != null) {
         int status = ResponseStatus.forNumber(response.status);
         if((status == 0?ResponseStatus.UNKNOWN_STATUS:status) == ResponseStatus.SILENT_FAILURE) {
            return;
         }
      }

      if(this.canShowDialogs()) {
         NetworkErrorDialogs.showNetworkError(this.activity, new ConfirmClickListener(this, retryAction), null);
      }

   }

   @Override
   public final void showSendingProgress() {
      this.showProgress(R.string.SENDING);
   }

   @Override
   public boolean canShowDialogs() {
      return this.networkState.isActive();
   }

   /**
    * The message is set only when the dialog is first created. A later call with a different
    * messageId keeps the old text until a result callback clears the dialog.
    */
   public final void showProgress(int messageId) {
      if(this.canShowDialogs()) {
         if(this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this.activity, 0);
            this.progressDialog.setMessage(this.activity.getString(messageId));
         }

         if(!this.progressDialog.isShowing()) {
            this.progressDialog.show();
         }
      }

   }

   @Override
   public void onReportSucceeded(ReportDataProblemResponse response, boolean buildOperation) {
      if(this.progressDialog != null) {
         this.progressDialog.dismiss();
         this.progressDialog = null;
      }

      Operation operation = null;
      if(buildOperation) {
         operation = this.submitter.buildRequestForRoute(response);
      }

      this.submitter.setPendingRequest(operation);
   }
}

/*
 * Cache listener that receives a loaded place, passes it to the presenter's feature selection, and
 * then dismisses the progress dialog it was created with.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.Listener;

final class ResponseDismissCallback implements Listener {
  private final ReportMapIssueFragment2 presenter;
  private final ProgressDialog progressDialog;

  ResponseDismissCallback(ReportMapIssueFragment2 presenter, ProgressDialog progressDialog) {
    this.presenter = presenter;
    this.progressDialog = progressDialog;
  }

  @Override
  public final void onResult(Object result) {
    ReportMapIssueFragment2 presenter = this.presenter;
    ProgressDialog progressDialog = this.progressDialog;
    // The result must be a Place. The dialog is dismissed only after onFeatureSelected returns, so
    // an exception there leaves the dialog showing.
    presenter.onFeatureSelected((Place)result);
    progressDialog.dismiss();
  }
}

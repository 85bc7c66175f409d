/*
 * When a dialog is canceled, aborts the presenter's pending RPC if one exists, cancels all place
 * loads and clears the selected point.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.DialogInterface;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;

final class RequestCancelListener implements DialogInterface.OnCancelListener {
  private final ReportMapIssueFragment2 presenter;

  RequestCancelListener(ReportMapIssueFragment2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    ReportMapIssueFragment2 presenter = this.presenter;
    RpcCall rpcCall = presenter.pendingRequest;
    // The pending request is null when nothing is in flight. The place loader and the selected
    // point are reset in either case.
    if (rpcCall != null) {
      rpcCall.cancel();
    }
    presenter.placeLoader.cancelAll();
    presenter.selectedPoint = null;
  }
}

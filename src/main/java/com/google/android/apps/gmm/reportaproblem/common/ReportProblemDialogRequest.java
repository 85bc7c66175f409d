/*
 * Runs a location request behind a progress dialog and shows an error dialog when the result is
 * not used. sendRequest shows the dialog, builds a LocationRequest2 from the map's legacy tile
 * info, cancels any earlier pending call, then dispatches with this object as callback. onResult
 * hides the dialog and offers the response to the stored handler. A null response, a missing
 * handler or a handler returning false all lead to a NotSupportedFragment carrying errorMessage.
 */
package com.google.android.apps.gmm.reportaproblem.common;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.s;

import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.reportaproblem.common.dialogs.NotSupportedFragment;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ResponseCallback;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.maps.R;
import com.google.maps.geo.SegmentInfo;
import com.google.au.proto.ApxListResponse;
import com.google.au.proto.LocationRequest2;
import com.google.au.proto.LocationRequestBuilder;
import javax.annotation.Nullable;

/**
 * Sends a request while showing a progress dialog, and shows an error dialog when the
 * response is missing or not handled.
 */
public final class ReportProblemDialogRequest implements DialogInterface.OnCancelListener, ResponseCallback {
  /**
   * Handle of the latest dispatched call, used by onCancel and cancelRequest.
   */
  @Nullable private RpcCall pendingRequest;
  private final RpcDispatcher requestFactory;
  private final s fragmentManager;
  private final String errorMessage;
  private final MapController mapState;
  /**
   * Created on the first sendRequest and reused after that; onResult only hides it, and only
   * cancelRequest sets it back to null.
   */
  @Nullable private ProgressDialog progressDialog;
  /**
   * Cleared once a non-null response is offered, so a handler sees at most one response; a null
   * response leaves it set.
   */
  @Nullable private ReportResponseHandler callback;

  public ReportProblemDialogRequest(
      s fragmentManager, String errorMessage, MapController mapState,
      RpcDispatcher rpcDispatcher) {
    this.fragmentManager = fragmentManager;
    this.errorMessage = errorMessage;
    this.mapState = mapState;
    this.requestFactory = rpcDispatcher;
  }

  /**
   * Runs when the progress dialog is cancelled, so only the call needs cancelling here.
   */
  @Override
  public void onCancel(DialogInterface dialog) {
    if (this.pendingRequest != null) {
      this.pendingRequest.cancel();
    }
  }

  /**
   * Clearing the dialog field makes the next sendRequest build a new dialog.
   */
  public void cancelRequest() {
    if (this.pendingRequest != null) {
      this.pendingRequest.cancel();
    }
    if (this.progressDialog != null) {
      this.progressDialog.cancel();
      this.progressDialog = null;
    }
  }

  public void sendRequest(ReportResponseHandler cb) {
    if (this.progressDialog == null) {
      this.progressDialog = new ProgressDialog(this.fragmentManager, 0);
      this.progressDialog.setMessage(this.fragmentManager.getString(R.string.VIEWPORT_CHECK_WAIT));
      this.progressDialog.setOnCancelListener(this);
    }

    ProgressDialog progressDialog = this.progressDialog;
    progressDialog.show();
    LocationRequestBuilder requestBuilder =
        (LocationRequestBuilder) LocationRequest2.DEFAULT_INSTANCE.a(br.e, null);
    // With no tile info the request keeps the default instance's contents.
    if (this.mapState.getLegacyTileInfo() != null) {
      SegmentInfo mapTileInfo = this.mapState.getLegacyTileInfo();
      requestBuilder.G();
      LocationRequest2 request = (LocationRequest2) requestBuilder.b_3;
      if (mapTileInfo == null) {
        throw new NullPointerException();
      }
      request.location = mapTileInfo;
      request.type |= 1;
    }

    // The earlier call is cancelled before its handle is overwritten, after which onCancel and
    // cancelRequest could no longer reach it.
    if (this.pendingRequest != null) {
      this.pendingRequest.cancel();
    }
    this.pendingRequest = this.requestFactory
        .sendRequestWithHandle((LocationRequest2) requestBuilder.L(), this);
    this.callback = cb;
  }

  @Override
  public void onResult(df request, @Nullable df response) {
    ApxListResponse apxResponse = (ApxListResponse) response;
    ProgressDialog progressDialog = this.progressDialog;
    if (progressDialog != null) {
      progressDialog.hide();
    }
    // Example: a handler returning true ends here with no error dialog; one returning false, or a
    // null response, falls through to it.
    if (apxResponse != null && this.callback != null) {
      boolean handled = this.callback.handleResponse(apxResponse);
      this.callback = null;
      if (handled) {
        return;
      }
    }

    String errorMessage = this.errorMessage;
    NotSupportedFragment messageFragment = new NotSupportedFragment();
    Bundle messageArgs = new Bundle();
    messageArgs.putString("errorMessage", errorMessage);
    messageFragment.f(messageArgs);
    messageFragment.show2(this.fragmentManager);
  }
}

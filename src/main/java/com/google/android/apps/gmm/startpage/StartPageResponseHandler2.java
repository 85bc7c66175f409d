/*
 * Turns the outcome of one start page RPC into the completion or cancellation of its
 * StartPageRequest. A failure becomes either a cancel or a completion with the error's code. A
 * success stores the response on the request and turns the summary status into a null or non-null
 * NetworkError. For an invalid auth token it also asks the account manager to re-select the
 * account.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.startpage.cache.StartPageRequest;
import com.google.ah.messages.ReportBatch;
import com.google.ah.messages.ReportMode;
import com.google.responses.proto.RouteResponse;
import dagger.Lazy;

/**
 * Passes the server's response or error on to the start page request.
 */
final class StartPageResponseHandler2 implements RpcCallback {

  /**
   * The request this RPC serves; every outcome ends in its cancel or its onRequestComplete.
   */
  private final StartPageRequest request;
  /** Used to re-select the account after an invalid auth token. */
  private final Lazy<AccountManager2> loginProvider;

  StartPageResponseHandler2(StartPageRequest request, Lazy<AccountManager2> loginProvider) {
    this.request = request;
    this.loginProvider = loginProvider;
  }

  @Override
  public final void onFailure(NetRequest netRequest, RequestError requestError) {
    // Cancellation goes through request.cancel, not onRequestComplete.
    if (requestError.equals(RequestError.CANCELED)) {
      request.cancel();
    } else {
      NetworkError error = requestError.errorCode;
      request.onRequestComplete(error);
    }
  }

  @Override
  public final void onSuccess(NetRequest netRequest, Object responseObj) {
    NetworkError failureCode = null;
    RouteResponse response = (RouteResponse) responseObj;

    // The response is stored before the status check, so listeners receive it even when the status
    // is treated as an error.
    request.cachedResponse = response;

    ReportBatch summary = response.summary;
    int status =
        ReportMode.fromNumber((summary == null ? ReportBatch.DEFAULT_INSTANCE : summary).status);
    // A zero status falls back to ReportMode.DEFAULT, and statusIndex is then the status minus
    // one.
    if (status == 0) {
      status = ReportMode.DEFAULT;
    }
    int statusIndex = status - 1;
    if (status == 0) {
      throw new NullPointerException();
    }
    // Status 1 or 4 completes with no error, status 5 with INVALID_GAIA_AUTH_TOKEN, and any other
    // status with SINGLE_REQUEST_FATAL_ERROR.
    switch (statusIndex) {
      case 0:
      case 3:
        break;
      case 4:
        failureCode = NetworkError.INVALID_GAIA_AUTH_TOKEN;
        break;
      default:
        {
          ReportBatch currentSummary = response.summary;
          if (ReportMode.fromNumber((currentSummary == null ?
              ReportBatch.DEFAULT_INSTANCE : currentSummary).status) == 0) {
          }
          failureCode = NetworkError.SINGLE_REQUEST_FATAL_ERROR;
          break;
        }
    }
    // The account is re-selected from the request's config and account name before completion, and
    // only if the account manager is available.
    if (failureCode == NetworkError.INVALID_GAIA_AUTH_TOKEN) {
      AccountManager2 loginManager = loginProvider.get();
      if (loginManager != null) {
        loginManager.selectAccount(netRequest.config, netRequest.accountName);
      }
    }
    request.onRequestComplete(failureCode);
  }
}

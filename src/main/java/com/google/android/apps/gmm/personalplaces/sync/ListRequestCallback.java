/*
 * Finishes a DeleteActivityRequest from its RPC outcome. A transport failure passes the request
 * error code straight to notifyError. A delivered PageRequest is stored on the request, and its
 * status is mapped to a NetworkError (null for status 1) that is passed to notifyError. An
 * invalid-auth status also invalidates the token used for the call.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.requests.DeleteActivityRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.a.a.messages.PageRequest;
import com.google.au.a.a.messages.ResultFormat;

final class ListRequestCallback implements RpcCallback {
  private final PersonalPlacesManager manager;
  private final DeleteActivityRequest request;

  ListRequestCallback(PersonalPlacesManager manager, DeleteActivityRequest request) {
    this.manager = manager;
    this.request = request;
  }

  @Override
  public final void onFailure(NetRequest netRequest, RequestError requestError) {
    request.notifyError(requestError.errorCode);
  }

  @Override
  public final void onSuccess(NetRequest netRequest, Object response) {
    PageRequest pageRequest = (PageRequest) response;
    DeleteActivityRequest req = request;
    req.response = pageRequest;
    // Status 0 becomes UNRECOGNIZED, so a zero status never reaches case 0 handling.
    int status = ResultFormat.forNumber(pageRequest.status);
    req.errorCode = status == 0 ? ResultFormat.UNRECOGNIZED : status;
    NetworkError smallest;
    // Status 1 gives null, 3 gives invalid auth, 4 gives fatal, and any other value such as 2
    // gives SINGLE_REQUEST_ERROR.
    switch (req.errorCode) {
      case 1:
        smallest = null;
        break;
      case 3:
        smallest = NetworkError.INVALID_GAIA_AUTH_TOKEN;
        break;
      case 4:
        smallest = NetworkError.SINGLE_REQUEST_FATAL_ERROR;
        break;
      default:
        smallest = NetworkError.SINGLE_REQUEST_ERROR;
    }
    // The token is invalidated before notifyError, using the account and token carried by the
    // NetRequest.
    if (smallest == NetworkError.INVALID_GAIA_AUTH_TOKEN) {
      manager.loginManager.invalidateAuthToken(netRequest.account, netRequest.authToken);
    }
    req.notifyError(smallest);
  }
}

/*
 * Finishes a GetActivitySourceRequest from its RPC outcome. It works like the delete-activity
 * callback, with one difference: status 5 also counts as fatal here. The BulkResponse is stored on
 * the request before its status is mapped to a NetworkError and sent to notifyError. An
 * invalid-auth status also invalidates the call's token.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.requests.GetActivitySourceRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.a.a.messages.BulkResponse;
import com.google.au.a.a.messages.ResponseStatus;

final class SaveRequestCallback implements RpcCallback {
  private final PersonalPlacesManager manager;
  private final GetActivitySourceRequest request;

  SaveRequestCallback(PersonalPlacesManager manager, GetActivitySourceRequest request) {
    this.manager = manager;
    this.request = request;
  }

  @Override
  public final void onFailure(NetRequest netRequest, RequestError requestError) {
    request.notifyError(requestError.errorCode);
  }

  @Override
  public final void onSuccess(NetRequest netRequest, Object response) {
    BulkResponse bulkResponse = (BulkResponse) response;
    GetActivitySourceRequest req = request;
    req.response = bulkResponse;
    int status = ResponseStatus.forNumber(bulkResponse.status);
    // A forNumber result of 0 is stored as UNRECOGNIZED instead.
    req.errorCode = status == 0 ? ResponseStatus.UNRECOGNIZED : status;
    NetworkError smallest;
    // For example, status 5 maps to SINGLE_REQUEST_FATAL_ERROR, status 1 to null, and status 2 to
    // the default SINGLE_REQUEST_ERROR.
    switch (req.errorCode) {
      case 1:
        smallest = null;
        break;
      case 3:
        smallest = NetworkError.INVALID_GAIA_AUTH_TOKEN;
        break;
      case 4:
      case 5:
        smallest = NetworkError.SINGLE_REQUEST_FATAL_ERROR;
        break;
      default:
        smallest = NetworkError.SINGLE_REQUEST_ERROR;
    }
    // Only the invalid-auth result invalidates the token, and notifyError is still called
    // afterwards.
    if (smallest == NetworkError.INVALID_GAIA_AUTH_TOKEN) {
      manager.loginManager.invalidateAuthToken(netRequest.account, netRequest.authToken);
    }
    req.notifyError(smallest);
  }
}

/*
 * Serves as the RPC callback for the place-details send in PlaceDetailsActionTask. Each method
 * receives the request, along with either the response object or a RequestError.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;

final class PlaceDetailsResponseListener implements RpcCallback {

  @Override
  public void onSuccess(NetRequest request, Object response) {
  }

  @Override
  public void onFailure(NetRequest request, RequestError requestError) {

    NetworkError networkError = requestError.errorCode;
  }
}

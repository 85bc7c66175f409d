/*
 * Adapts a knowledge-details RPC result into the Optional<RouteResponse> that the caller's
 * ResultCallback expects, so a failed request and a response without details reach the caller the
 * same way, as absent.
 */
package com.google.android.apps.gmm.experiences.details.network;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.base.Optional;
import com.google.maps.fuel.KnowledgeDetailsResponse;
import com.google.maps.fuel.RouteResponse;

/** Handles a knowledge request response. */
final class ContributionResponseCallback implements RpcCallback {

  private final ResultCallback<Optional<RouteResponse>> callback;

  ContributionResponseCallback(ResultCallback<Optional<RouteResponse>> callback) {
    this.callback = callback;
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    // The RequestError is not passed on; the caller only learns that no details came back.
    callback.onResult(Optional.<RouteResponse>absent());
  }

  @Override
  public void onSuccess(NetRequest netRequest, Object responseObject) {
    KnowledgeDetailsResponse knowledgeResponse = (KnowledgeDetailsResponse) responseObject;
    ResultCallback<Optional<RouteResponse>> callback = this.callback;
    RouteResponse response;
    // Bit 2 of bitField0_ records whether details was set. If the bit is set but the field is
    // null, the default instance is used, so the caller gets a present but empty message rather
    // than absent.
    if ((knowledgeResponse.bitField0_ & 2) == 2) {
      response = knowledgeResponse.details;
      if (response == null) {
        response = RouteResponse.DEFAULT_INSTANCE;
      }
    } else {
      response = null;
    }
    Optional<RouteResponse> result;
    if (response == null) {
      result = Optional.absent();
    } else {
      result = Optional.of(response);
    }
    callback.onResult(result);
  }
}

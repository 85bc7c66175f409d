/*
 * Receives the result of sending an answer. On success it looks up the response status as a
 * StatusCode and does nothing further, and its failure handler does nothing.
 */
package com.google.android.apps.gmm.ugc.posttrip;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.maps.fuel.PostTripAnswerResponse;
import com.google.maps.status.StatusCode;

/** Handles responses to submitted post-trip answers. */
final class PostTripResponseHandler implements RpcCallback {

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    // Protobuf's forNumber returns null for a status number it does not know.
    StatusCode statusCode = StatusCode.forNumber(((PostTripAnswerResponse) response).status);

    if (statusCode == null) {}
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {}
}

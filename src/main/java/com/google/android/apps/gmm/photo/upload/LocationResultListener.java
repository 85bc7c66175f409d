/*
 * Handles the presenter's RPC reply: success turns the blk response into the presenter's
 * intention, failure resets it to IAmHereState.DEFAULT, and in both cases a non-null result is
 * forwarded to the upload host.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.au.proto.blk;

/**
 * Stores the result of the request in the presenter and passes it to its host.
 */
final class LocationResultListener implements com.google.android.apps.gmm.shared.net.v2.core.RpcCallback {
  private final PhotoUploadPresenter2 host;

  LocationResultListener(
    PhotoUploadPresenter2 host) {
    this.host = host;
  }

  @Override
  public final void onFailure(com.google.android.apps.gmm.shared.net.v2.core.NetRequest request, com.google.android.apps.gmm.shared.net.v2.core.RequestError error) {
    // Resetting first means a failure reaches the host only when the default state carries a
    // result.
    host.intention = com.google.android.apps.gmm.iamhere.model.IAmHereState.DEFAULT;
    if (host.intention.getResult() != null) {
      host.uploadHost.onIntentionResult(host.intention.getResult());
    }
  }

  @Override
  public final void onSuccess(com.google.android.apps.gmm.shared.net.v2.core.NetRequest request, Object rpcResponse) {
    // The cast throws ClassCastException for any other response type.
    blk response = (blk) rpcResponse;
    host.intention = PhotoUploadPresenter2.intentionFromRequest(response);
    if (host.intention.getResult() != null) {
      host.uploadHost.onIntentionResult(host.intention.getResult());
    }
  }
}

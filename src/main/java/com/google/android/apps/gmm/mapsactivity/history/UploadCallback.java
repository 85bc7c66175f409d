/*
 * Chains two callbacks for one upload. A success runs the owner's shared listener first, then the
 * caller's delegate, with the same request and Request5 reply. A failure goes only to the
 * delegate.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.Request5;
import com.google.au.proto.RouteRequest7;

/**
 * Wraps the default callback used for handling uploads.
 */
final class UploadCallback implements RpcCallback {
  private final LocationHistoryUploader owner;
  private final RpcCallback delegate;

  UploadCallback(LocationHistoryUploader owner, RpcCallback delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    RpcCallback<RouteRequest7, Request5> listener = owner.listener;
    delegate.onFailure(request, error);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void onSuccess(NetRequest request, Object payload) {
    // The payload must be a Request5. If the shared listener throws, the delegate never receives
    // the success.
    Request5 response = (Request5) payload;
    // Handle our callbacks first.
    owner.listener.onSuccess(request, response);

    // Handle the users callback next
    delegate.onSuccess(request, response);
  }
}

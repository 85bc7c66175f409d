package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.RouteLeg2;

final class TodoListCallback implements RpcCallback {

  private final TodoListReviewViewModel contributions;

  TodoListCallback(TodoListReviewViewModel contributions) {
    this.contributions = contributions;
  }

  @Override
  public final void onSuccess(NetRequest request, Object result) {
    RouteLeg2 response = (RouteLeg2) result;
    // Without this field set, the tracker is not updated.
    if (response.getPrevTripIdIsSet()) {
      contributions.ueTracker.update(response.getPrevTripId());
    }
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {}
}

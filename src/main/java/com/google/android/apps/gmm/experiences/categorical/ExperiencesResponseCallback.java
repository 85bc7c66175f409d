/*
 * Routes one RPC outcome back to the ExperiencesLoader that issued it. A proto is wrapped as a
 * success response and a RequestError as an error response. A reply is delivered only while its
 * token is still the loader's pendingToken, so replies to loads that a newer load has replaced are
 * dropped.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.maps.fuel.ExperiencesResponseProto;

final class ExperiencesResponseCallback implements RpcCallback {
  private final ExperiencesLoader controller;
  private final RequestToken token;

  ExperiencesResponseCallback(ExperiencesLoader controller, RequestToken token) {
    this.controller = controller;
    this.token = token;
  }

  @Override
  public final void onFailure(NetRequest r, RequestError error) {
    // An identity comparison. Clearing both fields marks the loader idle, which lets
    // InfiniteScrollListener request the next page.
    if (controller.pendingToken == token) {
      controller.pendingToken = null;
      controller.pendingRequest = null;
      ExperiencesResponse response = new ExperiencesResponse(error);
      controller.listener.onResult(response);
    }
  }

  @Override
  public final void onSuccess(NetRequest r, Object o) {
    ExperiencesResponseProto response = (ExperiencesResponseProto) o;
    if (controller.pendingToken == token) {
      controller.pendingToken = null;
      controller.pendingRequest = null;
      ExperiencesResponse experiencesResponse = new ExperiencesResponse(response);
      controller.listener.onResult(experiencesResponse);
    }
  }
}

/*
 * Sends experiences RPCs one at a time and reports the results to a ResultListener. Each load
 * creates a fresh RequestToken, cancels any in-flight call and publishes an empty
 * ExperiencesResponse. It then sends the request with an ExperiencesResponseCallback bound to that
 * token. The callback drops replies whose token is no longer pendingToken, so only the latest load
 * reaches the listener.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.ag.dp;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.ExperienceCall;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.maps.fuel.ExperiencesRequestProto;

import javax.annotation.Nullable;

public final class ExperiencesLoader {
  public final ResultListener listener;
  private final ExperienceCall requestService;
  private final ExecutorProvider executor;

  /**
   * Non-null while a load awaits its reply. The matching callback clears both this and
   * pendingRequest, and InfiniteScrollListener reads this to avoid overlapping loads.
   */
  @Nullable
  public RequestToken pendingToken;
  @Nullable
  public RpcCall pendingRequest;

  public ExperiencesLoader(
      ExperienceCall requestService, ExecutorProvider executor, ResultListener resultListener) {
    this.requestService = requestService;
    this.executor = executor;
    this.listener = resultListener;
  }

  public final void load(ExperiencesRequest request) {
    pendingToken = new RequestToken();
    RpcCall previousRequest = pendingRequest;
    if (previousRequest != null) {
      previousRequest.cancel();
      pendingRequest = null;
    }

    // Published synchronously before the send, so listeners see a response with neither result nor
    // error ahead of any network reply.
    listener.onResult(new ExperiencesResponse());

    RequestToken token = pendingToken;
    if (token == null) {
      throw new NullPointerException();
    }
    pendingRequest = requestService.send(
        (ExperiencesRequestProto) request.request.parseValue(
            (dp) ExperiencesRequestProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
            ExperiencesRequestProto.DEFAULT_INSTANCE),
        new ExperiencesResponseCallback(this, token),
        executor.getExecutor());
  }
}

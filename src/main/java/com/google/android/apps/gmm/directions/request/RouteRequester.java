/*
 * Sends a route request over a LoaderRpcService built from the loader config's RPC client and
 * transport. Each requestRoute call cancels the call this instance started last, builds an
 * ImageRequest carrying the input's payload, and starts the call on the given executor. Results
 * reach the caller through RouteRequesterCallback, which turns the raw response into either a
 * StepList or an exception.
 */
package com.google.android.apps.gmm.directions.request;

import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.directions.api.RouteRequestClient;
import com.google.android.apps.gmm.directions.api.RouteRequestInput;
import com.google.android.apps.gmm.directions.loader.LoaderRpcService;
import com.google.android.apps.gmm.directions.loader.RouteLoaderConfig;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitPatternRpc;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.fuel.ImageRequest;
import com.google.maps.fuel.ImageRequestBuilder;
import com.google.maps.fuel.Notification2;
import com.google.maps.transit.steps.StepList;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class RouteRequester implements RouteRequestClient {
  private final RpcService<ImageRequest, Notification2> client;
  private final Executor executor;
  /**
   * Most recent call started, kept so the next requestRoute can cancel it.
   */
  @Nullable private RpcCall activeCall;

  public RouteRequester(
      TransitPatternRpc rpc,
      RouteLoaderConfig config,
      Executor executor) {
    this.client =
        new LoaderRpcService<ImageRequest, Notification2>(
            config.rpcClient, config.serviceTransport, rpc);
    this.executor = executor;
  }

  @Override
  public void requestRoute(RouteRequestInput input, FutureCallback<StepList> callback) {
    if (activeCall != null) {
      // Cancellation happens before the new request is built, so a null payload below still leaves
      // the old call cancelled.
      activeCall.cancel();
    }

    ImageRequestBuilder builder =
        (ImageRequestBuilder) ImageRequest.DEFAULT_INSTANCE.a(br.e, null);
    q payload = input.getPayload();
    builder.G();
    ImageRequest instance = (ImageRequest) builder.b_3;
    // A null payload throws NullPointerException, and no new call is started.
    if (payload == null) {
      throw new NullPointerException();
    }
    instance.bitField0 |= 1;
    instance.payload = payload;
    ImageRequest request = (ImageRequest) builder.L();
    // Replaces activeCall so that a later requestRoute cancels this call.
    activeCall = client.startCall(request, new RouteRequesterCallback(callback), executor);
  }
}

/*
 * Sends a merge-segments request built from a StationRequest over a LoaderRpcService and reports
 * the result through TravelRequesterCallback. Each onResult cancels the call this instance started
 * last. It then builds an ActionRequest carrying the request's transit StepList as placeInfo and
 * its station proto as location, and starts the call on the executor given at construction.
 */
package com.google.android.apps.gmm.directions.request;

import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.directions.api.RouteRequestCallback;
import com.google.android.apps.gmm.directions.api.StationRequest;
import com.google.android.apps.gmm.directions.loader.LoaderRpcService;
import com.google.android.apps.gmm.directions.loader.RouteLoaderConfig;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitMergeSegmentsRpc;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.fuel.ActionPayload;
import com.google.maps.fuel.ActionRequest;
import com.google.maps.fuel.ActionRequestBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.transit.steps.StepList;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public class TravelRequester implements RouteRequestCallback {
  private final RpcService<ActionRequest, ActionPayload> client;
  private final Executor executor;
  /**
   * Most recent call started, kept so the next onResult can cancel it.
   */
  @Nullable private RpcCall activeCall;

  public TravelRequester(
      TransitMergeSegmentsRpc rpc,
      RouteLoaderConfig config,
      Executor executor) {
    this.client = new LoaderRpcService<>(config.rpcClient, config.serviceTransport, rpc);
    this.executor = executor;
  }

  @Override
  public void onResult(StationRequest response, FutureCallback<q> callback) {
    // The previous call is cancelled before the inputs are checked. A null StepList or a null
    // station proto therefore still cancels it and then throws NullPointerException without
    // starting a new call.
    if (this.activeCall != null) {
      this.activeCall.cancel();
    }

    ActionRequestBuilder builder =
        (ActionRequestBuilder) ActionRequest.DEFAULT_INSTANCE.a(br.e, null);
    StepList placeInfo = response.getTransitRequest();
    builder.G();
    ActionRequest placeInfoInstance = (ActionRequest) builder.b_3;
    if (placeInfo == null) {
      throw new NullPointerException();
    }
    placeInfoInstance.placeInfo = placeInfo;
    placeInfoInstance.bitField0 |= 1;
    UserActionEvent location = response.getStationProto();
    builder.G();
    ActionRequest locationInstance = (ActionRequest) builder.b_3;
    if (location == null) {
      throw new NullPointerException();
    }
    locationInstance.location = location;
    locationInstance.bitField0 |= 2;
    ActionRequest request = (ActionRequest) builder.L();

    // Replaces activeCall so that a later onResult cancels this call.
    activeCall = client.startCall(
        request, new TravelRequesterCallback(callback), this.executor);
  }
}

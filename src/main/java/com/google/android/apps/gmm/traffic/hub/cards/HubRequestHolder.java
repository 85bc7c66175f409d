package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.incident.AreaTrafficSpec;
import com.google.maps.fuel.Response;
import com.google.maps.fuel.ResponseEnvelope;

/**
 * Storage for Hub RPC request metadata.
 */
public final class HubRequestHolder {

  /**
   * Hub manager to notify of results.
   */
  public final TrafficHubManager owner;

  /**
   * Callback placed in request for delivery of response.
   */
  public final RpcCallback<ResponseEnvelope, Response> callback;

  /**
   * RPC dispatcher.
   */
  public final AreaTrafficSpec dispatcher;

  /**
   * Request response, may be empty before request completes.
   */
  public Response response;

  /**
   * Current state of the request.
   */
  public int state;

  /**
   * The response starts as the default instance, so listeners get a non-null response before the
   * first reply.
   */
  HubRequestHolder(TrafficHubManager hubManager, AreaTrafficSpec dispatcher) {
    this.owner = hubManager;
    // The callback keeps this holder and writes its state and response.
    this.callback = new HubResponseListener(this);
    this.dispatcher = dispatcher;
    this.response = Response.DEFAULT_INSTANCE;
    this.state = HubState.unset;
  }
}

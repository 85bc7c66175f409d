package com.google.android.apps.gmm.navigation.route;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.protos.navigation.routing.RouteRequest;

import javax.annotation.Nullable;

/** Stores request metadata */
final class RequestState {

  /** Handle on the active rpc, or {@code null} if no request is in-flight. */
  @Nullable public RpcCall rpcCall = null;

  /** Request sent to the server. */
  public final RouteRequest request;

  /** Performance logger for tracking latency. */
  @Nullable public final ClearcutTimingTask logEvent;

  /**
   * A null logEvent makes finishRequest skip latency reporting; rpcCall is attached only after the
   * call is sent.
   */
  public RequestState(RouteRequest request, ClearcutTimingTask logEvent) {
    this.request = request;
    this.logEvent = logEvent;
  }
}

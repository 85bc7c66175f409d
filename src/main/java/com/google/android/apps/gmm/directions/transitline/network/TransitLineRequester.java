package com.google.android.apps.gmm.directions.transitline.network;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitLinesService;

import java.util.concurrent.Executor;

/** Holds the service and the pending request for fetching a transit line. */
public class TransitLineRequester {

  /**
   * TransitLineCallback sets this to null after every success or failure it handles. A cancel does
   * the same.
   */
  @f.a.a_2
  public RpcCall pendingRequest;
  public final TransitLinesService service;
  public final Executor executor;

  /**
   * pendingRequest starts out null.
   */
  @f.b.a_2
  public TransitLineRequester(
      TransitLinesService service,
      Executor executor) {
    this.service = service;
    this.executor = executor;
  }

}

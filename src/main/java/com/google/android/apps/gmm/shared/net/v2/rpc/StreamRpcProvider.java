package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.Batch;
import com.google.maps.fuel.Ticket;

/**
 * A strongly typed {@link RequestFactory} that uses
 * {@link Batch} as the request, and {@link Ticket} as the response.
 */
public interface StreamRpcProvider extends RequestFactory<Batch, Ticket> {
  /**
   * Returns the RPC already typed as StreamRpcRequest, so callers need no cast from RpcService.
   */
  StreamRpcRequest newStreamRpc();
}

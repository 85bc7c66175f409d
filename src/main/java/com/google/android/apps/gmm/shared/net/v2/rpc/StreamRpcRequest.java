package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.Batch;
import com.google.maps.fuel.Ticket;

/**
 * A simple strongly typed wrapper for {@link RpcService} that uses
 * {@link Batch} as the request, and {@link Ticket} as the response.
 */
public interface StreamRpcRequest extends RpcService<Batch, Ticket> {
}

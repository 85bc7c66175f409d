package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.LocationRecord;
import com.google.au.proto.Settings2;

/**
 * A simple strongly typed wrapper for {@link RpcService} that uses
 * {@link Settings2} as the request, and {@link LocationRecord} as the response.
 */
public interface BasicRpcRequest extends RpcService<Settings2, LocationRecord> {
}

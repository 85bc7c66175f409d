package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Options2;
import com.google.au.proto.TransitStationQuery;

/**
 * Requests are TransitStationQuery messages; callbacks receive Options2 responses.
 */
public interface TransitStationRpc extends RpcService<TransitStationQuery, Options2> {
}

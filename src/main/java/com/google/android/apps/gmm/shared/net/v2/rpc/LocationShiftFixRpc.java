package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.requests.proto.messages.LocationShiftFixRequest;
import com.google.au.a.a.messages.SearchRequest;

/**
 * Requests are LocationShiftFixRequest, and responses arrive as SearchRequest messages.
 */
public interface LocationShiftFixRpc
    extends RpcService<LocationShiftFixRequest, SearchRequest> {
}

package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.TactileRevealRequest;
import com.google.au.proto.TactileRevealResponse;

/**
 * Service for TactileRevealRequest messages, answered with a TactileRevealResponse.
 */
public interface TactileRevealRpcService
    extends RpcService<TactileRevealRequest, TactileRevealResponse> {

}

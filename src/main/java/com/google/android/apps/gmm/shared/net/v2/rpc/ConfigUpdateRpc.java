package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Config3;
import com.google.au.proto.Update3;

/**
 * Sends Config3 requests and receives Update3 responses.
 */
public interface ConfigUpdateRpc
    extends RpcService<Config3, Update3> {
}

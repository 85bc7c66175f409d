/*
 * Fixes RpcService to RequestMessage requests and ItemBatch responses for the user contributions
 * call.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.ItemBatch;
import com.google.au.proto.RequestMessage;

public interface UserContributionsRpc extends RpcService<RequestMessage, ItemBatch> {
}

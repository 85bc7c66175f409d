/*
 * Fixes the RpcService types to BatchRequest, the type PsuggestActivitySourceRpcImpl casts
 * requests to, and BulkResponse, whose parser the spec registers.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.a.a.messages.BatchRequest;
import com.google.au.a.a.messages.BulkResponse;

public abstract interface PsuggestActivitySourceRpc extends RpcService<BatchRequest, BulkResponse> {
}

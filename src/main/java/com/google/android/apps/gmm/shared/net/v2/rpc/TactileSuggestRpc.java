/*
 * Declares the RPC service type that takes a SearchRequest3 and answers with a LocalGuideResponse.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.LocalGuideResponse;
import com.google.au.proto.api.SearchRequest3;

public interface TactileSuggestRpc
    extends RpcService<SearchRequest3, LocalGuideResponse> {}

/*
 * Declares the RPC service type that takes a StartPageRequest and answers with a
 * StartPageResponse.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.api.StartPageRequest;
import com.google.au.proto.api.StartPageResponse;

public interface StartPageRpc
    extends RpcService<StartPageRequest, StartPageResponse> {}

/*
 * Fixes RpcService to UserFactualEditsRequest requests and UserFactualEditsResponse responses for
 * the factual edits call.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.UserFactualEditsRequest;
import com.google.maps.fuel.UserFactualEditsResponse;

public interface FactualEditsRpc extends RpcService<UserFactualEditsRequest, UserFactualEditsResponse> {
}

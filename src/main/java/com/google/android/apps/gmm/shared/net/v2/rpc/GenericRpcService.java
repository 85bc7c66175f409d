/*
 * Fixes the list-entity-lists RPC to take ListEntityListsRequest and return
 * ListEntityListsResponse.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.maps.fuel.ListEntityListsRequest;
import com.google.maps.fuel.ListEntityListsResponse;

public interface GenericRpcService extends com.google.android.apps.gmm.shared.net.v2.core.RpcService<ListEntityListsRequest, ListEntityListsResponse> {
}

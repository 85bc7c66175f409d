/*
 * Fixes the generic RpcService to ItemListRequest requests answered with ItemList.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.mobilemaps.proto.ItemList;
import com.google.mobilemaps.proto.ItemListRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

public interface ItemListRpcService extends RpcService<ItemListRequest, ItemList> {
}

/*
 * Fixes RpcService's two type parameters to GmmSearch and GmmRoute and declares no methods of its
 * own.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.GmmRoute;
import com.google.maps.fuel.GmmSearch;

public interface PlaceListMutationRpc extends RpcService<GmmSearch, GmmRoute> {
}

/*
 * Fixes RpcService's type arguments: GmmLocation requests, GmmEmpty2 responses; adds no members.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.GmmEmpty2;
import com.google.maps.fuel.GmmLocation;

public interface EventRpcService extends RpcService<GmmLocation, GmmEmpty2> {}

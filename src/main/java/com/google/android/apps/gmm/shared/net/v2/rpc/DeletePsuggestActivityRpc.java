/*
 * Binds RouteList requests to Fare responses as the RpcService contract for this RPC.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.a.a.messages.Fare;
import com.google.au.a.a.messages.RouteList;

public interface DeletePsuggestActivityRpc extends RpcService<RouteList, Fare> {
}

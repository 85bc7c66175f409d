package com.google.android.apps.gmm.shared.net.v2.rpc;

/**
 * RpcService for maps activities history edit requests.
 */
public interface ActivitiesHistoryEditRpc
    extends com.google.android.apps.gmm.shared.net.v2.core.RpcService<com.google.au.proto.NavigationUpdate,
    com.google.au.proto.LocationQuery2> {
}

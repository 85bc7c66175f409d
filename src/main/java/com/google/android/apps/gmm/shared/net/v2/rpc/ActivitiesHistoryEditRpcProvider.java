package com.google.android.apps.gmm.shared.net.v2.rpc;

/**
 * Request factory that can create ActivitiesHistoryEditRpc instances.
 */
public interface ActivitiesHistoryEditRpcProvider
        extends com.google.android.apps.gmm.shared.net.v2.core.RequestFactory<com.google.au.proto.NavigationUpdate, com.google.au.proto.LocationQuery2> {
    /**
     * Returns an RPC bound to this factory's request settings.
     */
    ActivitiesHistoryEditRpc createRpc();
}

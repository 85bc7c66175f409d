package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.android.apps.gmm.map.model.MapController;

/** Parameters that are needed on a per report level. */
public final class ReportParams {
    /** Callback to get notified when a response to the report is ready. */
    public final ReportListener listener;

    /** The map where the report is submitted from. */
    public final MapController cameraPosition;

    /** Object to dispatch all RPCs. */
    public final RpcDispatcher rpcDispatcher;

    public ReportParams(
            ReportListener listener,
            MapController cameraPosition,
            RpcDispatcher rpcDispatcher) {
        // Only listener is required. cameraPosition and rpcDispatcher are stored as given, even
        // when null, and a null listener throws with the message "listener".
        this.cameraPosition = cameraPosition;
        if (listener == null) {
            throw new NullPointerException(String.valueOf("listener"));
        }
        this.listener = listener;
        this.rpcDispatcher = rpcDispatcher;
    }
}

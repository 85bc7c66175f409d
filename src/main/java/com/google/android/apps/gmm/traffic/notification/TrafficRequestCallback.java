/*
 * Translates a traffic RPC's result into a TrafficRpcStatus handed to the b method of the future
 * given at construction; the request and response themselves are ignored.
 */
package com.google.android.apps.gmm.traffic.notification;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.traffic.notification.api.TrafficRpcStatus;
import com.google.common.util.a.cx;

final class TrafficRequestCallback implements RpcCallback {
    private final cx future;

    TrafficRequestCallback(cx future) {
        this.future = future;
    }

    @Override
    public final void onSuccess(NetRequest request, Object response) {
        this.future.b(TrafficRpcStatus.SUCCESS);
    }

    @Override
    public final void onFailure(NetRequest request, RequestError error) {
        boolean z = error.errorCode.noRetry;
        cx cxVar = this.future;
        TrafficRpcStatus trafficRpcStatus = TrafficRpcStatus.ERROR_RETRY_ALLOWED;
        // Errors whose code has noRetry set become ERROR_NO_RETRY; all other failures become
        // ERROR_RETRY_ALLOWED.
        if (z) {
            trafficRpcStatus = TrafficRpcStatus.ERROR_NO_RETRY;
        }
        cxVar.b(trafficRpcStatus);
    }
}

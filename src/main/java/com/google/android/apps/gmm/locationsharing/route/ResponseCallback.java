/*
 * Feeds an RPC's outcome into a future: on success the response is passed to the future's b, and
 * on failure null is passed instead of an error. Both do nothing once the future is cancelled.
 */
package com.google.android.apps.gmm.locationsharing.route;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.cx;

final class ResponseCallback implements RpcCallback {
    private final cx future;
    private final Object request;

    ResponseCallback(cx future, Object request) {
        this.future = future;
        this.request = request;
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object response) {
        if (!this.future.isCancelled()) {
            this.future.b(response);
        }
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
        // Callers such as ResponseChecker therefore see a failure as a null response. The request
        // is only touched by getClass, which throws NullPointerException when it is null.
        if (!this.future.isCancelled()) {
            this.request.getClass();
            NetworkError networkError = requestError.errorCode;
            this.future.b((Object) null);
        }
    }
}

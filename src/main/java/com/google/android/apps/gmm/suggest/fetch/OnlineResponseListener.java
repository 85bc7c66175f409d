/*
 * Receives the online call when the fetch is online-only, so there is no cache side to wait for or
 * merge with. Either callback ends the fetch under its lock by setting cancelled, then delivers a
 * single non-partial answer.
 */
package com.google.android.apps.gmm.suggest.fetch;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.connectivity.logging.ConnectionMode;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.LocalGuideResponse;

final class OnlineResponseListener implements RpcCallback {
    private final SuggestFetch owner;

    OnlineResponseListener(SuggestFetch owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object response) {
        LocalGuideResponse suggestResult = (LocalGuideResponse) response;
        synchronized (this.owner) {
            if (!this.owner.cancelled) {
                this.owner.cancelled = true;
                // Latency is measured from startTimeMillis, which was set when the call was sent,
                // and is logged as ONLINE.
                this.owner.networkEventLogger.logResponseLatency(ConnectionMode.ONLINE, this.owner.clock.now() - this.owner.startTimeMillis);
                this.owner.callback.deliver(suggestResult, null, false);
            }
        }
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError error) {
        synchronized (this.owner) {
            if (!this.owner.cancelled) {
                this.owner.cancelled = true;
                NetworkEventLogger logger = this.owner.networkEventLogger;
                NetworkError errorCode = error.errorCode;
                // The request count rises only for error codes in COUNTED_ERRORS. Either way, the
                // error is delivered with a null result.
                if (NetworkEventLogger.COUNTED_ERRORS.contains(errorCode)) {
                    logger.logRequestCount();
                }
                this.owner.callback.deliver(null, error.errorCode, false);
            }
        }
    }
}

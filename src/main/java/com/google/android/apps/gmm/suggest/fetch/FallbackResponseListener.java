/*
 * Receives the offline store's answer when the fetch runs without a connection, so this listener
 * alone ends the fetch. Each callback takes the fetch's lock, sets cancelled, logs, and delivers
 * one final, non-partial answer to the sink.
 */
package com.google.android.apps.gmm.suggest.fetch;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.connectivity.logging.ConnectionMode;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.LocalGuideResponse;

final class FallbackResponseListener implements RpcCallback {
    private final SuggestFetch owner;

    FallbackResponseListener(SuggestFetch owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object response) {
        LocalGuideResponse suggestResult = (LocalGuideResponse) response;
        synchronized (this.owner) {
            if (!this.owner.cancelled) {
                // Setting cancelled first makes any later callback for this fetch return without
                // delivering.
                this.owner.cancelled = true;
                // A non-empty answer logs its latency from startTimeMillis as OFFLINE.
                if (!SuggestFetch.isEmpty(suggestResult)) {
                    this.owner.networkEventLogger.logResponseLatency(ConnectionMode.OFFLINE, this.owner.clock.now() - this.owner.startTimeMillis);
                } else {
                    NetworkEventLogger logger = this.owner.networkEventLogger;
                    // An empty offline answer counts as a request only if NO_CONNECTIVITY is one
                    // of the counted errors. The empty result is still delivered below.
                    if (NetworkEventLogger.COUNTED_ERRORS.contains(NetworkError.NO_CONNECTIVITY)) {
                        logger.logRequestCount();
                    }
                }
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
                // The request count rises only for error codes in COUNTED_ERRORS. The sink then
                // gets a null result together with the error code.
                if (NetworkEventLogger.COUNTED_ERRORS.contains(errorCode)) {
                    logger.logRequestCount();
                }
                this.owner.callback.deliver(null, error.errorCode, false);
            }
        }
    }
}

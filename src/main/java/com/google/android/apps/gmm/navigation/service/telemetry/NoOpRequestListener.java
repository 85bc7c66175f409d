/*
 * Both callbacks have empty bodies, so neither a response nor a RequestError reaches any caller or
 * is recorded.
 */
package com.google.android.apps.gmm.navigation.service.telemetry;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;

/**
 * Listens for, and drops responses/errors for requests sent via {@code RouteStatsReporter}.
 */
final class NoOpRequestListener implements RpcCallback {

    @Override
    public final void onSuccess(NetRequest netRequest, Object response) {
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
    }
}

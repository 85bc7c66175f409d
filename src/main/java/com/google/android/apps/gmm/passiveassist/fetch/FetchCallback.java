/*
 * Handles the result of a Passive Assist RPC and reports it to a ResponseCallback with the current
 * wall-clock time in whole seconds. On failure the callback gets a null response and the request's
 * error code. On success with a positive response mode, a ResultListener is attached to the
 * response future so the result callbacks hear when it completes. The completion runnable then
 * runs unless the flag is set, and the callback receives the response with no error.
 */
package com.google.android.apps.gmm.passiveassist.fetch;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.ResponseHolder;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.libraries.clock.Clock;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.au.proto.RouteGuidance;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

final class FetchCallback implements RpcCallback {
    private final List listeners;
    /**
     * Comes from fetch's listeningForDelta; when true the completion runnable is skipped, and
     * ResultListener receives true.
     */
    private final boolean flag;
    private final Executor executor;
    private final Runnable runnable;
    private final ResponseCallback callback;
    private final AccountId account;
    private final Clock clock;
    /**
     * Taken from elapsedRealtime just before the request was sent.
     */
    private final long startMillis;

    FetchCallback(long startMillis, List list, boolean flag, Executor executor, Runnable runnable, ResponseCallback callback, AccountId account, Clock clock) {
        this.startMillis = startMillis;
        listeners = list;
        this.flag = flag;
        this.executor = executor;
        this.runnable = runnable;
        this.callback = callback;
        this.account = account;
        this.clock = clock;
    }

    @Override
    public final void onFailure(NetRequest netrequest, RequestError requesterror) {
        // Wall-clock milliseconds are truncated to whole seconds and cast to int.
        callback.onResponse(null, account, (int) TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis()), requesterror.errorCode);
    }

    @Override
    public final void onSuccess(NetRequest netrequest, Object responseobject) {
        RouteGuidance routeguidance = (RouteGuidance) responseobject;
        // mode is passed to ResultListener as its count; zero or a negative value skips attaching
        // the listener.
        if (routeguidance.mode > 0) {
            long startMillis = this.startMillis;
            long polylineToTripProtoNanos = routeguidance.mode;
            List listeners = this.listeners;
            boolean flag = this.flag;
            Executor executor = this.executor;
            ResponseHolder responseholder = netrequest.response;
            // Without a response holder no listener is attached, but the runnable and callback
            // below still run.
            if (responseholder != null) {
                cc value = responseholder.getFuture();
                ResultListener resultListener = (ResultListener) new ResultListener(listeners, startMillis, netrequest, polylineToTripProtoNanos, flag);
                // The listener runs on the same executor the request was sent with.
                value.a(new bl<>(value, resultListener), executor);
            }
        }
        if (!flag && runnable != null) {
            runnable.run();
        }
        callback.onResponse(routeguidance, account, (int) TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis()), null);
    }
}

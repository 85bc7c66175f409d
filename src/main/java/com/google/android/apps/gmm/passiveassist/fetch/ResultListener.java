/*
 * Runs when a response future completes. On failure it wraps the throwable in a RuntimeException
 * and logs it. On success with a non-empty list result, it calls onResult on each stored
 * ResultCallback with the start time, the request's chartState, the count and the notify flag. An
 * empty result notifies no callback.
 */
package com.google.android.apps.gmm.passiveassist.fetch;

import com.google.android.apps.gmm.passiveassist.api.ResultCallback;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.util.a.bj;

import java.util.List;

final class ResultListener implements bj {
    private final List items;
    private final long startMillis;
    private final NetRequest request;
    private final long count;
    private final boolean notifyListeners;

    ResultListener(List list, long startMillis, NetRequest netrequest, long count, boolean notifyListeners) {
        this.items = list;
        this.startMillis = startMillis;
        this.request = netrequest;
        this.count = count;
        this.notifyListeners = notifyListeners;
    }

    @Override
    public final void a(Throwable throwable) {
        Logger.logThrowable(new RuntimeException(throwable));
    }

    @Override
    public final void a_(Object obj) {
        // The result must be a List; any other type throws ClassCastException.
        if (!((List) obj).isEmpty()) {
            for (ResultCallback callback : (List<ResultCallback>) items) {
                callback.onResult(startMillis, request.chartState, count, notifyListeners);
            }
        }
    }
}

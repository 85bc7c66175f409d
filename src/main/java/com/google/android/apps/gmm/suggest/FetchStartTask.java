/*
 * Wraps a prepared fetch in a delayed SuggestFetchRequest and, when run on the suggest callback
 * thread, makes that wrapper the manager's active fetch. postIfValid builds it while holding the
 * manager's lock, so the delay and the fetch to cancel are fixed when the task is posted. run
 * cancels that fetch, records the new fetch and request, and starts the fetch, all under the
 * monitor that onResultReady also takes.
 */
package com.google.android.apps.gmm.suggest;

import com.google.android.apps.gmm.shared.net.connectivity.ConnectivityListener;
import com.google.android.apps.gmm.suggest.fetch.SuggestFetchRequest;
import com.google.android.apps.gmm.suggest.fetch.SuggestRequestParams;

final class FetchStartTask implements Runnable {

    private final SuggestManager owner;
    @f.a.a_2
    private final ConnectivityListener previousFetch;
    private final SuggestRequest2<?, ?> request;
    private final ConnectivityListener newFetch;

    /**
     * Creates a new instance for the given request. The new fetch is delayed by
     * whatever remains of the throttle interval since the last completed request.
     */
    FetchStartTask(SuggestManager owner, SuggestRequest2<?, ?> request,
                   @f.a.a_2 ConnectivityListener previousFetch, ConnectivityListener newFetch) {
        this.owner = owner;
        this.previousFetch = previousFetch;
        this.request = request;
        final long timeNow = owner.clock.now();
        final long lastRequestTime = owner.lastRequestTime;
        // Example: with throttleMs 100, a last completion at 1000 and now at 1030, the delay is
        // 70. At 1200 the value 100 - 200 is clamped to 0.
        final long delayMs = Math.max(owner.throttleMs - (timeNow - lastRequestTime), 0L);
        SuggestRequestParams requestParams = owner.requestParams;
        this.newFetch = new SuggestFetchRequest(
                SuggestRequestParams.checkNotNull(requestParams.paramProvider.get(), 1),
                SuggestRequestParams.checkNotNull(newFetch, 2), delayMs, owner);
    }

    @Override
    public final void run() {
        synchronized (owner) {
            if (previousFetch != null) {
                previousFetch.cancel();
            }
            owner.activeFetch = newFetch;
            owner.activeRequest = request;
            newFetch.start();
        }
    }
}

/*
 * Handles the cache (offline store) call when the online and offline calls run side by side,
 * holding the fetch's lock throughout. A failure is stored in networkRequest and a result in
 * offlineResponse. If the online call has already finished, the two sides are merged at once.
 * Otherwise a non-empty cache result schedules a CacheRetryTask, which shows it as a partial
 * result after a delay; the delay depends on whether the results lie near one of the fetch's known
 * locations.
 */
package com.google.android.apps.gmm.suggest.fetch;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.LocalGuideResponse;

final class CacheResponseListener implements RpcCallback {
    public final SuggestFetch owner;

    CacheResponseListener(SuggestFetch owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError error) {
        synchronized (this.owner) {
            if (!this.owner.cancelled) {
                this.owner.networkRequest = error;
                // The online side has finished once networkResponse or offlineRequest is set, and
                // only then is there enough to merge.
                if (this.owner.networkResponse != null || this.owner.offlineRequest != null) {
                    this.owner.mergeAndDeliver();
                }
            }
        }
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object response) {
        LocalGuideResponse suggestResult = (LocalGuideResponse) response;
        synchronized (this.owner) {
            if (!this.owner.cancelled) {
                this.owner.offlineResponse = suggestResult;
                if (this.owner.networkResponse != null || this.owner.offlineRequest != null) {
                    this.owner.mergeAndDeliver();
                } else if (!SuggestFetch.isEmpty(this.owner.offlineResponse)) {
                    // Results near a known location may be shown after a shorter wait.
                    long l;
                    // nearbyDelayMillis applies if the results are near primaryLocation or,
                    // failing that, near secondaryLocation. A null location is skipped.
                    if (this.owner.primaryLocation != null && SuggestUtil.isNearby(this.owner.offlineResponse, this.owner.primaryLocation)) {
                        l = this.owner.nearbyDelayMillis;
                    } else if (this.owner.secondaryLocation == null || !SuggestUtil.isNearby(this.owner.offlineResponse, this.owner.secondaryLocation)) {
                        l = this.owner.defaultDelayMillis;
                    } else {
                        l = this.owner.nearbyDelayMillis;
                    }
                    SuggestFetch fetch = this.owner;
                    // The delay counts from startTimeMillis. For example, nearbyDelayMillis 200
                    // with start 1000 and now 1150 gives 200 - 150 = 50 ms, and a delay already
                    // passed gives 0.
                    long timeToWait = Math.max(l - (fetch.clock.now() - fetch.startTimeMillis), 0L);
                    fetch = this.owner;
                    // If the overall timeoutMillis has already run out, the partial step is
                    // skipped and the final answer is delivered now.
                    if (Math.max(fetch.timeoutMillis - (fetch.clock.now() - fetch.startTimeMillis), 0L) == 0L) {
                        this.owner.mergeAndDeliver();
                        return;
                    }
                    // CacheRetryTask calls deliverPartialResults after timeToWait on executor. An
                    // empty cache result never gets here, so in that case only the online call can
                    // end the fetch.
                    this.owner.scheduler.schedule(new CacheRetryTask(this), this.owner.executor, timeToWait);
                }
            }
            return;
        }
    }
}

/*
 * Receives the online call when it runs beside the cache call. A success always wins: it is stored
 * in networkResponse and merged at once.
 */
package com.google.android.apps.gmm.suggest.fetch;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.LocalGuideResponse;

final class FirstResponseListener implements RpcCallback {
    private final SuggestFetch fetch;

    FirstResponseListener(SuggestFetch fetch) {
        this.fetch = fetch;
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object response) {
        LocalGuideResponse suggestResult = (LocalGuideResponse) response;
        synchronized (this.fetch) {
            if (!this.fetch.cancelled) {
                this.fetch.networkResponse = suggestResult;
                this.fetch.mergeAndDeliver();
            }
        }
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError error) {
        synchronized (this.fetch) {
            if (!this.fetch.cancelled) {
                this.fetch.offlineRequest = error;
                // A failure, kept in offlineRequest, triggers the merge only once the cache side
                // has also finished (offlineResponse or networkRequest set). Otherwise the cache
                // listener merges when it finishes.
                if (this.fetch.offlineResponse != null || this.fetch.networkRequest != null) {
                    this.fetch.mergeAndDeliver();
                }
            }
        }
    }
}

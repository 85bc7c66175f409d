/*
 * Runnable scheduled by CacheResponseListener after the cache delay; it makes the owning fetch
 * deliver partial results.
 */
package com.google.android.apps.gmm.suggest.fetch;

final class CacheRetryTask implements Runnable {
    private final CacheResponseListener listener;

    CacheRetryTask(CacheResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.owner.deliverPartialResults();
    }
}

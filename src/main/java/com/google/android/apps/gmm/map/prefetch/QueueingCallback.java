/*
 * Converts each prefetch result into a Boolean, true only for SUCCESS, and offers it to a blocking
 * queue so another thread can wait for the outcome. Progress calls through onDone are ignored.
 */
package com.google.android.apps.gmm.map.prefetch;

import com.google.android.apps.gmm.map.prefetch.api.PrefetchCallback;
import com.google.android.apps.gmm.map.prefetch.api.PrefetchResult;

import java.util.concurrent.BlockingQueue;

final class QueueingCallback implements PrefetchCallback {
    private final BlockingQueue results;

    QueueingCallback(BlockingQueue results) {
        this.results = results;
    }

    @Override
    public final void onResult(int code) {
        // offer does not block, and a full bounded queue drops the value.
        this.results.offer(Boolean.valueOf(code == PrefetchResult.SUCCESS));
    }

    @Override
    public final void onDone() {
    }
}

/*
 * On the first feature-store change, marks the prefetcher ready and releases a permit, which wakes
 * a dispatchPrefetch blocked while waiting for readiness.
 */
package com.google.android.apps.gmm.map.prefetch;

import com.google.android.apps.gmm.map.internal.style.ChangeCallback;
import com.google.android.apps.gmm.map.internal.style.ObjectIntPair;

final class ReadyListener implements ChangeCallback {
    private final TilePrefetcher prefetcher;

    ReadyListener(TilePrefetcher pf) {
        this.prefetcher = pf;
    }

    @Override
    public final void onChange(ObjectIntPair key) {
        // Once ready is set, later changes release nothing more.
        if (!this.prefetcher.ready) {
            this.prefetcher.ready = true;
            this.prefetcher.readyPermits.release();
        }
    }
}

/*
 * Holds the sync timing values taken from the server UGC parameters: cache timeout, retry timeout,
 * expiry, and a refresh interval derived from the first two. refreshTimings recomputes all of them
 * under internalLock, while the paused flag is read under the separate flagLock.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.debug.SyncDebugController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import java.util.concurrent.TimeUnit;

public final class SyncTimings {
    /**
     * These defaults are assigned in the constructor but replaced by refreshTimings before the
     * constructor returns.
     */
    private static final long DEFAULT_CACHE_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5);
    private static final long DEFAULT_EXPIRY_MILLIS = TimeUnit.MINUTES.toMillis(20);
    private static final long DEFAULT_RETRY_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(1);
    public long cacheTimeoutMillis;
    private final ServerParameters clientConfig;
    public long expiryMillis;
    public final Object flagLock;
    public boolean hasCacheTimeout;
    public boolean hasRetryTimeout;
    private final Object internalLock;
    public boolean paused;
    public long refreshIntervalMillis;
    public long retryTimeoutMillis;

    @f.b.a_2
    public SyncTimings(ServerParameters clientConfig, SyncDebugController syncSettings) {
        this.internalLock = new Object();
        this.flagLock = new Object();
        this.clientConfig = clientConfig;
        this.paused = false;
        this.cacheTimeoutMillis = DEFAULT_CACHE_TIMEOUT_MILLIS;
        this.retryTimeoutMillis = DEFAULT_RETRY_TIMEOUT_MILLIS;
        this.refreshIntervalMillis = this.retryTimeoutMillis;
        this.expiryMillis = DEFAULT_EXPIRY_MILLIS;
        refreshTimings();
    }

    final void refreshTimings() {
        synchronized (this.internalLock) {
            // Seconds are converted to milliseconds; TimeUnit saturates at Long.MAX_VALUE instead
            // of overflowing.
            this.cacheTimeoutMillis = TimeUnit.SECONDS.toMillis(this.clientConfig.getUgcParameters().cacheTimeoutSeconds);
            this.retryTimeoutMillis = TimeUnit.SECONDS.toMillis(this.clientConfig.getUgcParameters().retryTimeoutSeconds);
            this.expiryMillis = TimeUnit.SECONDS.toMillis(this.clientConfig.getUgcParameters().expirySeconds);
            // A cache timeout counts only when it is positive, but a retry timeout of zero still
            // counts, because the test is greater than -1.
            this.hasCacheTimeout = this.cacheTimeoutMillis > 0;
            this.hasRetryTimeout = this.retryTimeoutMillis > -1;
            // Refresh at the shorter of the enabled timeouts.
            long cacheTimeoutComponent = this.hasCacheTimeout ? this.cacheTimeoutMillis : Long.MAX_VALUE;
            long retryTimeoutComponent = this.hasRetryTimeout ? this.retryTimeoutMillis : Long.MAX_VALUE;
            // Example: a cache timeout of 300 s and a retry timeout of 60 s give 300000 and 60000
            // ms, so the interval is 60000. With a cache timeout of 0 the interval equals the
            // retry value, and with both disabled it stays Long.MAX_VALUE.
            this.refreshIntervalMillis = Math.min(cacheTimeoutComponent, retryTimeoutComponent);
        }
    }

    final boolean isPaused() {
        boolean z;
        // paused is read under flagLock rather than internalLock, so a timing refresh in progress
        // does not block this read.
        synchronized (this.flagLock) {
            z = this.paused;
        }
        return z;
    }
}

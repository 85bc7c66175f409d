package com.google.android.libraries.social.autocomplete2;

import com.google.android.libraries.social.affinity.ConnectionState;
import com.google.android.libraries.social.affinity.CoverageState;
import com.google.android.libraries.social.affinity.Refreshable;
import com.google.android.libraries.social.affinity.WaitState;
import com.google.common.a.da;
import com.google.common.c.en;
import com.google.common.c.eo;

import java.util.concurrent.TimeUnit;

/**
 * Caches autocompletion results with two age limits: after the minimum age the state moves to 3,
 * and after the maximum age the cache is cleared. All mutation happens under lock. refresh puts
 * the cache back in its initial state, and the constructor calls it so a new cache starts that
 * way. lookupRequest is a fixed request that describes results served from this cache.
 */
public final class ResultCache implements Refreshable {
    public en<Autocompletion> results;
    /**
     * Tick from the ticker when results were last set. refresh resets it to 0, and expireIfStale
     * measures age from it.
     */
    public long lastUpdateNanos;
    public final com.google.android.libraries.social.autocomplete.populous.LookupRequest lookupRequest;
    @f.meta.RuntimeMarker
    public com.google.android.libraries.social.autocomplete.populous.LookupError lastError;
    /**
     * refresh sets this to 1. expireIfStale acts only in states 2 and 3 and can move state 2 to 3.
     */
    public int state;
    public final Object lock;
    public eo<Autocompletion> pendingResults;
    public final da ticker;
    private final long minAgeNanos;
    private final long maxAgeNanos;

    public ResultCache(da ticker, long minAge, long maxAge, TimeUnit timeUnit) {
        this.lock = new Object();
        // Later setters replace earlier ones. The final request has source RESULT_CACHE, full
        // coverage, a connection that was not attempted, no wait, callback 0 marked as last, and
        // no errors.
        this.lookupRequest = new com.google.android.libraries.social.autocomplete.populous.LookupRequestBuilder().setResultOptions(new com.google.android.libraries.social.autocomplete.affinity.ResultOptions().setCoverage(CoverageState.FULL).setConnection(ConnectionState.CONNECTED).setWait(WaitState.DID_NOT_WAIT_FOR_RESULTS).build()).setPartial(false).setSource(com.google.android.libraries.social.autocomplete.Source.UNKNOWN).setPosition(0).setLastCallback(true).setCallbackNumber(0).setSource(com.google.android.libraries.social.autocomplete.Source.RESULT_CACHE).setErrors(en.c()).setResultOptions(new com.google.android.libraries.social.autocomplete.affinity.ResultOptions().setCoverage(CoverageState.FULL).setConnection(ConnectionState.CONNECTED).setWait(WaitState.DID_NOT_WAIT_FOR_RESULTS).setConnection(ConnectionState.NOT_ATTEMPTED).setCoverage(CoverageState.FULL).setWait(WaitState.DID_NOT_WAIT_FOR_RESULTS).build());
        this.pendingResults = null;
        this.ticker = ticker;
        // Both limits are stored in nanoseconds so they compare directly with ticker readings.
        this.minAgeNanos = timeUnit.toNanos(minAge);
        this.maxAgeNanos = timeUnit.toNanos(maxAge);
        // Runs refresh so a new cache starts in state 1 with empty results.
        refresh();
    }

    @Override
    public final void refresh() {
        synchronized (this.lock) {
            this.lastError = null;
            this.state = 1;
            this.results = en.c();
            this.lastUpdateNanos = 0;
        }
    }

    final void expireIfStale() {
        synchronized (this.lock) {
            // In state 1 the age is never checked, because refresh leaves lastUpdateNanos at 0.
            if (this.state == 2 || this.state == 3) {
                // Example with a 5-minute minimum and a 60-minute maximum: an age of 10 minutes
                // sets state 3, and an age of 2 hours calls refresh. The maximum is checked first,
                // so it wins even when the minimum is configured larger.
                long age = this.ticker.a() - this.lastUpdateNanos;
                if (age >= this.maxAgeNanos) {
                    refresh();
                } else if (age >= this.minAgeNanos) {
                    this.state = 3;
                }
            }
        }
    }
}

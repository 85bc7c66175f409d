/*
 * Holds the latest CachedSuggestions in an atomic reference that threads can update together.
 * currentState swaps an expired entry back to a failed default before returning it. commit
 * publishes a new result through a compare-and-set loop. The loop keeps the current entry when it
 * is better, unless the caller forces the new one. Whatever the outcome, commit sets loading and
 * counts down the refresh latch, which releases every waiter on that latch.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.common.c.en;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class TopNCache {
    private final BucketIndexFactory fetcher;
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final AtomicReference<CountDownLatch> refreshLatch = new AtomicReference<>(new CountDownLatch(1));
    /**
     * The starting state has no request id and a failed status, so any committed result replaces
     * it unless that state reports it is better.
     */
    private final AtomicReference<CachedSuggestions> state = new AtomicReference<>(new CacheStateBuilder().withDefaults().setStatus(SyncStatus2.FAILED_UNKNOWN).setRequestId((UUID) null).build());

    static {
        TopNCache.class.getSimpleName();
    }

    public TopNCache(BucketIndexFactory aVar) {
        this.fetcher = aVar;
    }

    final CachedSuggestions currentState() {
        CachedSuggestions current = this.state.get();
        // The entry expires only if it has a positive creation time and a non-negative stale
        // window. For example, created at 1000 with a window of 500, it expires once the clock
        // reaches 1500.
        if (current.getCreatedAtMillis() > 0 && current.getStaleAfterMillis() >= 0 && System.currentTimeMillis() - current.getCreatedAtMillis() >= current.getStaleAfterMillis()) {
            // compareAndSet leaves the state alone if another thread already replaced it, so a
            // fresh commit is never overwritten by the reset.
            this.state.compareAndSet(current, new CacheStateBuilder().withDefaults().setStatus(SyncStatus2.FAILED_UNKNOWN).setRequestId((UUID) null).build());
        }
        return this.state.get();
    }

    final void commit(CachedSuggestions cachedSuggestions, boolean z, ListenerFactory<en<CacheSnapshot>> listenerFactory) {
        try {
            CachedSuggestions currentState;
            do {
                currentState = currentState();
                // A result for the same request is never forced in.
                if (currentState.getRequestId() != null && currentState.getRequestId().equals(cachedSuggestions.getRequestId())) {
                    z = false;
                }
                // Unless forced, a new result that the current one beats is dropped, and the
                // finally block still signals waiters.
                if (!z && currentState.isBetterThan(cachedSuggestions)) {
                    return;
                }
            } while (!this.state.compareAndSet(currentState, cachedSuggestions));
            // The index is built only after the new state has been published, so readers can see
            // the state briefly before its index is set.
            cachedSuggestions.index = this.fetcher.buildIndex(cachedSuggestions.getResults());
            (new Object[1])[0] = Integer.valueOf(cachedSuggestions.getResults().size());
        } finally {
            // These run on every path, including early return and exceptions, so waiters are never
            // left blocked by a rejected commit.
            this.loading.set(true);
            this.refreshLatch.get().countDown();
        }
    }
}

/*
 * Shared record of startup timestamps and listener lists, reached through the volatile INSTANCE.
 * The timestamps are volatile longs; StartupFlagUpdater treats a resumeTime of 0 as not yet
 * recorded. Draw listeners are guarded by drawListenersLock and replaced with an empty list once
 * StartupDrawRunnable has fired them, while timings is guarded by its own monitor.
 */
package com.google.android.libraries.performance.primes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StartupState {
    /**
     * Shared immutable empty lists used as the initial listener lists; adding to them directly
     * throws UnsupportedOperationException, so registration has to swap in a new list.
     */
    public static final List<ReadyListener> EMPTY_READY_LISTENERS = Collections.emptyList();
    public static final List<DrawListener> EMPTY_DRAW_LISTENERS = Collections.emptyList();
    public static volatile StartupState INSTANCE = new StartupState();
    public volatile long activityCreateTime;
    public volatile long applicationCreateTime;
    public volatile long destroyTime;
    public volatile List<DrawListener> drawListeners;
    public final Object drawListenersLock;
    public volatile long firstDrawTime;
    public volatile boolean hasResumed;
    public final Object lock;
    public volatile long pauseTime;
    public volatile StartupReporter reporter;
    public volatile long resumeTime;
    public volatile List<ReadyListener> readyListeners;
    public volatile long startTime;
    public volatile long stopTime;
    public final List<NamedTiming> timings;

    StartupState() {
        this.timings = new ArrayList();
        this.readyListeners = EMPTY_READY_LISTENERS;
        this.drawListeners = EMPTY_DRAW_LISTENERS;
        this.lock = new Object();
        this.drawListenersLock = new Object();
    }

    /**
     * Copies timings into an array while holding the list's monitor. The copy is consistent with
     * any writer that also locks timings, and callers can iterate it without holding the lock.
     */
    final NamedTiming[] snapshotTimings() {
        NamedTiming[] timingsCopy;
        synchronized (this.timings) {
            timingsCopy = (NamedTiming[]) this.timings.toArray(new NamedTiming[this.timings.size()]);
        }
        return timingsCopy;
    }
}

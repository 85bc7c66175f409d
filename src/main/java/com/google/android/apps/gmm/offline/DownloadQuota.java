/*
 * Counts download permits and the downloads that are active, waiting and paused, and keeps a queue
 * of absolute expiry times, all under the instance lock because every method is synchronized.
 * tryAcquirePermit turns one permit into one active download and releaseActive gives the active
 * slot back, while startWaiting moves one download from waiting to paused until finishActive
 * removes it. fillStats packs a capped snapshot of these counters into a stats message.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.libraries.time.Clock;
import com.google.common.logging.proto.events.DownloadStats;
import com.google.common.logging.proto.events.DownloadStatsBuilder;

import java.util.PriorityQueue;

import javax.inject.Inject;

/**
 * Keeps track of available downloads, and how many are paused.
 */
public final class DownloadQuota {
    private int permits = 0;
    private int activeCount = 0;
    private int waitingCount = 0;
    private int pausedCount = 0;
    /**
     * Absolute expiry times in clock millis; the PriorityQueue's natural Long order keeps the
     * earliest at the head.
     */
    private final PriorityQueue<Long> expiryTimes = new PriorityQueue<>();
    private final Clock clock;

    @Inject
    public DownloadQuota(Clock clock) {
        this.clock = clock;
    }

    public synchronized void releaseActive() {
        activeCount--;
    }

    public synchronized void addPermits(int permits) {
        this.permits += permits;
    }

    public synchronized int getPermits() {
        return this.permits;
    }

    /**
     * Succeeds only when a permit is left and activeCount is below activeMax; e.g. with activeMax
     * 3 and three active, it returns false and leaves permits untouched.
     */
    public synchronized boolean tryAcquirePermit(int activeMax) {
        if ((activeMax > activeCount) &&
                (permits > 0)) {
            permits--;
            activeCount++;
            return true;
        }
        return false;
    }

    public synchronized void addWaiting(int waiting) {
        this.waitingCount += waiting;
    }

    public synchronized void startWaiting() {
        waitingCount--;
        pausedCount++;
    }

    public synchronized void finishActive() {
        pausedCount--;
    }

    public synchronized void scheduleExpiry(long expiryTimeInMillis) {
        // Stores now plus the delay, so a delay of 5000 read at 1000 ms is stored as 6000.
        expiryTimes.add(clock.nowMillis() + expiryTimeInMillis);
    }

    public synchronized void pollExpiry() {
        // Drops the earliest expiry; on an empty queue poll does nothing.
        expiryTimes.poll();
    }

    public synchronized DownloadStatsBuilder fillStats(DownloadStatsBuilder builder) {
        // The counters are capped so that they can be packed as decimal digits into one int.
        final int permits = Math.min(this.permits, 99);
        final int active = Math.min(this.activeCount, 99);
        final int waiting = Math.min(this.waitingCount, 99);
        final int paused = Math.min(this.pausedCount, 9);
        final int expiry = Math.min(expiryTimes.size(), 99);

        builder.G();
        DownloadStats stats = (DownloadStats) builder.b_3;
        stats.bitField0_ |= 2;
        // E.g. permits 5, active 2, waiting 3, paused 1 and expiry 4 give 41030205; with every
        // counter at its cap the result is 999999999, which still fits an int.
        stats.packedCounts_ = permits + 100 * active + 10000 * waiting + 1000000 * paused +
                10000000 * expiry;
        if (!expiryTimes.isEmpty()) {
            Long firstExpiry = expiryTimes.peek();
            if (firstExpiry == null) {
                throw new NullPointerException();
            }
            // Time from now to the earliest expiry, negative once it has passed, clamped into int
            // range before it is stored.
            long timeUntilFirst = firstExpiry - clock.nowMillis();
            int nextExpiry;
            if (timeUntilFirst > Integer.MAX_VALUE) {
                nextExpiry = Integer.MAX_VALUE;
            } else if (timeUntilFirst < Integer.MIN_VALUE) {
                nextExpiry = Integer.MIN_VALUE;
            } else {
                nextExpiry = (int)timeUntilFirst;
            }
            builder.G();
            stats = (DownloadStats) builder.b_3;
            stats.bitField0_ |= 0x10;
            stats.nextExpiry_ = nextExpiry;
        } else {
            builder.G();
            stats = (DownloadStats) builder.b_3;
            stats.bitField0_ |= 0x10;
            stats.nextExpiry_ = 0;
        }
        return builder;
    }
}

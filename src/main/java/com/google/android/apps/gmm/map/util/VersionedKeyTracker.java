package com.google.android.apps.gmm.map.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks keys of type T along with sequence numbers, so that updates older than the latest one
 * seen for a key can be discarded.
 */
public class VersionedKeyTracker<T> {

    /** Last sequence number handed out. */
    private long counter;
    /** Map of keys to their most recent sequence number. */
    private final Map<T, Long> latestStamps;

    public VersionedKeyTracker() {
        this.counter = 0;
        this.latestStamps = new HashMap<>();
    }

    /**
     * Gets the next sequence number.
     */
    public final synchronized long nextSequence() {
        // Locks this object, while acceptIfNewer locks the map, so the two never block each other.
        // The first value handed out is 1.
        return ++this.counter;
    }

    /**
     * Track a key along with its sequence number, discarding the update if a newer
     * sequence number has already been submitted for that key.
     * @param seq Sequence number to track
     * @param key Key to associate with this sequence number.
     */
    public final boolean acceptIfNewer(final long seq, final T key) {
        Map<T, Long> map = this.latestStamps;
        synchronized (map) {
            Long latest = this.latestStamps.get(key);
            // An equal sequence is accepted: with latest 5, seq 5 is stored and seq 4 is rejected.
            if (latest == null || latest <= seq) {
                this.latestStamps.put(key, seq);
                return true;
            } else {
                return false;
            }
        }
    }
}

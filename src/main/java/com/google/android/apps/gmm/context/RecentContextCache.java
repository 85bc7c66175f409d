/*
 * Holds recent context data as Segment messages keyed by the timestamp in ContextData.b().a.b,
 * ordered newest first and compared with clock milliseconds. add converts and stores each new
 * timestamp, then evicts anything more than five minutes old. getEntriesInRange returns a thinned
 * newest-first list, and trimToFraction shrinks the map from the oldest end. Every method that
 * touches the map synchronizes on the instance.
 */
package com.google.android.apps.gmm.context;

import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.shared.cache.Cacheable;
import com.google.android.gms.contextmanager.ContextData;
import com.google.android.gms.internal.zk;
import com.google.android.libraries.clock.Clock;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.proto.Segment;
import com.google.maps.proto.SegmentBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

class RecentContextCache implements Cacheable {
    private static final long maxAgeMillis = TimeUnit.MINUTES.toMillis(5L);
    // Keyed by timestamp, newest first.
    private final TreeMap<Long, Segment> entries = new TreeMap<>(Collections.reverseOrder());
    private final Clock clock;

    public RecentContextCache(Clock clock) {
        this.clock = clock;
    }

    /**
     * Returns an empty list when nothing is cached or the newest entry is older than startMillis.
     * Otherwise it walks from newest to oldest and keeps an entry at or after startMillis only if
     * it is at least minSpacingMillis older than the last kept one: keys 100, 95 and 80, with
     * start 50 and spacing 10, give 100 and 80.
     */
    public final synchronized List<Segment> getEntriesInRange(long startMillis, long minSpacingMillis) {
        if (!entries.isEmpty() && entries.firstKey() >= startMillis) {
            eh builder = en.g();
            Long previousKey = Long.MAX_VALUE;
            for (Map.Entry<Long, Segment> entry : entries.entrySet()) {
                if (entry.getKey() >= startMillis && previousKey - entry.getKey() >= minSpacingMillis) {
                    builder.b(entry.getValue());
                    previousKey = entry.getKey();
                }
            }
            return (en) builder.a();
        }
        return en.c();
    }

    public final synchronized void add(ContextData contextData) {
        // Data without b() is ignored, and the first data seen for a timestamp wins; later data
        // with the same timestamp is dropped.
        if (contextData.b() == null || entries.containsKey(contextData.b().a.b)) {
            return;
        }
        if (entries.isEmpty()) {
            new Date(contextData.b().a.b);
        }
        SegmentBuilder segmentBuilder = (SegmentBuilder) Segment.DEFAULT_INSTANCE.a(br.e, null);
        zk nested = contextData.a;
        byte[] bytes;
        if (nested != null) {
            bytes = new byte[nested.J = nested.b()];
            zk.a(nested, bytes, bytes.length);
        } else {
            bytes = contextData.b;
        }
        q byteString = q.a(bytes);
        segmentBuilder.G();
        Segment target = (Segment) segmentBuilder.b_3;
        target.bitField0_ |= 1;
        target.contextData = byteString;
        Segment segment = (Segment) segmentBuilder.L();
        entries.put(contextData.b().a.b, segment);
        // Eviction runs after every insert, so an entry that is already older than five minutes is
        // removed as soon as it is added.
        evictExpired();
    }

    private final synchronized void evictExpired() {
        if (!entries.isEmpty()) {
            Long oldest = entries.lastKey();
            long cutoff = clock.currentTimeMillis() - maxAgeMillis;
            // Removes entries from the oldest end while the oldest key is before now minus five
            // minutes: at 1,000,000 ms the cutoff is 700,000, so 650,000 goes and 900,000 stays.
            while (!entries.isEmpty() && oldest < cutoff) {
                entries.pollLastEntry();
                if (!entries.isEmpty()) {
                    oldest = entries.lastKey();
                }
            }
        }
    }

    public final synchronized void clear() {
        entries.clear();
    }

    @Override
    public final synchronized int trimToFraction(float fraction) {
        // Rounds up: 7 entries at 0.5 keep 4 and drop the 3 oldest. The return value is the target
        // count, not the number removed.
        int count = (int) Math.ceil(entries.size() * fraction);
        trimToSize(count);
        return count;
    }

    private final synchronized void trimToSize(int size) {
        // Removes the oldest entries, the last ones in this reversed order, until size remain; a
        // size of 0 or less clears the map.
        if (size < entries.size()) {
            if (size > 0) {
                for (int remaining = entries.size() - size; remaining > 0; remaining--) {
                    entries.pollLastEntry();
                }
            } else {
                entries.clear();
            }
        }
    }

    @Override
    @f.a.a_2
    public final String getDebugInfo() {
        return null;
    }
}

/*
 * Stores an int count and a StorageEntry venue. The method a, keyed by an int code, serves the
 * registered default instance, fresh PlaceSummary objects, PlaceSummaryBuilder builders, a du, and
 * a bm parser. The parser is made lazily under a class lock and then cached in a volatile field.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.offering.detail.StorageEntry;

public final class PlaceSummary extends bk<PlaceSummary, PlaceSummaryBuilder> implements dh {
    public static final PlaceSummary DEFAULT_INSTANCE;
    private static volatile dp<PlaceSummary> PARSER;
    public int count;
    /**
     * Reference field with no initializer, unlike the int count beside it, which starts at 0.
     */
    public StorageEntry venue;

    static {
        PlaceSummary placeSummary = new PlaceSummary();
        DEFAULT_INSTANCE = placeSummary;
        // Puts the default into bk.ag_2 under PlaceSummary.class during class initialization,
        // before any caller can obtain an instance.
        bk.ag_2.put(PlaceSummary.class, placeSummary);
    }

    private PlaceSummary() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Example: a(3, x) gives i2 = 2 and returns a du; a(0, x) is stopped by the next check
        // before i2 is used.
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        } else if (i2 == 0) {
            return (byte) 1;
        } else {
            if (i2 == 1) {
                return null;
            }
            if (i2 == 2) {
                Object[] objArr = {"", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            } else if (i2 == 3) {
                return new PlaceSummary();
            } else {
                if (i2 == 4) {
                    // Each call returns a distinct builder; its constructor starts it from
                    // DEFAULT_INSTANCE.
                    return new PlaceSummaryBuilder();
                }
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 != 6) {
                    throw new UnsupportedOperationException();
                }
                dp<PlaceSummary> responseMessage = PARSER;
                if (responseMessage == null) {
                    // Re-reading PARSER inside the lock means that a thread blocked here by
                    // another's initialization returns that thread's bm.
                    synchronized (PlaceSummary.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}

/*
 * Holds refresh settings in ten fields: eight ints and nested Throttle2 and BackoffPolicy2
 * objects. The constructor sets the non-zero defaults that every instance starts with, including
 * the shared default. The operation switch in a returns a marker byte, null, a du, instances, a
 * builder, the default or a lazily created parser, and case 2 adds PowerMode's verifier to the
 * array passed to du.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RefreshConfig extends bk<RefreshConfig, RefreshConfigBuilder> implements dh {
    public static final RefreshConfig defaultInstance = new RefreshConfig();
    public int networkType;
    public int timeoutSeconds;
    public int ttlSeconds;
    public int percentage;
    public Throttle2 throttle;
    public BackoffPolicy2 backoffPolicy;
    public int intervalSeconds;
    public int maxItems;
    public int maxAttempts;
    public int batchSize;
    private static volatile dp<RefreshConfig> PARSER;

    /**
     * Every instance starts with networkType 2, timeoutSeconds and ttlSeconds 600 (ten minutes),
     * percentage 90, intervalSeconds 1800 (thirty minutes) and maxItems 10. The fields maxAttempts
     * and batchSize start at 0, and throttle and backoffPolicy start null.
     */
    private RefreshConfig() {
        this.networkType = 2;
        this.timeoutSeconds = 600;
        this.ttlSeconds = 600;
        this.percentage = 90;
        this.intervalSeconds = 1800;
        this.maxItems = 10;
    }

    // Generated-message operations, selected by operation code.
    @Override
    protected final Object a(int method, Object arg) {
        // Code 1 lands in case 0 and code 7 in case 6; any other code reaches the exception.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Ten string entries, matching the ten instance fields in count, with PowerMode's
                // verifier placed after the second.
                return new du(defaultInstance, "", new Object[]{"", "", PowerMode.verifier(), "", "", "", "", "", "", "", ""});
            }
            case 3: {
                return new RefreshConfig();
            }
            case 4: {
                return new RefreshConfigBuilder();
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // Volatile read first; the lock is taken and PARSER rechecked only while it is
                // still null, so only one bm is kept.
                dp<RefreshConfig> parser = PARSER;
                if (parser != null) return parser;
                Class<RefreshConfig> lock = RefreshConfig.class;
                synchronized (lock) {
                    parser = PARSER;
                    if (parser == null) {
                        PARSER = parser = new bm<>(defaultInstance);
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        ag_2.put(RefreshConfig.class, defaultInstance);
    }

    /** The default instance under the other name that callers use. */
    public static final RefreshConfig DEFAULT_INSTANCE = defaultInstance;
}

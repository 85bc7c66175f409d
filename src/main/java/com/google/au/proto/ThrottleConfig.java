/*
 * Holds four ints, a fallback flag, a WaypointList whitelist and a ce of ThrottleRule, and answers
 * a(int, Object) by number. No initialization byte is kept: a(1, ...) always returns 1. a(3, ...)
 * hands du an eight-entry array holding ThrottleRule.class, and a(7, ...) creates one bm over
 * DEFAULT_INSTANCE on first use.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ThrottleConfig extends bk<ThrottleConfig, ThrottleConfigBuilder> implements dh {
    /**
     * Declared before DEFAULT_INSTANCE, so it is still null when the default is built; the static
     * block below runs after both.
     */
    private static volatile dp<ThrottleConfig> PARSER;

    public static final ThrottleConfig DEFAULT_INSTANCE = new ThrottleConfig();

    public int expiryIntervalSeconds;
    public int refreshIntervalSeconds;
    public int mode;
    public int maxAgeSeconds;
    public WaypointList whitelist;
    public boolean fallbackEnabled;
    public ce<ThrottleRule> rules;

    static {
        ag_2.put(ThrottleConfig.class, DEFAULT_INSTANCE);
    }

    private ThrottleConfig() {
        // 600 seconds is 10 minutes; maxAgeSeconds and expiryIntervalSeconds both start at 7200,
        // which is 2 hours, while mode stays 0 and whitelist null.
        this.refreshIntervalSeconds = 600;
        this.maxAgeSeconds = 7200;
        this.expiryIntervalSeconds = 7200;
        this.rules = (ce) dt.b;
    }

    // Generated-message operations, selected by ordinal + 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        } else {
            switch (ordinal) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] info = {
                            "",
                            "",
                            ThrottleRule.class,
                            "",
                            "",
                            "",
                            "",
                            ""
                    };
                    return new du(DEFAULT_INSTANCE, "", info);
                case 3:
                    return new ThrottleConfig();
                case 4:
                    return new ThrottleConfigBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // A volatile read, then a locked re-read, so at most one bm is stored.
                    dp<ThrottleConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (ThrottleConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}

/*
 * Holds three integer fields with non-zero defaults and three booleans, and answers bk's numbered
 * requests through a. Class loading creates DEFAULT_INSTANCE and registers it in bk.ag_2. After
 * that, a returns that instance, new instances or builders, a du over DEFAULT_INSTANCE, or a
 * PARSER value made once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RateLimitConfig extends bk<RateLimitConfig, RateLimitConfigBuilder> implements dh {
    public static final RateLimitConfig DEFAULT_INSTANCE;
    public boolean allowBursts_;

    public int bitField0_;
    /**
     * burstLimit_ and requestsPerMinute_ both start at 2000 and timeoutMillis_ at 200000, while
     * the booleans start false.
     */
    public int burstLimit_ = 2000;
    public boolean cacheResponses_;
    private static volatile dp<RateLimitConfig> PARSER;
    public int requestsPerMinute_ = 2000;
    public boolean retryOnFailure_;
    public int timeoutMillis_ = 200000;

    static {
        RateLimitConfig rateLimitConfig = new RateLimitConfig();
        DEFAULT_INSTANCE = rateLimitConfig;
        bk.ag_2.put(RateLimitConfig.class, rateLimitConfig);
    }

    private RateLimitConfig() {
    }

    // Serves the numbered requests of the bk runtime.
    @Override
    protected final Object a(int i, Object obj) {


        Object decr;
        int i2 = i - 1;
        // This check runs before the switch, so request 0 gets a NullPointerException from throw
        // null. Other negative requests get the UnsupportedOperationException from default
        // instead.
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array has seven entries, all strings. Case 2 is the only case that stores
                // into decr and breaks rather than returning.
                Object[] objArr = {"", "", "", "", "", "", ""};

                decr = new du(DEFAULT_INSTANCE, "", objArr);
		break;
            case 3:
                return new RateLimitConfig();
            case 4:
                return new RateLimitConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (RateLimitConfig.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            bm bmVar = new bm(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                            obj2 = bmVar;
                        }
                    }
                }
                return obj2;
            default:
                throw new UnsupportedOperationException();
        }

        return decr;
    }

}

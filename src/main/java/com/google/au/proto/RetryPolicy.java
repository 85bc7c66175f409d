/*
 * Holds nine int, long and boolean fields, seven with nonzero constructor defaults, and answers
 * a(int, Object) by number. a(1, ...) always returns 1 and a(2, ...) ignores its argument, so no
 * state is cached. a(3, ...) passes a nine-entry array to du, a(4, ...) to a(6, ...) yield a new
 * policy, a RetryPolicyBuilder or DEFAULT_INSTANCE, and a(7, ...) yields one lazily made bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RetryPolicy extends bk<RetryPolicy, RetryPolicyBuilder> implements dh {

    public static final RetryPolicy DEFAULT_INSTANCE = new RetryPolicy();
    private static volatile dp<RetryPolicy> PARSER;
    public int sampleSize;
    public long windowSeconds;
    public long sleepMillis;
    public int backoffMillis;
    public boolean enabled;
    public int batchCount;
    public int maxAttempts;
    public int retryCount;
    public int flags;

    static {
        // Depends on DEFAULT_INSTANCE already existing, which holds because its declaration comes
        // first in the class.
        ag_2.put(RetryPolicy.class, DEFAULT_INSTANCE);
    }

    private RetryPolicy() {
        // Worked defaults: windowSeconds 43200 is 12 hours, sleepMillis and backoffMillis are both
        // 1000 ms, and maxAttempts 30 exceeds retryCount 10; enabled stays false and flags 0.
        this.sleepMillis = 1000L;
        this.retryCount = 10;
        this.maxAttempts = 30;
        this.backoffMillis = 1000;
        this.windowSeconds = 43200L;
        this.batchCount = 12;
        this.sampleSize = 48;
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
                    Object[] info =
                            new Object[]{
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    ""
                            };
                    return new du(DEFAULT_INSTANCE,
                            "",
                            info);
                case 3:
                    return new RetryPolicy();
                case 4:
                    return new RetryPolicyBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Local copy of the volatile PARSER; the locked re-read below covers threads
                    // that raced past the first null check.
                    dp<RetryPolicy> parser = PARSER;
                    if (parser == null) {
                        synchronized (RetryPolicy.class) {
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

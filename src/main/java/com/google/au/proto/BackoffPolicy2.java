/*
 * Holds retry settings in public fields: retryCount and maxRetries, which both start at 10, and
 * baseDelay, which starts at 0. Operations go through a by code: a marker byte, null, a du, a new
 * instance, a BackoffPolicyBuilder2, the shared default, or a parser created once. RefreshConfig
 * holds one of these in its backoffPolicy field.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class BackoffPolicy2 extends bk<BackoffPolicy2, BackoffPolicyBuilder2> implements dh {
    public static final BackoffPolicy2 defaultInstance = new BackoffPolicy2();
    /**
     * Field initialisers run on every construction, including the one that builds defaultInstance,
     * so the default also has 10 here and in maxRetries.
     */
    public int retryCount = 10;
    public int maxRetries = 10;
    public int baseDelay;
    private static volatile dp<BackoffPolicy2> PARSER;

    private BackoffPolicy2() {
    }

    // Generated-message operations, selected by operation code.
    @Override
    protected final Object a(int method, Object arg) {
        // Code 1 lands in case 0 and code 7 in case 6; any other code throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Three entries, the same count as the instance fields.
                return new du(defaultInstance, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new BackoffPolicy2();
            }
            case 4: {
                return new BackoffPolicyBuilder2();
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // A single volatile read on the fast path, then a recheck under the class lock, so
                // at most one bm is ever stored.
                dp<BackoffPolicy2> parser = PARSER;
                if (parser != null) return parser;
                Class<BackoffPolicy2> lock = BackoffPolicy2.class;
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
        ag_2.put(BackoffPolicy2.class, defaultInstance);
    }
}

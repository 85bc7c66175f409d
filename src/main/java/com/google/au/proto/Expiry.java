/*
 * Holds an expiry in two ints: count, which starts at 0, and durationSeconds, which starts at 300.
 * Operations are selected by code in a and return a marker byte, null, a du, a fresh instance, an
 * ExpiryBuilder, the shared default, or a lazily built parser. PlaceRequest3 refers to it through
 * its expiry field.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Expiry extends bk<Expiry, ExpiryBuilder> implements dh {
    public static final Expiry defaultInstance = new Expiry();
    public int count;
    public int durationSeconds;
    private static volatile dp<Expiry> PARSER;

    private Expiry() {
        // Every instance, including defaultInstance, starts at 300 seconds, which is five minutes.
        this.durationSeconds = 300;
    }

    // Generated-message operations, selected by operation code.
    @Override
    protected final Object a(int method, Object arg) {
        // The switch is zero-based, so code 3 reaches case 2 and code 7 reaches case 6.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Two entries, the same count as the instance fields.
                return new du(defaultInstance, "", new Object[]{"", ""});
            }
            case 3: {
                return new Expiry();
            }
            case 4: {
                return new ExpiryBuilder();
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // Double-checked creation: the lock is taken only while PARSER is still null, and
                // the recheck keeps a second bm from replacing the first.
                dp<Expiry> parser = PARSER;
                if (parser != null) return parser;
                Class<Expiry> lock = Expiry.class;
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
        ag_2.put(Expiry.class, defaultInstance);
    }
}

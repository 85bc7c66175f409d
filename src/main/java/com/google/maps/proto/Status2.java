/*
 * Status2 has no fields of its own and answers a one-based, seven-way dispatch method. It reads or
 * sets a cached initialization byte, builds a descriptor with an empty array, creates instances
 * and builders, returns the shared default, or lazily creates one parser. The default instance
 * comes from the static initializer, which registers it under Status2.class, and the parser is
 * built from it.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Status2 extends bk<Status2, StatusBuilder> implements dh {
    /**
     * Set to 2 by the constructor; case 1 then stores 1 for non-null params or 0 for null, and
     * case 0 returns it.
     */
    private byte initialized;
    private static volatile dp<Status2> PARSER;
    public static final Status2 defaultInstance;

    private Status2() {
        this.initialized = 2;
    }

    @Override
    protected final Object a(final int method, final Object params) {
        final int uninitialized = 0;
        // Selector mapping: method 5 reaches case 4 and returns a new StatusBuilder; values
        // outside 1..7 throw.
        switch (method - 1) {
            case 0: {
                Object memoized = this.initialized;
                return memoized;
            }
            case 1: {
                byte flag = (byte)uninitialized;
                if (params != null) {
                    flag = 1;
                }
                this.initialized = flag;
                return null;
            }
            case 2: {
                return new du(Status2.defaultInstance, "", new Object[0]);
            }
            case 3: {
                return new Status2();
            }
            case 4: {
                return new StatusBuilder();
            }
            case 5: {
                return Status2.defaultInstance;
            }
            case 6: {
                // The volatile read avoids the lock after first creation, and the re-read under
                // the lock prevents building a parser twice.
                dp<Status2> parser = Status2.PARSER;
                if (parser == null) {
                    synchronized (Status2.class) {
                        parser = Status2.PARSER;
                        if (parser == null) {
                            Status2.PARSER = parser = new bm<>(Status2.defaultInstance);
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Runs before any static access, so defaultInstance is non-null in every case of a.
        defaultInstance = new Status2();
        bk.ag_2.put(Status2.class, Status2.defaultInstance);
    }
}

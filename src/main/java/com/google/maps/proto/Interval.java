/*
 * Interval holds a count and a display options object alongside a cached initialization byte. It
 * answers a one-based, seven-way dispatch method that reads or sets that byte, builds a descriptor
 * from a two-entry array, makes instances and builders, returns the shared default, or lazily
 * creates one parser. Both the descriptor and the parser are built from the default instance that
 * the static initializer registers under Interval.class.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Interval extends bk<Interval, IntervalBuilder> implements dh {
    public static final Interval defaultInstance;
    /**
     * Constructor sets 2; case 1 replaces it with 1 when params is non-null and with 0 otherwise.
     */
    private byte initialized;
    public int count;
    private static volatile dp<Interval> PARSER;
    public com.google.geo.proto.DisplayOptions display;

    private Interval() {
        this.initialized = 2;
    }

    @Override
    protected final Object a(final int method, final Object params) {
        final int uninitialized = 0;
        // The selector is one-based: method 3 reaches case 2 and returns the descriptor; values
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
                // The array has two entries, the same number as the count and display fields
                // above.
                return new du(Interval.defaultInstance, "", new Object[] { "", "" });
            }
            case 3: {
                return new Interval();
            }
            case 4: {
                return new IntervalBuilder();
            }
            case 5: {
                return Interval.defaultInstance;
            }
            case 6: {
                // Double-checked locking on the volatile field means at most one parser is
                // assigned, even under concurrent first calls.
                dp<Interval> parser = Interval.PARSER;
                if (parser == null) {
                    synchronized (Interval.class) {
                        parser = Interval.PARSER;
                        if (parser == null) {
                            Interval.PARSER = parser = new bm<>(Interval.defaultInstance);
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
        // Runs before any static use of Interval, so every case that reads defaultInstance sees it
        // set.
        defaultInstance = new Interval();
        bk.ag_2.put(Interval.class, Interval.defaultInstance);
    }
}

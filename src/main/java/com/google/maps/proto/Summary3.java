/*
 * Summary3 holds a count and an enabled flag, and it answers a one-based, seven-way dispatch
 * method with no cached initialization byte. Its cases report a fixed 1, do nothing, build a
 * two-entry descriptor, make instances or builders, return the shared default, or lazily create
 * one parser from that default. The static initializer creates the default and registers it under
 * Summary3.class.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Summary3 extends bk<Summary3, SummaryBuilder4> implements dh {
    private static volatile dp<Summary3> PARSER;
    public int count;
    public boolean enabled;
    public static final Summary3 defaultInstance;

    private Summary3() {
    }

    @Override
    protected final Object a(final int method, final Object params) {
        switch (method - 1) {
            case 0: {
                // method == 1
                byte isInitialized = 1;
                // Fixed at 1; since no flag is kept, case 1 below has nothing to store and ignores
                // params.
                return isInitialized;
            }
            case 1: {
                // method == 2
                return null;
            }
            case 2: {
                // method == 3
                final Object[] objects = {"", ""};
                // Two entries, the same number as the count and enabled fields.
                return new du(Summary3.defaultInstance, "", objects);
            }
            case 3: {
                // method == 4
                return new Summary3();
            }
            case 4: {
                // method == 5
                return new SummaryBuilder4();
            }
            case 5: {
                // method == 6
                return Summary3.defaultInstance;
            }
            case 6: {
                // method == 7
                dp<Summary3> parser = PARSER;
                if (parser == null) {
                    synchronized (Summary3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(Summary3.defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Reached for any selector outside 1..7, for example a(0, x).
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Must complete before a reads defaultInstance in cases 2, 5 and 6.
        defaultInstance = new Summary3();
        bk.ag_2.put(Summary3.class, Summary3.defaultInstance);
    }
}

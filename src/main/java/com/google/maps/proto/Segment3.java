/*
 * Segment3 holds a PlaceInfo detail and a count, and it answers a one-based, seven-way dispatch
 * method without any cached initialization byte. The cases report a fixed 1, do nothing, build a
 * two-entry descriptor, create instances or builders, return the shared default, or lazily create
 * one parser. The static initializer creates the default and registers it under Segment3.class,
 * and DEFAULT_INSTANCE then exposes that same object under a second name.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Segment3 extends bk<Segment3, SegmentBuilder3> implements dh {
    public PlaceInfo detail;
    public int count;
    public static final Segment3 defaultInstance;
    private static volatile dp<Segment3> PARSER;

    private Segment3() {
    }

    @Override
    protected final Object a(final int method, final Object params) {
        switch (method - 1) {
            case 0: {
                // method == 1
                byte isInitialized = 1;
                // Always 1, because Segment3 stores no flag that case 1 could change.
                return isInitialized;
            }
            case 1: {
                // method == 2
                return null;
            }
            case 2: {
                // method == 3
                final Object[] objects = {"", ""};
                // Two entries, the same number as the detail and count fields.
                return new du(Segment3.defaultInstance, "", objects);
            }
            case 3: {
                // method == 4
                return new Segment3();
            }
            case 4: {
                // method == 5
                return new SegmentBuilder3();
            }
            case 5: {
                // method == 6
                return Segment3.defaultInstance;
            }
            case 6: {
                // method == 7
                dp<Segment3> parser = PARSER;
                if (parser == null) {
                    synchronized (Segment3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(Segment3.defaultInstance);
                            PARSER = parser;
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
        // Must stay above the DEFAULT_INSTANCE declaration. Static initializers run in text order,
        // so declaring that field first would copy a still-null defaultInstance.
        defaultInstance = new Segment3();
        bk.ag_2.put(Segment3.class, Segment3.defaultInstance);
    }

    /** The default instance under the other name that callers use. */
    public static final Segment3 DEFAULT_INSTANCE = defaultInstance;
}

/*
 * Visit holds an enabled flag and a count, and it answers a one-based, seven-way dispatch method
 * with no cached initialization byte. The cases report a fixed 1, do nothing, build a two-entry
 * descriptor, create instances or builders, return the shared default, or lazily create one
 * parser. The static initializer builds the default and registers it under Visit.class, and
 * DEFAULT_INSTANCE then refers to that same object.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Visit extends bk<Visit, VisitBuilder> implements dh {
    public static final Visit defaultInstance;
    public boolean enabled;
    public int count;
    private static volatile dp<Visit> PARSER;

    private Visit() {
    }

    @Override
    protected final Object a(final int method, final Object params) {
        switch (method - 1) {
            case 0: {
                // method == 1
                byte isInitialized = 1;
                // Fixed at 1; no flag is stored, so params passed with method 2 has no effect.
                return isInitialized;
            }
            case 1: {
                // method == 2
                return null;
            }
            case 2: {
                // method == 3
                Object[] objects = new Object[]{"", ""};
                return new du(Visit.defaultInstance, "", objects);
            }
            case 3: {
                // method == 4
                return new Visit();
            }
            case 4: {
                // method == 5
                return new VisitBuilder();
            }
            case 5: {
                // method == 6
                return Visit.defaultInstance;
            }
            case 6: {
                // method == 7
                dp<Visit> parser = PARSER;
                if (parser == null) {
                    synchronized (Visit.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(Visit.defaultInstance);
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
        // Keep this above the DEFAULT_INSTANCE declaration: static initializers run in text order,
        // and placing that field first would copy a null defaultInstance.
        defaultInstance = new Visit();
        bk.ag_2.put(Visit.class, Visit.defaultInstance);
    }

    /** The default instance under the other name that callers use. */
    public static final Visit DEFAULT_INSTANCE = defaultInstance;
}

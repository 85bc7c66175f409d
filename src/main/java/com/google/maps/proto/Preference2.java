/*
 * Preference2 holds an int limit and a boolean avoidTolls, left at 0 and false on new instances.
 * a(int, Object) answers by one-based index: 3 builds a du over DEFAULT_INSTANCE, 4 to 6 return a
 * new Preference2, a new PreferenceBuilder and DEFAULT_INSTANCE, and 7 returns the lazily created
 * parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Preference2
extends bk<Preference2, PreferenceBuilder>
implements dh {
    public static final Preference2 DEFAULT_INSTANCE;
    public int limit;
    public boolean avoidTolls;
    private static volatile dp<Preference2> PARSER;

    private Preference2() {
    }

    // Generated-message operations, selected by a one-based index.
    @Override
    protected final Object a(int method, Object object) {
        // Index 0 fails with a NullPointerException from throw null, not with
        // UnsupportedOperationException.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
        default: {
            throw new UnsupportedOperationException();
        }
        case 0: {
            return (byte)1;
        }
        case 1: {
            return null;
        }
        case 2: {
            Object[] arrobject = new Object[]{"", ""};
            return new du(DEFAULT_INSTANCE, "", arrobject);
        }
        case 3: {
            return new Preference2();
        }
        case 4: {
            return new PreferenceBuilder();
        }
        case 5: {
            return DEFAULT_INSTANCE;
        }
        case 6: {
            // Copying the volatile PARSER into a local means the common path reads it once and
            // takes no lock.
            Object parser = PARSER;
            if (parser == null) {
                synchronized (Preference2.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bm2 = new bm<Preference2>(DEFAULT_INSTANCE);
                        parser = bm2;
                        PARSER = bm2;
                    }
                }
            }
            return parser;
        }
        }
    }

    static {
        DEFAULT_INSTANCE = new Preference2();
        bk.ag_2.put(Preference2.class, DEFAULT_INSTANCE);
    }
}

/*
 * Holds an int kind and three name strings, each starting empty, served through the hook a, which
 * switches on method - 1 to supply a du, new Place6 or PlaceBuilder6 objects, the shared
 * DEFAULT_INSTANCE, or a cached parser. The static block builds the default during class
 * initialization and records it in bk.ag_2 under Place6.class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Place6 extends bk<Place6, PlaceBuilder6> implements dh {
    public static final Place6 DEFAULT_INSTANCE;
    private static volatile dp<Place6> PARSER;
    public int kind;
    public String primaryName = "";
    public String secondaryName = "";
    public String tertiaryName = "";

    static {
        Place6 defaultInstance = new Place6();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Place6.class, defaultInstance);
    }

    /**
     * Private, so new instances come only from the static block and case 3 of a.
     */
    private Place6() {
    }

    // Message hook: the first argument selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Place6();
            case 4:
                return new PlaceBuilder6();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Place6> parser = PARSER;
                // This first check skips the lock entirely once PARSER is set.
                if (parser == null) {
                    synchronized (Place6.class) {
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

/*
 * Declares a bk subclass with a string code and a bitField; its a(int, Object) dispatcher returns
 * a boxed byte 1 for code 1, null for 2, a two-entry du for 3, a new Region for 4, a RegionBuilder
 * for 5, DEFAULT_INSTANCE for 6 and the cached bm for 7. SearchContext refers to it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.du;

public final class Region
        extends bk<Region, RegionBuilder>
        implements com.google.ag.dh {
    public static final Region DEFAULT_INSTANCE = new Region();
    private static volatile com.google.ag.dp<Region> PARSER;

    public String code;
    public int bitField;

    private Region() {
        // code starts empty, not null.
        this.code = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return new Region();
            case 5:
                return new RegionBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<Region> parser = PARSER;
                if (parser == null) {
                    synchronized (Region.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Passes the class and DEFAULT_INSTANCE to ag_2.put once, when the class initializes.
        ag_2.put(Region.class, DEFAULT_INSTANCE);
    }
}

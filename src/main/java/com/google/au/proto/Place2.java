/*
 * Declares a bk subclass with three string fields and a bitField, dispatching on an int code in
 * a(int, Object): 1 gives a boxed byte 1, 2 gives null, 3 a du over a four-entry array, 4 a fresh
 * Place2, 5 a PlaceBuilder2, 6 DEFAULT_INSTANCE and 7 the cached bm; other codes throw.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.du;

public final class Place2
        extends bk<Place2, PlaceBuilder2>
    implements com.google.ag.dh {
    public static final Place2 DEFAULT_INSTANCE = new Place2();
    private static volatile com.google.ag.dp<Place2> PARSER;

    public String name;
    public String address;
    public String phone;
    public int bitField;

    /**
     * Sets each string to empty, so a newly constructed Place2, including DEFAULT_INSTANCE, has no
     * null strings.
     */
    private Place2() {
        this.name = "";
        this.address = "";
        this.phone = "";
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
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return new Place2();
            case 5:
                return new PlaceBuilder2();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<Place2> parser = PARSER;
                // Double-checked locking: once PARSER is set the volatile read skips the lock, and
                // the second read inside the lock stops two threads from each storing a bm.
                if (parser == null) {
                    synchronized (Place2.class) {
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
        ag_2.put(Place2.class, DEFAULT_INSTANCE);
    }
}

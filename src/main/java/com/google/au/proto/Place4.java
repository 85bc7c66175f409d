/*
 * Message type with a RouteFlags icon, four String fields, and ints kind, version and rank, using
 * the same numbered dispatcher as Dimensions2. Case 2 passes a nine-entry array whose seventh
 * entry is Category's verifier, and case 4 creates a PlaceBuilder4. The static block puts
 * DEFAULT_INSTANCE into bk.ag_2 under this class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Place4 extends bk<Place4, PlaceBuilder4> implements dh {
    /**
     * volatile so a parser created under the lock is visible fully built to unlocked readers.
     */
    private static volatile dp<Place4> PARSER;
    public static final Place4 DEFAULT_INSTANCE = new Place4();
    /**
     * No initializer, so icon is null on a new instance until set.
     */
    public RouteFlags icon;
    /**
     * The String fields start as empty strings, so a new instance holds no null strings.
     */
    public String title = "";
    public String subtitle = "";
    public int kind;
    public String label = "";
    public String code = "";
    public int version;
    public int rank;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so the value put is non-null.
        bk.ag_2.put(Place4.class, DEFAULT_INSTANCE);
    }

    private Place4() {}

    // Operations by index i - 1: 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        // throw null raises a NullPointerException for i == 0.
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 0:
                // Fixed byte 1; no initialization byte is kept here.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Category.getVerifier() sits at index 6 of the array, between string entries.
                Object[] objArr = {"", "", "", "", "", "", Category.getVerifier(), "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Place4();
            case 4:
                return new PlaceBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking keeps creation to one parser while skipping the lock
                // after it exists.
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (Place4.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            bm generatedParser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = generatedParser;
                            obj2 = generatedParser;
                        }
                    }
                }
                return obj2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

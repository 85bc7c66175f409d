/*
 * Message type holding a list of Coordinate2 entries and an int size, with the same numbered
 * dispatcher as Dimensions2. Case 2 passes Coordinate2.class in place of a verifier, and case 4
 * creates a ServiceMessageBuilder rather than a builder named after this type. The static block
 * puts DEFAULT_INSTANCE into bk.ag_2 under this class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemList5 extends bk<ItemList5, ServiceMessageBuilder> implements dh {
    /**
     * volatile so the double-checked creation in case 6 publishes a fully built parser to threads
     * reading without the lock.
     */
    private static volatile dp<ItemList5> PARSER;
    public static final ItemList5 DEFAULT_INSTANCE = new ItemList5();
    /**
     * Each new instance starts with the object held in dt.b, cast through the raw ce type to fit
     * the Coordinate2 element type.
     */
    public ce<Coordinate2> entries = (ce<Coordinate2>) (ce) dt.b;
    public int size;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so the stored value is never null.
        bk.ag_2.put(ItemList5.class, DEFAULT_INSTANCE);
    }

    private ItemList5() {}

    // Operations by index i - 1: 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        // i == 0 throws a NullPointerException through throw null before the switch is reached.
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 0:
                // Fixed byte 1, since this type stores no initialization state.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The element class Coordinate2.class is the third entry, after two strings.
                Object[] objArr = {"", "", Coordinate2.class};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemList5();
            case 4:
                return new ServiceMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Unlocked fast path; the second read inside the lock keeps racing threads to one
                // parser.
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (ItemList5.class) {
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

/*
 * Message type holding a single list of strings, values, with the same numbered dispatcher as
 * Dimensions2. Case 2 passes a one-entry array, and case 4 creates a TagsBuilder. The static block
 * puts DEFAULT_INSTANCE into bk.ag_2 under this class once it initializes.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Tags extends bk<Tags, TagsBuilder> implements dh {
    /**
     * volatile so the double-checked creation in case 6 publishes a fully built parser.
     */
    private static volatile dp<Tags> PARSER;
    public static final Tags DEFAULT_INSTANCE = new Tags();
    /**
     * Each new instance starts with the object held in dt.b, cast through the raw ce type to the
     * String element type.
     */
    public ce<String> values = (ce<String>) (ce) dt.b;

    static {
        // DEFAULT_INSTANCE is assigned before this block runs, so a non-null value is put.
        bk.ag_2.put(Tags.class, DEFAULT_INSTANCE);
    }

    private Tags() {}

    // Operations by index i - 1: 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        // For i == 0, throw null raises a NullPointerException before the switch.
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 0:
                // Fixed byte 1, as no initialization state is kept.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // One string entry, matching the single field.
                Object[] objArr = {""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Tags();
            case 4:
                return new TagsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: skip the lock once set, re-check inside it so only one
                // parser is created.
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (Tags.class) {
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

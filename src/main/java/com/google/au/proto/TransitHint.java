/*
 * Message type with a DirectionsRequest2 details and an int score, using the same numbered
 * dispatcher as Dimensions2. Case 2 passes a two-string array, and case 4 creates a
 * TransitHintBuilder. The static block puts DEFAULT_INSTANCE into bk.ag_2 under this class when it
 * initializes.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.fuel.DirectionsRequest2;

public final class TransitHint extends bk<TransitHint, TransitHintBuilder> implements dh {
    /**
     * volatile so the parser assigned inside the synchronized block is seen fully built without
     * the lock.
     */
    private static volatile dp<TransitHint> PARSER;
    public static final TransitHint DEFAULT_INSTANCE = new TransitHint();
    /**
     * No initializer, so details is null on a new instance until set.
     */
    public DirectionsRequest2 details;
    public int score;

    static {
        // Follows the DEFAULT_INSTANCE assignment in text order, so the value put is non-null.
        bk.ag_2.put(TransitHint.class, DEFAULT_INSTANCE);
    }

    private TransitHint() {}

    // Operations by index i - 1: 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i == 0) {
            // i == 0 raises a NullPointerException through throw null.
            throw null;
        }
        switch (i2) {
            case 0:
                // Always byte 1, since no initialization byte is stored.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TransitHint();
            case 4:
                return new TransitHintBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read returns an existing parser, and the
                // locked re-read keeps racing threads to one.
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (TransitHint.class) {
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

/*
 * Message type holding two ints, width and height, whose a(int, Object) dispatcher answers
 * numbered requests with a fixed byte, null, a du built from DEFAULT_INSTANCE with Level2's
 * verifier, a fresh instance, a fresh DimensionsBuilder2, the shared default, or a lazily created
 * parser. The static block puts DEFAULT_INSTANCE into bk.ag_2, keyed by this class, when the class
 * initializes.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Dimensions2 extends bk<Dimensions2, DimensionsBuilder2> implements dh {
    /**
     * volatile, so a parser published inside the synchronized block is seen fully built by threads
     * that read it without the lock.
     */
    private static volatile dp<Dimensions2> PARSER;
    public static final Dimensions2 DEFAULT_INSTANCE = new Dimensions2();
    public int width;
    public int height;

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already assigned and a
        // non-null value is put.
        bk.ag_2.put(Dimensions2.class, DEFAULT_INSTANCE);
    }

    private Dimensions2() {}

    // Operations by index i - 1: 3 new instance, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        // i2 is computed first, but i == 0 never reaches the switch; throw null raises a
        // NullPointerException.
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 0:
                // i == 1 always yields the byte 1, because this type keeps no initialization byte.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Level2's verifier rides in third place, after two strings.
                Object[] objArr = {"", "", Level2.getVerifier()};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Dimensions2();
            case 4:
                return new DimensionsBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read skips the lock once PARSER is set, and
                // the re-read under the lock stops two racing threads from each creating a parser.
                Object obj2 = PARSER;
                if (obj2 == null) {
                    synchronized (Dimensions2.class) {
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

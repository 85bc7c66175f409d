/*
 * Holds an int kind and a String value_, with no initialization tracking. Class loading builds and
 * registers one DEFAULT_INSTANCE, which IdentifierBuilder starts from. The method a hands out new
 * instances, builders, the default instance or a parser that is shared after its first creation.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Identifier2 extends bk<Identifier2, IdentifierBuilder> implements dh {
    public static final Identifier2 DEFAULT_INSTANCE;
    private static volatile dp<Identifier2> PARSER;
    public int kind;
    /**
     * Starts non-null; kind starts at 0.
     */
    public String value_ = "";

    static {
        Identifier2 identifier2 = new Identifier2();
        DEFAULT_INSTANCE = identifier2;
        bk.ag_2.put(Identifier2.class, identifier2);
    }

    private Identifier2() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<Identifier2> responseMessage;
        switch (i - 1) {
            case 0:
                // Fixed at 1 because no memoized state exists; case 1 therefore does nothing with
                // obj.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Pairs DEFAULT_INSTANCE with a two-entry object array.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Identifier2();
            case 4:
                return new IdentifierBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Identifier2> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                // The second read under the lock matters: without it, two threads that both saw
                // null would each build and publish a bm.
                synchronized (Identifier2.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        responseMessage = new bm<>(DEFAULT_INSTANCE);
                        PARSER = responseMessage;
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

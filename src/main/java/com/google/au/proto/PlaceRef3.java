/*
 * Pairs an int kind with a Place message that stays null until set. Besides the usual index
 * dispatch in a(), it memoizes an initialization byte: index 1 reads it and index 2 writes it.
 * DEFAULT_INSTANCE, registered in bk.ag_2 at class load, seeds the builder and the lazily built
 * parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceRef3 extends bk<PlaceRef3, PlaceRefBuilder3> implements dh {
    public int kind;
    public com.google.maps.fuel.Place place;
    /**
     * Holds 2 until case 1 first runs, then only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public static final PlaceRef3 DEFAULT_INSTANCE = new PlaceRef3();
    private static volatile dp<PlaceRef3> PARSER;

    private PlaceRef3() {}

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Index 0 throws NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A non-null arg0 stores 1 and a null one stores 0; a(1, x) then returns that byte
                // boxed.
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PlaceRef3();
            case 4:
                return new PlaceRefBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read lets later calls skip the lock, and the re-check inside the
                // lock keeps exactly one parser.
                dp<PlaceRef3> parser = PARSER;
                dp<PlaceRef3> parser2 = parser;
                if (parser == null) {
                    synchronized (PlaceRef3.class) {
                        dp<PlaceRef3> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            dp<PlaceRef3> responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser2 = responseMessage;
                            PARSER = responseMessage;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(PlaceRef3.class, DEFAULT_INSTANCE);
    }
}

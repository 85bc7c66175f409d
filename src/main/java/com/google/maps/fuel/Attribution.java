/*
 * Carries a PlaceSearchRequest credit, an int flags word and a memoized initialization byte.
 * Loading the class builds DEFAULT_INSTANCE once and stores it in bk.ag_2. AttributionBuilder
 * starts from that instance. The single method a answers numbered requests for new objects, the
 * default instance, the shared parser and the initialization byte.
 */
package com.google.maps.fuel;

import com.google.au.proto.PlaceSearchRequest;
import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Attribution extends bk<Attribution, AttributionBuilder> implements dh {
    public static final Attribution DEFAULT_INSTANCE;
    private static volatile dp<Attribution> PARSER;
    public PlaceSearchRequest credit;
    public int flags;
    /**
     * Starts at 2, a value case 1 of a never writes; it changes only when a(2, obj) stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        Attribution attribution = new Attribution();
        DEFAULT_INSTANCE = attribution;
        bk.ag_2.put(Attribution.class, attribution);
    }

    /**
     * Private, so other code gets instances only through DEFAULT_INSTANCE or the cases of a.
     */
    private Attribution() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<Attribution> responseMessage;
        // Switches on i minus 1: a(1, ...) lands on case 0, a(7, ...) on case 6, and a(0, ...) or
        // a(8, ...) throw.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Attribution();
            case 4:
                return new AttributionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Attribution> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                synchronized (Attribution.class) {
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

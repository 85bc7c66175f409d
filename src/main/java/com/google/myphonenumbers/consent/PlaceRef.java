/*
 * Message class holding one reference, placeId, of type b_2 from com.google.common.k.a, with its
 * default instance registered at class load. PlaceListInfo keeps lists of it, and its a method
 * serves numbered runtime requests.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceRef extends bk<PlaceRef, PlaceRefBuilder> implements dh {
    public static final PlaceRef DEFAULT_INSTANCE = new PlaceRef();
    private static volatile dp<PlaceRef> parser;
    /**
     * No initializer, so placeId is null on every new instance and on DEFAULT_INSTANCE.
     */
    public com.google.common.k.a.b_2 placeId;

    static {
        // Registers the default instance with the message runtime.
        bk.ag_2.put(PlaceRef.class, DEFAULT_INSTANCE);
    }

    private PlaceRef() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        if (method == 0) {
            throw null;
        }
        // Code n selects case n minus 1: code 6 returns DEFAULT_INSTANCE and code 7 the cached bm;
        // codes above 7 or below 0 throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new PlaceRef();
            case 4:
                return new PlaceRefBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PlaceRef> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (PlaceRef.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

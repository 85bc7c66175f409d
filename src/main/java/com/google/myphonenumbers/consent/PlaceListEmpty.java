package com.google.myphonenumbers.consent;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceListEmpty extends bk<PlaceListEmpty, PlaceListEmptyBuilder> implements dh {
    public static final PlaceListEmpty DEFAULT_INSTANCE = new PlaceListEmpty();
    private static volatile dp<PlaceListEmpty> parser;

    static {
        // Registers the default instance with the message runtime.
        bk.ag_2.put(PlaceListEmpty.class, DEFAULT_INSTANCE);
    }

    private PlaceListEmpty() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new PlaceListEmpty();
            case 4:
                return new PlaceListEmptyBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PlaceListEmpty> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (PlaceListEmpty.class) {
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

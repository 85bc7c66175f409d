/*
 * Message class wrapping one list of ConsentInfo entries, items, with its default instance
 * registered when the class loads. Runtime requests come in through a, whose du array includes
 * ConsentInfo.class, and whose case 6 lazily builds a single bm for the class.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PlaceListGroup extends bk<PlaceListGroup, PlaceListGroupBuilder> implements dh {
    public static final PlaceListGroup DEFAULT_INSTANCE = new PlaceListGroup();
    private static volatile dp<PlaceListGroup> parser;
    /**
     * Every instance starts with the shared dt.b, cast through raw ce because the compiler cannot
     * check the ConsentInfo element type.
     */
    public ce<ConsentInfo> items = (ce<ConsentInfo>) (ce) dt.b;

    static {
        // Registers the default instance with the message runtime.
        bk.ag_2.put(PlaceListGroup.class, DEFAULT_INSTANCE);
    }

    private PlaceListGroup() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        // Code 0 is refused before the switch; throw null makes the JVM raise a
        // NullPointerException.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ConsentInfo.class});
            case 3:
                // A fresh instance per call, unlike case 5, which hands back the single shared
                // default.
                return new PlaceListGroup();
            case 4:
                return new PlaceListGroupBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PlaceListGroup> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (PlaceListGroup.class) {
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

/*
 * Message class holding a list of PlaceRef entries and an int version, registered through its
 * default instance at class load. PlaceListBatch and PlaceListUpdate keep lists of this type, so
 * it sits between them and PlaceRef in the nesting of these messages.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PlaceListInfo extends bk<PlaceListInfo, PlaceListInfoBuilder> implements dh {
    public static final PlaceListInfo DEFAULT_INSTANCE = new PlaceListInfo();
    private static volatile dp<PlaceListInfo> parser;
    /**
     * Starts as the shared dt.b through an unchecked cast via raw ce; the PlaceRef element type is
     * not checked at compile time.
     */
    public ce<PlaceRef> places = (ce<PlaceRef>) (ce) dt.b;
    public int version;

    static {
        // Registers the default instance with the message runtime.
        bk.ag_2.put(PlaceListInfo.class, DEFAULT_INSTANCE);
    }

    private PlaceListInfo() {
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
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", PlaceRef.class});
            case 3:
                return new PlaceListInfo();
            case 4:
                return new PlaceListInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read avoids locking after the first call; re-reading under the
                // class lock ensures only one bm is created even if threads race here.
                dp<PlaceListInfo> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (PlaceListInfo.class) {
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

/*
 * Message class holding an int bitField0_, a cursor value and a list of PlaceListInfo entries,
 * with its shared default instance registered at class load. Its a method answers numbered runtime
 * requests, and the array passed to du carries PlaceListInfo.class among its entries.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PlaceListBatch extends bk<PlaceListBatch, PlaceListBatchBuilder> implements dh {
    public static final PlaceListBatch DEFAULT_INSTANCE = new PlaceListBatch();
    private static volatile dp<PlaceListBatch> parser;
    public int bitField0_;
    public com.google.ag.q cursor = com.google.ag.q.a;
    /**
     * The cast through raw ce lets the shared dt.b fill a list typed to PlaceListInfo; the element
     * type goes unchecked, and every new instance starts from that same dt.b object.
     */
    public ce<PlaceListInfo> infos = (ce<PlaceListInfo>) (ce) dt.b;

    static {
        // Registers the default instance with the message runtime.
        bk.ag_2.put(PlaceListBatch.class, DEFAULT_INSTANCE);
    }

    private PlaceListBatch() {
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
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", PlaceListInfo.class, ""});
            case 3:
                return new PlaceListBatch();
            case 4:
                return new PlaceListBatchBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the class lock once the bm
                // exists, and the second read inside the lock keeps racing threads from creating
                // two.
                dp<PlaceListBatch> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (PlaceListBatch.class) {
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

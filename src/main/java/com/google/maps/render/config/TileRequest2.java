/*
 * Holds an int zoom, two strings, layerName_ and styleId_, and a memoized initialization byte.
 * Class loading builds and registers DEFAULT_INSTANCE for TileRequestBuilder to start from. The
 * method a reports or records the byte, returns new objects or the default instance, and creates
 * the shared parser on first request.
 */
package com.google.maps.render.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TileRequest2 extends bk<TileRequest2, TileRequestBuilder> implements dh {
    public static final TileRequest2 DEFAULT_INSTANCE;
    private static volatile dp<TileRequest2> PARSER;
    public int zoom;
    /**
     * Starts at 2 like the other memoized bytes; only a(2, ...) changes it, to 0 for a null obj or
     * 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    public String layerName_ = "";
    public String styleId_ = "";

    static {
        TileRequest2 tileRequest2 = new TileRequest2();
        DEFAULT_INSTANCE = tileRequest2;
        bk.ag_2.put(TileRequest2.class, tileRequest2);
    }

    private TileRequest2() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<TileRequest2> responseMessage;
        // Case numbers are shifted: a(3, ...) reaches case 2 and builds the du, and a(4, ...)
        // reaches case 3 and creates a new TileRequest2.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TileRequest2();
            case 4:
                return new TileRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TileRequest2> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                synchronized (TileRequest2.class) {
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

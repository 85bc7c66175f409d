/*
 * Holds a title, a sequence of RouteStep2 items, a payload with its number, and a kind. The
 * overridden a(int, Object) is one switch on the method number. It keeps a stored byte for cases 0
 * and 1, and it creates the PARSER object on first demand and reuses it after that.
 */
package com.google.maps.fuel;

import com.google.ag.bk;

public final class DirectionsRequest extends bk<DirectionsRequest, DirectionsRequestBuilder> implements com.google.ag.dh {
    public String title = "";
    /**
     * Every new instance starts out referring to the same object held in dt.b; the cast through
     * raw ce is what lets that object be typed with RouteStep2 elements.
     */
    public com.google.ag.ce<RouteStep2> items = (com.google.ag.ce<RouteStep2>) (com.google.ag.ce) com.google.ag.dt.b;
    public int payloadNumber;
    public Object payload;
    public int kind = 0;
    public static final DirectionsRequest DEFAULT_INSTANCE = new DirectionsRequest();
    private static volatile com.google.ag.dp<DirectionsRequest> PARSER;
    /**
     * Starts at 2, a value that case 1 never writes, so it shows that no result has been stored
     * yet.
     */
    private byte memoizedIsInitialized = 2;

    // Registers the default instance with the message base class.
    static {
        bk.ag_2.put(DirectionsRequest.class, DEFAULT_INSTANCE);
    }

    private DirectionsRequest() {}

    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean isInitialized = arg0 != null;
                this.memoizedIsInitialized = isInitialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", RouteStep2.class, Placement.class, "", EmptyRequest6.class});
            case 3:
                return new DirectionsRequest();
            case 4:
                return new DirectionsRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<DirectionsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DirectionsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

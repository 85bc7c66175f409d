/*
 * RouteRequest is a message type holding an int kind, a label string and a Place origin. Its
 * method a uses a code to choose between a new RouteRequest, a RouteRequestBuilder, the shared
 * default instance, a du descriptor, and a parser that is created on first use.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteRequest extends bk<RouteRequest, RouteRequestBuilder> implements dh {

    public int kind;
    /**
     * Set to the empty string at the declaration, so label is non-null from construction onwards;
     * origin starts null.
     */
    public String label = "";
    public Place origin;
    private static volatile dp<RouteRequest> PARSER;
    /**
     * Put into bk.ag_2 under RouteRequest.class as soon as the class initialises.
     */
    public static final RouteRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RouteRequest();
        bk.ag_2.put(RouteRequest.class, DEFAULT_INSTANCE);
    }

    private RouteRequest() {
    }

    @Override
    protected final Object a(int code, Object obj) {
        int i = code - 1;
        // Code 0 is rejected through throw null, which raises a NullPointerException; other codes
        // drop by one.
        if (code == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Three entries are handed to du along with the default instance.
                Object[] objArr = new Object[]{"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RouteRequest();
            case 4:
                return new RouteRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation of the parser, locked on RouteRequest.class, so only one
                // bm is ever assigned to PARSER.
                Object obj3 = PARSER;
                if (obj3 == null) {
                    synchronized (RouteRequest.class) {
                        obj3 = PARSER;
                        if (obj3 == null) {
                            obj3 = new bm(DEFAULT_INSTANCE);
                            PARSER = (dp) obj3;
                        }
                    }
                }
                return obj3;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

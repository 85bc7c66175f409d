/*
 * Holds Timing, RoutePreferences and OfferingDetails objects from com.google.maps.offering.detail,
 * plus an active flag, a kind, a title, a Session and a Place4. It serves numbered requests
 * through a(n, object) with no stored initialization flag. Static fields initialize in textual
 * order, so the later defaultInstance receives the same object DEFAULT_INSTANCE already holds.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Response
extends bk<Response, ResponseBuilder>
implements dh {
    public static final Response DEFAULT_INSTANCE = new Response();
    public com.google.maps.offering.detail.Timing origin;
    public boolean active;
    public int kind;
    public com.google.maps.offering.detail.RoutePreferences details;
    public com.google.maps.offering.detail.OfferingDetails metadata;
    public String title;
    public Session context;
    public Place4 place;
    private static volatile dp<Response> PARSER;

    static {
        bk.ag_2.put(Response.class, DEFAULT_INSTANCE);
    }

    private Response() {
        // A new Response starts with a non-null title.
        this.title = "";
    }

    // Runs the generated-message operation selected by n.
    @Override
    protected final Object a(int n, Object object) {
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            // Any n - 1 outside 0 to 6 throws here, so n = 8 or a negative n fails before reaching
            // the parser code.
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            }
            case 3: {
                return new Response();
            }
            case 4: {
                return new ResponseBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // n = 7 falls out of the switch to the parser code below, which creates the bm once
            // under the class lock and returns the cached one afterwards.
            case 6: 
        }
        dp<Response> responseMessage = PARSER;
        if (responseMessage != null) return responseMessage;
        synchronized (Response.class) {
            responseMessage = PARSER;
            if (responseMessage != null) return responseMessage;
            PARSER = responseMessage = new bm(DEFAULT_INSTANCE);
            return responseMessage;
        }
    }

    /** The default instance under the other name that callers use. */
    public static final Response defaultInstance = DEFAULT_INSTANCE;
}

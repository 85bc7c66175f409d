/*
 * Holds a list of RouteStep in step_, a CountRecord, a String label_, an int mode_, a boolean and
 * a flags word as one message type. Unlike the plain classes here, it keeps a memoized byte, which
 * a(int, Object) returns for id 1 and overwrites for id 2. The default instance is registered in
 * bk.ag_2 at load, and the same method also hands out new instances, builders and one shared
 * parser.
 */
package com.google.maps.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.proto.records.CountRecord;

public final class RouteRequest extends bk<RouteRequest, RouteRequestBuilder> implements dh {
    public static final RouteRequest DEFAULT_INSTANCE = new RouteRequest();
    private static volatile dp<RouteRequest> PARSER;
    public CountRecord destination_;
    public int flags;
    public String label_ = "";
    public int mode_;
    /**
     * Each new instance starts with step_ referring to the object dt.b holds at that moment, cast
     * through raw ce to fit ce<RouteStep>.
     */
    public ce<RouteStep> step_ = (ce<RouteStep>) (ce) dt.b;
    public boolean useHighways_;
    // Cached initialization check result, set through a(2, ...); starts at 2.
    private byte memoizedIsInitialized = 2;

    static {
        bk.ag_2.put(RouteRequest.class, DEFAULT_INSTANCE);
    }

    private RouteRequest() {
    }

    // Generated-message operation dispatch; the id selects which operation runs.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Only the nullness of obj counts: a(2, anyObject) stores 1, a(2, null) stores 0,
                // and the next a(1, null) returns that byte instead of the starting 2.
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Of the seven entries, only RouteStep.class is not a string; it is the element
                // type of step_, the only list field in this class.
                Object[] objects = {"", "", "", RouteStep.class, "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteRequest();
            case 4:
                return new RouteRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RouteRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

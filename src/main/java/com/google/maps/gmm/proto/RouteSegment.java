/*
 * RouteSegment is a message type carrying an int type, two strings, a nested Detail anchor and a
 * list of PlaceEntity2 items, handled through the hook method a. Unlike most messages here, it
 * keeps a per-instance initialization byte: case 0 reads it and case 1 overwrites it.
 * getDefaultInstance exposes the same object that the static initializer registers.
 */
package com.google.maps.gmm.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.au.proto.PlaceEntity2;

public final class RouteSegment extends bk<RouteSegment, RouteSegmentBuilder> implements dh {

    public int type;
    public String instruction;
    public String label;
    public Detail anchor;
    public ce<PlaceEntity2> items;

    private RouteSegment() {
        // items starts from dt.b through an unchecked double cast, not from a newly allocated
        // list.
        this.items = (ce<PlaceEntity2>) (ce) dt.b;
        this.instruction = "";
        this.label = "";
    }

    // Message runtime hooks, selected by operation index
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Returns the stored byte, which is 2 until case 1 first runs. After that it is 0
                // if that call got a null obj and 1 otherwise; case 1 never writes 2.
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // The final entry, PlaceEntity2.class, is the same type as the elements of items.
                Object[] objects = {"", "", "", "", "", PlaceEntity2.class};
                return new du(RouteSegment.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteSegment();
            case 4:
                return new RouteSegmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteSegment> parser = RouteSegment.PARSER;
                if (parser == null) {
                    synchronized (RouteSegment.class) {
                        parser = RouteSegment.PARSER;
                        if (parser == null) {
                            dp<RouteSegment> newParser = new bm<>(DEFAULT_INSTANCE);
                            RouteSegment.PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    private byte memoizedIsInitialized = 2;

    private static volatile dp<RouteSegment> PARSER;

    public static final RouteSegment DEFAULT_INSTANCE;

    static {
        RouteSegment defaultInstance = new RouteSegment();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(RouteSegment.class, defaultInstance);
    }

    public static RouteSegment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

/*
 * Journey is a message with a bitField0_, two int fields starting at 1, three bz fields starting
 * at bs.b and a repeated segments_ list of LayerSpec. Its static block constructs a StyleValueMap,
 * a ColumnConverter and a CombineActionConverter, then builds DEFAULT_INSTANCE and registers it in
 * bk.ag_2. The hook a returns a fixed byte, a du, new instances, RouteOptionsBuilder builders or a
 * parser created once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Journey extends bk<Journey, RouteOptionsBuilder> implements dh {
    public static final Journey DEFAULT_INSTANCE;
    private static volatile dp<Journey> parser;
    public int bitField0_;
    /**
     * Defaults to 1 rather than 0, as priority_ does, so a fresh instance and DEFAULT_INSTANCE
     * both hold 1 here.
     */
    public int speedClass_ = 1;
    public bz label_ = bs.b;
    public bz description_ = bs.b;
    public ce<LayerSpec> segments_ = (ce<LayerSpec>) (ce) dt.b;
    public bz notes_ = bs.b;
    public int priority_ = 1;

    static {
        new StyleValueMap();
        new ColumnConverter();
        new CombineActionConverter();
        Journey defaultInstance = new Journey();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Journey.class, defaultInstance);
    }

    private Journey() {
    }

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(int method, Object arg) {
        dp<Journey> parser2;
        switch (method - 1) {
            case 0:
                // No initialized field exists, so case 0 reports 1 every time and case 1 changes
                // nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Besides LayerSpec.class, the element type of segments_, the array carries the
                // validators of ShapeFormat, Column, Distance and Speed.
                Object[] objects = {"", "", LayerSpec.class, "", "", ShapeFormat.validator(), "", Column.validator(), "", Distance.validator(), "", Speed.validator()};
                Journey defaultInstance = DEFAULT_INSTANCE;
                return new du(defaultInstance, "", objects);
            case 3:
                return new Journey();
            case 4:
                return new RouteOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Journey> parser3 = parser;
                if (parser3 != null) {
                    return parser3;
                }
                synchronized (Journey.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new bm<>(DEFAULT_INSTANCE);
                        parser = parser2;
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

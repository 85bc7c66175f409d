/*
 * Holds a Route: a count, an Entity timing, a list of Leg2 legs, a title and a list of Attribution
 * annotations, so a Route nests Leg2 values that in turn nest Step2 values. Its selector method a
 * answers 1 for selector 1, ignores selector 2 and builds a du passing Leg2.class and
 * Attribution.class for 3. The remaining selectors make instances, return the default or lazily
 * build the PARSER.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.Attribution;
import com.google.maps.entity.Entity;

/**
 * A Route message.
 */
public final class Route extends bk<Route, RouteBuilder> implements dh {

    private static volatile dp<Route> PARSER;

    public static final Route DEFAULT_INSTANCE = new Route();

    public int flags;
    public int count;
    public Entity timing;
    public com.google.ag.ce<Leg2> legs;
    public String title;
    public com.google.ag.ce<Attribution> annotations;

    static {
        bk.ag_2.put(Route.class, Route.DEFAULT_INSTANCE);
    }

    /**
     * Starts both lists as com.google.ag.dt.b and the title as "", so a fresh Route has no null
     * list or title.
     */
    private Route() {
        this.legs = (com.google.ag.ce<Leg2>) (com.google.ag.ce) com.google.ag.dt.b;
        this.title = "";
        this.annotations = (com.google.ag.ce<Attribution>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(Route.DEFAULT_INSTANCE, "", new Object[]{"", "", Leg2.class, "", "", "", Attribution.class, ""});
            case 3:
                return new Route();
            case 4:
                return new RouteBuilder();
            case 5:
                return Route.DEFAULT_INSTANCE;
            case 6:
                dp<Route> parser = Route.PARSER;
                if (parser == null) {
                    synchronized (Route.class) {
                        parser = Route.PARSER;
                        if (parser == null) {
                            parser = new bm<>(Route.DEFAULT_INSTANCE);
                            Route.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

/*
 * Gathers a route's flags, an origin Leg, a Timing value and five lists, of Journey, Options,
 * Step, Label and Fare elements, into public fields. The a() method maps an operation index to a
 * constant, a fresh Route or RouteBuilder, the shared DEFAULT_INSTANCE or one lazily made parser.
 * Its case 2 array names Journey, Options, Step, Fare and Label, in that order.
 */
package com.google.maps.transit.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Route extends bk<Route, RouteBuilder> implements dh {
    public static final Route DEFAULT_INSTANCE;
    private static volatile dp<Route> PARSER;
    public int flags;
    /**
     * origin and timing are not set by the constructor, so they start null.
     */
    public Leg origin;
    public Timing timing;
    public ce<Journey> sections;
    public ce<Options> options;
    public ce<Step> steps;
    public ce<Label> labels;
    public ce<Fare> fares;

    static {
        Route route = new Route();
        DEFAULT_INSTANCE = route;
        bk.ag_2.put(Route.class, route);
    }

    /**
     * All five lists start as the same dt.b reference, each cast through the raw ce type to fit
     * its element type; flags starts at 0.
     */
    private Route() {
        sections = (ce<Journey>) (ce) dt.b;
        options = (ce<Options>) (ce) dt.b;
        steps = (ce<Step>) (ce) dt.b;
        labels = (ce<Label>) (ce) dt.b;
        fares = (ce<Fare>) (ce) dt.b;
    }

    // Returns the init flag, schema, new instance, builder, default instance or shared parser for an operation index.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        int method = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", Journey.class, "", Options.class, "", Step.class, "", Fare.class, "", "", Label.class, ""});
            case 3:
                return new Route();
            case 4:
                return new RouteBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Route> parser = PARSER;
                if (parser == null) {
                    synchronized (Route.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            // Negative indexes and indexes of 8 and above land here; for example, 9 shifts to 8
            // and throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}

/*
 * Defines a route event holding an untyped data object, a kind number, a RouteLeg2 payload, a
 * priority and a bit field. The constructor gives priority a default of 10, so fresh events and
 * the default differ from a zeroed object. Request 3 builds a du whose entries include
 * EmptyMessage8.class and CoordinatePair.class. The static block registers the default instance
 * with bk.ag_2.put. RouteStop2 holds a RouteEvent as its event field.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.RouteLeg2;

public final class RouteEvent extends bk<RouteEvent, RouteEventBuilder> implements dh {
    public static final RouteEvent DEFAULT_INSTANCE;
    private static volatile dp<RouteEvent> PARSER;
    public int bitField;
    /**
     * Declared as Object, so callers must check the type before casting; the shown code never sets
     * it.
     */
    public Object data;
    public int kindNumber;
    public RouteLeg2 payload;
    public int priority;

    private RouteEvent() {
        // Explicitly 0, the same as Java's default for an int.
        this.kindNumber = 0;
        // Non-zero default: a new RouteEvent and DEFAULT_INSTANCE both report priority 10, not 0.
        this.priority = 10;
    }

    @Override
    protected final Object a(int dynamicMethod, Object Arg0) {
        Object obj = null;
        // Request 1 gives a constant 1, request 2 gives null, and requests outside 1 to 7 throw.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                // The class objects for EmptyMessage8 and CoordinatePair are placed among the
                // entries passed to du.
                Object[] objects = new Object[]{"", "", "", "", EmptyMessage8.class, CoordinatePair.class, ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteEvent();
            case 4:
                return new RouteEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A volatile read and a locked recheck make concurrent callers share the same
                // parser.
                dp<RouteEvent> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (RouteEvent.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    static {
        new EnumValueConverter();
        RouteEvent routeEvent = new RouteEvent();
        DEFAULT_INSTANCE = routeEvent;
        bk.ag_2.put(RouteEvent.class, routeEvent);
    }
}

/*
 * Defines RouteCondition, holding an int count and a TripPlan options reference. Its method a
 * serves numbered requests with new instances, a new RouteConditionBuilder, the default or a
 * parser built once; the static block sets one default object into both DEFAULT_INSTANCE and
 * defaultInstance and puts it into ag_2 keyed by RouteCondition.class.
 */
package com.google.maps.proto;

public final class RouteCondition extends com.google.ag.bk<RouteCondition, RouteConditionBuilder> implements com.google.ag.dh {
    public static final RouteCondition DEFAULT_INSTANCE;
    public static final RouteCondition defaultInstance;
    private static volatile com.google.ag.dp<RouteCondition> PARSER;
    public int count;
    /**
     * Null on every new instance, including the default, until assigned; count starts at 0.
     */
    public com.google.maps.routing.summary.TripPlan options;

    private RouteCondition() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases count from request 1: request 6 returns DEFAULT_INSTANCE, request 7 the parser; 0
        // throws NullPointerException and 8 or more UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new RouteCondition();
                break;
            case 4:
                result = new RouteConditionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read inside the lock covers a thread that set PARSER meanwhile.
                    synchronized (RouteCondition.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteCondition> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        RouteCondition instance = new RouteCondition();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(RouteCondition.class, instance);
    }
}

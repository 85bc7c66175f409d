/*
 * Message type with a public list of coordinates and an int named flags, plus two static names for
 * its one default instance. Method a answers numbered requests from the bk base class with new
 * RouteExtraDetails and RouteExtraDetailsBuilder objects, the shared default, or a parser that is
 * built once under a class lock and then reused. The static block sets both defaults before
 * storing the object through bk.ag_2.
 */
package com.google.maps.proto.routing;

public final class RouteExtraDetails extends com.google.ag.bk<RouteExtraDetails, RouteExtraDetailsBuilder> implements com.google.ag.dh {
    public static final RouteExtraDetails DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, so either name can be used in comparisons.
     */
    public static final RouteExtraDetails defaultInstance;
    private static volatile com.google.ag.dp<RouteExtraDetails> PARSER;
    /**
     * Starts out as whatever dt.b holds, through an unchecked cast to a ce of Object.
     */
    public com.google.ag.ce<Object> coordinates = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * No initializer, so flags is 0 on a new instance.
     */
    public int flags;

    private RouteExtraDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new RouteExtraDetails();
                break;
            case 4:
                result = new RouteExtraDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteExtraDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteExtraDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteExtraDetails instance = new RouteExtraDetails();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(RouteExtraDetails.class, instance);
    }
}

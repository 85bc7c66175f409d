/*
 * Message type holding an int presenceBits and a LabelText, on the com.google.ag.bk base. The
 * static block creates the default instance and registers it in bk.ag_2 by class. a() answers
 * numbered runtime requests: request 6 hands back that default, request 5 a new RouteLabelBuilder,
 * request 4 a fresh empty RouteLabel. Request 7 creates one parser lazily and reuses it on every
 * later call.
 */
package com.google.maps.api.directions;

public final class RouteLabel extends com.google.ag.bk<RouteLabel, RouteLabelBuilder> implements com.google.ag.dh {
    public static final RouteLabel DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteLabel> PARSER;
    /**
     * Plain int, 0 on a fresh instance; nothing in this class reads or sets it.
     */
    public int presenceBits;
    /**
     * Null until assigned, since no initializer is given.
     */
    public com.google.maps.api.directions.LabelText text;

    private RouteLabel() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero lies outside the 1-based numbering; throw null raises a NullPointerException.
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
                result = new RouteLabel();
                break;
            case 4:
                result = new RouteLabelBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteLabel.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteLabel> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteLabel instance = new RouteLabel();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteLabel.class, instance);
    }
}

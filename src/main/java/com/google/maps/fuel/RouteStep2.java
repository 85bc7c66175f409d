/*
 * Holds nine public fields, seven int and two String, beside the shared default instance and the
 * lazily built parser, and answers every runtime request through a(int, Object). Fresh objects
 * from the private constructor, such as those returned for request 4, start with each int at 0 and
 * with label and text as empty, non-null strings. The static block sets DEFAULT_INSTANCE once and
 * passes it to ag_2.put keyed by RouteStep2.class.
 */
package com.google.maps.fuel;

public final class RouteStep2 extends com.google.ag.bk<RouteStep2, RouteStep2Builder> implements com.google.ag.dh {
    public static final RouteStep2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteStep2> PARSER;
    public int bitField;
    public int bitField0;
    public int flags;
    public int kind;
    public String label = "";
    public int stepType;
    public int style;
    public String text = "";
    public int type;

    private RouteStep2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException here, since Java raises one for throw null.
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
                result = new RouteStep2();
                break;
            case 4:
                result = new RouteStep2Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteStep2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteStep2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any number past 7, or below 0, ends here with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        RouteStep2 instance = new RouteStep2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteStep2.class, instance);
    }
}

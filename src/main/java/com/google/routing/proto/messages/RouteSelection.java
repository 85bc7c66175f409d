/*
 * Defines a type with three ints, bitField0, responseId and selectedIndex, all 0 on a new
 * instance, and selectedSession, which starts null; the constructor sets none of them. Loading the
 * class creates DEFAULT_INSTANCE and registers it under RouteSelection.class. The method a
 * returns, for requests 1 to 7, a fixed byte, null, a du, a new instance, a new builder, the
 * default and the cached parser.
 */
package com.google.routing.proto.messages;

public final class RouteSelection extends com.google.ag.bk<RouteSelection, RouteSelectionBuilder> implements com.google.ag.dh {
    public static final RouteSelection DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteSelection> PARSER;
    public int bitField0;
    public int responseId;
    public int selectedIndex;
    /**
     * Null on DEFAULT_INSTANCE as well, since that default comes from the same empty constructor.
     */
    public com.google.maps.proto.route.TransitSession selectedSession;

    private RouteSelection() {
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
                result = new RouteSelection();
                break;
            case 4:
                result = new RouteSelectionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteSelection.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteSelection> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // Written last, after the local result already holds the parser, so
                            // this call returns the same object later calls will read.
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
        RouteSelection instance = new RouteSelection();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteSelection.class, instance);
    }
}

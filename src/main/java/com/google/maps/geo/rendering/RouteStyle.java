/*
 * Declares RouteStyle, a message with three public fields, around one DEFAULT_INSTANCE that the
 * static initializer creates and registers in com.google.ag.bk.ag_2. Method a answers the
 * runtime's numbered requests from that instance. It creates RouteStyle and RouteStyleBuilder
 * objects on demand and builds a parser once, lazily, into PARSER.
 */
package com.google.maps.geo.rendering;

public final class RouteStyle extends com.google.ag.bk<RouteStyle, RouteStyleBuilder> implements com.google.ag.dh {
    public static final RouteStyle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteStyle> PARSER;
    /**
     * bitField0 and zIndex start at 0; nothing in this class writes them.
     */
    public int bitField0;
    /**
     * Typed com.google.maps.rendering.Note, not the Note in this package; null until set, and no
     * code here sets it.
     */
    public com.google.maps.rendering.Note note;
    public int zIndex;

    private RouteStyle() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Zero-based: a(5, arg) hits case 4 and returns a new RouteStyleBuilder.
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
                result = new RouteStyle();
                break;
            case 4:
                result = new RouteStyleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteStyle.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteStyle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteStyle instance = new RouteStyle();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteStyle.class, instance);
    }
}

/*
 * Holds two public ints, bitField0 and mode, plus the common parts: a default instance reachable
 * under two static names, a parser built on first request, and the numbered dispatcher a().
 */
package com.google.protos.maps.api;

public final class RouteRequestTemplate extends com.google.ag.bk<RouteRequestTemplate, RouteRequestTemplateBuilder> implements com.google.ag.dh {
    public static final RouteRequestTemplate DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE; the static initializer assigns both from one local, so
     * comparing them with == is true.
     */
    public static final RouteRequestTemplate defaultInstance;
    private static volatile com.google.ag.dp<RouteRequestTemplate> PARSER;
    /**
     * Both ints start at 0 in every instance, the shared default one included.
     */
    public int bitField0;
    public int mode;

    private RouteRequestTemplate() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws null, a NullPointerException, before the switch is reached.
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
                result = new RouteRequestTemplate();
                break;
            case 4:
                result = new RouteRequestTemplateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Unlocked volatile read first; the synchronized block with its re-read runs only
                // while PARSER is still null.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteRequestTemplate.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteRequestTemplate> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteRequestTemplate instance = new RouteRequestTemplate();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        // Registered only after both default fields are set.
        com.google.ag.bk.ag_2.put(RouteRequestTemplate.class, instance);
    }
}

/*
 * Defines a message class with two public int fields, lat and lng; its default instance is created
 * and registered at class load, and a dispatch method answers numbered requests, building the
 * parser once under a lock.
 */
package com.google.maps.routing.proto;

public final class IncidentBounds extends com.google.ag.bk<IncidentBounds, IncidentBoundsBuilder> implements com.google.ag.dh {
    public static final IncidentBounds DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IncidentBounds> PARSER;
    /**
     * Both start at 0 on new instances, DEFAULT_INSTANCE included.
     */
    public int lat;
    public int lng;

    private IncidentBounds() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws before reaching the switch.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases sit one below requests: request 5 reaches case 4 and returns a fresh
        // IncidentBoundsBuilder.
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
                result = new IncidentBounds();
                break;
            case 4:
                result = new IncidentBoundsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile field is read once outside the lock and again inside it, so
                // concurrent first calls share one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (IncidentBounds.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IncidentBounds> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Built once when the class initialises and passed to put keyed by IncidentBounds.class.
        IncidentBounds instance = new IncidentBounds();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IncidentBounds.class, instance);
    }
}

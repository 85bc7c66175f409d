/*
 * Holds six public mutable fields, all starting at Java defaults except label, which starts as
 * q.a. Class initialization makes one instance, stores it under both DEFAULT_INSTANCE and
 * defaultInstance, and registers it in bk.ag_2. The dispatcher a serves that instance, fresh
 * instances, RouteDisplayOptionsBuilder objects and a once-built parser.
 */
package com.google.maps.model.directions;

public final class RouteDisplayOptions extends com.google.ag.bk<RouteDisplayOptions, RouteDisplayOptionsBuilder> implements com.google.ag.dh {
    public static final RouteDisplayOptions DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, so a write to a public field through either name is seen
     * through the other and by builders seeded from it.
     */
    public static final RouteDisplayOptions defaultInstance;
    private static volatile com.google.ag.dp<RouteDisplayOptions> PARSER;
    public int bits;
    public int filterType;
    /**
     * Every new instance, the default one included, reads q.a at construction.
     */
    public com.google.ag.q label = com.google.ag.q.a;
    public int priorityType;
    public boolean showOnMap;
    public int transitRoutingType;

    private RouteDisplayOptions() {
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
                // Request 4 uses the private constructor, so the result has bits, filterType,
                // priorityType and transitRoutingType at 0 and showOnMap false.
                result = new RouteDisplayOptions();
                break;
            case 4:
                result = new RouteDisplayOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read comes first; only when it is null does a thread lock the class
                // and re-read before creating the parser.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteDisplayOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteDisplayOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteDisplayOptions instance = new RouteDisplayOptions();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(RouteDisplayOptions.class, instance);
    }
}

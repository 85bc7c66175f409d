/*
 * Holds eight public, non-final fields: four ints and four booleans, all zero or false in a new
 * instance. A static block creates one instance, publishes it as both DEFAULT_INSTANCE and
 * defaultInstance, and registers it in bk.ag_2. The dispatcher a returns that instance, fresh
 * instances, RouteFlagsBuilder objects built on it, or a single lazily made parser.
 */
package com.google.maps.model.directions;

public final class RouteFlags extends com.google.ag.bk<RouteFlags, RouteFlagsBuilder> implements com.google.ag.dh {
    public static final RouteFlags DEFAULT_INSTANCE;
    /**
     * Alias of DEFAULT_INSTANCE: both names always point to one object and share any field writes.
     */
    public static final RouteFlags defaultInstance;
    private static volatile com.google.ag.dp<RouteFlags> PARSER;
    public int arrivalType;
    public int bits;
    public boolean enabled;
    public boolean navigating;
    public boolean stopAtFirst;
    public int strategy;
    public int travelModeValue;
    public boolean twoWheelerEnabled;

    private RouteFlags() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: methodToInvoke 5 becomes case 4 and yields a new RouteFlagsBuilder; 0 throws
        // before this point, and 8 reaches default.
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
                result = new RouteFlags();
                break;
            case 4:
                result = new RouteFlagsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The parser is built from DEFAULT_INSTANCE at most once; later calls return the
                // stored one without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteFlags.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteFlags> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, so DEFAULT_INSTANCE, defaultInstance and the bk.ag_2
        // entry all hold this one object.
        RouteFlags instance = new RouteFlags();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(RouteFlags.class, instance);
    }
}

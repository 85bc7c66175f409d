/*
 * A message type with an int and a String field, answering numbered requests through a(): a flag
 * byte, new instances, builders, the default and a lazily built parser. The static block assigns
 * DEFAULT_INSTANCE before first use, so WaypointBuilder and request 6 never get null.
 */
package com.google.common.logging.proto.params;

public final class Waypoint extends com.google.ag.bk<Waypoint, WaypointBuilder> implements com.google.ag.dh {
    public static final Waypoint DEFAULT_INSTANCE;
    /**
     * Null until the first request 7 creates it. It is volatile so threads reading it without the
     * lock see a fully built parser.
     */
    private static volatile com.google.ag.dp<Waypoint> PARSER;
    public int bitField0;
    /**
     * Initialised so that new instances, DEFAULT_INSTANCE included, hold no null here until a
     * caller assigns one.
     */
    public String url = "";

    private Waypoint() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is unhandled; throwing null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Shifting by one maps request n to case n-1; for example, request 7 reaches case 6, the
        // parser. The arg parameter is unused.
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
                result = new Waypoint();
                break;
            case 4:
                result = new WaypointBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Waypoint.class) {
                        result = PARSER;
                        // The second check under the lock ensures only one parser is ever stored.
                        if (result == null) {
                            com.google.ag.bm<Waypoint> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request outside 1 to 7 ends here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // The instance is stored in DEFAULT_INSTANCE before it is passed to ag_2.put, so both
        // refer to one object.
        Waypoint instance = new Waypoint();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Waypoint.class, instance);
    }
}

/*
 * Waypoints has no fields and answers request numbers 1 to 7 in a(int, Object). Requests 4 and 5
 * create new Waypoints and WaypointsBuilder objects. The others return a constant, null, a new
 * com.google.ag.du from DEFAULT_INSTANCE, DEFAULT_INSTANCE itself, or the lazily created
 * com.google.ag.bm in PARSER.
 */
package com.google.maps.proto.entity;

public final class Waypoints extends com.google.ag.bk<Waypoints, WaypointsBuilder> implements com.google.ag.dh {
    public static final Waypoints DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Waypoints> PARSER;

    private Waypoints() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // methodToInvoke 0 is refused before the switch, because throw null raises a
        // NullPointerException.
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
                result = new Waypoints();
                break;
            case 4:
                result = new WaypointsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The field is checked once without the lock so that later calls skip
                // synchronization; only the null case takes the lock and checks again.
                if (result == null) {
                    synchronized (Waypoints.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Waypoints> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The static initializer makes the one default Waypoints, fixes it in DEFAULT_INSTANCE,
        // then calls ag_2.put with Waypoints.class as the key.
        Waypoints instance = new Waypoints();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Waypoints.class, instance);
    }
}

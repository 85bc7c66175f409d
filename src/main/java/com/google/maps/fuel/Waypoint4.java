/*
 * Defines a message type with two message-typed references, coordinates and details, both null on
 * new instances. The static block builds DEFAULT_INSTANCE and registers it by class. The a method
 * serves runtime requests, creating fresh objects for requests 4 and 5 and reusing the default and
 * the parser for 6 and 7.
 */
package com.google.maps.fuel;

public final class Waypoint4 extends com.google.ag.bk<Waypoint4, Waypoint4Builder> implements com.google.ag.dh {
    public static final Waypoint4 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Waypoint4> PARSER;
    /**
     * Neither field has an initialiser, so DEFAULT_INSTANCE holds null in coordinates and details.
     */
    public com.google.maps.records.Album coordinates;
    public com.google.maps.entity.PlaceLocation details;

    private Waypoint4() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException. No case uses arg, so callers may pass null.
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
                result = new Waypoint4();
                break;
            case 4:
                result = new Waypoint4Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Waypoint4.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Waypoint4> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Waypoint4 instance = new Waypoint4();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Waypoint4.class, instance);
    }
}

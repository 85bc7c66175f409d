/*
 * Declares a message holding a LatLngPoint position and a boolean visible flag for the
 * com.google.ag runtime. Class loading builds DEFAULT_INSTANCE and puts it into bk.ag_2 under
 * WaypointMarker.class. a() returns, by request number, that default, a fresh empty instance, a
 * WaypointMarkerBuilder, or the one parser it lazily creates.
 */
package com.google.maps.gmm.navigation.posttrip.proto;

public final class WaypointMarker extends com.google.ag.bk<WaypointMarker, WaypointMarkerBuilder> implements com.google.ag.dh {
    public static final WaypointMarker DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<WaypointMarker> PARSER;
    /**
     * position is null and visible is false until set, as Java's field defaults leave them.
     */
    public com.google.maps.entity.LatLngPoint position;
    public boolean visible;

    private WaypointMarker() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n selects case n - 1. Integer.MIN_VALUE wraps to Integer.MAX_VALUE here and,
        // like any unmatched number, reaches default.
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
                result = new WaypointMarker();
                break;
            case 4:
                result = new WaypointMarkerBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (WaypointMarker.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<WaypointMarker> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        WaypointMarker instance = new WaypointMarker();
        DEFAULT_INSTANCE = instance;
        // Registration comes after DEFAULT_INSTANCE is assigned, so bk.ag_2 receives the same
        // object that the field holds.
        com.google.ag.bk.ag_2.put(WaypointMarker.class, instance);
    }
}

/*
 * Protobuf lite message holding a duration, flags, a float distance and two strings. a() builds
 * the runtime schema with a SurfaceType verifier as its last entry. It also serves the default
 * instance, new instances, builders and a parser created once.
 */
package com.google.maps.routing2;

public final class Waypoint extends com.google.protobuf.GeneratedMessageLite<Waypoint, WaypointBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Waypoint DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<Waypoint> parser;
    public int durationSeconds;
    public int flags;
    public float distanceMeters;
    public String label;
    public String instructions;

    static {
        DEFAULT_INSTANCE = new Waypoint();
        com.google.protobuf.GeneratedMessageLite.defaultInstanceMap.put(Waypoint.class, DEFAULT_INSTANCE);
    }

    /**
     * Strings start empty rather than null, and the numeric fields keep Java's zero defaults.
     */
    private Waypoint() {
        label = "";
        instructions = "";
    }

    // Answers the protobuf runtime's requests, selected by methodId.
    @Override
    protected final Object a(int methodId, Object param) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Six entries ending with the SurfaceType verifier, so SurfaceType.forNumber
                // decides which values of that enum field are accepted.
                Object[] args = new Object[]{"", "", "", "", "", SurfaceType.validator()};
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new Waypoint();
            case 4:
                return new WaypointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily under the class lock; the second null check keeps a
                // single parser when threads race.
                if (parser == null) {
                    synchronized (Waypoint.class) {
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

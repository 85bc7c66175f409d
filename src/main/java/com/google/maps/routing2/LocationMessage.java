/*
 * Holds a location message with start, end and version fields. It has no initialization flag
 * field, so its dispatch method answers the flag query with a fixed 1 and ignores stores. Other
 * indexes give a com.google.ag.du built from the default instance, a new instance or
 * LocationMessageBuilder, the default instance, or a PARSER object created once and shared.
 */
package com.google.maps.routing2;

public final class LocationMessage extends com.google.ag.bk<LocationMessage, LocationMessageBuilder> implements com.google.ag.dh {
    public static final LocationMessage defaultInstance = new LocationMessage();
    private volatile static com.google.ag.dp<LocationMessage> PARSER = null;
    public com.google.maps.entity.ListItems start;
    public int version;
    public com.google.maps.proto.entity.Waypoint end;

    static {
        com.google.ag.bk.ag_2.put(LocationMessage.class, LocationMessage.defaultInstance);
    }

    private LocationMessage() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        com.google.ag.dp parser = null;
        if (i == 0) {
            // Index 0 raises NullPointerException through throw null.
            throw null;
        }
        switch (i - 1) {
            case 0:
                // The answer is always 1 here, because this class keeps no memoized flag.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(
                        LocationMessage.defaultInstance,
                        "",
                        new Object[]{"", "", ""});
            case 3:
                return new LocationMessage();
            case 4:
                return new LocationMessageBuilder();
            case 5:
                return LocationMessage.defaultInstance;
            case 6:
                com.google.ag.dp<LocationMessage> current = LocationMessage.PARSER;
                if (current != null) {
                    return current;
                }
                // Locks on the class so that only one thread creates the PARSER object. The
                // volatile field then makes the published object visible to the lock-free check
                // above.
                synchronized (LocationMessage.class) {
                    parser = LocationMessage.PARSER;
                    if (parser == null) {
                        parser = new com.google.ag.bm<>(LocationMessage.defaultInstance);
                        LocationMessage.PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final LocationMessage DEFAULT_INSTANCE = defaultInstance;
}

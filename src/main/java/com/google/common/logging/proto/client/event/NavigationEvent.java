/*
 * Message type with seventeen fields: ints for ids, coordinates, duration, mode, counts, rotation,
 * density and tilt; booleans; a MapEvent; and a long eventTime. Its hook a returns, by ordinal, a
 * flag byte, null, a du over DEFAULT_INSTANCE with a twenty-entry array carrying three verifiers,
 * a new message or builder, the default instance, or a bm shared after first creation.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.common.directions.TravelMode;

public final class NavigationEvent extends bk<NavigationEvent, NavigationEventBuilder> implements dh {
    public static final NavigationEvent DEFAULT_INSTANCE;
    private static volatile dp<NavigationEvent> PARSER;
    public int id;
    public int source;
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public int durationMs;
    public boolean animated;
    public int travelMode;
    public int pointerCount;
    public int rotation;
    public boolean hasMap;
    public int density;
    public int tilt;
    public MapEvent mapEvent;
    public long eventTime;
    public int timestamp;

    private NavigationEvent() {
    }

    static {
        DEFAULT_INSTANCE = new NavigationEvent();
        // Follows the assignment so that ag_2.put gets the built default instance.
        ag_2.put(NavigationEvent.class, DEFAULT_INSTANCE);
    }

    // Runtime hook of the message; the operation is selected by its 1-based ordinal.
    @Override
    protected final Object a(int method, Object arg0) {
        dp<NavigationEvent> parser;
        Object[] objArr;
        // Ordinal 0 is rejected: throw null raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Ordinals are 1-based; a(5, x) reaches case 4 and returns a new NavigationEventBuilder.
        // Ordinals outside 1 to 7 other than 0 throw UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Twenty entries; the EventSource, TravelMode and DisplayDensity verifiers sit at
                // positions 3, 11 and 16, counting from 1. TravelMode comes from another package.
                objArr = new Object[]{"", "", EventSource.verifier(), "", "", "", "", "", "", "", TravelMode.verifier(),
                        "", "", "", "", DisplayDensity.verifier(), "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NavigationEvent();
            case 4:
                return new NavigationEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // Double-checked locking on the class: the re-read under the lock stops a second
                // bm from being stored when threads race on first use.
                if (parser == null) {
                    synchronized (NavigationEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

/*
 * Holds a sequence of Waypoint steps together with a start index and an end index. The overridden
 * a(int, Object) is one switch on the method number. It keeps no stored byte and creates one
 * PARSER object lazily.
 */
package com.google.maps.fuel;

import com.google.ag.bk;

public final class RouteSegment extends bk<RouteSegment, RouteSegmentBuilder> implements com.google.ag.dh {
    /**
     * All new instances start out referring to the same dt.b object; the cast through raw ce types
     * that object with Waypoint elements.
     */
    public com.google.ag.ce<Waypoint> steps = (com.google.ag.ce<Waypoint>) (com.google.ag.ce) com.google.ag.dt.b;
    public int startIndex;
    public int endIndex;
    public static final RouteSegment DEFAULT_INSTANCE = new RouteSegment();
    private static volatile com.google.ag.dp<RouteSegment> PARSER;

    // Registers the default instance with the message base class.
    static {
        bk.ag_2.put(RouteSegment.class, DEFAULT_INSTANCE);
    }

    private RouteSegment() {}

    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // Always answers 1, so no per-instance byte is needed and case 1 ignores arg0.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Waypoint.class is the third of four entries, the same type as the elements of
                // steps.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", Waypoint.class, ""});
            case 3:
                return new RouteSegment();
            case 4:
                return new RouteSegmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<RouteSegment> parser = PARSER;
                if (parser == null) {
                    synchronized (RouteSegment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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

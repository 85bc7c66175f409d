/*
 * A message type with no fields whose builder type is SegmentBuilder, with one default instance
 * created and registered when the class loads. Its a method maps requests 1 to 7 to the byte 1,
 * null, a com.google.ag.du, a new RouteSegmentType, a new SegmentBuilder, the default instance and
 * a lazily made parser.
 */
package com.google.maps.rendering;

public final class RouteSegmentType extends com.google.ag.bk<RouteSegmentType, SegmentBuilder> implements com.google.ag.dh {
    public static final RouteSegmentType DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteSegmentType> PARSER;

    private RouteSegmentType() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 5 lands on case 4 and returns a new SegmentBuilder.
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
                result = new RouteSegmentType();
                break;
            case 4:
                result = new SegmentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked on the volatile PARSER, so concurrent first callers share one
                // parser.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteSegmentType.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteSegmentType> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Registered in com.google.ag.bk.ag_2 under RouteSegmentType.class.
        RouteSegmentType instance = new RouteSegmentType();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteSegmentType.class, instance);
    }
}

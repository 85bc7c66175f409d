/*
 * TimeRange holds two GeoPoint references, begin and finish, plus an int unit; both points start
 * null. Payload's object array names TimeRange as a class. Its a method follows the shared code
 * table: 1 gives the byte 1, 2 gives null, 3 a du, 4 a new TimeRange, 5 a TimeRangeBuilder, 6 the
 * default and 7 the cached bm.
 */
package com.google.common.logging.proto;

public final class TimeRange extends com.google.ag.bk<TimeRange, TimeRangeBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<TimeRange> parser;
    public static final TimeRange defaultInstance = new TimeRange();
    public com.google.geo.GeoPoint begin;
    public com.google.geo.GeoPoint finish;
    public int unit;

    private TimeRange() {
    }

    // Generated-message hook: i selects the requested operation.
    @Override
    protected final java.lang.Object a(int i, java.lang.Object obj) {
        if (i == 0) {
            throw new NullPointerException();
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(defaultInstance, "", new java.lang.Object[]{"", "", ""});
            case 3:
                return new TimeRange();
            case 4:
                return new TimeRangeBuilder();
            case 5:
                return defaultInstance;
            case 6:
                com.google.ag.dp<TimeRange> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (TimeRange.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm<>(defaultInstance);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Placed after defaultInstance so the map receives the constructed default, keyed by
        // TimeRange.class.
        com.google.ag.bk.ag_2.put(com.google.common.logging.proto.TimeRange.class, defaultInstance);
    }
}

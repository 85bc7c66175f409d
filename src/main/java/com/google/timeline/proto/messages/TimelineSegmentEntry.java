/*
 * Declares a message type with origin and destination messages of the same type and a transit
 * request, plus the runtime hook a() and a default instance created at class load. a() answers
 * numbered requests with fixed values, new instances, a TimelineSegmentEntryBuilder, the default
 * instance, or one shared parser built on first use.
 */
package com.google.timeline.proto.messages;

public final class TimelineSegmentEntry extends com.google.ag.bk<TimelineSegmentEntry, TimelineSegmentEntryBuilder> implements com.google.ag.dh {
    public static final TimelineSegmentEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TimelineSegmentEntry> PARSER;
    /**
     * origin, destination and transit all start as null in every new instance, DEFAULT_INSTANCE
     * included.
     */
    public com.google.maps.proto.WrapperMessage destination;
    public com.google.maps.proto.WrapperMessage origin;
    public com.google.au.proto.TransitRequest2 transit;

    private TimelineSegmentEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected, because throw null raises a NullPointerException.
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
                result = new TimelineSegmentEntry();
                break;
            case 4:
                result = new TimelineSegmentEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The lock is taken only while PARSER is unset, and the value is read again inside
                // it in case another thread has just stored one.
                if (result == null) {
                    synchronized (TimelineSegmentEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TimelineSegmentEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TimelineSegmentEntry instance = new TimelineSegmentEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TimelineSegmentEntry.class, instance);
    }
}

/*
 * Holds one public int, type, starting at 0, and answers numbered requests in a. Class
 * initialization creates the default instance, stores it in DEFAULT_INSTANCE and registers it
 * through bk.ag_2.put with TimelineSegment.class as key. TimelineSegmentBuilder and the parser
 * made on request 7 both use that default, and the static block sets it before any outside code
 * can reach the class.
 */
package com.google.locationhistory.timeline.proto;

public final class TimelineSegment extends com.google.ag.bk<TimelineSegment, TimelineSegmentBuilder> implements com.google.ag.dh {
    public static final TimelineSegment DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TimelineSegment> PARSER;
    public int type;

    private TimelineSegment() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                // Request 4 returns a distinct instance on each call, unlike request 6, which
                // returns the same default every time.
                result = new TimelineSegment();
                break;
            case 4:
                result = new TimelineSegmentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Fast path: once PARSER is set, request 7 returns it without taking the lock.
                if (result == null) {
                    synchronized (TimelineSegment.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TimelineSegment> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TimelineSegment instance = new TimelineSegment();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TimelineSegment.class, instance);
    }
}

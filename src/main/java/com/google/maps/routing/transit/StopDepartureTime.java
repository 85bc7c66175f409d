/*
 * Carries realtime and scheduled times as longs, plus a timeliness int and a bitField0 int, and
 * answers a() requests with fresh instances, a StopDepartureTimeBuilder, DEFAULT_INSTANCE or a
 * lazily made PARSER. The static block creates and registers DEFAULT_INSTANCE once per class load.
 */
package com.google.maps.routing.transit;

public final class StopDepartureTime extends com.google.ag.bk<StopDepartureTime, StopDepartureTimeBuilder> implements com.google.ag.dh {
    public static final StopDepartureTime DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StopDepartureTime> PARSER;
    public int bitField0;
    public long realtimeTime;
    public long scheduledTime;
    /**
     * Held as a plain int; TimelinessVerifier.a(timeliness) tells whether it matches a Timeliness
     * constant.
     */
    public int timeliness;

    private StopDepartureTime() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n lands on case n-1: request 4 builds a new StopDepartureTime, and request 7
        // returns the parser.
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
                result = new StopDepartureTime();
                break;
            case 4:
                result = new StopDepartureTimeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The first unlocked read serves the common case; the second read inside the lock
                // stops two racing threads from each storing a different bm.
                result = PARSER;
                if (result == null) {
                    synchronized (StopDepartureTime.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StopDepartureTime> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StopDepartureTime instance = new StopDepartureTime();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StopDepartureTime.class, instance);
    }
}

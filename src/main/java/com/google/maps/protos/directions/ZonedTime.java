/*
 * Holds two longs, civilSeconds and epochSeconds, an int presenceBits and a string timeZoneId; the
 * numbers start at 0 and the string starts empty. The static block creates DEFAULT_INSTANCE and
 * registers it under ZonedTime.class. The a method answers requests 1 to 7, giving new objects for
 * 3 to 5 and the shared default or PARSER for 6 and 7.
 */
package com.google.maps.protos.directions;

public final class ZonedTime extends com.google.ag.bk<ZonedTime, ZonedTimeBuilder> implements com.google.ag.dh {
    public static final ZonedTime DEFAULT_INSTANCE;
    /**
     * Volatile so a PARSER published under the lock is seen fully built by readers that skip the
     * lock.
     */
    private static volatile com.google.ag.dp<ZonedTime> PARSER;
    public long civilSeconds;
    public long epochSeconds;
    public int presenceBits;
    public String timeZoneId = "";

    private ZonedTime() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Zero-based switch: request 1 is case 0, which returns the byte 1.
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
                result = new ZonedTime();
                break;
            case 4:
                result = new ZonedTimeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ZonedTime.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ZonedTime> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ZonedTime instance = new ZonedTime();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ZonedTime.class, instance);
    }
}

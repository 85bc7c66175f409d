/*
 * Holds three longs, arrivalTime, startTime and endTime, plus a departureTime of type
 * com.google.maps.routing2.TimeInfo; the longs start at 0 and departureTime at null. The static
 * block builds DEFAULT_INSTANCE and registers it under TripTimes.class. The a method serves
 * requests 1 to 7, making new objects for 3, 4 and 5 and returning shared ones for 6 and 7.
 */
package com.google.maps.protos.directions;

public final class TripTimes extends com.google.ag.bk<TripTimes, TripTimesBuilder> implements com.google.ag.dh {
    public static final TripTimes DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TripTimes> PARSER;
    public long arrivalTime;
    public com.google.maps.routing2.TimeInfo departureTime;
    public long endTime;
    public long startTime;

    private TripTimes() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises a NullPointerException, so request 0 never reaches the switch.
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
                result = new TripTimes();
                break;
            case 4:
                result = new TripTimesBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path without the lock; a null read locks TripTimes.class and re-reads
                // before creating PARSER.
                result = PARSER;
                if (result == null) {
                    synchronized (TripTimes.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TripTimes> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TripTimes instance = new TripTimes();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TripTimes.class, instance);
    }
}

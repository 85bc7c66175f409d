/*
 * Holds four int fields for a start and an end hour and minute, and answers numbered requests
 * through a. The answers are constants, a new HoursInterval or HoursIntervalBuilder, the default
 * instance, or one lazily built parser. The static block creates the default instance that
 * HoursIntervalBuilder starts from.
 */
package com.google.maps.entity;

public final class HoursInterval extends com.google.ag.bk<HoursInterval, HoursIntervalBuilder> implements com.google.ag.dh {
    public static final HoursInterval DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<HoursInterval> PARSER;
    /**
     * All four ints start at 0, and nothing in this class constrains their ranges.
     */
    public int endHour;
    public int endMinute;
    public int startHour;
    public int startMinute;

    private HoursInterval() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A NullPointerException for request 0 comes from throw null. Requests 1 to 7 land on
        // cases 0 to 6, and 8 or more throw UnsupportedOperationException.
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
                result = new HoursInterval();
                break;
            case 4:
                result = new HoursIntervalBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the volatile read avoids locking once PARSER exists, and
                // the locked recheck lets only one thread create the bm.
                result = PARSER;
                if (result == null) {
                    synchronized (HoursInterval.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<HoursInterval> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, so DEFAULT_INSTANCE is set before any builder reads
        // it, and it is then put under HoursInterval.class.
        HoursInterval instance = new HoursInterval();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(HoursInterval.class, instance);
    }
}

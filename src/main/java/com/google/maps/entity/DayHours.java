/*
 * Holds a boolean flag, a date string, a ce of HoursInterval values and a SpecialHoursSpec
 * reference, and answers numbered requests through a. Each request yields either a constant, a
 * fresh DayHours or DayHoursBuilder, the shared default instance, or a parser that is built once
 * and then reused. DayHoursBuilder starts from the default instance set up in the static block.
 */
package com.google.maps.entity;

public final class DayHours extends com.google.ag.bk<DayHours, DayHoursBuilder> implements com.google.ag.dh {
    public static final DayHours DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DayHours> PARSER;
    public boolean closedAllDay;
    public String date = "";
    /**
     * Each new instance starts with the object read from the static dt.b, cast to ce, rather than
     * with a list of its own.
     */
    public com.google.ag.ce<HoursInterval> intervals = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Null until assigned, while closedAllDay starts false.
     */
    public com.google.maps.entity.SpecialHoursSpec specialHours;

    private DayHours() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Only requests 1 to 7 succeed: 0 hits throw null, which raises a NullPointerException,
        // and 8 or more reach the default case.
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
                result = new DayHours();
                break;
            case 4:
                result = new DayHoursBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Built lazily with double-checked locking on the volatile PARSER, so at most one
                // bm is published and later calls never take the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (DayHours.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DayHours> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Class initialization assigns DEFAULT_INSTANCE before DayHoursBuilder can use it, then
        // records it under DayHours.class through ag_2.put.
        DayHours instance = new DayHours();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DayHours.class, instance);
    }
}

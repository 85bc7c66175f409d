/*
 * Message class CalendarTime with six int fields: bitField0, day, hour, minute, month and year,
 * all 0 in a new instance. The static block creates one default object, stores it in both
 * DEFAULT_INSTANCE and defaultInstance, and passes it to bk.ag_2. Method a serves requests 1 to 7
 * from that default, new objects or the lazily created PARSER.
 */
package com.google.maps.fuel;

public final class CalendarTime extends com.google.ag.bk<CalendarTime, CalendarTimeBuilder> implements com.google.ag.dh {
    public static final CalendarTime DEFAULT_INSTANCE;
    /**
     * Second name for the same default object, so DEFAULT_INSTANCE == defaultInstance holds after
     * class initialisation.
     */
    public static final CalendarTime defaultInstance;
    private static volatile com.google.ag.dp<CalendarTime> PARSER;
    public int bitField0;
    public int day;
    public int hour;
    public int minute;
    public int month;
    public int year;

    private CalendarTime() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException via throw null.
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
                result = new CalendarTime();
                break;
            case 4:
                result = new CalendarTimeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Lock and recheck so concurrent first calls create only one parser; the
                    // volatile field publishes it to other threads.
                    synchronized (CalendarTime.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CalendarTime> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CalendarTime instance = new CalendarTime();
        DEFAULT_INSTANCE = instance;
        // Both static fields are assigned from the same local, so they cannot refer to different
        // objects.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(CalendarTime.class, instance);
    }
}

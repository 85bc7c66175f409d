/*
 * Message type holding five int date and time parts and a long microseconds value. The a method
 * answers numbered runtime requests with new instances, builders, DEFAULT_INSTANCE or one lazily
 * created bm object. The static block builds DEFAULT_INSTANCE and registers it under
 * DateTimeValue.class.
 */
package com.google.geo.proto;

public final class DateTimeValue extends com.google.ag.bk<DateTimeValue, DateTimeValueBuilder> implements com.google.ag.dh {
    public static final DateTimeValue DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DateTimeValue> PARSER;
    /**
     * All six numeric fields start at 0 on every new instance, DEFAULT_INSTANCE included; no
     * initializer sets them.
     */
    public int day;
    public int hour;
    public long microseconds;
    public int minute;
    public int month;
    public int year;

    private DateTimeValue() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // throw null raises a NullPointerException, so request 0 never reaches the switch.
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Shifted numbering: request 1 lands here, and request 8 would be case 7, which
                // falls to default.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new DateTimeValue();
                break;
            case 4:
                result = new DateTimeValueBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DateTimeValue.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DateTimeValue> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // Stored only after the bm object has been constructed, while the
                            // class lock is held.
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
        DateTimeValue instance = new DateTimeValue();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DateTimeValue.class, instance);
    }
}

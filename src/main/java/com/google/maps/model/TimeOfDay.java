/*
 * Message carrying hours as a Batch reference plus two long fields, with a() serving runtime
 * requests 1 to 7: the byte 1, null, a du over the default, a new TimeOfDay, a new
 * TimeOfDayBuilder, DEFAULT_INSTANCE, and a parser made on demand. The static block creates the
 * default and registers it in bk.ag_2 during class loading.
 */
package com.google.maps.model;

public final class TimeOfDay extends com.google.ag.bk<TimeOfDay, TimeOfDayBuilder> implements com.google.ag.dh {
    public static final TimeOfDay DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TimeOfDay> PARSER;
    /**
     * hours starts null, while minutes and seconds start at 0, in DEFAULT_INSTANCE and in each
     * instance created by request 4, since the constructor assigns none of them.
     */
    public com.google.proto.records.Batch hours;
    public long minutes;
    public long seconds;

    private TimeOfDay() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is invalid; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // After the shift, request 6 reaches case 5 and returns DEFAULT_INSTANCE; any out-of-range
        // number throws.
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
                result = new TimeOfDay();
                break;
            case 4:
                result = new TimeOfDayBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Double-checked: only the first caller takes the lock and builds the parser.
                    synchronized (TimeOfDay.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TimeOfDay> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TimeOfDay instance = new TimeOfDay();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TimeOfDay.class, instance);
    }
}

/*
 * Declares a message type with no instance fields. Its only logic is the numbered dispatch in a
 * and the static DEFAULT_INSTANCE reused by requests 3, 6 and 7 and by DateRangeBuilder.
 */
package com.google.maps.model;

public final class DateRange extends com.google.ag.bk<DateRange, DateRangeBuilder> implements com.google.ag.dh {
    public static final DateRange DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DateRange> PARSER;

    private DateRange() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request throws a NullPointerException via throw null. Without this, -1 would go
        // to default.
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
                result = new DateRange();
                break;
            case 4:
                result = new DateRangeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Request 7 lands here. Double-checked locking on the volatile field publishes a
                // single parser, even when threads race.
                result = PARSER;
                if (result == null) {
                    synchronized (DateRange.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DateRange> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Request 8 and beyond, shifted to case 7 or higher, are unsupported.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Creates the lone default object, stores it, and then registers it in bk.ag_2 keyed by
        // DateRange.class.
        DateRange instance = new DateRange();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DateRange.class, instance);
    }
}

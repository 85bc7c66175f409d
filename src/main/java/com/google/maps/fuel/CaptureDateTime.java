/*
 * Message class CaptureDateTime with six int fields: bitField0, day, hour, minute, month and year,
 * all 0 in a new instance. The static block creates DEFAULT_INSTANCE and passes it to bk.ag_2.
 * Method a serves requests 1 to 7 with that default, new objects, or the single lazily created
 * PARSER.
 */
package com.google.maps.fuel;

public final class CaptureDateTime extends com.google.ag.bk<CaptureDateTime, CaptureDateTimeBuilder> implements com.google.ag.dh {
    public static final CaptureDateTime DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CaptureDateTime> PARSER;
    public int bitField0;
    public int day;
    public int hour;
    public int minute;
    public int month;
    public int year;

    private CaptureDateTime() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6; for example, request 4 is case 3
        // and returns a new instance.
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
                result = new CaptureDateTime();
                break;
            case 4:
                result = new CaptureDateTimeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class and rereading PARSER keeps two racing first calls from
                    // each creating a parser.
                    synchronized (CaptureDateTime.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CaptureDateTime> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is final, so this block is its one assignment, made before the put.
        CaptureDateTime instance = new CaptureDateTime();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CaptureDateTime.class, instance);
    }
}

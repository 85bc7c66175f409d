/*
 * Defines a message type on com.google.ag.bk that holds a date and time as five public int fields.
 * DEFAULT_INSTANCE is created when the class loads. The handler a serves that instance, new
 * objects, builders and a shared, lazily built parser by request number.
 */
package com.google.maps.fuel;

public final class DateTimeProto extends com.google.ag.bk<DateTimeProto, DateTimeProtoBuilder> implements com.google.ag.dh {
    public static final DateTimeProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DateTimeProto> PARSER;
    /**
     * All five parts start at 0 on a new instance, and nothing in this class checks their ranges.
     */
    public int day;
    public int hour;
    public int minute;
    public int month;
    public int year;

    private DateTimeProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n maps to case n-1, so request 7 reaches case 6 and gets the parser; anything
        // above 7 throws UnsupportedOperationException.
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
                result = new DateTimeProto();
                break;
            case 4:
                result = new DateTimeProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            // The outer read of the volatile PARSER skips locking once it is set; the inner read
            // under the class lock makes sure one parser is built.
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DateTimeProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DateTimeProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DateTimeProto instance = new DateTimeProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DateTimeProto.class, instance);
    }
}

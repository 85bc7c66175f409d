/*
 * Message type holding date and time parts as public mutable fields, with one shared default
 * instance built at class load. Its a() maps runtime request numbers to a flag, fresh instances, a
 * builder, that default or a lazily created shared parser.
 */
package com.google.geo.proto;

public final class GregorianDateTime extends com.google.ag.bk<GregorianDateTime, GregorianDateTimeBuilder> implements com.google.ag.dh {
    public static final GregorianDateTime DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<GregorianDateTime> PARSER;
    public int day;
    public int hour;
    /**
     * Every instance, the default included, starts with the same shared dt.b reference here.
     */
    public com.google.ag.ce<Object> micros = (com.google.ag.ce) com.google.ag.dt.b;
    public int minute;
    public int month;
    public float precision;
    public int presenceBits;
    public int year;

    private GregorianDateTime() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps request 7 to case 6; requests above 7 or below 0 reach default.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // Built anew on every call and never cached, unlike the parser.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new GregorianDateTime();
                break;
            case 4:
                result = new GregorianDateTimeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Re-reading PARSER under the lock stops racing threads from building two
                    // parsers; volatile publishes the stored one.
                    synchronized (GregorianDateTime.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<GregorianDateTime> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        GregorianDateTime instance = new GregorianDateTime();
        // Set before the put, so the registered object is DEFAULT_INSTANCE itself.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(GregorianDateTime.class, instance);
    }
}

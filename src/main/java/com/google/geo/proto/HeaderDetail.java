/*
 * Message type carrying year, month, day, hour and minute as public int fields, each 0 on a new
 * instance, plus one shared default made at class load. Its a() answers runtime requests with a
 * flag, new instances, a builder, the default or a lazily built parser.
 */
package com.google.geo.proto;

public final class HeaderDetail extends com.google.ag.bk<HeaderDetail, HeaderDetailBuilder> implements com.google.ag.dh {
    public static final HeaderDetail DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<HeaderDetail> PARSER;
    public int day;
    public int hour;
    public int minute;
    public int month;
    public int year;

    private HeaderDetail() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n lands on case n minus 1: request 5 gives a new HeaderDetailBuilder, request 6
        // the default.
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
                result = new HeaderDetail();
                break;
            case 4:
                result = new HeaderDetailBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The fast path reads the volatile PARSER once and skips the lock once a parser
                // exists.
                result = PARSER;
                if (result == null) {
                    synchronized (HeaderDetail.class) {
                        // Read again inside the lock, since another thread may have stored a
                        // parser meanwhile.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<HeaderDetail> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        HeaderDetail instance = new HeaderDetail();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(HeaderDetail.class, instance);
    }
}

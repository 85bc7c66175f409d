/*
 * Declares the ReservationDetail message, which holds one string field, name, and routes all
 * runtime hooks through the numbered-request method a. The static initializer builds one empty
 * instance, publishes it as DEFAULT_INSTANCE and registers it under the class with ag_2.put.
 * Requests then return that shared instance, fresh empty instances, new ReservationDetailBuilder
 * objects, or one parser created on first demand and cached in PARSER.
 */
package com.google.maps.proto;

public final class ReservationDetail extends com.google.ag.bk<ReservationDetail, ReservationDetailBuilder> implements com.google.ag.dh {
    public static final ReservationDetail DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReservationDetail> PARSER;
    public String name = "";

    private ReservationDetail() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is outside the numbering, so throw null raises a NullPointerException.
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
                result = new ReservationDetail();
                break;
            case 4:
                result = new ReservationDetailBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ReservationDetail.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReservationDetail> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Requests above 7 or below 0 land here. Integer.MIN_VALUE also lands here, because
            // subtracting 1 wraps it to Integer.MAX_VALUE.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ReservationDetail instance = new ReservationDetail();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReservationDetail.class, instance);
    }
}

/*
 * Holds an int bitField0, a ce of DayHours entries, a date string and an HoursStatusInfo
 * reference. The method a maps numbered requests to answers: constants, a fresh instance or
 * DetailsMessageBuilder, the default instance, or one lazily built parser. The static block
 * creates the default instance that DetailsMessageBuilder starts from.
 */
package com.google.maps.entity;

public final class DetailsMessage extends com.google.ag.bk<DetailsMessage, DetailsMessageBuilder> implements com.google.ag.dh {
    public static final DetailsMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DetailsMessage> PARSER;
    /**
     * Starts at 0, and no code in this class writes it.
     */
    public int bitField0;
    /**
     * Begins as the object read from dt.b, cast to ce<DayHours>. The same start is used by the
     * other ce fields in this package.
     */
    public com.google.ag.ce<DayHours> days = (com.google.ag.ce) com.google.ag.dt.b;
    public String futureOpenDate = "";
    /**
     * Null until assigned; futureOpenDate starts as an empty string instead.
     */
    public com.google.maps.entity.HoursStatusInfo status;

    private DetailsMessage() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException through throw null. Requests 1 to 7 map to cases
        // 0 to 6, and any higher number throws UnsupportedOperationException.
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
                result = new DetailsMessage();
                break;
            case 4:
                result = new DetailsMessageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The unlocked volatile read serves the common case. The second read under the
                // class lock ensures that only one bm is created, even when threads race here
                // first.
                result = PARSER;
                if (result == null) {
                    synchronized (DetailsMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DetailsMessage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Executed once at class initialization, making DEFAULT_INSTANCE available before any
        // builder or request reads it, and then registering it under DetailsMessage.class.
        DetailsMessage instance = new DetailsMessage();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DetailsMessage.class, instance);
    }
}

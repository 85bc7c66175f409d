/*
 * Message class with a bit-field int, a data value, a label string, a ConsentRecord owner and a
 * long timestampMs, whose default instance is registered at class load. Only owner starts null;
 * the other fields start from q.a, an empty string or zero.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceListEvent extends bk<PlaceListEvent, PlaceListEventBuilder> implements dh {
    public static final PlaceListEvent DEFAULT_INSTANCE = new PlaceListEvent();
    private static volatile dp<PlaceListEvent> parser;
    public int bitField0_;
    public com.google.ag.q data = com.google.ag.q.a;
    public String label = "";
    /**
     * No initializer, so owner is null on every new instance, including DEFAULT_INSTANCE and those
     * case 3 creates; callers reading it need a null check.
     */
    public ConsentRecord owner;
    public long timestampMs;

    static {
        // Registers the default instance with the message runtime.
        bk.ag_2.put(PlaceListEvent.class, DEFAULT_INSTANCE);
    }

    private PlaceListEvent() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        if (method == 0) {
            throw null;
        }
        // The code is shifted by one before the switch, so code 1 lands on case 0 and code 7 on
        // case 6; codes 8 and up, or below 0, throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new PlaceListEvent();
            case 4:
                return new PlaceListEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PlaceListEvent> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (PlaceListEvent.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

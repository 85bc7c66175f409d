/*
 * Holds an int sequence_ and an IconListRequest payload_, which starts null, and answers the
 * numbered dispatch in a. Case 0 gives the byte 1, case 1 gives null and case 2 a du over
 * DEFAULT_INSTANCE. Cases 3 and 4 return fresh objects, case 5 the default instance, and case 6 a
 * parser made once.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.IconListRequest;

public final class PayloadMessage extends bk<PayloadMessage, PayloadMessageBuilder> implements dh {
    public static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
    private static volatile dp<PayloadMessage> PARSER = null;
    public IconListRequest payload_;
    public int sequence_;

    static {
        bk.ag_2.put(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    private PayloadMessage() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new PayloadMessage();
            case 4:
                return new PayloadMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PayloadMessage> parser = PARSER;
                if (parser == null) {
                    // Locking on PayloadMessage.class makes concurrent first calls build only one
                    // bm. The volatile write then publishes it to threads that later skip the
                    // lock.
                    synchronized (PayloadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

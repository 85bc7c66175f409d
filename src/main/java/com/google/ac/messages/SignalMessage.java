/*
 * A field-less message type: one DEFAULT_INSTANCE made at class initialization, a private
 * constructor so only this class creates instances, and a method a that answers selectors 1 to 7,
 * with the parser cached after its first request.
 */
package com.google.ac.messages;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SignalMessage extends com.google.ag.bk<SignalMessage, SignalMessageBuilder> implements dh {
    public static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();

    private SignalMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Zero is not a valid selector and throws a NullPointerException.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = null;

                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SignalMessage();
            case 4:
                return new SignalMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // If two threads see null at once, the recheck inside the lock lets only the first
                // build a bm; the second returns the one already stored.
                dp<SignalMessage> localParser = parser;
                if (localParser == null) {
                    synchronized (SignalMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<SignalMessage> parser;

    static {
        com.google.ag.bk.ag_2.put(SignalMessage.class, DEFAULT_INSTANCE);
    }
}

/*
 * A field-less message type with one shared DEFAULT_INSTANCE and a method a that maps selectors 1
 * through 7 to the byte 1, null, a du, new PingMessage and PingMessageBuilder objects,
 * DEFAULT_INSTANCE or the cached parser.
 */
package com.google.ac.messages;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PingMessage extends com.google.ag.bk<PingMessage, PingMessageBuilder> implements dh {
    public static final PingMessage DEFAULT_INSTANCE = new PingMessage();

    private PingMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // throw null raises a NullPointerException for selector 0.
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
                return new PingMessage();
            case 4:
                return new PingMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The double-checked read returns the cached parser without locking once it
                // exists; the inner recheck keeps racing threads from building two.
                dp<PingMessage> localParser = parser;
                if (localParser == null) {
                    synchronized (PingMessage.class) {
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

    private static volatile dp<PingMessage> parser;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order.
        com.google.ag.bk.ag_2.put(PingMessage.class, DEFAULT_INSTANCE);
    }
}

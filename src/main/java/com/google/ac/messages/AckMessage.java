/*
 * A field-less message type whose method a answers selectors 1 through 7 with the byte 1, null, a
 * du built from DEFAULT_INSTANCE, a new instance, a new AckMessageBuilder, DEFAULT_INSTANCE
 * itself, or a parser built on first request.
 */
package com.google.ac.messages;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AckMessage extends com.google.ag.bk<AckMessage, AckMessageBuilder> implements dh {
    public static final AckMessage DEFAULT_INSTANCE = new AckMessage();

    private AckMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Selector 0 throws a NullPointerException through throw null; the rest shift down by one,
        // so 8 or -3 lands in default and throws UnsupportedOperationException.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {};

                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AckMessage();
            case 4:
                return new AckMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<AckMessage> localParser = parser;
                // Double-checked: the volatile field is read once into a local, and the recheck
                // under the class lock keeps two racing threads from each building a bm.
                if (localParser == null) {
                    synchronized (AckMessage.class) {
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

    private static volatile dp<AckMessage> parser;

    static {
        com.google.ag.bk.ag_2.put(AckMessage.class, DEFAULT_INSTANCE);
    }
}

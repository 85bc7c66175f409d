/*
 * A message type without fields, whose method a answers selectors 1 through 7 with the byte 1,
 * null, a du, new StatusMessage and StatusMessageBuilder objects, DEFAULT_INSTANCE, and a parser
 * built on first request.
 */
package com.google.ac.messages;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StatusMessage extends com.google.ag.bk<StatusMessage, StatusMessageBuilder> implements dh {
    public static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
    private StatusMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // Selector 5 becomes case 4 and returns a new builder; negative selectors fall to default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = null;

                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<StatusMessage> localParser = parser;
                if (localParser == null) {
                    synchronized (StatusMessage.class) {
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

    /**
     * Volatile so a parser written under the lock is seen fully constructed by threads reading it
     * without the lock.
     */
    private static volatile dp<StatusMessage> parser;

    static {
        // Runs once at class initialization, after DEFAULT_INSTANCE exists.
        com.google.ag.bk.ag_2.put(StatusMessage.class, DEFAULT_INSTANCE);
    }
}

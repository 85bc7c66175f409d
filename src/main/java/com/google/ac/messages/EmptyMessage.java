/*
 * A message type with no fields whose method a answers seven selectors; the du for selector 3 gets
 * an empty object array, and the parser for selector 7 is made once and cached.
 */
package com.google.ac.messages;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage extends com.google.ag.bk<EmptyMessage, EmptyMessageBuilder> implements dh {
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
    private EmptyMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Zero is refused with a NullPointerException from throw null before any case runs.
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
                return new EmptyMessage();
            case 4:
                return new EmptyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field once into a local lets the common path return after a
                // single read; the second check under the lock stops a duplicate bm when two
                // threads race.
                dp<EmptyMessage> localParser = parser;
                if (localParser == null) {
                    synchronized (EmptyMessage.class) {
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

    private static volatile dp<EmptyMessage> parser;

    static {
        com.google.ag.bk.ag_2.put(EmptyMessage.class, DEFAULT_INSTANCE);
    }
}

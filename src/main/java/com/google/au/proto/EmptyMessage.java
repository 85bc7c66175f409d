/*
 * Defines a message with no fields on top of bk, built through EmptyMessageBuilder. Its dispatch
 * method a answers codes 1 to 7 with a fixed 1, null, a du over an empty array, a new message, a
 * new builder, DEFAULT_INSTANCE or a lazily shared bm. Any other code throws
 * UnsupportedOperationException.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage extends bk<EmptyMessage, EmptyMessageBuilder> implements dh {
    private static volatile dp<EmptyMessage> PARSER;
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    static {
        // DEFAULT_INSTANCE is initialized above this block, so the registration in bk.ag_2 never
        // stores null.
        bk.ag_2.put(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path: once PARSER is set, later calls return it without taking the class
                // lock.
                Object parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (EmptyMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bmVar = new bm(DEFAULT_INSTANCE);
                        parser = bmVar;
                        PARSER = bmVar;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

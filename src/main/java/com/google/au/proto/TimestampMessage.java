/*
 * Holds a long timestampMillis and an int code, both left at 0 by an empty constructor, and
 * answers a(int, Object) by number. a(1, ...) always returns 1 and a(2, ...) ignores its argument,
 * and a(3, ...) gives du a two-entry array. a(4, ...) to a(6, ...) give a new message, a
 * TimestampMessageBuilder or DEFAULT_INSTANCE, and a(7, ...) gives a shared bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TimestampMessage extends bk<TimestampMessage, TimestampMessageBuilder> implements dh {

    public static final TimestampMessage DEFAULT_INSTANCE = new TimestampMessage();
    private static volatile dp<TimestampMessage> PARSER;
    public long timestampMillis;
    public int code;

    static {
        // Puts the default into ag_2 under TimestampMessage.class; DEFAULT_INSTANCE is assigned
        // first because its declaration precedes this block.
        ag_2.put(TimestampMessage.class, DEFAULT_INSTANCE);
    }

    private TimestampMessage() {
    }

    // Generated-message operations, selected by ordinal + 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // For example a(7, null) gives ordinal 6 and the parser branch, a(0, ...) throws
        // NullPointerException, and a(9, ...) throws UnsupportedOperationException.
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        } else {
            switch (ordinal) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] info =
                            new Object[]{
                                    "",
                                    ""
                            };
                    return new du(DEFAULT_INSTANCE,
                            "",
                            info);
                case 3:
                    return new TimestampMessage();
                case 4:
                    return new TimestampMessageBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<TimestampMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (TimestampMessage.class) {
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
}

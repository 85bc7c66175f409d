/*
 * Message type with an int pointerId, three booleans and a long eventTime, built through
 * TouchEventBuilder. Its hook a returns, by ordinal, a flag byte, null, a du over DEFAULT_INSTANCE
 * with a five-entry array, a new TouchEvent or builder, the default instance, or a bm created once
 * and reused.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TouchEvent extends bk<TouchEvent, TouchEventBuilder> implements dh {
    public static final TouchEvent DEFAULT_INSTANCE;
    private static volatile dp<TouchEvent> PARSER;
    public int pointerId;
    public boolean down;
    public boolean moved;
    public boolean cancelled;
    public long eventTime;

    private TouchEvent() {
    }

    static {
        DEFAULT_INSTANCE = new TouchEvent();
        // Runs after DEFAULT_INSTANCE is built, so ag_2.put never receives null.
        ag_2.put(TouchEvent.class, DEFAULT_INSTANCE);
    }

    // Runtime hook of the message; the operation is selected by its 1-based ordinal.
    @Override
    protected final Object a(int method, Object arg0) {
        dp<TouchEvent> parser;
        Object[] objArr;
        // Ordinal 0 is rejected: throw null raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Cases are ordinal minus one; for example a(4, x) returns a fresh TouchEvent with all
        // fields zero or false. arg0 is not read.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                objArr = new Object[]{"", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TouchEvent();
            case 4:
                return new TouchEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // Double-checked locking: the volatile PARSER is read again while holding the
                // class lock, so concurrent first calls still yield a single bm for every caller.
                if (parser == null) {
                    synchronized (TouchEvent.class) {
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

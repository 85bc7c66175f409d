/*
 * Holds an int kind_ and a UserActionEvent info_ and answers the numbered dispatch in a. Unlike
 * the other types here, it keeps a per-instance byte, memoizedIsInitialized, which case 0 reads
 * and case 1 sets. The remaining cases return a du, new instances, the builder, the default
 * instance and a lazily built parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class StatusMessage extends bk<StatusMessage, StatusMessageBuilder> implements dh {
    public static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
    private static volatile dp<StatusMessage> PARSER;
    /**
     * Starts at 2, a value that case 1 never writes, so case 0 returns 2 until case 1 has run.
     */
    private byte memoizedIsInitialized = 2;
    public UserActionEvent info_;
    public int kind_;

    static {
        bk.ag_2.put(StatusMessage.class, DEFAULT_INSTANCE);
    }

    private StatusMessage() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null arg1 stores 0 and any other object stores 1. For example, after a(2,
                // null), a later a(1, null) returns 0.
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<StatusMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (StatusMessage.class) {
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

/*
 * Defines a message type with no fields; its default instance is created and stored in bk.ag_2
 * under PingMessage.class as the class loads. Everything else comes from a, which turns an integer
 * code into a new PingMessage, a PingMessageBuilder, the default, a du over an empty array, the
 * byte 1, null, or a cached bm.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PingMessage extends bk<PingMessage, PingMessageBuilder> implements dh {
    private static volatile dp<PingMessage> PARSER;
    public static final PingMessage DEFAULT_INSTANCE;

    static {
        PingMessage pingMessage = new PingMessage();
        DEFAULT_INSTANCE = pingMessage;
        bk.ag_2.put(PingMessage.class, pingMessage);
    }

    private PingMessage() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        // Worked example: code 5 gives i2 = 4, which returns a new PingMessageBuilder; code 0
        // throws NullPointerException instead.
        if (i != 0) {
            switch (i2) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return new du(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new PingMessage();
                case 4:
                    return new PingMessageBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // This is the lock-free fast path once PARSER is set; the volatile field makes
                    // a bm stored under the lock visible here.
                    dp responseMessage = PARSER;
                    if (responseMessage != null) {
                        return responseMessage;
                    }
                    synchronized (PingMessage.class) {
                        dp responseMessage2 = PARSER;
                        if (responseMessage2 != null) {
                            return responseMessage2;
                        }
                        bm bmVar = new bm<>(DEFAULT_INSTANCE);
                        PARSER = bmVar;
                        return bmVar;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}

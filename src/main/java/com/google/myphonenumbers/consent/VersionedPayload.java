/*
 * Message class pairing a payload value with a long timestamp, its default instance registered at
 * class load; a new instance starts with payload at the shared q.a and timestamp at zero.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class VersionedPayload extends bk<VersionedPayload, VersionedPayloadBuilder> implements dh {
    public static final VersionedPayload DEFAULT_INSTANCE = new VersionedPayload();
    private static volatile dp<VersionedPayload> parser;
    public com.google.ag.q payload = com.google.ag.q.a;
    public long timestamp;

    static {
        // Registers the default instance with the message runtime.
        bk.ag_2.put(VersionedPayload.class, DEFAULT_INSTANCE);
    }

    private VersionedPayload() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        if (method == 0) {
            // Code 0 is refused first: throwing null raises a NullPointerException.
            throw null;
        }
        // Each code is reduced by one: code 2 gives null through case 1, code 4 a new instance
        // through case 3, code 5 a builder; other codes except 0 throw
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new VersionedPayload();
            case 4:
                return new VersionedPayloadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once without locking; the class lock is only taken while no bm exists yet.
                dp<VersionedPayload> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (VersionedPayload.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

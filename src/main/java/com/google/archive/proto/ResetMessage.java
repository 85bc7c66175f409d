/*
 * Defines a fieldless message type whose one default instance is built and stored in bk.ag_2 under
 * ResetMessage.class when the class loads. Its a method answers the superclass's integer codes
 * with fresh ResetMessage and ResetMessageBuilder objects, the shared default, a du over an empty
 * array, or a bm created once and cached in PARSER.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ResetMessage extends bk<ResetMessage, ResetMessageBuilder> implements dh {
    private static volatile dp<ResetMessage> PARSER;
    public static final ResetMessage DEFAULT_INSTANCE;

    static {
        ResetMessage resetMessage = new ResetMessage();
        DEFAULT_INSTANCE = resetMessage;
        bk.ag_2.put(ResetMessage.class, resetMessage);
    }

    private ResetMessage() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        // Code 0 never reaches the switch and throws NullPointerException; negative codes, or
        // codes of 8 and up, throw UnsupportedOperationException.
        if (i != 0) {
            switch (i2) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return new du(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new ResetMessage();
                case 4:
                    return new ResetMessageBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp responseMessage = PARSER;
                    if (responseMessage != null) {
                        return responseMessage;
                    }
                    // The re-read under the lock returns the bm another thread stored first
                    // instead of replacing it.
                    synchronized (ResetMessage.class) {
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

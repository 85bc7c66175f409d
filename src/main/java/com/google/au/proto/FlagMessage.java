/*
 * Message holding an int count and a boolean enabled, built on bk. Its method a answers numbered
 * requests: it returns the default instance, new instances and builders, a du made from the
 * default instance and a two-entry array, and a parser created once and shared. Fresh instances
 * start with count 0 and enabled false, because the constructor sets nothing.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class FlagMessage extends bk<FlagMessage, FlagMessageBuilder> implements dh {
    public static final FlagMessage DEFAULT_INSTANCE;
    private static volatile dp<FlagMessage> PARSER;
    public int count;
    public boolean enabled;

    static {
        FlagMessage flagMessage = new FlagMessage();
        // Runs once when the class loads, so builders and selectors always find a non-null
        // default.
        DEFAULT_INSTANCE = flagMessage;
        ag_2.put(FlagMessage.class, flagMessage);
    }

    private FlagMessage() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        switch (i) {
            case 0:
                throw null;
            case 1:
                // Selector 1 always reports 1 and selector 2 does nothing, since no memo byte is
                // kept.
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objArr = {"", ""};
                FlagMessage flagMessage = DEFAULT_INSTANCE;
                return new du(flagMessage, "", objArr);
            case 4:
                // Selectors 4 and 5 each return a new object on every call. Selector 6 returns the
                // same default every time.
                return new FlagMessage();
            case 5:
                return new FlagMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                dp responseMessage = PARSER;
                if (responseMessage == null) {
                    // Double-checked locking. The second read under the lock keeps racing threads
                    // from creating two bm parsers.
                    synchronized (FlagMessage.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

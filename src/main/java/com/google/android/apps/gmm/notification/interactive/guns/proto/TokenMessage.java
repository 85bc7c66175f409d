/*
 * Message type holding two strings, a token namespace and a token value, both empty by default.
 * GunsDispatcher reads a payload token into it and passes the two strings to the notification
 * builder factory. A shared DEFAULT_INSTANCE is registered with bk at class load. The overridden a
 * method answers requests chosen by an integer code, including new instances, builders and a
 * lazily created shared parser.
 */
package com.google.android.apps.gmm.notification.interactive.guns.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TokenMessage extends bk<TokenMessage, TokenMessageBuilder> implements dh {
    /**
     * Volatile so a parser published by one thread is seen fully built by the others.
     */
    private static volatile dp<TokenMessage> PARSER;
    public static final TokenMessage DEFAULT_INSTANCE = new TokenMessage();
    public int bitField0_;
    public String tokenNamespace_ = "";
    public String tokenValue_ = "";

    static {
        // Runs once at class load, putting DEFAULT_INSTANCE into bk.ag_2 keyed by this class.
        bk.ag_2.put(TokenMessage.class, DEFAULT_INSTANCE);
    }

    private TokenMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Codes start at 1: an i of 1 maps to case 0 and an i of 7 to case 6. An i of 0 is
        // rejected by throwing NullPointerException, and codes above 7 or below 0 reach the
        // default branch.
        int ordinal = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TokenMessage();
            case 4:
                return new TokenMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the second read under the class lock keeps two threads from each
                // creating a parser.
                dp<TokenMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TokenMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm<TokenMessage> newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

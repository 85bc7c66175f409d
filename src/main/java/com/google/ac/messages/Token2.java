/*
 * Token2 is a message with int flags, a long expiry and a string value, and Session2 holds one as
 * its token_ field. Class initialization builds DEFAULT_INSTANCE and registers it with bk.ag_2,
 * and TokenBuilder2 starts from it. The a method serves requests by id and builds the PARSER
 * object once.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Token2 extends bk<Token2, TokenBuilder2> implements dh {
    private static volatile dp<Token2> PARSER;
    public static final Token2 DEFAULT_INSTANCE;
    public int flags_;
    public long expiry_;
    public String value_;
    /**
     * value_ starts as "" so it is never null on a fresh instance; flags_ and expiry_ start at 0.
     */
    private Token2() {
        this.value_ = "";
    }

    // Message dispatch: the id selects the requested operation.
    @Override
    protected final Object a(int i, Object obj) {
        dp parser = null;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] infoObjects = new Object[]{"", "", ""};
                return new du(DEFAULT_INSTANCE, "", infoObjects);
            case 3:
                return new Token2();
            case 4:
                return new TokenBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Token2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            dp newParser = new bm<>(DEFAULT_INSTANCE);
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

    static {
        // Runs once during class initialization, so DEFAULT_INSTANCE is set before any
        // TokenBuilder2 constructor reads it.
        Token2 instance = new Token2();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Token2.class, instance);
    }
}

/*
 * Wraps a single field, values, which each new instance takes from ct.b. a() answers its seven
 * indexed requests with byte 1, null, a one-entry du over DEFAULT_INSTANCE, a new Token, a new
 * TokenBuilder, the default instance, or a parser made once. Session holds a Token in its token
 * field.
 */
package com.google.ah.routing;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cc;
import com.google.ag.ct;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Token extends bk<Token, TokenBuilder> implements dh {
    public static final Token DEFAULT_INSTANCE = new Token();
    private static volatile dp<Token> PARSER;
    /**
     * Assigned at construction, so even DEFAULT_INSTANCE starts with ct.b rather than null.
     */
    public cc values = ct.b;

    private Token() {

    }

    // Runtime hook; 'which' is the 1-based index of the requested operation.
    @Override
    protected final Object a(int which, Object arg) {
        Object result = null;
        int operation = which - 1;
        if (which == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                result = new du(DEFAULT_INSTANCE, "", new Object[]{""});
                break;
            case 3:
                // A fresh Token, separate from DEFAULT_INSTANCE, whose values field again starts
                // at ct.b.
                result = new Token();
                break;
            case 4:
                result = new TokenBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Token.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Puts DEFAULT_INSTANCE into bk.ag_2 under Token.class once the class initializes.
        bk.ag_2.put(Token.class, DEFAULT_INSTANCE);
    }
}

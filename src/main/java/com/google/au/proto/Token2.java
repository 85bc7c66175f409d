/*
 * Models a message with an int flags word and a value of type q, answered through the dispatch in
 * a. The default instance is built at class load and put into bk.ag_2, and the parser is created
 * once and reused.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Token2 extends bk<Token2, TokenBuilder2> implements com.google.ag.dh {
    
    public static final Token2 DEFAULT_INSTANCE;
    private static volatile dp<Token2> PARSER;
    public int flags;
    public q value;
    
    // Protobuf-lite dispatch: 0 = initialized state, 1 = set it, 2 = message info,
    // 3 = new message, 4 = new builder, 5 = default instance, 6 = parser.
    @Override
    protected final Object a(final int ordinal, final Object arg) {
        // Ordinal 0 yields a NullPointerException from throw null.
        if (ordinal == 0) {
            throw null;
        }
        // The switch subtracts one, so ordinal 1 hits case 0 and always returns 1, since Token2
        // tracks no initialization state.
        switch (ordinal - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                return new Token2();
            }
            case 2: {
                return new du(Token2.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 4: {
                return new TokenBuilder2();
            }
            case 1: {
                return null;
            }
            case 5: {
                return Token2.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Token2> parser = Token2.PARSER;
                if (parser == null) {
                    // The second check inside the lock keeps PARSER to one bm across threads.
                    synchronized (Token2.class) {
                        parser = Token2.PARSER;
                        if (parser == null) {
                            parser = (Token2.PARSER = new bm<Token2>(Token2.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new Token2();
        bk.ag_2.put(Token2.class, DEFAULT_INSTANCE);
    }
    
    private Token2() {
        // value starts as the shared q.a, not null.
        this.value = com.google.ag.q.a;
    }
}

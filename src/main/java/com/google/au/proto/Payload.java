/*
 * Models a message with an int flags word and key and value fields of type q, handled through the
 * dispatch in a. The default is built when the class loads and put into bk.ag_2. The parser is
 * made once, on first demand.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Payload extends bk<Payload, PayloadBuilder> implements dh {
    
    public static final Payload DEFAULT_INSTANCE;
    private static volatile dp<Payload> PARSER;
    public int flags;
    public q key;
    public q value;
    
    // Protobuf-lite dispatch: 0 = initialized state, 1 = set it, 2 = message info,
    // 3 = new message, 4 = new builder, 5 = default instance, 6 = parser.
    @Override
    protected final Object a(final int ordinal, final Object arg) {
        // No case exists for ordinal 0, so throw null raises a NullPointerException.
        if (ordinal == 0) {
            throw null;
        }
        // The case label is the ordinal minus one, so ordinal 3 gives case 2 and a fresh du on
        // every call.
        switch (ordinal - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                return new Payload();
            }
            case 2: {
                return new du(Payload.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 4: {
                return new PayloadBuilder();
            }
            case 1: {
                return null;
            }
            case 5: {
                return Payload.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Payload> parser = Payload.PARSER;
                if (parser == null) {
                    // Rechecking PARSER under the class lock stops racing threads from building
                    // more than one bm.
                    synchronized (Payload.class) {
                        parser = Payload.PARSER;
                        if (parser == null) {
                            parser = (Payload.PARSER = new bm<Payload>(Payload.DEFAULT_INSTANCE));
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
        DEFAULT_INSTANCE = new Payload();
        bk.ag_2.put(Payload.class, DEFAULT_INSTANCE);
    }
    
    private Payload() {
        // key and value begin as the shared q.a, never null.
        this.key = com.google.ag.q.a;
        this.value = com.google.ag.q.a;
    }
}

/*
 * Models a message with an int kind, an Object payload, a flags word, a Flag2, an IdentityLink and
 * a list of Token2, all reached through the dispatch in a. It memoizes an initialization byte that
 * case 1 writes and case 0 reads. It puts its default into bk.ag_2 at class load and caches its
 * parser after first use.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Update extends bk<Update, UpdateBuilder> implements dh {
    
    public static final Update DEFAULT_INSTANCE;
    private static volatile dp<Update> PARSER;
    /**
     * Holds 2 until case 1 runs, then 1 for a non-null arg or 0 for null.
     */
    private byte memoizedIsInitialized;
    /**
     * A fresh Update has kind 0 and a null payload.
     */
    public int kind = 0;
    public Object payload;
    public int flags;
    public Flag2 flag;
    public IdentityLink duration;
    public ce<Token2> tokens;
    
    // Protobuf-lite dispatch: 0 = initialized state, 1 = set it, 2 = message info,
    // 3 = new message, 4 = new builder, 5 = default instance, 6 = parser.
    @Override
    protected final Object a(final int ordinal, final Object arg) {
        if (ordinal == 0) {
            throw null;
        }
        switch (ordinal - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                return new Update();
            }
            case 2: {
                // Token2.class matches the element type of tokens, while Empty2, Name and Label2
                // are referenced nowhere else in Update.
                return new du(Update.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", Token2.class, Empty2.class, Name.class, Label2.class, "", "" });
            }
            case 4: {
                return new UpdateBuilder();
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((arg != null) ? 1 : 0);
                return null;
            }
            case 5: {
                return Update.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Update> parser = Update.PARSER;
                if (parser == null) {
                    synchronized (Update.class) {
                        parser = Update.PARSER;
                        if (parser == null) {
                            parser = (Update.PARSER = new bm<Update>(Update.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new Update();
        bk.ag_2.put(Update.class, DEFAULT_INSTANCE);
    }
    
    private Update() {
        this.memoizedIsInitialized = 2;
        // tokens begins as dt.b rather than null.
        this.tokens = (ce) dt.b;
    }
}

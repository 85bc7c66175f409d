/*
 * Models a message with no fields of its own, served through the dispatch in a. Its default
 * instance is created at class load and put into bk.ag_2, and its parser is built once on demand.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Empty2 extends bk<Empty2, EmptyBuilder> implements dh {
    
    public static final Empty2 DEFAULT_INSTANCE;
    private static volatile dp<Empty2> PARSER;
    
    // Protobuf-lite dispatch: 0 = initialized state, 1 = set it, 2 = message info,
    // 3 = new message, 4 = new builder, 5 = default instance, 6 = parser.
    @Override
    protected final Object a(final int ordinal, final Object arg) {
        // Ordinal 0 is rejected with a NullPointerException from throw null.
        if (ordinal == 0) {
            throw null;
        }
        // Each label is one less than the ordinal, so ordinal 4 gives case 3 and a new Empty2.
        // Anything above 7 or below 0 throws UnsupportedOperationException.
        switch (ordinal - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                return new Empty2();
            }
            case 2: {
                // Unlike the other messages here, the third argument is null rather than an array.
                return new du(Empty2.DEFAULT_INSTANCE, "", null);
            }
            case 4: {
                return new EmptyBuilder();
            }
            case 1: {
                return null;
            }
            case 5: {
                return Empty2.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Empty2> parser = Empty2.PARSER;
                if (parser == null) {
                    synchronized (Empty2.class) {
                        parser = Empty2.PARSER;
                        if (parser == null) {
                            parser = (Empty2.PARSER = new bm<Empty2>(Empty2.DEFAULT_INSTANCE));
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
        DEFAULT_INSTANCE = new Empty2();
        bk.ag_2.put(Empty2.class, DEFAULT_INSTANCE);
    }
    
    private Empty2() {
    }
}

/*
 * Models a message with an int flags word and an enabled boolean, handled through the dispatch in
 * a. A single default is made when the class loads and put into bk.ag_2. The parser is cached
 * after first use.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Flag2 extends bk<Flag2, FlagBuilder2> implements dh {
    
    public static final Flag2 DEFAULT_INSTANCE;
    private static volatile dp<Flag2> PARSER;
    public int flags;
    public boolean enabled;
    
    // Protobuf-lite dispatch: 0 = initialized state, 1 = set it, 2 = message info,
    // 3 = new message, 4 = new builder, 5 = default instance, 6 = parser.
    @Override
    protected final Object a(final int ordinal, final Object arg) {
        // No case handles ordinal 0, so throw null makes it a NullPointerException.
        if (ordinal == 0) {
            throw null;
        }
        // The switch uses the ordinal minus one, so ordinal 2 lands on case 1, which here does
        // nothing and returns null.
        switch (ordinal - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                return new Flag2();
            }
            case 2: {
                return new du(Flag2.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 4: {
                return new FlagBuilder2();
            }
            case 1: {
                return null;
            }
            case 5: {
                return Flag2.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Flag2> parser = Flag2.PARSER;
                if (parser == null) {
                    // Locking on Flag2.class and rereading PARSER means only one bm is built, even
                    // when threads race past the first null check.
                    synchronized (Flag2.class) {
                        parser = Flag2.PARSER;
                        if (parser == null) {
                            parser = (Flag2.PARSER = new bm<Flag2>(Flag2.DEFAULT_INSTANCE));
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
        DEFAULT_INSTANCE = new Flag2();
        bk.ag_2.put(Flag2.class, DEFAULT_INSTANCE);
    }
    
    private Flag2() {
    }
}

/*
 * Models a message with an int flags word and one name string, reached through the dispatch in a.
 * A default instance is made at class load and put into bk.ag_2, and one parser is built lazily.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Name extends bk<Name, NameBuilder> implements dh {
    
    public static final Name DEFAULT_INSTANCE;
    private static volatile dp<Name> PARSER;
    public int flags;
    public String name;
    
    // Protobuf-lite dispatch: 0 = initialized state, 1 = set it, 2 = message info,
    // 3 = new message, 4 = new builder, 5 = default instance, 6 = parser.
    @Override
    protected final Object a(final int ordinal, final Object arg) {
        // Ordinal 0 ends in a NullPointerException from throw null.
        if (ordinal == 0) {
            throw null;
        }
        // The ordinal minus one picks the case, so ordinal 5 reaches case 4 and returns a new
        // NameBuilder.
        switch (ordinal - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 3: {
                return new Name();
            }
            case 2: {
                return new du(Name.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 4: {
                return new NameBuilder();
            }
            case 1: {
                return null;
            }
            case 5: {
                return Name.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Name> parser = Name.PARSER;
                if (parser == null) {
                    // The lock plus the second read keep the bm single, even under concurrent
                    // first calls.
                    synchronized (Name.class) {
                        parser = Name.PARSER;
                        if (parser == null) {
                            parser = (Name.PARSER = new bm<Name>(Name.DEFAULT_INSTANCE));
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
        DEFAULT_INSTANCE = new Name();
        bk.ag_2.put(Name.class, DEFAULT_INSTANCE);
    }
    
    private Name() {
        // name starts non-null in every new Name, including the default.
        this.name = "";
    }
}

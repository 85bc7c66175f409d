/*
 * Holds an int of flags and three booleans, and is the Options value nested in Summary2. Its
 * method a handles indexed requests much like the other types here. The exception is the cached
 * flag: there is no such field, so a(1, …) always returns 1 and a(2, …) does nothing. The default
 * is registered with bk at class load, and the parser is made once under a lock.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Options extends bk<Options, OptionsBuilder> implements dh {
    private static volatile dp<Options> PARSER;
    public static final Options DEFAULT_INSTANCE = new Options();
    public int flags;
    public boolean enabled;
    public boolean verbose;
    public boolean strict;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers follow text order.
        // That way the registered value is never null.
        bk.ag_2.put(Options.class, DEFAULT_INSTANCE);
    }

    private Options() {
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object a(int i, Object obj) {
        Object newMessageInfo;
            if (i == 0) {
                throw null;
            }
            switch (i - 1) {
                case 0:
                    // A constant 1 here, with no stored flag, means nothing done through a(2, …)
                    // can change what this index returns.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    newMessageInfo =	     new du(DEFAULT_INSTANCE,"",new Object[]{"", "", "", ""});
                    return newMessageInfo;
                case 3:
                    return new Options();
                case 4:
                    return new OptionsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<Options> bmVar = PARSER;
                    if (bmVar == null) {
                        synchronized (Options.class) {
                            bmVar = PARSER;
                            // This check under the lock stops two threads that both saw null from
                            // each creating a parser.
                            if (bmVar == null) {
                                PARSER = new bm<>(DEFAULT_INSTANCE);
								bmVar = PARSER;
                            }
                        }
                    }
                    return bmVar;
                default:
                    throw new UnsupportedOperationException();
            }
        }
}

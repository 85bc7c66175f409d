/*
 * Defines a message type holding an int level and two strings, title and summary, that start empty
 * rather than null. Its default instance is registered by class at load. a() hands out that
 * default, new instances, NamedValueMessageBuilder objects and one lazily created parser, and its
 * info object carries three array entries.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NamedValueMessage extends bk<NamedValueMessage, NamedValueMessageBuilder> implements dh {
    public static final NamedValueMessage DEFAULT_INSTANCE = new NamedValueMessage();
    private static volatile dp<NamedValueMessage> parser;
    public int level;
    public String summary = "";
    public String title = "";

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so the registered value is never null.
        bk.ag_2.put(NamedValueMessage.class, DEFAULT_INSTANCE);
    }

    private NamedValueMessage() {
    }

    // Answers the runtime's per-operation requests: initialization state, memoization,
    // message info, new instance, new builder, default instance and parser.
    @Override
    protected final Object a(int i, Object obj) {
        // Codes 1 to 7 pick cases 0 to 6. Code 7 reaches case 6 and returns the parser, and other
        // codes throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                String str = "";
                return new du(DEFAULT_INSTANCE, str, new Object[]{str, str, str});
            case 3:
                return new NamedValueMessage();
            case 4:
                return new NamedValueMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field plus a recheck under the class lock means the parser is built
                // once even when several threads ask at the same time.
                dp<NamedValueMessage> result = parser;
                if (result == null) {
                    synchronized (NamedValueMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new bm<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

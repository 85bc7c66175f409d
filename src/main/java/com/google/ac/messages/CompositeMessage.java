/*
 * Defines a message type with three public fields whose single default instance is created at
 * class load and registered under its class in the superclass's ag_2 map. The runtime calls a()
 * with an operation code to get that default, new instances, new CompositeMessageBuilder objects
 * or one shared, lazily built parser. Its info object lists TimedEventMessage and the
 * EmptyMessageB to E classes.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CompositeMessage extends bk<CompositeMessage, CompositeMessageBuilder> implements dh {
    public static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();
    private static volatile dp<CompositeMessage> parser;
    public Object payload;
    public int payloadCase;
    public int sequence = 0;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned here
        // and the map never receives null.
        bk.ag_2.put(CompositeMessage.class, DEFAULT_INSTANCE);
    }

    private CompositeMessage() {
    }

    // Answers the runtime's per-operation requests: initialization state, memoization,
    // message info, new instance, new builder, default instance and parser.
    @Override
    protected final Object a(int i, Object obj) {
        // Subtracting one maps codes 1 to 7 onto cases 0 to 6. Code 3 reaches case 2, while 0 or 8
        // falls to default and throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                String str = "";
                return new du(DEFAULT_INSTANCE, str, new Object[]{str, str, str, TimedEventMessage.class, EmptyMessageE.class, EmptyMessageB.class, EmptyMessageC.class, Empty3.class, Empty2.class, EmptyMessageD.class});
            case 3:
                return new CompositeMessage();
            case 4:
                return new CompositeMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two racing threads from each creating
                // one.
                dp<CompositeMessage> result = parser;
                if (result == null) {
                    synchronized (CompositeMessage.class) {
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

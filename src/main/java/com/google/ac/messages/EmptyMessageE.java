/*
 * Defines a message type without instance fields that CompositeMessage lists in its info array.
 * The default instance is made at class load and registered under its class. a() yields that
 * default, new instances, EmptyMessageEBuilder objects or one shared parser.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessageE extends bk<EmptyMessageE, EmptyMessageEBuilder> implements dh {
    public static final EmptyMessageE DEFAULT_INSTANCE = new EmptyMessageE();
    private static volatile dp<EmptyMessageE> parser;

    static {
        // Because static initializers run in order, DEFAULT_INSTANCE is set before this
        // registration.
        bk.ag_2.put(EmptyMessageE.class, DEFAULT_INSTANCE);
    }

    private EmptyMessageE() {
    }

    // Answers the runtime's per-operation requests: initialization state, memoization,
    // message info, new instance, new builder, default instance and parser.
    @Override
    protected final Object a(int i, Object obj) {
        // Code 5 becomes case 4 and returns a new builder. Codes below 1 or above 7 throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessageE();
            case 4:
                return new EmptyMessageEBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built at most once: the outer check avoids locking after creation,
                // and the inner check handles threads that waited on the lock.
                dp<EmptyMessageE> result = parser;
                if (result == null) {
                    synchronized (EmptyMessageE.class) {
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

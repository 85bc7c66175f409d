/*
 * Defines a message type that declares no instance fields and is referenced by CompositeMessage's
 * info array. A single default instance is registered by class during class loading. a() serves
 * it, new instances, EmptyMessageDBuilder objects or one lazily created parser.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessageD extends bk<EmptyMessageD, EmptyMessageDBuilder> implements dh {
    public static final EmptyMessageD DEFAULT_INSTANCE = new EmptyMessageD();
    private static volatile dp<EmptyMessageD> parser;

    static {
        // The default instance was assigned just above, so the registered value is never null.
        bk.ag_2.put(EmptyMessageD.class, DEFAULT_INSTANCE);
    }

    private EmptyMessageD() {
    }

    // Answers the runtime's per-operation requests: initialization state, memoization,
    // message info, new instance, new builder, default instance and parser.
    @Override
    protected final Object a(int i, Object obj) {
        // The shift by one turns codes 1 to 7 into cases 0 to 6, and every other code throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessageD();
            case 4:
                return new EmptyMessageDBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checking the volatile field again while holding the class lock stops a second
                // parser being created when two threads arrive together.
                dp<EmptyMessageD> result = parser;
                if (result == null) {
                    synchronized (EmptyMessageD.class) {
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

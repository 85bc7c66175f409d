/*
 * Empty3 is a message type with no fields. One shared default instance is created and registered
 * when the class initializes, and every EmptyBuilder2 starts from it. Its a method answers runtime
 * requests by id, returning a flag byte, fresh instances and builders, or an object it creates
 * lazily and caches in PARSER.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Empty3 extends bk<Empty3, EmptyBuilder2> implements dh {
    private static volatile dp<Empty3> PARSER;
    public static final Empty3 DEFAULT_INSTANCE;
    private Empty3() {
    }

    // Message dispatch: the id selects the requested operation.
    @Override
    protected final Object a(int i, Object obj) {
        dp parser = null;
        // Id 0 maps to no case and ends in a NullPointerException, since throw null throws one.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Empty3();
            case 4:
                return new EmptyBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    // Second read under the lock: if two threads both saw null, only the first to
                    // get in builds the object, and the other reuses it.
                    synchronized (Empty3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            dp newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Empty3 instance = new Empty3();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Empty3.class, instance);
    }
}

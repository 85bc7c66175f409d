/*
 * Defines a field-less message type on bk whose builder is EmptyQueryBuilder. Its shape matches
 * EmptyMessage, but it is a distinct class with its own DEFAULT_INSTANCE and PARSER. The method a
 * turns codes 1 to 7 into the framework's objects and throws for any other code.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyQuery extends bk<EmptyQuery, EmptyQueryBuilder> implements dh {
    private static volatile dp<EmptyQuery> PARSER;
    public static final EmptyQuery DEFAULT_INSTANCE = new EmptyQuery();

    static {
        // Registers this type's default in bk.ag_2 during class initialization, after the field
        // above is set.
        bk.ag_2.put(EmptyQuery.class, DEFAULT_INSTANCE);
    }

    private EmptyQuery() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyQuery();
            case 4:
                return new EmptyQueryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Locks on the class object, so only one thread at a time runs the create-once
                // check for this class's PARSER.
                synchronized (EmptyQuery.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bmVar = new bm(DEFAULT_INSTANCE);
                        parser = bmVar;
                        PARSER = bmVar;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

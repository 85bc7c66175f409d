/*
 * Defines a message with no fields. The static block creates the one default instance and puts it
 * into bk.ag_2 under EmptyRequest.class, and method a answers numbered requests for it. Builders
 * and the lazily made parser are both built from that default instance.
 */
package com.google.config.schema;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyRequest extends bk<EmptyRequest, EmptyRequestBuilder> implements dh {
    private static volatile dp<EmptyRequest> PARSER;
    public static final EmptyRequest DEFAULT_INSTANCE;

    static {
        bk.ag_2.put(EmptyRequest.class, DEFAULT_INSTANCE = new EmptyRequest());
    }

    private EmptyRequest() {
    }

    // Runtime hook: returns the init flag, schema, new instances or parser for the given method code.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        // Codes are shifted by one, so method 1 reaches case 0 and method 7 reaches case 6; code 0
        // has already thrown a NullPointerException above.
        switch (method - 1) {
        case 0:
            return (byte) 1;
        case 1:
            return null;
        case 2:
            final Object[] objects = new Object[0];
            return new du(EmptyRequest.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new EmptyRequest();
        case 4:
            return new EmptyRequestBuilder();
        case 5:
            return EmptyRequest.DEFAULT_INSTANCE;
        case 6:
            dp<EmptyRequest> parser = EmptyRequest.PARSER;
            if (parser == null) {
                // Double-checked locking: re-reading inside the lock stops two threads that both
                // saw null from each creating a parser.
                synchronized (EmptyRequest.class) {
                    parser = EmptyRequest.PARSER;
                    if (parser == null) {
                        parser =
                            (dp<EmptyRequest>)(dp)(PARSER =
                                                new bm(EmptyRequest.DEFAULT_INSTANCE));
                    }
                }
            }
            return parser;
        default:
            throw new UnsupportedOperationException();
        }
    }
}

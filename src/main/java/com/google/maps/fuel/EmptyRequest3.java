/*
 * A field-less type with its own builder, parser and entry in bk.ag_2. Its a dispatch returns the
 * byte 1, null, a du with an empty object array, a fresh EmptyRequest3 or EmptyRequestBuilder3,
 * the default instance, or a parser built once and then cached.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyRequest3 extends bk<EmptyRequest3, EmptyRequestBuilder3> implements dh {
    public static final EmptyRequest3 DEFAULT_INSTANCE = new EmptyRequest3();
    private static volatile dp<EmptyRequest3> PARSER;

    static {
        bk.ag_2.put(EmptyRequest3.class, DEFAULT_INSTANCE);
    }

    private EmptyRequest3() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int method, Object arg1) {
        // Because the selector is method - 1, an argument of Integer.MIN_VALUE wraps to
        // Integer.MAX_VALUE and also reaches the throwing default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyRequest3();
            case 4:
                return new EmptyRequestBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copying the volatile field into a local means the common path reads it only once
                // and returns exactly what it read.
                dp<EmptyRequest3> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

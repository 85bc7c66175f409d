/*
 * Message type with no instance fields, registering one default instance in bk.ag_2 when the class
 * loads. Its a(int, Object) answers request numbers 1 to 7 with the byte 1, a du over an empty
 * array, or a new message or PingRequestBuilder2. It can also return the default instance, or a bm
 * built once and cached.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PingRequest2 extends bk
        <PingRequest2, PingRequestBuilder2> implements dh {
    public static final PingRequest2 DEFAULT_INSTANCE;
    private static volatile dp<PingRequest2> PARSER;

    static {
        bk.ag_2.put(PingRequest2.class, DEFAULT_INSTANCE = new PingRequest2());
    }

    private PingRequest2() {
    }

    @Override
    protected final Object a(final int i, final Object o) {
        // Example: i=6 lands on case 5 and returns the shared default instance, while i=8 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The message has no fields, so the array handed to du is empty instead of holding
                // strings.
                final Object[] array = new Object[0];
                final PingRequest2 defaultInstance = PingRequest2.DEFAULT_INSTANCE;
                final du structuralMessageInfo = new du(defaultInstance, "", array);
                return structuralMessageInfo;
            }
            case 3: {
                final PingRequest2 message = new PingRequest2();
                return message;
            }
            case 4: {
                final PingRequestBuilder2 builder = new PingRequestBuilder2();
                return builder;
            }
            case 5: {
                return PingRequest2.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<PingRequest2> parser = PingRequest2.PARSER;
                if (parser == null) {
                    // The second read under the lock stops a thread that waited here from
                    // replacing the bm another thread has just stored.
                    synchronized (PingRequest2.class) {
                        parser = PingRequest2.PARSER;
                        if (parser == null) {
                            final bm<PingRequest2> newParser = new bm<PingRequest2>(PingRequest2.DEFAULT_INSTANCE);
                            parser = newParser;
                            PingRequest2.PARSER = newParser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}

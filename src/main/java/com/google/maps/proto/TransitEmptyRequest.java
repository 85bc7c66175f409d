/*
 * Defines a message with no fields whose single dispatch method a answers numbered requests: the
 * memoized initialization byte, recording that byte, a du built over the default instance with no
 * entries, a fresh instance, a builder, the default instance, or a lazily built, shared parser.
 */
package com.google.maps.proto;

public final class TransitEmptyRequest extends com.google.ag.bk<TransitEmptyRequest, TransitEmptyRequestBuilder> implements com.google.ag.dh {
    public static final TransitEmptyRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitEmptyRequest> PARSER;
    /**
     * Starts at 2, a value op 1 never writes; op 1 overwrites it with 1 or 0.
     */
    private byte memoizedIsInitialized = 2;

    static {
        TransitEmptyRequest instance = new TransitEmptyRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitEmptyRequest.class, instance);
    }

    private TransitEmptyRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        boolean initialized = true;
        int op = i - 1;
        if (i == 0) {
            throw null;
        } else if (op == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        } else {
            if (op == 1) {
                // A non-null obj records 1 and a null obj records 0; for example a(2, null) leaves
                // memoizedIsInitialized at 0.
                if (obj == null) {
                    initialized = false;
                }
                this.memoizedIsInitialized = initialized ? (byte) 1 : 0;
                return null;
            } else if (op == 2) {
                Object[] objects = new Object[0];
                TransitEmptyRequest instance = DEFAULT_INSTANCE;
                return new com.google.ag.du(instance, "", objects);
            } else if (op == 3) {
                return new TransitEmptyRequest();
            } else {
                if (op == 4) {
                    return new TransitEmptyRequestBuilder();
                }
                if (op == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (op == 6) {
                    // Double-checked locking over the volatile PARSER keeps a single shared parser
                    // even when threads race on first use.
                    com.google.ag.dp<TransitEmptyRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TransitEmptyRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
        }
    }
}

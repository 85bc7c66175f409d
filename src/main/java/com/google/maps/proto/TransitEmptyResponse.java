/*
 * Defines a field-less message with no memoized state; its dispatch method a maps request numbers
 * to answers, and a parser is built on the first parser request and then reused.
 */
package com.google.maps.proto;

public final class TransitEmptyResponse extends com.google.ag.bk<TransitEmptyResponse, TransitEmptyResponseBuilder> implements com.google.ag.dh {
    public static final TransitEmptyResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitEmptyResponse> PARSER;

    static {
        TransitEmptyResponse instance = new TransitEmptyResponse();
        DEFAULT_INSTANCE = instance;
        // Runs once at class initialization, so DEFAULT_INSTANCE is set and stored in bk.ag_2
        // before any request reaches a.
        com.google.ag.bk.ag_2.put(TransitEmptyResponse.class, instance);
    }

    private TransitEmptyResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Requests count from 1: i of 1 reports 1, i of 2 does nothing, i of 3 builds the du, up
        // to i of 7 for the parser; i of 0 throws a NullPointerException and any other number an
        // UnsupportedOperationException.
        int op = i - 1;
        if (i == 0) {
            throw null;
        } else if (op == 0) {
            return (byte) 1;
        } else {
            if (op == 1) {
                return null;
            }
            if (op == 2) {
                Object[] objects = new Object[0];
                TransitEmptyResponse instance = DEFAULT_INSTANCE;
                return new com.google.ag.du(instance, "", objects);
            } else if (op == 3) {
                return new TransitEmptyResponse();
            } else {
                if (op == 4) {
                    return new TransitEmptyResponseBuilder();
                }
                if (op == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (op == 6) {
                    com.google.ag.dp<TransitEmptyResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (TransitEmptyResponse.class) {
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

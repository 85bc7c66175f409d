/*
 * Payload has two ints, flags and kind, and a value field typed as Object; at code 3 its object
 * array names TimeRange and Label as classes. Span uses Payload for its start and end. The a
 * method returns the same kinds of objects by code as the other types, with creation of parser
 * guarded by double-checked locking.
 */
package com.google.common.logging.proto;

public final class Payload extends com.google.ag.bk<Payload, PayloadBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Payload> parser;
    public static final Payload defaultInstance = new Payload();
    public int flags = 0;
    public int kind;
    /**
     * Typed as Object, so callers must check the runtime type before casting.
     */
    public java.lang.Object value;

    private Payload() {
    }

    // Generated-message hook: i selects the requested operation.
    @Override
    protected final java.lang.Object a(int i, java.lang.Object obj) {
        if (i == 0) {
            throw new NullPointerException();
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(defaultInstance, "", new java.lang.Object[]{"", "", "", TimeRange.class, Label.class});
            case 3:
                return new Payload();
            case 4:
                return new PayloadBuilder();
            case 5:
                return defaultInstance;
            case 6:
                com.google.ag.dp<Payload> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (Payload.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm<>(defaultInstance);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(com.google.common.logging.proto.Payload.class, defaultInstance);
    }
}

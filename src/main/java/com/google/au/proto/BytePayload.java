/*
 * Holds two byte fields, keyBytes and valueBytes, plus an int mode. The constructor points both
 * byte fields at the shared q.a value so neither starts null, and a(int, Object) serves ids 1 to
 * 7, from a constant 1 for id 1 up to a lazily built parser for id 7.
 */
package com.google.au.proto;

public final class BytePayload extends com.google.ag.bk<BytePayload, BytePayloadBuilder> implements com.google.ag.dh {
    public static final BytePayload DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<BytePayload> PARSER;
    public com.google.ag.q keyBytes;
    public int mode;
    public com.google.ag.q valueBytes;

    private BytePayload() {
        // One shared reference fills both fields, and DEFAULT_INSTANCE gets the same value because
        // the static block builds it through this constructor.
        com.google.ag.q emptyBytes = com.google.ag.q.a;
        this.keyBytes = emptyBytes;
        this.valueBytes = emptyBytes;
    }

    @Override
    protected final Object a(int i, Object obj) {
        // 0 stands for a missing method id
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BytePayload();
            case 4:
                return new BytePayloadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile PARSER outside the lock lets every call after the first
                // skip synchronization.
                com.google.ag.dp<BytePayload> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (BytePayload.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        BytePayload bytePayload = new BytePayload();
        DEFAULT_INSTANCE = bytePayload;
        // Registration in bk.ag_2 is keyed by BytePayload.class.
        com.google.ag.bk.ag_2.put(BytePayload.class, bytePayload);
    }
}

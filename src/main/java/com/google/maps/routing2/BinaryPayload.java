/*
 * Protobuf lite message holding two payload fields of the same type. The static block builds and
 * registers the default instance before a() can return it. a() supplies the runtime with schema
 * info, new messages, builders and a parser that is made once under a lock.
 */
package com.google.maps.routing2;

public final class BinaryPayload extends com.google.protobuf.GeneratedMessageLite<BinaryPayload, BinaryPayloadBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final BinaryPayload DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<BinaryPayload> parser;
    public com.google.ag.bz firstPayload;
    public com.google.ag.bz secondPayload;

    static {
        DEFAULT_INSTANCE = new BinaryPayload();
        com.google.protobuf.GeneratedMessageLite.defaultInstanceMap.put(BinaryPayload.class, DEFAULT_INSTANCE);
    }

    private BinaryPayload() {
        // Both fields start from the same static value, so a new instance and the default instance
        // begin identical.
        firstPayload = com.google.ag.bs.b;
        secondPayload = com.google.ag.bs.b;
    }

    // Answers the protobuf runtime's requests, selected by methodId.
    @Override
    protected final Object a(int methodId, Object param) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] args = new Object[]{"", ""};
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new BinaryPayload();
            case 4:
                return new BinaryPayloadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets later calls skip the lock, and
                // the second check stops two threads from each creating a parser.
                if (parser == null) {
                    synchronized (BinaryPayload.class) {
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

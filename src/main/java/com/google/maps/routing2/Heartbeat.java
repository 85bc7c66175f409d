/*
 * Protobuf lite message with no fields. Its default instance is created and registered when the
 * class loads. a() answers the runtime with that instance, with new Heartbeat and HeartbeatBuilder
 * objects, with schema info, and with a parser made on first use.
 */
package com.google.maps.routing2;

public final class Heartbeat extends com.google.protobuf.GeneratedMessageLite<Heartbeat, HeartbeatBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Heartbeat DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<Heartbeat> parser;

    static {
        DEFAULT_INSTANCE = new Heartbeat();
        com.google.protobuf.GeneratedMessageLite.defaultInstanceMap.put(Heartbeat.class, DEFAULT_INSTANCE);
    }

    private Heartbeat() {
    }

    // Answers the protobuf runtime's requests, selected by methodId.
    @Override
    protected final Object a(int methodId, Object param) {
        switch (methodId - 1) {
            case 0:
                // Initialization state is fixed at 1, and case 1 returns null without storing
                // anything.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] args = new Object[]{};
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new Heartbeat();
            case 4:
                return new HeartbeatBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The field is checked again inside the synchronized block, so concurrent first
                // calls end up sharing one parser.
                if (parser == null) {
                    synchronized (Heartbeat.class) {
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

/*
 * Protobuf lite message with a nested Location, a sequence number and an int kind. Unlike the
 * fieldless messages here, it keeps a memoized initialization flag that a() reads and writes. a()
 * also serves the usual default instance, schema info, builders and a lazily made parser.
 */
package com.google.maps.routing2;

public final class RouteStep extends com.google.protobuf.GeneratedMessageLite<RouteStep, RouteStepBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final RouteStep DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<RouteStep> parser;
    public Location location;
    /**
     * 2 means not yet computed, 1 means initialized and 0 means not initialized; within this class
     * only a() case 1 changes it.
     */
    private byte memoizedIsInitialized;
    public int sequence;
    /** The step's kind, a StepKind number (DEFAULT or TRANSIT). */
    public int kind;

    static {
        DEFAULT_INSTANCE = new RouteStep();
        com.google.protobuf.GeneratedMessageLite.defaultInstanceMap.put(RouteStep.class, DEFAULT_INSTANCE);
    }

    private RouteStep() {
        memoizedIsInitialized = (byte) 2;
    }

    // Answers the protobuf runtime's requests, selected by methodId.
    @Override
    protected final Object a(int methodId, Object param) {
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                // The runtime passes the message when its check succeeded and null when it failed,
                // so a null param stores 0 and any other param stores 1.
                memoizedIsInitialized = param != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] args = new Object[]{"", ""};
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new RouteStep();
            case 4:
                return new RouteStepBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (parser == null) {
                    synchronized (RouteStep.class) {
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

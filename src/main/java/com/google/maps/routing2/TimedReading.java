/*
 * Protobuf lite message pairing an int count with a long timestamp, both starting at 0. The static
 * block creates and registers the default instance. a() serves the runtime's requests for
 * initialization state, schema info, new instances, builders, that default instance and a parser.
 */
package com.google.maps.routing2;

public final class TimedReading extends com.google.protobuf.GeneratedMessageLite<TimedReading, TimedReadingBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final TimedReading DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<TimedReading> parser;
    public int count;
    public long timestamp;

    static {
        DEFAULT_INSTANCE = new TimedReading();
        com.google.protobuf.GeneratedMessageLite.defaultInstanceMap.put(TimedReading.class, DEFAULT_INSTANCE);
    }

    private TimedReading() {
    }

    // Answers the protobuf runtime's requests, selected by methodId.
    @Override
    protected final Object a(int methodId, Object param) {
        // Seven ids are supported, 1 through 7; methodId 0 or 8 falls to the default branch and
        // throws.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] args = new Object[]{"", ""};
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new TimedReading();
            case 4:
                return new TimedReadingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile parser is published once; the lock and the second check stop two
                // threads from each creating one.
                if (parser == null) {
                    synchronized (TimedReading.class) {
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

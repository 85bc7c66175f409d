/*
 * Protobuf lite message with no fields. Class loading creates the single default instance and puts
 * it in the runtime's default instance map. a() then serves the runtime's requests from that
 * instance, building new instances and builders on demand and creating the parser once.
 */
package com.google.maps.routing2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Cancellation extends GeneratedMessageLite<Cancellation, CancellationBuilder> implements MessageLiteOrBuilder {
    public static final Cancellation DEFAULT_INSTANCE;
    private static volatile Parser<Cancellation> parser;

    static {
        DEFAULT_INSTANCE = new Cancellation();
        GeneratedMessageLite.defaultInstanceMap.put(Cancellation.class, DEFAULT_INSTANCE);
    }

    private Cancellation() {
    }

    // Answers the protobuf runtime's requests, selected by methodId.
    @Override
    protected final Object a(int methodId, Object param) {
        // Subtracting one maps methodId 1 through 7 to cases 0 through 6; for example, methodId 6
        // reaches case 5 and returns DEFAULT_INSTANCE.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] args = new Object[]{};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new Cancellation();
            case 4:
                return new CancellationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created on the first request under the class lock and then reused;
                // the unlocked check keeps later calls cheap.
                if (parser == null) {
                    synchronized (Cancellation.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

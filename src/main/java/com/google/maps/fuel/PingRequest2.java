/*
 * Protobuf-lite message that declares no fields. Class initialization creates its shared default
 * instance and registers it in GeneratedMessageLite's default-instance map. PingRequestBuilder2
 * and the parser both start from that instance. The operation method reports every instance as
 * initialized, describes an empty schema, and otherwise returns new instances, builders or the
 * lazily created parser.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PingRequest2 extends GeneratedMessageLite<PingRequest2, PingRequestBuilder2> implements MessageLiteOrBuilder {
    /**
     * Volatile, so a parser set under the lock below is fully visible to later reads that take no
     * lock.
     */
    private static volatile Parser<PingRequest2> parser;
    public static final PingRequest2 defaultInstance = new PingRequest2();

    static {
        GeneratedMessageLite.defaultInstanceMap.put(PingRequest2.class, defaultInstance);
    }

    private PingRequest2() {
    }

    // Message operations selected by a one-based index; 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            // Runs before the switch, so 0 throws a NullPointerException instead of reaching the
            // default branch.
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                // Empty, matching a class with no fields.
                Object[] objects = new Object[0];
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3:
                result = new PingRequest2();
                break;
            case 4:
                result = new PingRequestBuilder2();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    // A second read under the class lock keeps racing first callers from each
                    // creating a parser.
                    synchronized (PingRequest2.class) {
                        result = parser;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<PingRequest2> newParser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}

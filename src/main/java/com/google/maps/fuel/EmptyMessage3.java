/*
 * Protobuf-lite message that declares no fields. Class initialization creates its one shared
 * default instance and registers it in GeneratedMessageLite's default-instance map, and the parser
 * is later built around that instance. The operation method reports every instance as initialized
 * and describes an empty schema. Its other cases only make new instances, new builders or the
 * lazily created parser.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class EmptyMessage3 extends GeneratedMessageLite<EmptyMessage3, EmptyMessageBuilder3> implements MessageLiteOrBuilder {
    /**
     * Volatile, so the parser stored under the lock below is fully visible to later reads that
     * take no lock.
     */
    private static volatile Parser<EmptyMessage3> parser;
    public static final EmptyMessage3 defaultInstance = new EmptyMessage3();

    static {
        GeneratedMessageLite.defaultInstanceMap.put(EmptyMessage3.class, defaultInstance);
    }

    private EmptyMessage3() {
    }

    // Message operations selected by a one-based index; 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            // Runs before the switch, so 0 raises a NullPointerException rather than the
            // UnsupportedOperationException of the default branch.
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                // An empty object array, matching a class with no fields to describe.
                Object[] objects = new Object[0];
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3:
                result = new EmptyMessage3();
                break;
            case 4:
                result = new EmptyMessageBuilder3();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    // Only one thread at a time can re-check and create the parser, so at most one
                    // parser is ever published.
                    synchronized (EmptyMessage3.class) {
                        result = parser;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<EmptyMessage3> newParser =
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

    /** The default instance under the other name that callers use. */
    public static final EmptyMessage3 DEFAULT_INSTANCE = defaultInstance;
}

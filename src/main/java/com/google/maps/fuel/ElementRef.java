/*
 * Protobuf-lite message that holds an int and a UserActionEvent in public fields. It keeps a
 * per-instance initialization byte, which the runtime can store and read back through the
 * operation method instead of getting a fixed answer. Class initialization creates one shared
 * default instance and registers it in GeneratedMessageLite's default-instance map.
 * ElementRefBuilder starts from that instance, and the parser is built around it on first request.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ElementRef extends GeneratedMessageLite<ElementRef, ElementRefBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<ElementRef> parser;
    public static final ElementRef defaultInstance = new ElementRef();
    public int entryType;
    public UserActionEvent location;
    /**
     * Starts at 2, a value that case 1 never writes, so it marks that nothing has been stored yet;
     * after any store it holds only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(ElementRef.class, defaultInstance);
    }

    private ElementRef() {
    }

    // Message operations selected by a one-based index; 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        int index = method - 1;
        // Checked before the switch, so 0 raises a NullPointerException even though its index of
        // -1 would otherwise reach the default branch.
        if (method == 0) {
            throw null;
        }
        Object result;
        switch (index) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                // Only the nullness of arg matters: any non-null arg stores 1 and null stores 0,
                // and case 0 then returns that byte instead of 2.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2: {
                Object[] objects = {"", ""};
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3:
                result = new ElementRef();
                break;
            case 4:
                result = new ElementRefBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    // Double-checked under the class lock together with the volatile field, so
                    // concurrent first callers end up sharing one parser.
                    synchronized (ElementRef.class) {
                        result = parser;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ElementRef> newParser =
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

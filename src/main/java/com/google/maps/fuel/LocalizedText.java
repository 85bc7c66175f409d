/*
 * Protobuf-lite message that holds an int and two strings in public fields. Class initialization
 * creates a shared default instance and registers it in GeneratedMessageLite's default-instance
 * map. LocalizedTextBuilder and the parser both start from that instance. The operation method
 * reports every instance as initialized and otherwise returns the schema, a new instance, a
 * builder or the lazily made parser.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class LocalizedText extends GeneratedMessageLite<LocalizedText, LocalizedTextBuilder> implements MessageLiteOrBuilder {
    /**
     * Volatile, so a parser assigned under the lock below is seen fully built by lock-free
     * readers.
     */
    private static volatile Parser<LocalizedText> parser;
    /**
     * Set before the static block registers it and before DEFAULT_INSTANCE copies it, because
     * static initializers follow textual order.
     */
    public static final LocalizedText defaultInstance = new LocalizedText();
    public int kind;
    public String text = "";
    public String locale = "";

    static {
        GeneratedMessageLite.defaultInstanceMap.put(LocalizedText.class, defaultInstance);
    }

    private LocalizedText() {
    }

    // Message operations selected by a one-based index; 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            // Checked ahead of the switch, so 0 raises a NullPointerException, while indices past
            // 6 or below 0 reach the default branch.
            throw null;
        }
        switch (index) {
            case 0:
                // Always 1, so case 1 stores nothing and returns null.
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] objects = {"", "", ""};
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3:
                result = new LocalizedText();
                break;
            case 4:
                result = new LocalizedTextBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    // Re-checked under the class lock, so concurrent first callers share one
                    // parser.
                    synchronized (LocalizedText.class) {
                        result = parser;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<LocalizedText> newParser =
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
    public static final LocalizedText DEFAULT_INSTANCE = defaultInstance;
}

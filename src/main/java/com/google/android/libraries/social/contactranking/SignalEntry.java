/*
 * Defines the SignalEntry lite message, whose runtime operations all go through dynamicMethod
 * keyed by an int code. A single default instance is created and registered with the runtime when
 * the class loads. The parser is made on the first request and shared afterwards.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class SignalEntry extends GeneratedMessageLite<SignalEntry, SignalEntryBuilder> implements MessageLiteOrBuilder {
    public static final SignalEntry DEFAULT_INSTANCE = new SignalEntry();
    private static volatile Parser<SignalEntry> PARSER;

    private SignalEntry() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Case numbers are the code minus one, so valid codes run from 1 to 7. Any other code
        // throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new SignalEntry();
            case 4:
                return new SignalEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile PARSER again under the class lock keeps concurrent first
                // calls from building two parsers.
                Parser<SignalEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (SignalEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs at class load so lookups of the default instance by class find DEFAULT_INSTANCE.
        defaultInstanceMap.put(SignalEntry.class, DEFAULT_INSTANCE);
    }
}

/*
 * Defines the Name lite message, with dynamicMethod answering every runtime request chosen by an
 * int code. One shared default instance is registered with the runtime at class load. The parser
 * is made lazily and kept.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Name extends GeneratedMessageLite<Name, NameBuilder> implements MessageLiteOrBuilder {
    public static final Name DEFAULT_INSTANCE = new Name();
    private static volatile Parser<Name> PARSER;

    private Name() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting one maps code 1 to case 0. Codes below 1 or above 7 reach the default and
        // throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new Name();
            case 4:
                return new NameBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The check is repeated under the lock so racing first calls still create a single
                // parser. The volatile field publishes it to other threads.
                Parser<Name> parser = PARSER;
                if (parser == null) {
                    synchronized (Name.class) {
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
        // Puts the default instance into the runtime's map by class when Name loads.
        defaultInstanceMap.put(Name.class, DEFAULT_INSTANCE);
    }
}

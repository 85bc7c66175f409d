/*
 * Defines the Email lite message, whose operations are all served by dynamicMethod from an int
 * code. A single default instance is made at class load and registered with the protobuf runtime.
 * The parser is created lazily and shared.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Email extends GeneratedMessageLite<Email, EmailBuilder> implements MessageLiteOrBuilder {
    public static final Email DEFAULT_INSTANCE = new Email();
    private static volatile Parser<Email> PARSER;

    private Email() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes are offset by one: code 1 is case 0 and code 7 is case 6. Anything else throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new Email();
            case 4:
                return new EmailBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read under the lock stops two first callers from each creating a
                // parser. Volatile lets later callers skip the lock.
                Parser<Email> parser = PARSER;
                if (parser == null) {
                    synchronized (Email.class) {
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
        // Runs once when the class loads, so the registered default is the same object as
        // DEFAULT_INSTANCE.
        defaultInstanceMap.put(Email.class, DEFAULT_INSTANCE);
    }
}

/*
 * Pairs a boolean with an optional nested Name in a protobuf lite message. dynamicMethod is the
 * single entry point through which the protobuf runtime gets fresh instances, builders, schema
 * info, the shared default and a lazily created parser. The static block adds the default to the
 * runtime's per-class map after the default has been built.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ContactFlag extends GeneratedMessageLite<ContactFlag, ContactFlagBuilder> implements MessageLiteOrBuilder {
    public static final ContactFlag DEFAULT_INSTANCE = new ContactFlag();
    private static volatile Parser<ContactFlag> PARSER;
    /**
     * Defaults to false.
     */
    public boolean enabled;
    /**
     * Null until set, which marks the nested Name as absent.
     */
    public Name extra_;

    private ContactFlag() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Describes the two fields for the runtime's reflection-free schema.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ContactFlag();
            case 4:
                return new ContactFlagBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy parser creation: the first caller to find the field empty takes the class
                // lock, checks again and publishes. Later callers return the cached parser without
                // locking.
                Parser<ContactFlag> parser = PARSER;
                if (parser == null) {
                    synchronized (ContactFlag.class) {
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
        defaultInstanceMap.put(ContactFlag.class, DEFAULT_INSTANCE);
    }
}

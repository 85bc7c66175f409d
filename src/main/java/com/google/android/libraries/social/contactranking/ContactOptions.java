/*
 * Wraps a single boolean in a protobuf lite message. The runtime's only way into the class is
 * dynamicMethod, which reports it as initialized and returns the schema, new instances, a
 * ContactOptionsBuilder, the shared default or a lazily created parser. The static block registers
 * DEFAULT_INSTANCE after it has been constructed, so class-based lookups get a non-null default.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ContactOptions extends GeneratedMessageLite<ContactOptions, ContactOptionsBuilder> implements MessageLiteOrBuilder {
    public static final ContactOptions DEFAULT_INSTANCE = new ContactOptions();
    private static volatile Parser<ContactOptions> PARSER;
    /**
     * False until set.
     */
    public boolean enabled;

    private ContactOptions() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The operation code minus one selects the case. Unknown codes throw
        // UnsupportedOperationException instead of returning null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ContactOptions();
            case 4:
                return new ContactOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once without locking; only the first callers take the
                // lock, and the re-check inside it stops a second parser from replacing the first.
                Parser<ContactOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (ContactOptions.class) {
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
        defaultInstanceMap.put(ContactOptions.class, DEFAULT_INSTANCE);
    }
}

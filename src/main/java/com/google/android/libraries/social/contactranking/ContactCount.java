/*
 * Wraps a single int count in a protobuf lite message. One shared, empty DEFAULT_INSTANCE is the
 * starting point for the builder, the parser and the runtime's class-to-default map. The runtime
 * calls dynamicMethod to get new instances, builders, schema info and a parser that is made the
 * first time it is asked for.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ContactCount extends GeneratedMessageLite<ContactCount, ContactCountBuilder> implements MessageLiteOrBuilder {
    /**
     * Built before the static block below runs, because static initializers execute in textual
     * order, so the map never receives null.
     */
    public static final ContactCount DEFAULT_INSTANCE = new ContactCount();
    private static volatile Parser<ContactCount> PARSER;
    /**
     * Starts at 0, the int default, until a builder or the parser sets it.
     */
    public int count;

    private ContactCount() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The incoming operation code is shifted down by one, so the first operation is case 0.
        // Any code outside 1 to 7 reaches the default branch and throws.
        switch (i - 1) {
            case 0:
                // Always reports the message as initialized, and case 1 ignores any request to
                // store that state.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ContactCount();
            case 4:
                return new ContactCountBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The volatile field is read once into a local, and only
                // when that read finds null is the class lock taken and the field checked again,
                // so only one parser is ever created and published.
                Parser<ContactCount> parser = PARSER;
                if (parser == null) {
                    synchronized (ContactCount.class) {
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
        defaultInstanceMap.put(ContactCount.class, DEFAULT_INSTANCE);
    }
}

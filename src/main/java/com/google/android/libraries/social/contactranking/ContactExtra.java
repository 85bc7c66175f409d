/*
 * Defines a lite protocol buffer message whose runtime operations all go through dynamicMethod,
 * chosen by an int code. One default instance is made when the class loads and is registered with
 * the runtime. The parser is made on first request and then shared.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ContactExtra extends GeneratedMessageLite<ContactExtra, ContactExtraBuilder> implements MessageLiteOrBuilder {
    public static final ContactExtra DEFAULT_INSTANCE = new ContactExtra();
    private static volatile Parser<ContactExtra> PARSER;

    private ContactExtra() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The code is shifted down by one, so code 1 lands on case 0. Any code outside 1 to 7
        // falls to the default and throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new ContactExtra();
            case 4:
                return new ContactExtraBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is read again under the class lock, so racing first calls
                // create only one parser.
                Parser<ContactExtra> parser = PARSER;
                if (parser == null) {
                    synchronized (ContactExtra.class) {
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
        // Registering at class load lets the runtime find the default instance by its class.
        defaultInstanceMap.put(ContactExtra.class, DEFAULT_INSTANCE);
    }
}

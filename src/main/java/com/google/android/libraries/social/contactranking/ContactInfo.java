/*
 * Carries an optional AutocompleteRequest, a starred flag and a label string in one protobuf lite
 * message. The runtime uses dynamicMethod to create instances and builders, to get the three-field
 * schema description and the shared default, and to obtain a single parser that is made on first
 * request. The default instance is registered for class-based lookup when the class loads.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ContactInfo extends GeneratedMessageLite<ContactInfo, ContactInfoBuilder> implements MessageLiteOrBuilder {
    public static final ContactInfo DEFAULT_INSTANCE = new ContactInfo();
    private static volatile Parser<ContactInfo> PARSER;
    /**
     * Null means the nested message has not been set.
     */
    public AutocompleteRequest metadata_;
    /**
     * False until set.
     */
    public boolean starred;
    /**
     * Empty string by default, so callers never see null for an unset label.
     */
    public String label_ = "";

    private ContactInfo() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ContactInfo();
            case 4:
                return new ContactInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy avoids a second volatile read. Only the thread that still finds
                // null after taking the lock constructs the parser.
                Parser<ContactInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ContactInfo.class) {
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
        defaultInstanceMap.put(ContactInfo.class, DEFAULT_INSTANCE);
    }
}

/*
 * Holds an int count, a label and a repeated list of string tags as a protobuf lite message.
 * dynamicMethod answers the protobuf runtime's requests: it reports the message as initialized,
 * supplies the schema for the three fields, returns fresh instances, builders and the shared
 * default, and creates the parser lazily under a class lock. The static block registers the
 * default for lookups by class.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class ContactMetadata extends GeneratedMessageLite<ContactMetadata, ContactMetadataBuilder> implements MessageLiteOrBuilder {
    public static final ContactMetadata DEFAULT_INSTANCE = new ContactMetadata();
    private static volatile Parser<ContactMetadata> PARSER;
    /**
     * Zero until set.
     */
    public int count;
    /**
     * Never null; an unset label reads as the empty string.
     */
    public String label_ = "";
    /**
     * Starts as the library's shared empty list, which every new instance points to. It must not
     * be mutated in place; code that adds tags has to put a mutable list in its place first.
     */
    public Internal.ProtobufList<String> tags_ = (Internal.ProtobufList<String>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;

    private ContactMetadata() {}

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
                return new ContactMetadata();
            case 4:
                return new ContactMetadataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the lock is taken only while no parser exists, and the
                // second check inside it keeps a late thread from overwriting one that another
                // thread has already published.
                Parser<ContactMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (ContactMetadata.class) {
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
        defaultInstanceMap.put(ContactMetadata.class, DEFAULT_INSTANCE);
    }
}

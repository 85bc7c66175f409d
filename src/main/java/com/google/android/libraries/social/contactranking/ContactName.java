/*
 * Holds a display name, a nickname and an optional AutocompleteRequest in a protobuf lite message.
 * The runtime handles it through dynamicMethod, which hands out instances, builders, schema info,
 * the shared default and a parser that is made once and then reused. The default instance is
 * placed in the runtime's per-class map at class load.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ContactName extends GeneratedMessageLite<ContactName, ContactNameBuilder> implements MessageLiteOrBuilder {
    public static final ContactName DEFAULT_INSTANCE = new ContactName();
    private static volatile Parser<ContactName> PARSER;
    /**
     * Both strings start empty rather than null.
     */
    public String displayName = "";
    public String nickname = "";
    /**
     * Null until set; the runtime treats null as the field being absent.
     */
    public AutocompleteRequest metadata_;

    private ContactName() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Schema description with one entry for each of the three fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ContactName();
            case 4:
                return new ContactNameBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile parser is created at most once. The unlocked read serves every call
                // after the first, and the re-check under the class lock covers threads that
                // arrive at the same time.
                Parser<ContactName> parser = PARSER;
                if (parser == null) {
                    synchronized (ContactName.class) {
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
        defaultInstanceMap.put(ContactName.class, DEFAULT_INSTANCE);
    }
}

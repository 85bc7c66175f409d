/*
 * Holds a display name and a nested AutocompleteRequest as a protobuf lite message. The protobuf
 * runtime drives it through dynamicMethod, which creates instances and builders, describes the
 * schema, returns the shared default and lazily creates one parser. The static block registers the
 * default instance under this class so that class-based lookups find it.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ContactEntry extends GeneratedMessageLite<ContactEntry, ContactEntryBuilder> implements MessageLiteOrBuilder {
    public static final ContactEntry DEFAULT_INSTANCE = new ContactEntry();
    private static volatile Parser<ContactEntry> PARSER;
    /**
     * Starts as the empty string, not null, so reading it on a fresh message is always allowed.
     */
    public String displayName = "";
    /**
     * Stays null until a value is set; null here means the nested message is absent.
     */
    public AutocompleteRequest metadata_;

    private ContactEntry() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Schema data that the runtime reads to serialize, parse and compare the two
                // fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ContactEntry();
            case 4:
                return new ContactEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copies the volatile field into a local first, so the common path reads it only
                // once. The synchronized re-check keeps two threads from each creating and
                // publishing a parser.
                Parser<ContactEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (ContactEntry.class) {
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
        defaultInstanceMap.put(ContactEntry.class, DEFAULT_INSTANCE);
    }
}

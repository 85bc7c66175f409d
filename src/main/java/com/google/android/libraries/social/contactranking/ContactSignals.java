/*
 * Combines an int version, a repeated list of SignalEntry messages and an optional nested
 * SignalScore in a protobuf lite message. The protobuf runtime works with the class only through
 * dynamicMethod, which creates instances and builders and returns the shared default. It also
 * supplies the schema, which names SignalEntry as the element type of the list, and a parser made
 * on first request. The static block adds the default to the runtime's class map.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class ContactSignals extends GeneratedMessageLite<ContactSignals, ContactSignalsBuilder> implements MessageLiteOrBuilder {
    public static final ContactSignals DEFAULT_INSTANCE = new ContactSignals();
    private static volatile Parser<ContactSignals> PARSER;
    /**
     * Zero until set.
     */
    public int version;
    /**
     * Starts as the shared library empty list; code that adds entries has to put a mutable list in
     * its place first.
     */
    public Internal.ProtobufList<SignalEntry> entries = (Internal.ProtobufList<SignalEntry>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    /**
     * Null means no score has been set.
     */
    public SignalScore score_;

    private ContactSignals() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // SignalEntry.class sits next to the list's field entry so that the runtime can
                // create list elements when it parses.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SignalEntry.class, ""});
            case 3:
                return new ContactSignals();
            case 4:
                return new ContactSignalsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy, thread-safe parser creation: a fast unlocked read, then a locked re-check,
                // so only one parser is published.
                Parser<ContactSignals> parser = PARSER;
                if (parser == null) {
                    synchronized (ContactSignals.class) {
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
        defaultInstanceMap.put(ContactSignals.class, DEFAULT_INSTANCE);
    }
}

/*
 * The largest message in the package. It combines an int, one optional nested ContactFlag, a title
 * string and nine repeated lists of messages or strings. Every list starts as the same shared
 * empty list, so instances stay cheap until something is added. dynamicMethod gives the protobuf
 * runtime the schema, naming the message class of each repeated message list so that parsing can
 * create their elements. It also supplies new instances, builders, the shared default and a lazily
 * created parser. ContactMetadataDefaults builds its map entry default from DEFAULT_INSTANCE.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class ContactRanking extends GeneratedMessageLite<ContactRanking, ContactRankingBuilder> implements MessageLiteOrBuilder {
    public static final ContactRanking DEFAULT_INSTANCE = new ContactRanking();
    private static volatile Parser<ContactRanking> PARSER;
    /**
     * Zero until set.
     */
    public int flags;
    /**
     * Null until set, which marks the nested ContactFlag as absent.
     */
    public ContactFlag flag_;
    /**
     * These lists share one library empty list between instances. Adding to one in place would
     * affect every message, so a mutable list must take its place before elements are added.
     */
    public Internal.ProtobufList<ContactInfo> infos = (Internal.ProtobufList<ContactInfo>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Internal.ProtobufList<ContactName> names = (Internal.ProtobufList<ContactName>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Internal.ProtobufList<Email> groups = (Internal.ProtobufList<Email>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    /**
     * Empty string by default, never null.
     */
    public String title = "";
    public Internal.ProtobufList<ContactEntry> entries = (Internal.ProtobufList<ContactEntry>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Internal.ProtobufList<Profile> filters = (Internal.ProtobufList<Profile>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Internal.ProtobufList<String> tags = (Internal.ProtobufList<String>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Internal.ProtobufList<ContactExtra> extras = (Internal.ProtobufList<ContactExtra>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Internal.ProtobufList<Attributes> sources = (Internal.ProtobufList<Attributes>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;

    private ContactRanking() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Besides the field entries, the class objects tell the runtime which message type
                // to create for each repeated message list. Their order follows the schema, not
                // the order of the field declarations above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ContactEntry.class, "", ContactInfo.class, "", Email.class, "", ContactName.class, "", Profile.class, "", "", ContactExtra.class, "", Attributes.class, ""});
            case 3:
                return new ContactRanking();
            case 4:
                return new ContactRankingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only callers that find no parser take the class lock. The second read inside the
                // lock stops a parser that is already published from being replaced.
                Parser<ContactRanking> parser = PARSER;
                if (parser == null) {
                    synchronized (ContactRanking.class) {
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
        // Runs after DEFAULT_INSTANCE and the static fields above have been initialized, so the
        // map receives the finished default.
        defaultInstanceMap.put(ContactRanking.class, DEFAULT_INSTANCE);
    }
}

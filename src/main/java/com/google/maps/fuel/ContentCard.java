/*
 * Protobuf-lite message that holds an int, two LocalizedText values, a LatLngPoint2 and two
 * strings in public fields. Class initialization builds one shared default instance and registers
 * it in GeneratedMessageLite's default-instance map. ContentCardBuilder and the parser both start
 * from that instance. A single operation method serves the runtime: it reports every instance as
 * initialized, builds the schema, makes new instances and builders, and creates the parser on
 * first request.
 */
package com.google.maps.fuel;

import com.google.maps.proto.LatLngPoint2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ContentCard extends GeneratedMessageLite<ContentCard, ContentCardBuilder> implements MessageLiteOrBuilder {
    /**
     * Volatile, so a parser published inside the lock below is seen complete by threads that read
     * it without locking.
     */
    private static volatile Parser<ContentCard> parser;
    /**
     * Static initializers run in textual order, so this is set before the static block registers
     * it and before DEFAULT_INSTANCE copies it; moving either of those above this line would make
     * them see null.
     */
    public static final ContentCard defaultInstance = new ContentCard();
    public int count;
    public LocalizedText primaryText;
    public LatLngPoint2 style;
    public LocalizedText secondaryText;
    public String title = "";
    public String caption = "";

    static {
        GeneratedMessageLite.defaultInstanceMap.put(ContentCard.class, defaultInstance);
    }

    private ContentCard() {
    }

    // Message operations selected by a one-based index; 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            // The zero check runs before the switch, so 0 raises a NullPointerException rather
            // than reaching the default branch; negative values and values above 7 do land there.
            throw null;
        }
        switch (index) {
            case 0:
                // Fixed at 1 whatever the field values hold, so case 1 has nothing to record and
                // returns null.
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] objects = {"", "", "", "", "", ""};
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3:
                result = new ContentCard();
                break;
            case 4:
                result = new ContentCardBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (ContentCard.class) {
                        // Re-read under the class lock, so two threads that both saw null still
                        // create and publish only one parser.
                        result = parser;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ContentCard> newParser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    /** The default instance under the other name that callers use. */
    public static final ContentCard DEFAULT_INSTANCE = defaultInstance;
}

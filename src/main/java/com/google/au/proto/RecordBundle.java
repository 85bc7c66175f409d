/*
 * Bundles a Request header, a list of PlaceEntity2 details, a list of EventGroup entries and a
 * bitField in a lite protobuf message. DEFAULT_INSTANCE is created and registered at class load.
 * dynamicMethod answers runtime requests with that instance, new instances, RecordBundleBuilder
 * objects, schema info naming the two list element classes, or a lazily made parser. It also
 * caches an initialization byte: one case stores it and another reads it.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class RecordBundle extends GeneratedMessageLite<RecordBundle, RecordBundleBuilder> implements
        MessageLiteOrBuilder {
    public static final RecordBundle DEFAULT_INSTANCE = new RecordBundle();
    private static volatile Parser<RecordBundle> PARSER;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(RecordBundle.class, DEFAULT_INSTANCE);
    }

    private RecordBundle() {
    }

    // Protobuf runtime hook; the index selects the requested operation.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // Returns 2 until case 1 has run, then whichever of 1 or 0 was stored last.
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // PlaceEntity2 and EventGroup are the element types of details and entries.
                Object[] objects = {"", "", PlaceEntity2.class, "", EventGroup.class, ""};
                RecordBundle recordBundle = DEFAULT_INSTANCE;
                return new RawMessageInfo(recordBundle,
                        "",
                        objects);
            case 3:
                return new RecordBundle();
            case 4:
                return new RecordBundleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RecordBundle> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordBundle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    public Request header;
    public int bitField;
    /**
     * Both lists begin as the same shared empty list object. Writing into that object would affect
     * every instance that shares it, so an instance needs its own list before adding elements.
     */
    public Internal.ProtobufList<PlaceEntity2> details = (Internal.ProtobufList<PlaceEntity2>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList<EventGroup> entries = (Internal.ProtobufList<EventGroup>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
}

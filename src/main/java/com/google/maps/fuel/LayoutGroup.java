/*
 * Protobuf-lite message that holds two ints, a boolean, a TransitRoute, a string and a repeated
 * list of PageLayout values in public fields. It keeps a per-instance initialization byte that the
 * runtime sets and reads through the operation method, rather than a fixed answer. Class
 * initialization creates one shared default instance and registers it in GeneratedMessageLite's
 * default-instance map. LayoutGroupBuilder and the parser both start from that instance.
 */
package com.google.maps.fuel;

import com.google.maps.entity.TransitRoute;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class LayoutGroup extends GeneratedMessageLite<LayoutGroup, LayoutGroupBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<LayoutGroup> parser;
    public static final LayoutGroup defaultInstance = new LayoutGroup();
    public int columns;
    public int rows;
    public boolean isExpanded;
    public TransitRoute sortOrder;
    /**
     * A value of 2 means nothing has been stored yet, since case 1 only ever writes 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Begins as the static EMPTY_LIST, shared by every instance that has not replaced it; the raw
     * cast lets that untyped list stand as a list of PageLayout.
     */
    public Internal.ProtobufList<PageLayout> pages = (Internal.ProtobufList<PageLayout>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public String groupName = "";

    static {
        GeneratedMessageLite.defaultInstanceMap.put(LayoutGroup.class, defaultInstance);
    }

    private LayoutGroup() {
    }

    // Message operations selected by a one-based index; 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        int index = method - 1;
        if (method == 0) {
            // Checked before the switch, so 0 gives a NullPointerException instead of the default
            // branch's UnsupportedOperationException.
            throw null;
        }
        Object result;
        switch (index) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                // Example: a non-null arg stores 1 and a null arg stores 0; a later case 0 returns
                // that byte, while before any store it returns 2.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2: {
                // PageLayout.class sits in the schema array, the element type of the pages list
                // above.
                Object[] objects = {"", "", PageLayout.class, "", "", "", ""};
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3:
                result = new LayoutGroup();
                break;
            case 4:
                result = new LayoutGroupBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    // A second read under the class lock keeps two racing first callers from each
                    // creating a parser.
                    synchronized (LayoutGroup.class) {
                        result = parser;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<LayoutGroup> newParser =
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
    public static final LayoutGroup DEFAULT_INSTANCE = defaultInstance;
}

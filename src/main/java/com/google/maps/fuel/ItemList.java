/*
 * Protobuf-lite message that holds an int, two strings and a repeated list of ItemListEntry values
 * in public fields. Class initialization creates a shared default instance and registers it in
 * GeneratedMessageLite's default-instance map. ItemListBuilder and the parser both start from that
 * instance. The operation method treats every instance as initialized and otherwise returns the
 * schema, a new instance, a builder or the parser.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class ItemList extends GeneratedMessageLite<ItemList, ItemListBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<ItemList> parser;
    public static final ItemList defaultInstance = new ItemList();
    public int kind;
    public String footer = "";
    /**
     * Starts as the one static EMPTY_LIST, shared by every instance that has not replaced it; the
     * cast through the raw ProtobufList type lets that untyped list stand as a list of
     * ItemListEntry.
     */
    public Internal.ProtobufList<ItemListEntry> entries = (Internal.ProtobufList<ItemListEntry>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public String title = "";

    static {
        GeneratedMessageLite.defaultInstanceMap.put(ItemList.class, defaultInstance);
    }

    private ItemList() {
    }

    // Message operations selected by a one-based index; 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            // Checked first, so 0 fails with a NullPointerException; any other index outside 0 to
            // 6 falls to the default branch.
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                // The schema array carries ItemListEntry.class, the same element type the entries
                // list is declared with.
                Object[] objects = {"", "", "", ItemListEntry.class, ""};
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3:
                result = new ItemList();
                break;
            case 4:
                result = new ItemListBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    // Re-checked under the class lock, so concurrent first callers share a single
                    // parser.
                    synchronized (ItemList.class) {
                        result = parser;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ItemList> newParser =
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
}

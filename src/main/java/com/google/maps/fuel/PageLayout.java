/*
 * Protobuf-lite message that holds a PageInfo, a VehicleInfo, a SharingRecord, four ints, a
 * boolean, five strings, a ByteString and a repeated list of RouteDetails values in public fields.
 * It keeps a per-instance initialization byte that the runtime stores and reads back through the
 * operation method. Class initialization creates one shared default instance and registers it in
 * GeneratedMessageLite's default-instance map. PageLayoutBuilder and the parser both start from
 * that instance.
 */
package com.google.maps.fuel;

import com.google.maps.entity.VehicleInfo;
import com.google.maps.sharing.SharingRecord;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.au.proto.RouteDetails;

public final class PageLayout extends GeneratedMessageLite<PageLayout, PageLayoutBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<PageLayout> parser;
    public static final PageLayout defaultInstance = new PageLayout();
    public PageInfo pageInfo;
    public int sectionIndex;
    public VehicleInfo style;
    public boolean hasBorder;
    public SharingRecord pageStyle;
    public int rowCount;
    public int columnCount;
    public int tileCount;
    /**
     * Starts at 2, which case 1 never writes, so it marks that no answer has been stored;
     * afterwards it is 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public String title = "";
    public String subtitle = "";
    /**
     * Starts as the static EMPTY_LIST, shared by every instance that has not replaced it; the raw
     * cast lets that untyped list stand as a list of RouteDetails.
     */
    public Internal.ProtobufList<RouteDetails> items = (Internal.ProtobufList<RouteDetails>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public String label = "";
    public String description = "";
    public String caption = "";
    /**
     * Starts as the shared ByteString.EMPTY rather than null, so reads of an unset value get zero
     * bytes.
     */
    public ByteString imageBytes = ByteString.EMPTY;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(PageLayout.class, defaultInstance);
    }

    private PageLayout() {
    }

    // Message operations selected by a one-based index; 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        int index = method - 1;
        if (method == 0) {
            // Checked before the switch, so 0 raises a NullPointerException even though its index
            // of -1 would reach the default branch.
            throw null;
        }
        Object result;
        switch (index) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                // Example: a non-null arg stores 1 and null stores 0; case 0 then returns that
                // byte, and returns 2 before any store.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2: {
                // RouteDetails.class appears in the schema array, the element type of the items
                // list.
                Object[] objects = {"", "", "", RouteDetails.class, "", "", "", "", "", "", "", "", "", "", "", ""};
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3:
                result = new PageLayout();
                break;
            case 4:
                result = new PageLayoutBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    // Double-checked under the class lock with the volatile field, so racing first
                    // callers end up with the same parser.
                    synchronized (PageLayout.class) {
                        result = parser;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<PageLayout> newParser =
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
    public static final PageLayout DEFAULT_INSTANCE = defaultInstance;
}

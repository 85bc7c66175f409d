/*
 * Protobuf-lite message that holds an int, a UserActionEvent, an Address2 and a repeated list of
 * ClientOptions values in public fields. It keeps a per-instance initialization byte that the
 * runtime stores and reads back through the operation method instead of a fixed answer. Class
 * initialization creates a shared default instance and registers it in GeneratedMessageLite's
 * default-instance map. SectionInfoBuilder and the parser both start from that instance.
 */
package com.google.maps.fuel;

import com.google.maps.proto.Address2;
import com.google.maps.proto.UserActionEvent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class SectionInfo extends GeneratedMessageLite<SectionInfo, SectionInfoBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<SectionInfo> parser;
    /**
     * Set before the static block registers it and before DEFAULT_INSTANCE copies it, because
     * static initializers run in textual order.
     */
    public static final SectionInfo defaultInstance = new SectionInfo();
    public int index;
    public UserActionEvent location;
    public Address2 bounds;
    /**
     * A value of 2 means nothing has been stored yet, since case 1 writes only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Begins as the static EMPTY_LIST, shared by every instance that has not replaced it; the raw
     * cast lets that untyped list stand as a list of ClientOptions.
     */
    public Internal.ProtobufList<ClientOptions> elements = (Internal.ProtobufList<ClientOptions>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(SectionInfo.class, defaultInstance);
    }

    private SectionInfo() {
    }

    // Message operations selected by a one-based index; 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        int operation = method - 1;
        if (method == 0) {
            // Checked before the switch, so 0 raises a NullPointerException; negative values and
            // values above 7 reach the default branch.
            throw null;
        }
        Object result;
        switch (operation) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                // Example: any non-null arg stores 1 and null stores 0, which case 0 then returns
                // in place of the initial 2.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2: {
                // ClientOptions.class sits in the schema array, the element type of the elements
                // list.
                Object[] objects = {"", "", ClientOptions.class, "", ""};
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3:
                result = new SectionInfo();
                break;
            case 4:
                result = new SectionInfoBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    // Re-checked under the class lock, so only one parser is ever created and
                    // published.
                    synchronized (SectionInfo.class) {
                        result = parser;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<SectionInfo> newParser =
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
    public static final SectionInfo DEFAULT_INSTANCE = defaultInstance;
}

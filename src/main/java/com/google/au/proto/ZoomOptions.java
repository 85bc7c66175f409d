/*
 * Holds a float zoom and an int bitField in a lite protobuf message; both are 0 in a new instance.
 * DEFAULT_INSTANCE is built and registered with the runtime at class load. dynamicMethod maps
 * runtime operation indices to a constant initialization byte, schema info, a new instance, a
 * ZoomOptionsBuilder, the default instance or a parser created on first demand.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ZoomOptions extends GeneratedMessageLite<ZoomOptions, ZoomOptionsBuilder> implements MessageLiteOrBuilder {
    public static final ZoomOptions DEFAULT_INSTANCE = new ZoomOptions();
    /**
     * Stays null until the first parser request, then holds the one parser shared by all later
     * calls.
     */
    private static volatile Parser<ZoomOptions> PARSER;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(ZoomOptions.class, DEFAULT_INSTANCE);
    }

    private ZoomOptions() {
    }

    // Protobuf runtime hook; the index selects the requested operation.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // No initialization check is kept; 1 is returned every time.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                ZoomOptions zoomOptions = DEFAULT_INSTANCE;
                return new RawMessageInfo(zoomOptions, "", objects);
            case 3:
                return new ZoomOptions();
            case 4:
                return new ZoomOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ZoomOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (ZoomOptions.class) {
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
                // Negative indices and those above 7 end here; index 0 has already thrown.
                throw new UnsupportedOperationException();
        }
    }
    public int bitField;
    public float zoom;
}

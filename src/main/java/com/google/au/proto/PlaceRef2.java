/*
 * Holds one map point and a bitField in a lite protobuf message. Its DEFAULT_INSTANCE is created
 * at class load and put into the runtime's default-instance map. dynamicMethod serves each runtime
 * operation by index: initialization status, schema info, fresh instances, PlaceRefBuilder2
 * objects, the default instance, and a parser built once and then shared.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PlaceRef2 extends GeneratedMessageLite<PlaceRef2, PlaceRefBuilder2> implements MessageLiteOrBuilder {
    public static final PlaceRef2 DEFAULT_INSTANCE = new PlaceRef2();
    private static volatile Parser<PlaceRef2> PARSER;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(PlaceRef2.class, DEFAULT_INSTANCE);
    }

    private PlaceRef2() {
    }

    // Protobuf runtime hook; the index selects the requested operation.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // Reports initialization as the constant 1 and keeps no cached state, so case 1
                // just returns null.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                PlaceRef2 placeRef2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(placeRef2, "", objects);
            case 3:
                return new PlaceRef2();
            case 4:
                return new PlaceRefBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PlaceRef2> parser = PARSER;
                if (parser == null) {
                    // This second read of PARSER under the lock catches a parser stored by a
                    // thread that held the lock first.
                    synchronized (PlaceRef2.class) {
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
    public int bitField;
    public com.google.maps.proto.MapPoint point;
}

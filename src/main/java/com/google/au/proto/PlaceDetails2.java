/*
 * Holds a single map location plus a bitField in a lite protobuf message. Class initialization
 * creates DEFAULT_INSTANCE and registers it with the runtime. dynamicMethod answers by index with
 * an initialization status, a no-op set, schema info, a fresh instance, a PlaceDetailsBuilder2,
 * the default instance, or a parser made once.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PlaceDetails2 extends GeneratedMessageLite<PlaceDetails2, PlaceDetailsBuilder2> implements
        MessageLiteOrBuilder {
    public static final PlaceDetails2 DEFAULT_INSTANCE = new PlaceDetails2();
    private static volatile Parser<PlaceDetails2> PARSER;

    static {
        // Relies on DEFAULT_INSTANCE already being assigned, which static execution in source
        // order guarantees.
        GeneratedMessageLite.defaultInstanceMap.put(PlaceDetails2.class, DEFAULT_INSTANCE);
    }

    private PlaceDetails2() {
    }

    // Protobuf runtime hook; the index selects the requested operation.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Index 0 reaches throw null, which the JVM turns into a NullPointerException.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                PlaceDetails2 placeDetails2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(placeDetails2, "", objects);
            case 3:
                return new PlaceDetails2();
            case 4:
                return new PlaceDetailsBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PlaceDetails2> parser = PARSER;
                // Fast path: once PARSER is set, this returns without taking the class lock.
                if (parser == null) {
                    synchronized (PlaceDetails2.class) {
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
    public com.google.maps.proto.MapLocation location;
}

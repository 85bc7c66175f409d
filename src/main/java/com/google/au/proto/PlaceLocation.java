/*
 * Holds a map location, a map point and a bitField in a lite protobuf message. The default
 * instance is made and registered at class load. dynamicMethod routes each runtime request by
 * index to a constant initialization byte, schema info, a new instance, a PlaceLocationBuilder,
 * that default instance or a lazily made parser. Indices outside 1 to 7 end in an exception.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PlaceLocation extends GeneratedMessageLite<PlaceLocation, PlaceLocationBuilder>
        implements MessageLiteOrBuilder {
    public static final PlaceLocation DEFAULT_INSTANCE = new PlaceLocation();
    private static volatile Parser<PlaceLocation> PARSER;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(PlaceLocation.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so within this code instances come only from DEFAULT_INSTANCE and the new-instance
     * case below.
     */
    private PlaceLocation() {
    }

    // Protobuf runtime hook; the index selects the requested operation.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                PlaceLocation placeLocation = DEFAULT_INSTANCE;
                return new RawMessageInfo(placeLocation,
                        "", objects);
            case 3:
                return new PlaceLocation();
            case 4:
                return new PlaceLocationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PlaceLocation> parser = PARSER;
                if (parser == null) {
                    // Locks on the class object so that every thread finding PARSER null shares
                    // the same lock.
                    synchronized (PlaceLocation.class) {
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
    /**
     * Both location and point are null in a new instance, including DEFAULT_INSTANCE.
     */
    public com.google.maps.proto.MapPoint point;
}

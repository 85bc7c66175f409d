/*
 * Holds a map location, a verified flag and a bitField in a lite protobuf message.
 * DEFAULT_INSTANCE is created and registered with the protobuf runtime during class
 * initialization. dynamicMethod answers each runtime request with a constant initialization byte,
 * schema info, a new instance, a LocationInfoBuilder, the default instance or a shared parser.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class LocationInfo extends GeneratedMessageLite<LocationInfo, LocationInfoBuilder>
        implements MessageLiteOrBuilder {
    public static final LocationInfo DEFAULT_INSTANCE = new LocationInfo();
    private static volatile Parser<LocationInfo> PARSER;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(LocationInfo.class, DEFAULT_INSTANCE);
    }

    private LocationInfo() {
    }

    // Protobuf runtime hook; the index selects the requested operation.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        if (i == 0) {
            // An index of 0 is not handled here; throw null raises a NullPointerException.
            throw null;
        }
        switch (i - 1) {
            case 0:
                // Always reports 1, and the next case ignores obj, so no initialization state is
                // kept.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                LocationInfo locationInfo = DEFAULT_INSTANCE;
                return new RawMessageInfo(locationInfo,
                        "", objects);
            case 3:
                return new LocationInfo();
            case 4:
                return new LocationInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once without locking; the lock below is taken only while no parser exists
                // yet.
                Parser<LocationInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationInfo.class) {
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
    public boolean verified;
}

/*
 * Defines the Geo lite message, handling all runtime requests in dynamicMethod by an int code. Its
 * one default instance is made and registered when the class loads. The parser is built on first
 * demand and reused.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class Geo extends GeneratedMessageLite<Geo, GeoBuilder> implements MessageLiteOrBuilder {
    public static final Geo DEFAULT_INSTANCE = new Geo();
    private static volatile Parser<Geo> PARSER;

    private Geo() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The code minus one picks the case, so only codes 1 to 7 are served and others throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new Geo();
            case 4:
                return new GeoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Because PARSER is volatile and checked twice, at most one parser is built, even
                // when threads race.
                Parser<Geo> parser = PARSER;
                if (parser == null) {
                    synchronized (Geo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The registration happens at class load, before any lookup of the default by class.
        defaultInstanceMap.put(Geo.class, DEFAULT_INSTANCE);
    }
}

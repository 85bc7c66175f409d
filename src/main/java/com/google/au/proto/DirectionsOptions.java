/*
 * A protobuf-lite message of direction options: boolean and int settings, a presence bit field,
 * and a repeated TravelMode list. Its dispatcher a reports every instance as initialized and
 * ignores requests to set that state, since the class keeps no initialization byte. The message
 * info pairs several fields with enum verifiers from DirectionsMode, TrafficMode, DirAvoidances
 * and RoutePreference, and names TravelMode as the list's element class. DEFAULT_INSTANCE is built
 * and registered in the static block, and builders and the lazily created parser both start from
 * it.
 */
package com.google.au.proto;

import com.google.maps.routing.proto.TravelMode;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class DirectionsOptions extends GeneratedMessageLite<DirectionsOptions, DirectionsOptionsBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<DirectionsOptions> PARSER;
    public static final DirectionsOptions DEFAULT_INSTANCE;
    /**
     * Starts at 0 in the constructor, even though retryCount_ and mode_ get non-zero values there.
     */
    public int bitField0_;
    public boolean drawPolylines_;
    public int startIndex_;
    public int retryCount_;
    public int timeLimit_;
    public int mode_;
    public int distanceLimit_;
    public boolean preferBike_;
    public boolean includeHeadings_;
    public Internal.ProtobufList<TravelMode> travelModes_;
    public boolean preferTransit_;
    public boolean includeHistory_;
    public boolean useSatellite_;
    public boolean preferWalk_;
    public boolean enableCarPreference;
    public boolean showSingleRoute;
    public int transitMode;

    private DirectionsOptions() {
        // retryCount_ 60 and mode_ 1 are what DEFAULT_INSTANCE and every fresh instance from a
        // with n=4 report until changed; the other fields keep Java's zero and false defaults.
        this.retryCount_ = 60;
        // The raw-type double cast retypes the shared empty list, and every new instance holds
        // that same object until it is given a list of its own.
        this.travelModes_ = (Internal.ProtobufList<TravelMode>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
        this.mode_ = 1;
    }

    static {
        DEFAULT_INSTANCE = new DirectionsOptions();
        GeneratedMessageLite.defaultInstanceMap.put(DirectionsOptions.class, DEFAULT_INSTANCE);
    }

    // Message operations selected by index: init state, message info, new instance, builder, default instance, parser.
    @Override
    protected final Object a(final int n, final Object o) {
        Object result = null;
        // n maps to index n-1: n=1 returns byte 1, n=2 does nothing and returns null, and n=3
        // through n=7 return message info, new instance, builder, default instance and parser. n=0
        // throws NullPointerException.
        int index = n - 1;
        if (n == 0) {
            throw null;
        }
        switch (index) {
            case 0: {
                result = (byte) 1;
                break;
            }
            // No state is stored, so the argument is ignored and result stays null.
            case 1: {
                break;
            }
            case 2: {
                // The verifier objects and TravelMode.class sit at the positions the info string
                // refers to, so inserting or moving an entry shifts which field each one checks.
                Object[] objects = {"", "", "", DirectionsMode.getVerifier(), "", TrafficMode.getVerifier(), "", DirAvoidances.getVerifier(), "", "", RoutePreference.getVerifier(), "", "", "",
                        TravelMode.class, "", "", "", ""};
                DirectionsOptions defaultInstance = DirectionsOptions.DEFAULT_INSTANCE;
                result = new RawMessageInfo(defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new DirectionsOptions();
                break;
            }
            case 4: {
                result = new DirectionsOptionsBuilder();
                break;
            }
            case 5: {
                result = DirectionsOptions.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = DirectionsOptions.PARSER;
                if (result == null) {
                    // Double-checked locking: only the thread that still finds PARSER null inside
                    // the lock creates and publishes the parser.
                    synchronized (DirectionsOptions.class) {
                        result = DirectionsOptions.PARSER;
                        if (result == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DirectionsOptions.DEFAULT_INSTANCE);
                            result = parser;
                            DirectionsOptions.PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }
}

/*
 * Protobuf lite message carrying flags, a label, a request type, one RouteResponse, a repeated
 * list of RouteResponse and a Waypoint. a() gives the runtime a schema that includes
 * RouteResponse.class and the TravelMode verifier. It also serves the default instance, new
 * instances, builders and a lazily made parser.
 */
package com.google.maps.routing2;

public final class RouteRequest extends com.google.protobuf.GeneratedMessageLite<RouteRequest, RouteRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final RouteRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<RouteRequest> parser;
    public int flags;
    public String label;
    public int requestType;
    public com.google.protobuf.Internal.ProtobufList<RouteResponse> segmentList;
    public RouteResponse segment;
    public Waypoint waypoint;

    static {
        DEFAULT_INSTANCE = new RouteRequest();
        com.google.protobuf.GeneratedMessageLite.defaultInstanceMap.put(RouteRequest.class, DEFAULT_INSTANCE);
    }

    private RouteRequest() {
        // The list starts as the runtime's shared immutable empty list, so it must be replaced by
        // a mutable copy before elements are added; the double cast only changes the generic type.
        segmentList = (com.google.protobuf.Internal.ProtobufList<RouteResponse>) (com.google.protobuf.Internal.ProtobufList) com.google.protobuf.ProtobufArrayList.EMPTY_LIST;
        // label starts empty, and segment and waypoint stay null until they are set.
        label = "";
    }

    // Answers the protobuf runtime's requests, selected by methodId.
    @Override
    protected final Object a(int methodId, Object param) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Eight entries: RouteResponse.class lets the runtime build list elements, and the
                // TravelMode verifier checks an enum field.
                Object[] args = new Object[]{"", "", "", RouteResponse.class, "", TravelMode.validator(), "", ""};
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new RouteRequest();
            case 4:
                return new RouteRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (parser == null) {
                    synchronized (RouteRequest.class) {
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

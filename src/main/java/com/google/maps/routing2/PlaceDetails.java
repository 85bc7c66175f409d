/*
 * Protobuf lite message with seven string fields, several int fields, a boolean and three nested
 * message fields. The schema that a() hands to the runtime includes the PlaceType and RouteKind
 * verifiers, so the runtime can check enum values against their forNumber methods.
 */
package com.google.maps.routing2;

public final class PlaceDetails extends com.google.protobuf.GeneratedMessageLite<PlaceDetails, PlaceDetailsBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final PlaceDetails DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PlaceDetails> parser;
    public String address;
    /**
     * Bit set that the protobuf runtime uses to track field presence.
     */
    public int bitField0;
    public ContactInfo contact;
    public String formattedName;
    public com.google.maps.proto.CoordinatePair openingHours;
    public boolean permanentlyClosed;
    public String phoneNumber;
    public String placeId;
    public int reviewCount;
    public int status;
    public String summary;
    public com.google.maps.proto.RoadMeasure viewport;
    public String website;

    static {
        DEFAULT_INSTANCE = new PlaceDetails();
        com.google.protobuf.GeneratedMessageLite.defaultInstanceMap.put(PlaceDetails.class, DEFAULT_INSTANCE);
    }

    /**
     * String fields start empty instead of null, while contact, openingHours and viewport stay
     * null until they are set.
     */
    private PlaceDetails() {
        formattedName = "";
        address = "";
        phoneNumber = "";
        placeId = "";
        // status starts at 4 rather than 0, so an unset status reads as 4.
        status = 4;
        website = "";
        summary = "";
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
                // Fifteen entries, with the PlaceType verifier seventh and the RouteKind verifier
                // ninth; their positions must stay in step with the info string.
                Object[] args = new Object[]{"", "", "", "", "", "", PlaceType.validator(), "", RouteKind.validator(), "", "", "", "", "", ""};
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new PlaceDetails();
            case 4:
                return new PlaceDetailsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (parser == null) {
                    synchronized (PlaceDetails.class) {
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

/*
 * Builder for PlaceDetails, started from PlaceDetails.DEFAULT_INSTANCE; PlaceDetails.a case 4
 * creates it.
 */
package com.google.maps.routing2;

public final class PlaceDetailsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<PlaceDetails, PlaceDetailsBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    PlaceDetailsBuilder() {
        super(PlaceDetails.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for PlaceDetails2 that begins from PlaceDetails2.DEFAULT_INSTANCE; only this package can
 * call its constructor.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceDetailsBuilder2
        extends GeneratedMessageLite.Builder<PlaceDetails2, PlaceDetailsBuilder2> implements MessageLiteOrBuilder {
    PlaceDetailsBuilder2() {
        super(PlaceDetails2.DEFAULT_INSTANCE);
    }
}

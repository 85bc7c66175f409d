/*
 * Builder for PlaceRef2, seeded from PlaceRef2.DEFAULT_INSTANCE and constructed only inside this
 * package.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceRefBuilder2
        extends GeneratedMessageLite.Builder<PlaceRef2, PlaceRefBuilder2> implements MessageLiteOrBuilder {
    PlaceRefBuilder2() {
        super(PlaceRef2.DEFAULT_INSTANCE);
    }
}

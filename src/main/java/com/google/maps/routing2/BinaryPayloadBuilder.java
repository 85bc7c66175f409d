/*
 * Builder for BinaryPayload, started from its default instance and created by BinaryPayload.a case
 * 4.
 */
package com.google.maps.routing2;

public final class BinaryPayloadBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<BinaryPayload, BinaryPayloadBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    BinaryPayloadBuilder() {
        super(BinaryPayload.DEFAULT_INSTANCE);
    }
}

/*
 * Protobuf-lite builder for EmptyMessage3, created only within this package and started from
 * EmptyMessage3.defaultInstance through GeneratedMessageLite.Builder.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageBuilder3 extends GeneratedMessageLite.Builder<EmptyMessage3, EmptyMessageBuilder3> implements MessageLiteOrBuilder {
    EmptyMessageBuilder3() {
        super(EmptyMessage3.defaultInstance);
    }
}

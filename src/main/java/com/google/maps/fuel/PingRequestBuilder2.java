/*
 * Builder for PingRequest2, seeded with its shared default instance and created by case 4 of
 * PingRequest2's operation method.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PingRequestBuilder2 extends GeneratedMessageLite.Builder<PingRequest2, PingRequestBuilder2>
        implements MessageLiteOrBuilder {
    PingRequestBuilder2() {
        super(PingRequest2.defaultInstance);
    }
}

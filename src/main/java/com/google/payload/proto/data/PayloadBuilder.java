/*
 * Builder for Payload, seeded with the shared Payload.DEFAULT_INSTANCE.
 */
package com.google.payload.proto.data;

public final class PayloadBuilder extends com.google.ag.bl<Payload, PayloadBuilder> implements com.google.ag.dh {
    PayloadBuilder() {
        super(Payload.DEFAULT_INSTANCE);
    }
}

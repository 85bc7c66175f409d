/*
 * Builder for Payload, seeded with Payload's shared default instance.
 */
package com.google.maps.proto;

public final class PayloadBuilder extends com.google.ag.bl<Payload, PayloadBuilder> implements com.google.ag.dh {
    PayloadBuilder() {
        super(Payload.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for Payload, seeded from Payload.defaultInstance; Payload's case 4 creates it.
 */
package com.google.maps.fuel;

public final class PayloadBuilder extends com.google.ag.bl<Payload, PayloadBuilder> implements com.google.ag.dh {
    PayloadBuilder() {
        super(Payload.defaultInstance);
    }
}

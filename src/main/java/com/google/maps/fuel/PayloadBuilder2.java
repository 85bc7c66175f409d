/*
 * Builder for Payload2, starting from Payload2's default instance via a package-private
 * constructor.
 */
package com.google.maps.fuel;

public final class PayloadBuilder2
        extends com.google.ag.bl<Payload2, PayloadBuilder2>
        implements com.google.ag.dh {
    PayloadBuilder2() {
        super(Payload2.DEFAULT_INSTANCE);
    }
}

/*
 * Companion type that Offering's request 5 hands out, started from Offering's default instance.
 */
package com.google.maps.proto.ugc.offering;

public final class OfferingBuilder extends com.google.ag.bl<Offering, OfferingBuilder> implements com.google.ag.dh {
    OfferingBuilder() {
        super(Offering.DEFAULT_INSTANCE);
    }
}

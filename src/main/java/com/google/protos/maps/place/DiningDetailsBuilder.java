/*
 * Builder for DiningDetails whose constructor, usable only in this package, starts it from
 * DiningDetails.DEFAULT_INSTANCE.
 */
package com.google.protos.maps.place;

public final class DiningDetailsBuilder extends com.google.ag.bl<DiningDetails, DiningDetailsBuilder> implements com.google.ag.dh {
    DiningDetailsBuilder() {
        super(DiningDetails.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for Holder, seeded from Holder.defaultInstance; Holder's case 4 creates it.
 */
package com.google.maps.fuel;

public final class HolderBuilder extends com.google.ag.bl<Holder, HolderBuilder> implements com.google.ag.dh {
    HolderBuilder() {
        super(Holder.defaultInstance);
    }
}

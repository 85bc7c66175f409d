/*
 * Builder for TransitStopName, seeded with the message's shared default instance.
 */
package com.google.maps.rendering;

public final class TransitStopNameBuilder extends com.google.ag.bl<TransitStopName, TransitStopNameBuilder> implements com.google.ag.dh {
    TransitStopNameBuilder() {
        super(TransitStopName.DEFAULT_INSTANCE);
    }
}

/*
 * Builder for TransitStopRef, starting from its DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class TransitStopRefBuilder extends com.google.ag.bl<TransitStopRef, TransitStopRefBuilder> implements com.google.ag.dh {
    TransitStopRefBuilder() {
        super(TransitStopRef.DEFAULT_INSTANCE);
    }
}

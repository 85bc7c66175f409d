/*
 * Passes TransitTime.DEFAULT_INSTANCE to bl; TransitTime's case 4 constructs it.
 */
package com.google.maps.transit.proto;

public final class TransitTimeBuilder extends com.google.ag.bl<TransitTime, TransitTimeBuilder> implements com.google.ag.dh {
    TransitTimeBuilder() {
        super(TransitTime.DEFAULT_INSTANCE);
    }
}

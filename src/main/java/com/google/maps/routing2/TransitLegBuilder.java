/*
 * Starts a bl for TransitLeg from TransitLeg.DEFAULT_INSTANCE; request 5 of TransitLeg.a creates
 * one.
 */
package com.google.maps.routing2;

public final class TransitLegBuilder extends com.google.ag.bl<TransitLeg, TransitLegBuilder> implements com.google.ag.dh {
    TransitLegBuilder() {
        super(TransitLeg.DEFAULT_INSTANCE);
    }
}

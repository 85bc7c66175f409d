/*
 * Package-private; its constructor passes TransitLegDetails.DEFAULT_INSTANCE to the bl superclass,
 * so only this package can create it.
 */
package com.google.maps.proto.directions;

public final class TransitLegDetailsBuilder extends com.google.ag.bl<TransitLegDetails, TransitLegDetailsBuilder> implements com.google.ag.dh {
    TransitLegDetailsBuilder() {
        super(TransitLegDetails.DEFAULT_INSTANCE);
    }
}

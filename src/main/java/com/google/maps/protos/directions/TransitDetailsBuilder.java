/*
 * Hands TransitDetails.DEFAULT_INSTANCE to the com.google.ag.bl constructor; callers must be in
 * this package.
 */
package com.google.maps.protos.directions;

public final class TransitDetailsBuilder extends com.google.ag.bl<TransitDetails, TransitDetailsBuilder> implements com.google.ag.dh {
    TransitDetailsBuilder() {
        super(TransitDetails.DEFAULT_INSTANCE);
    }
}

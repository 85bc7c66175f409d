/*
 * Binds bl to ArrivalDetails, passing ArrivalDetails.DEFAULT_INSTANCE to bl from a package-private
 * constructor.
 */
package com.google.maps.proto.directions;

public final class ArrivalDetailsBuilder extends com.google.ag.bl<ArrivalDetails, ArrivalDetailsBuilder> implements com.google.ag.dh {
    ArrivalDetailsBuilder() {
        super(ArrivalDetails.DEFAULT_INSTANCE);
    }
}

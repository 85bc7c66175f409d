/*
 * Starts from LegDetails.DEFAULT_INSTANCE; the constructor is package-private, so LegDetails.a and
 * other same-package code create it.
 */
package com.google.maps.protos.directions;

public final class LegDetailsBuilder extends com.google.ag.bl<LegDetails, LegDetailsBuilder> implements com.google.ag.dh {
    LegDetailsBuilder() {
        super(LegDetails.DEFAULT_INSTANCE);
    }
}

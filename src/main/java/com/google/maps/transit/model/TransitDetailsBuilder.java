/*
 * Seeds its bl superclass with TransitDetails.DEFAULT_INSTANCE; reading that field first runs
 * TransitDetails' static initializer if it has not run yet.
 */
package com.google.maps.transit.model;

public final class TransitDetailsBuilder extends com.google.ag.bl<TransitDetails, TransitDetailsBuilder> implements com.google.ag.dh {
    TransitDetailsBuilder() {
        super(TransitDetails.DEFAULT_INSTANCE);
    }
}

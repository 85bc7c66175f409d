/*
 * Builder for StopDetails; its constructor hands StopDetails.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.place2;

public final class StopDetailsBuilder extends com.google.ag.bl<StopDetails, StopDetailsBuilder> implements com.google.ag.dh {
    StopDetailsBuilder() {
        super(StopDetails.DEFAULT_INSTANCE);
    }
}

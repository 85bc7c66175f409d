/*
 * Builder for WaitTimeRefinement, seeded through the base class with
 * WaitTimeRefinement.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class WaitTimeRefinementBuilder extends com.google.ag.bl<WaitTimeRefinement, WaitTimeRefinementBuilder> implements com.google.ag.dh {
    WaitTimeRefinementBuilder() {
        super(WaitTimeRefinement.DEFAULT_INSTANCE);
    }
}

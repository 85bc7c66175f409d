/*
 * Constructor hands RefinementFilter.DEFAULT_INSTANCE to bl as the value to build from.
 */
package com.google.maps.fuel;

public final class RefinementFilterBuilder extends com.google.ag.bl<RefinementFilter, RefinementFilterBuilder> implements com.google.ag.dh {
    RefinementFilterBuilder() {
        super(RefinementFilter.DEFAULT_INSTANCE);
    }
}

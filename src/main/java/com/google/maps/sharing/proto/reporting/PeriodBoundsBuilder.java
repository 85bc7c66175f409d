/*
 * Builder for PeriodBounds, seeded with PeriodBounds.DEFAULT_INSTANCE and created only within this
 * package.
 */
package com.google.maps.sharing.proto.reporting;

public final class PeriodBoundsBuilder extends com.google.ag.bl<PeriodBounds, PeriodBoundsBuilder> implements com.google.ag.dh {
    PeriodBoundsBuilder() {
        super(PeriodBounds.DEFAULT_INSTANCE);
    }
}

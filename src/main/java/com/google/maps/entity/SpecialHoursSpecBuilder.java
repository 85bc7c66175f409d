/*
 * Builder for SpecialHoursSpec, seeded with SpecialHoursSpec.DEFAULT_INSTANCE; only same-package
 * code constructs it.
 */
package com.google.maps.entity;

public final class SpecialHoursSpecBuilder extends com.google.ag.bl<SpecialHoursSpec, SpecialHoursSpecBuilder> implements com.google.ag.dh {
    SpecialHoursSpecBuilder() {
        super(SpecialHoursSpec.DEFAULT_INSTANCE);
    }
}

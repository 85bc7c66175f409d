/*
 * Package-private builder over SpecialHours, started from SpecialHours.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.entity;

public final class SpecialHoursBuilder extends com.google.ag.bl<SpecialHours, SpecialHoursBuilder> implements com.google.ag.dh {
    SpecialHoursBuilder() {
        super(SpecialHours.DEFAULT_INSTANCE);
    }
}

/*
 * Seeded with DayInfo.DEFAULT_INSTANCE; only this package constructs one.
 */
package com.google.au.proto.model;

public final class DayInfoBuilder extends com.google.ag.bl<DayInfo, DayInfoBuilder> implements com.google.ag.dh {
    DayInfoBuilder() {
        super(DayInfo.DEFAULT_INSTANCE);
    }
}

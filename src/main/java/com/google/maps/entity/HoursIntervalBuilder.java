/*
 * Builder for HoursInterval; its package-private constructor hands HoursInterval.DEFAULT_INSTANCE
 * to bl.
 */
package com.google.maps.entity;

public final class HoursIntervalBuilder extends com.google.ag.bl<HoursInterval, HoursIntervalBuilder> implements com.google.ag.dh {
    HoursIntervalBuilder() {
        super(HoursInterval.DEFAULT_INSTANCE);
    }
}

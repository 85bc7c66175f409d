/*
 * Two modes, day and night, each with a flag that is true only for NIGHT.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
@Deprecated
public enum DayNightMode {
    DAY(false),
    NIGHT(true);
    
    public final boolean isNight;

    private DayNightMode(boolean isNight) {
        this.isNight = isNight;
    }
}

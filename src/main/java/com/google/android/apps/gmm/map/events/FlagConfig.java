/*
 * Holds one immutable enabled flag and is marked for performance monitoring.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class FlagConfig {
    public final boolean enabled;

    public FlagConfig(boolean enabled) {
        this.enabled = enabled;
    }
}

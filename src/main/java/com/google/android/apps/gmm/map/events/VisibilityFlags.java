/*
 * Immutable visible and clickable flags; the constructor takes visible first.
 */
package com.google.android.apps.gmm.map.events;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class VisibilityFlags {
    public final boolean clickable;
    public final boolean visible;

    public VisibilityFlags(boolean visible, boolean clickable) {
        this.visible = visible;
        this.clickable = clickable;
    }
}

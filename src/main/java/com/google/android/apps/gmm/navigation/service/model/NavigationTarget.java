/*
 * Holds reroute info, a reroute plan, or neither, for a navigation target, and both public fields
 * may be null.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.navigation.service.state.ReroutePlan;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class NavigationTarget {
    public final @f.a.a_2 RerouteInfo rerouteInfo;
    public final @f.a.a_2 ReroutePlan reroutePlan;

    public NavigationTarget(@f.a.a_2 RerouteInfo rerouteInfo, @f.a.a_2 ReroutePlan reroutePlan) {
        // At most one of the two may be given.
        if (rerouteInfo == null || reroutePlan == null) {
            this.rerouteInfo = rerouteInfo;
            this.reroutePlan = reroutePlan;
            return;
        }
        // Reached only when both arguments are non-null, so passing both throws
        // IllegalArgumentException and no field is set.
        throw new IllegalArgumentException();
    }
}

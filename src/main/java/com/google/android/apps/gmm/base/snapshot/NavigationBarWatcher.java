/*
 * Handles NavigationTarget events for an OrientationTimer payload. hasNavBar is true when
 * reroutePlan or rerouteInfo is non-null.
 */
package com.google.android.apps.gmm.base.snapshot;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class NavigationBarWatcher<T> extends TypedEvent<T> {
    private final int counter = 0;

    public NavigationBarWatcher(Class<?> c, T t, ThreadType type) {
        super(c, t, type);
    }

    @Override
    public void handleEvent(Object object) {
        OrientationTimer orientationTimer = ((OrientationTimer)this.payload);
        NavigationTarget target = ((NavigationTarget)object);
        boolean hasNavBar = target.reroutePlan != null || target.rerouteInfo != null;
        if(orientationTimer.hasNavBar != hasNavBar) {
            // recordElapsed must run before the flag flips; otherwise the closing interval would
            // be charged to the new state.
            orientationTimer.recordElapsed();
            orientationTimer.hasNavBar = hasNavBar;
        }
    }
}

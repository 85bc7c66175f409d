/*
 * Declares the abstract contract for an event that carries an offline instance id and an
 * OfflineStatus, implemented by ActiveOfflineInstanceChangingEvent.
 */
package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineStatus;
import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public abstract class ActiveOfflineInstanceChanging {
    public abstract OfflineInstanceId getInstanceId();

    public abstract OfflineStatus getOfflineContext();
}

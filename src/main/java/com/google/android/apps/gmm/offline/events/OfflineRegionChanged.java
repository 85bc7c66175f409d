/*
 * Declares the abstract contract for an event carrying an instance id and an OfflineRegion.
 */
package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion;

public abstract class OfflineRegionChanged {
    public abstract OfflineInstanceId getInstanceId();

    public abstract OfflineRegion getRegion();
}

/*
 * Declares the abstract contract for an event carrying an instance id and a list of OfflineRegion
 * values.
 */
package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion;

import java.util.List;

public abstract class OfflineRegionsListUpdated {
    public abstract OfflineInstanceId getInstanceId();

    public abstract List<OfflineRegion> getRegions();
}

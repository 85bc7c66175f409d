/*
 * Declares the abstract contract for an event carrying an instance id and its UpdateStatus.
 */
package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.UpdateStatus;

public abstract class OfflineSyncStatusChanged {
    public abstract OfflineInstanceId getInstanceId();

    public abstract UpdateStatus getUpdateStatus();
}

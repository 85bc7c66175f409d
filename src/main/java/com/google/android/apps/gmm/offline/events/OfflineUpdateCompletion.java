/*
 * Declares the abstract contract for an update-completion event that reports an instance id, an
 * UpdatePolicy, an UpdateCompletionState and an UpdateStatus.
 */
package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.UpdatePolicy;
import com.google.android.apps.gmm.offline.region.UpdateStatus;

public abstract class OfflineUpdateCompletion {
    public abstract UpdateCompletionState getCompletionState();

    public abstract OfflineInstanceId getInstanceId();

    public abstract UpdateStatus getUpdateStatus();

    public abstract UpdatePolicy getUpdateType();
}

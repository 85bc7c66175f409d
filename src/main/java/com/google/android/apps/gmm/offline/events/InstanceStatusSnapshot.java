/*
 * Pairs an instance id with an UpdateStatus in public final fields, with no null checks. equals
 * looks only at the status, so two snapshots for different instances can still be equal. The
 * string form shows the runtime class name and the status, never the id.
 */
package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.UpdateStatus;

/** Pairs an instance id with an update status; equality compares only the status. */
public class InstanceStatusSnapshot {
  public final OfflineInstanceId instanceId;
  public final UpdateStatus updateStatus;

  public InstanceStatusSnapshot(OfflineInstanceId instanceId, UpdateStatus updateStatus) {
      this.instanceId = instanceId;
      this.updateStatus = updateStatus;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object object) {
    if (object instanceof InstanceStatusSnapshot) {
      return ((InstanceStatusSnapshot) object).updateStatus.equals(updateStatus);
    } else {
      return false;
    }
  }

  @Override
  public final String toString() {
    final String className = getClass().getName();
    final String statusStringValue = String.valueOf(updateStatus);
    // The 2 covers the two parentheses. getClass() reports a subclass's own name, since this class
    // is not final.
    return new StringBuilder(2 + String.valueOf(className).length() +
        String.valueOf(statusStringValue).length()).append(className).append("(").append(
            statusStringValue).append(")").toString();
  }
}

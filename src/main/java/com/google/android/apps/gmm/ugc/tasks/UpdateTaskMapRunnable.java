/*
 * Rebuilds the owner's tasksByName map from a list of stored requests keyed by feature id, then
 * notifies the owner that data changed.
 */
package com.google.android.apps.gmm.ugc.tasks;

import com.google.au.proto2.ModificationRequest;

import java.util.List;

final class UpdateTaskMapRunnable implements Runnable {
  UpdateTaskMapRunnable(ChartCache owner, List list) {
    this.owner = owner;
    this.tasks = list;
  }

  @Override
  public final void run() {
    // The map is cleared first, so statuses missing from the new list no longer remain in it.
    this.owner.tasksByName.clear();
    for (ModificationRequest modificationRequest : (List<ModificationRequest>) this.tasks) {
      this.owner.tasksByName.put(modificationRequest.featureId, modificationRequest);
    }
    this.owner.notifyDataChanged();
  }

  private final ChartCache owner;
  private final List tasks;
}

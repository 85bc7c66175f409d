/*
 * Loads the stored task statuses for one account from the local store. It then posts an
 * UpdateTaskMapRunnable to the UI thread, so the owner's in-memory map is rebuilt there.
 */
package com.google.android.apps.gmm.ugc.tasks;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto2.ModificationRequest;

import java.util.List;

final class LoadTaskStatusRunnable implements Runnable {
  private final ChartCache owner;
  private final String accountId;

  LoadTaskStatusRunnable(ChartCache owner, String str) {
    this.owner = owner;
    this.accountId = str;
  }

  @Override
  public final void run() {
    List<ModificationRequest> tasks =
        this.owner.localTaskStatusStore.loadStatusesForAccount(this.accountId);
    ChartCache chartCache = this.owner;
    // Only the map update is moved to the UI thread; the store read happens on whatever thread
    // runs this runnable.
    chartCache.threadExecutor.execute(new UpdateTaskMapRunnable(chartCache, tasks),
        ThreadType.UI_THREAD);
  }
}

/*
 * Runs one indexing pass over the voice model on the manager's executor. It registers the caller's
 * completion callback, and if a pass is already running it only flags a rerun. Otherwise it marks
 * the manager as running, parses the model bytes into a CacheUpdate, and queues its requests. The
 * queue holds a GmmVoiceModel disable on a full sync, then upload batches for entries, then
 * batches for removed keys. Every finish path goes through manager.onIndexingFinished, which runs
 * the waiting callbacks or starts the rerun.
 */
package com.google.android.apps.gmm.offline.appindex;

import com.google.ag.bk;
import com.google.android.apps.gmm.offline.storage.OfflineFileStore;
import com.google.maps.gmm.cache.CacheUpdate;

final class IndexBatchRunnable implements Runnable {
  private final AppIndexingManager manager;
  private final OfflineFileStore voiceModel;
  private final Runnable onDone;

  IndexBatchRunnable(AppIndexingManager manager, OfflineFileStore voiceModel, Runnable onDone) {
    this.manager = manager;
    this.voiceModel = voiceModel;
    this.onDone = onDone;
  }

  @Override
  public void run() {
    AppIndexingManager manager = this.manager;
    OfflineFileStore voiceModel = this.voiceModel;
    Runnable onDone = this.onDone;
    if (voiceModel == null) {
      throw new NullPointerException();
    }
    // Only one indexing run at a time; a request during a run asks for a rerun.
    synchronized (manager) {
      // The callback is queued before the running check, so a request that only flags a rerun
      // still has its callback run when a later pass finishes.
      manager.pendingTasks.add(onDone);
      if (manager.running) {
        manager.rerunRequested = true;
        return;
      } else {
        manager.running = true;
      }
    }
    final CacheUpdate defaultMetadata = CacheUpdate.DEFAULT_INSTANCE;
    CacheUpdate livedata;
    try {
      // A parse failure ends the pass at once, reporting the default metadata with the exception
      // so that the running flag is still cleared.
      livedata = bk.b(defaultMetadata, voiceModel.getBytes());
    } catch (Exception e) {
      manager.onIndexingFinished(voiceModel, defaultMetadata, e);
      return;
    }
    final ErrorListener listener = terminationReason -> manager
        .onIndexingFinished(voiceModel, livedata, terminationReason);
    TaskQueueRunner q = new TaskQueueRunner(manager, listener);
    CacheUpdate metadata = livedata;
    boolean fullSync = metadata.fullSync;
    metadata.entries.size();
    metadata.removedKeys.size();

    if (metadata.fullSync) {
      // A full sync first clears all voice model entries.
      q.tasks.add(new VoiceModelIndexRequest(manager));
    }
    // Example: with batchSize 100 and 250 entries, batches start at 0, 100 and 200, with counts
    // 100, 100 and 50.
    for (int start = 0; start < metadata.entries.size(); start += manager.batchSize) {
      int kEntries = Math.min(manager.batchSize, metadata.entries.size() - start);
      // Uploads the entries in batches.
      q.tasks.add(new DocumentChunkRequest(manager, kEntries, metadata, start, voiceModel));
    }
    // Removed keys are batched the same way and queued after every entry batch.
    for (int start = 0; start < metadata.removedKeys.size(); start += manager.batchSize) {
      int n = Math.min(manager.batchSize, metadata.removedKeys.size() - start);
      // Passes the URLs of the removed keys in batches.
      q.tasks.add(new UrlChunkRequest(manager, n, metadata, start));
    }
    // Nothing is sent to the index client until this call.
    q.runNext();
  }
}

package com.google.android.apps.gmm.offline.appindex;

import com.google.android.apps.gmm.offline.storage.OfflineFileStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.gcoreclient.config.support.TaskClient;
import com.google.common.a.cu;
import com.google.maps.gmm.cache.CacheUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Indexes the entities in the downloaded voice biasing model via the app index client. */
public class AppIndexingManager {

  /**
   * When this is null, runWhenModelReady runs its callback at once and nothing is indexed.
   */
  @Nullable public TaskClient indexClient;

  public final cu<OfflineFileStore> voiceModelSupplier;

  public final AppModule config;
  public final Executor executor;

  // Callbacks waiting for the current indexing run to finish.
  public final List<Runnable> pendingTasks = new ArrayList<>();

  /**
   * running and rerunRequested are read and written only while holding this object's monitor.
   */
  public boolean running;
  public boolean rerunRequested;
  public final int batchSize = 100;

  @Inject
  public AppIndexingManager(
      cu<OfflineFileStore> voiceModelSupplier, AppModule config, Executor executor) {
    this.voiceModelSupplier = voiceModelSupplier;
    this.config = config;
    this.executor = executor;
  }

  public void runWhenModelReady(Runnable runWhenReady) {
    OfflineFileStore voiceModel = voiceModelSupplier.a();
    // In this case the callback runs synchronously on the caller's thread.
    if (indexClient == null || voiceModel == null) {
      // Nothing to index; run the callback right away.
      runWhenReady.run();
      return;
    }
    executor.execute(new IndexBatchRunnable(this, voiceModel, runWhenReady));
  }

  /**
   * Called once for each run, on parse failure, task failure or success. It decides whether
   * waiting callbacks run or stay queued for a rerun.
   */
  final void onIndexingFinished(OfflineFileStore voiceModel, CacheUpdate contentMetadata,
      @Nullable Throwable terminationReason) {
    // Log any error we encountered.
    if (terminationReason != null) {
      Logger.logException(terminationReason);
    } else {
      contentMetadata.G();
      // The model is reset only when the run ended without an error.
      voiceModel.reset();
    }

    List<Runnable> tasksToRun = new ArrayList<>();
    boolean doRerun = false;
    // Pump the queue - run whatever is currently waiting...
    synchronized (this) {
      // On a rerun, every queued callback, including those queued before this run, waits for the
      // next run to finish.
      if (!rerunRequested) {
        tasksToRun.addAll(pendingTasks);
        pendingTasks.clear();
      } else {
        doRerun = true;
      }
      running = false;
      rerunRequested = false;
    }

    // Callbacks run outside the lock, so they can call back into this manager.
    for (int task = 0, n = tasksToRun.size(); task < n; ++task) {
      tasksToRun.get(task).run();
    }

    if (doRerun) {
      // Start a new indexing run for the requests that arrived meanwhile.
      runWhenModelReady(NoOpRunnable.NO_OP);
    }
  }
}

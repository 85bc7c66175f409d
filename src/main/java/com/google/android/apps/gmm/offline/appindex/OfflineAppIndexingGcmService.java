/*
 * Runs the scheduled app-index refresh. Each task with the matching tag starts two jobs:
 * re-indexing the offline regions through AppIndexUpdateListener, and a voice model pass through
 * AppIndexingManager. Both jobs count down one latch with two counts. The task reports success
 * only if both counts arrive before the timeout.
 */
package com.google.android.apps.gmm.offline.appindex;

import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.storage.OfflineFileStore;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.google.common.a.cu;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * A {@link GcmTaskService} that is executed whenever AppIndexing requires us to index {@code OfflineRegion}s.
 */
public class OfflineAppIndexingGcmService extends GcmTaskService {
  /**
   * Three minutes, in seconds. A task whose two jobs have not both finished by then reports
   * failure, though the jobs themselves keep going.
   */
  private static long awaitTimeoutSeconds = TimeUnit.MINUTES.toSeconds(3);

  @Inject public Action shutdownHelper;
  @Inject public OfflineManager offlineStore;
  @Inject public OfflineAppIndexer appIndexer;
  @Inject public AppIndexingManager indexingManager;

  @Override
  public void onCreate() {
    super.onCreate();
    // Fields are injected here, so they are null until onCreate has run; onRunTask and onDestroy
    // depend on this.
    ComponentFactoryHolder.componentFactory
        .getComponent(OfflineAppIndexingComponent.class, this)
        .inject(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    shutdownHelper.run();
  }

  @Override
  public int onRunTask(TaskParams taskParams) {
    int result = GcmNetworkManager.RESULT_FAILURE;
    String tag = taskParams.a;
    // Tasks with any other tag, or none, return RESULT_FAILURE without doing any work.
    if (tag != null && tag.equals("OfflineAppIndexingGcmService.TASK_TAG")) {
      CountDownLatch indexAppsSignal = new CountDownLatch(2);
      offlineStore.fetchRegions(new AppIndexUpdateListener(this, indexAppsSignal));

      cu<OfflineFileStore> voiceModel = indexingManager.voiceModelSupplier;
      OfflineFileStore fileToFlush = voiceModel.a();
      // The model file, when present, is flushed before the indexing pass reads it.
      if (fileToFlush != null) {
        fileToFlush.flush();
      }

      indexingManager.runWhenModelReady(indexAppsSignal::countDown);

      try {
        // An interruption leaves result at RESULT_FAILURE.
        if (indexAppsSignal.await(awaitTimeoutSeconds, TimeUnit.SECONDS)) {
          // Pending indexing completed successfully.
          result = GcmNetworkManager.RESULT_SUCCESS;
        }
      } catch (InterruptedException e) {
        // Fall through and signal failure.
      }
    }

    return result;
  }
}

/*
 * Queued by OfflineManager.setRegionType on callbackExecutor. It calls scheduleCleanup, updates
 * the voice index with AppIndexOptions.DEFAULT only for VOICE_BIASING, and then sets the type on
 * the backends.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.appindex.VoiceIndexer;
import com.google.maps.gmm.proto3.Accuracy;

/** Applies a region type; for voice biasing the voice index is updated first. */
final class SetRegionTypeTask implements Runnable {
  private final OfflineManager manager;
  private final Accuracy type;

  @Override
  public final void run() {
    OfflineManager manager = this.manager;
    Accuracy type = this.type;
    manager.scheduleCleanup();
    OfflineRegionManager regions = manager.regionsProvider.get();
    // Other Accuracy values skip the indexer, and so does a null voiceIndexer, which reaches
    // OfflineRegionManager without checkNotNull; the backend call happens in every case.
    if (type == Accuracy.VOICE_BIASING) {
      VoiceIndexer indexer = regions.voiceIndexer;
      if (indexer != null) {
        indexer.update(AppIndexOptions.DEFAULT);
      }
    }
    regions.backends.setRegionType(type);
  }

  SetRegionTypeTask(OfflineManager manager, Accuracy type) {
    this.manager = manager;
    this.type = type;
  }
}

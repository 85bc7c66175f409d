/*
 * Queued first on a full sync, so its disable call on the GmmVoiceModel type comes before the
 * entry batches that re-add that type; a null client throws NullPointerException.
 */
package com.google.android.apps.gmm.offline.appindex;

import com.google.android.libraries.gcoreclient.config.support.TaskClient;
import com.google.android.libraries.gcoreclient.tasks.Task;

final class VoiceModelIndexRequest implements IndexTask {
  private final AppIndexingManager manager;

  @Override
  public Task execute() {
    AppIndexingManager manager = this.manager;
    // Clears all voice model entries.
    TaskClient taskClient = manager.indexClient;
    if (taskClient == null) {
      throw new NullPointerException();
    }
    return taskClient.disable("GmmVoiceModel");
  }

  VoiceModelIndexRequest(AppIndexingManager manager) {
    this.manager = manager;
  }
}

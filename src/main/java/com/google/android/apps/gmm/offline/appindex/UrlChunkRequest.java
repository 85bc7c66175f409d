/*
 * Handles one batch of removed voice model keys. It maps count keys, starting at offset in
 * removedKeys, to their model URLs, which are the same URLs DocumentChunkRequest gives uploaded
 * entries. It passes them all in a single enable call and returns that call's Task.
 */
package com.google.android.apps.gmm.offline.appindex;

import com.google.android.libraries.gcoreclient.config.support.TaskClient;
import com.google.android.libraries.gcoreclient.tasks.Task;
import com.google.maps.gmm.cache.CacheUpdate;

final class UrlChunkRequest implements IndexTask {
  private final AppIndexingManager manager;
  private final int count;
  private final CacheUpdate metadata;
  private final int offset;

  UrlChunkRequest(AppIndexingManager manager, int count, CacheUpdate metadata, int offset) {
    this.manager = manager;
    this.count = count;
    this.metadata = metadata;
    this.offset = offset;
  }

  @Override
  public Task execute() {

    AppIndexingManager manager = this.manager;
    int kEntries = this.count;
    CacheUpdate metadata = this.metadata;
    int entryStart = this.offset;

    String[] urlsToRemove = new String[kEntries];
    // As in DocumentChunkRequest, offset plus count must stay within removedKeys.size().
    for (int i = 0; i < kEntries; i++) {
      urlsToRemove[i] =
          AppModule.voiceBiasingModelUrl(metadata.removedKeys.get(entryStart + i).key);
    }
    TaskClient taskClient = manager.indexClient;
    // A null client fails the task with NullPointerException before any call is made.
    if (taskClient == null) {
      throw new NullPointerException();
    }
    return taskClient.enable(urlsToRemove);
  }
}

/*
 * Receives the result of processing one photo and hands it back to the UI thread. Each result
 * becomes a PhotoLoadedRunnable, wrapped in a CountdownTask tied to the batch's CompletionCounter
 * and run through that counter's executor.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.common.c.ev;

final class PhotoLoadCallback
    implements PhotoUploadCallback {

  private final PhotoUploadManager owner;

  private final CompletionCounter batchFuture;

  private final ev itemsSnapshot;

  @Override
  public final void onPhotoProcessed(Optional result) {
    PhotoUploadManager owner = this.owner;
    CompletionCounter counter = batchFuture;
    ev snapshot = itemsSnapshot;
    PhotoLoadedRunnable loadedRunnable = new PhotoLoadedRunnable(owner, result, snapshot);
    ThreadType thread = ThreadType.UI_THREAD;
    // All callbacks from one commit share this counter, which PhotoUploadManager sized to the
    // number of uploadable items.
    counter.executor.executeOnThread(new CountdownTask(counter, loadedRunnable), thread);
  }

  PhotoLoadCallback(PhotoUploadManager owner,
      CompletionCounter batchFuture,
      ev itemsSnapshot) {
    this.owner = owner;
    this.batchFuture = batchFuture;
    this.itemsSnapshot = itemsSnapshot;
  }
}

/*
 * Queued after the primary photos are dispatched. It finishes the manager's lifecycle and, when
 * the photo database is enabled, passes the primary media items, MediaItem::getUri and the
 * database account's id to insertPhotos.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.PhotoUploadRequest;
import com.google.common.collect.ImmutableCollection;

final class MediaItemSaveTask implements Runnable {
  private final UploadManager manager;
  private final PhotoUploadRequest request;

  MediaItemSaveTask(UploadManager manager, PhotoUploadRequest request) {
    this.manager = manager;
    this.request = request;
  }

  @Override
  public void run() {
    // Only the primary photos are read here, so secondary photos in the request are never saved by
    // this task.
    ImmutableCollection<MediaItem> items =
        (ImmutableCollection<MediaItem>) request.getPrimaryPhotos().getMediaItems();
    // finish() runs before the database check, so the lifecycle that PhotoUploadTask.run started
    // ends whether or not photos are stored.
    manager.lifecycle.finish();
    if (manager.photoDatabase.isEnabled()) {
      com.google.common.util.a.bk.a(
          manager.photoDatabase.insertPhotos(
              com.google.common.c.ii.a(items.asList(), MediaItem::getUri),
              manager.photoDatabase.getAccount().getId()));
    }
  }
}

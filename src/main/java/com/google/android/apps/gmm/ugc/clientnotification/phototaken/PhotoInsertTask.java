/*
 * Saves one photo off the calling thread: the executor runs this task, which asks
 * PhotoTakenStore.insertPhoto to write the row and passes the boolean result to sqSettableFuture
 * through b.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData;
import com.google.common.util.a.cx;

final class PhotoInsertTask implements Runnable {
  private final PhotoTakenStore store;
  private final cx sqSettableFuture;
  private final PhotoData photo;

  @Override
  public final void run() {
    PhotoTakenStore store = this.store;
    this.sqSettableFuture.b(Boolean.valueOf(store.insertPhoto(photo)));
  }

  PhotoInsertTask(PhotoTakenStore store, cx sqSettableFuture, PhotoData photo) {
    this.store = store;
    this.sqSettableFuture = sqSettableFuture;
    this.photo = photo;
  }
}

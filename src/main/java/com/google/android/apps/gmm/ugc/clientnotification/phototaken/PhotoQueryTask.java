/*
 * This is the executor-run task behind PhotoTakenStore.query: it calls queryPhotos with stale-row
 * cleanup and prefetch timing both on, then passes the resulting list to sqSettableFuture through
 * b.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import com.google.common.util.a.cx;

final class PhotoQueryTask implements Runnable {
  private final PhotoTakenStore store;
  private final cx sqSettableFuture;
  private final Iterable photos;

  @Override
  public final void run() {
    PhotoTakenStore store = this.store;
    this.sqSettableFuture.b(store.queryPhotos(photos, true, true));
  }

  PhotoQueryTask(PhotoTakenStore store, cx sqSettableFuture, Iterable photos) {
    this.store = store;
    this.sqSettableFuture = sqSettableFuture;
    this.photos = photos;
  }
}

/*
 * Applies one processed photo result on the UI thread. An empty result is ignored. Otherwise the
 * new media item refreshes the current selection if the selection holds that item, and it replaces
 * the media on the matching thumbnail presenter.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.data.PhotoSelection;
import com.google.android.libraries.curvular.Bindings;
import com.google.common.base.Optional;
import com.google.common.a.ct;
import com.google.common.a.dc;
import com.google.common.c.ev;

final class PhotoLoadedRunnable
    implements Runnable {

  private final PhotoUploadManager owner;

  private final Optional loadResult;

  /**
   * Map from the commit that started processing, not the manager's live currentItems, which later
   * commits reassign.
   */
  private final ev itemsSnapshot;

  @Override
  public final void run() {
    PhotoUploadManager owner = this.owner;
    Optional result = loadResult;
    ev snapshot = itemsSnapshot;
    if (result.isPresent()) {
      MediaItem media = (MediaItem) result.get();
      PhotoSelection selection = owner.currentPhoto;
      if (selection.contains(media)) {
        selection.update(media);
      }
      ThumbnailItemPresenter presenter =
          PhotoUploadManager.findItemInMap(media, snapshot);
      Object[] args = new Object[0];
      // A missing presenter throws dc rather than leaving the result unapplied.
      if (presenter == null) {
        throw new dc(ct.a("expected a non-null reference", args));
      }
      presenter.media = media;
      Bindings.unbind(presenter);
    }
  }

  PhotoLoadedRunnable(PhotoUploadManager owner,
      Optional loadResult,
      ev itemsSnapshot) {
    this.owner = owner;
    this.loadResult = loadResult;
    this.itemsSnapshot = itemsSnapshot;
  }
}

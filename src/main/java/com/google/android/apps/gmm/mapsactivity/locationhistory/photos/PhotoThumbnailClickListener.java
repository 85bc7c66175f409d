/*
 * Opens the full photo list at this thumbnail's index through the PhotoCache held in a shared
 * PhotoLauncherHolder.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import android.view.View;

import com.google.android.apps.gmm.photo.media.PhotoOptions;
import com.google.android.apps.gmm.util.photo.PhotoListParams;
import com.google.au.proto.PlaceEntity2;
import com.google.common.base.Optional;
import com.google.common.c.en;

/** Click handler for photo thumbnails. */
final class PhotoThumbnailClickListener implements View.OnClickListener {
  private final PhotoLauncherHolder holder;
  private final en<PlaceEntity2> photos;
  private final int index;

  PhotoThumbnailClickListener(
      PhotoLauncherHolder holder, en<PlaceEntity2> photos, int index) {
    this.holder = holder;
    this.photos = photos;
    this.index = index;
  }

  @Override
  public final void onClick(View src) {
        // holder.launcher is read at click time, not at construction. Unlike PhotoClickListener
        // there is no presence check, and the options match PhotoOpenerImpl: no title, counter and
        // thumbnail strip shown, source absent.
        holder.launcher.showPhotos(
            new PhotoListParams(null, photos), index,
            PhotoOptions.builder().setSource((Optional) Optional.absent()).setShowTitle(false)
                .setShowCounter(true).setShowThumbnailStrip(true).build(),
            null);
  }
}

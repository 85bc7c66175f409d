/*
 * Opens a photo list at a chosen index through PhotoCache.showPhotos, using fixed display options.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoOptions;
import com.google.android.apps.gmm.util.photo.PhotoListParams;
import com.google.au.proto.PlaceEntity2;
import com.google.common.base.Optional;
import com.google.common.c.en;

/** Opener for photos. */
public final class PhotoOpenerImpl implements PhotoOpener {
  private final PhotoCache photoCache;

  public PhotoOpenerImpl(PhotoCache photoCache) {
    this.photoCache = photoCache;
  }

  @Override
  public final void openPhoto(en<PlaceEntity2> photoList, int index) {
    // The list is wrapped with a null first argument. The options hide the title, show the counter
    // and the thumbnail strip, and leave the source absent, matching PhotoThumbnailClickListener.
    photoCache.showPhotos(
        new PhotoListParams(null, photoList), index,
        PhotoOptions.builder().setSource((Optional) Optional.absent()).setShowTitle(false)
            .setShowCounter(true).setShowThumbnailStrip(true).build(),
        null);
  }
}

/*
 * Opens a photo list at a fixed position when a thumbnail is tapped, passing the work to a
 * PhotoOpener that may be absent.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import android.view.View;

import com.google.au.proto.PlaceEntity2;
import com.google.common.base.Optional;
import com.google.common.c.en;

/** Click handler for photo thumbnails. */
public final class PhotoClickListener implements View.OnClickListener {
  private final Optional<PhotoOpener> opener;
  private final en<PlaceEntity2> photos;
  private final int index;

  public PhotoClickListener(Optional<PhotoOpener> opener, en<PlaceEntity2> photos, int index) {
    this.opener = opener;
    this.photos = photos;
    this.index = index;
  }

  @Override
  public final void onClick(View src) {
    // With an absent opener the click is ignored; PhotoListViewModelImpl.create always passes one
    // through Optional.of.
    if (opener.isPresent()) {
      opener.get().openPhoto(photos, index);
    }
  }
}

/*
 * Opens the photo viewer at a fixed index over all of the owner's current URIs, converting each to
 * a photo entity at click time with default settings. The index is fixed when the item is built,
 * so it points into photoUris as of that setPhotos call.
 */
package com.google.android.apps.gmm.place.parkinglocation;

import android.view.View;

import com.google.android.apps.gmm.photo.media.PhotoSettings;
import com.google.android.apps.gmm.util.photo.PhotoSelection;
import com.google.common.collect.FluentIterable;

final class PhotoClickListener implements View.OnClickListener {
  private final ParkingLocationPhotos owner;
  private final int index;

  PhotoClickListener(ParkingLocationPhotos owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public final void onClick(View view) {
    owner.photoUploadProvider.get().openPhotoViewer(
        new PhotoSelection(
            FluentIterable.from(owner.photoUris)
                .transform(ParkingLocationPhotos::createPhoto)
                .toList(),
            null),
        index,
        PhotoSettings.builder().build(),
        null);
  }
}

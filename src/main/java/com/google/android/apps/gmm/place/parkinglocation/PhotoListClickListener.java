/*
 * Starts the photo flow inside the owner's fragment with every current parking photo, rebuilt from
 * photoUris at click time, not just the eight shown. Place selection, captions and sharing are
 * turned off and a generic entry point is used.
 */
package com.google.android.apps.gmm.place.parkinglocation;

import android.net.Uri;
import android.view.View;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.mapsdata.api.proto.entrypoint.PhotoEntryPoint;

import java.util.ArrayList;
import java.util.List;

final class PhotoListClickListener implements View.OnClickListener {
  private final ParkingLocationPhotos owner;

  PhotoListClickListener(ParkingLocationPhotos owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    List<Photo> photos = new ArrayList<>(owner.photoUris.size());
    for (String uri : owner.photoUris) {
      // Each URI string is parsed and turned back into a string before it is set on the photo.
      photos.add(
          Photo.builder().setUri(Uri.parse(uri).toString())
              .build());
    }
    owner.photoUploadProvider.get()
        .startPhotoFlowForFragment(
            PhotoFlowOptions.builder()
                .setEntryPoint(PhotoEntryPoint.UNKNOWN_ENTRY_POINT) // Generic entry point.
                .setPhotos(photos)
                .setPlaceSelectionEnabled(false)
                .setCaptionsEnabled(false)
                .setSharingEnabled(false)
                .build(),
            owner.fragment);
  }
}

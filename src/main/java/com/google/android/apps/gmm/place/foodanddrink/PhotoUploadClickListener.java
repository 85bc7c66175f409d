/*
 * Click listener that starts the photo upload flow for the carousel's current place.
 */
package com.google.android.apps.gmm.place.foodanddrink;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.mapsdata.api.proto.entrypoint.PhotoEntryPoint;

/** View listener to trigger the upload of a photo for a given place. */
/* package */ final class PhotoUploadClickListener implements View.OnClickListener {

  private final FoodDrinkCarousel carousel;

  /* package */ PhotoUploadClickListener(FoodDrinkCarousel carousel) {
    this.carousel = carousel;
  }

  @Override
  public final void onClick(View view) {
    // The place is read at click time, so the listener follows later setPlace calls even though it
    // is reused; with no callback or no loaded place the click does nothing.
    Place place = carousel.placeRef != null ? carousel.placeRef.get() : null;
    if (place != null) {
      carousel.photoUploadProvider.get().startPhotoFlow(PhotoFlowOptions.builder()
          .setAction(PhotoFlowAction.POP_OUT_OF_PHOTO_UPLOAD_FLOW)
          .setEntryPoint(PhotoEntryPoint.PLACE_PAGE) // entry point
          .setPlace(place)
          .build());
    }
  }
}

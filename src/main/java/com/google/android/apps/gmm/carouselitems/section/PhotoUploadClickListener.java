/*
 * Click handler for the carousel's add-photo action. On each tap it looks up the current place
 * through the view model's placemark and, if a place is loaded, starts the photo upload flow from
 * the place page through the lazily obtained PhotoCache.
 */
package com.google.android.apps.gmm.carouselitems.section;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.proto.place.data.ui.EntryPoint;

final class PhotoUploadClickListener implements View.OnClickListener {
  private final CarouselItemsViewModel viewModel;

  PhotoUploadClickListener(CarouselItemsViewModel carouselItemsViewModel) {
    this.viewModel = carouselItemsViewModel;
  }

  @Override
  public final void onClick(View view) {
    ResultCallback callback = this.viewModel.placemark;
    Place subjectPlace = (Place) (callback != null ? callback.get() : null);
    // With no callback, or a callback that has no place yet, the tap does nothing.
    if (subjectPlace != null) {
      CarouselItemsViewModel carouselItemsViewModel = this.viewModel;
      PhotoFlowOptions options = PhotoFlowOptions.builder()
          .setAction(PhotoFlowAction.POP_OUT_OF_PHOTO_UPLOAD_FLOW)
          .setEntryPoint(EntryPoint.PLACE_PAGE)
          .setPlace(subjectPlace)
          .build();
      carouselItemsViewModel.photoProvider.get().launch(options);
    }
  }
}

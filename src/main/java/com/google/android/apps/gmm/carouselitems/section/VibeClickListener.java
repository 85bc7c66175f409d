/*
 * Click handler for one carousel photo or, when built with a null photo, for the carousel's "more"
 * action. On a tap it reads the view model's current placemark and asks the lazily obtained
 * PhotoCache to open the given photo on the vibe tab.
 */
package com.google.android.apps.gmm.carouselitems.section;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PlaceTabTarget;
import com.google.au.proto.PlaceEntity2;

final class VibeClickListener implements View.OnClickListener {
  private final CarouselItemsViewModel viewModel;
  private final PlaceEntity2 vibe;

  VibeClickListener(CarouselItemsViewModel carouselItemsViewModel, PlaceEntity2 vibe) {
    this.viewModel = carouselItemsViewModel;
    this.vibe = vibe;
  }

  @Override
  public final void onClick(View view) {
    CarouselItemsViewModel carouselItemsViewModel = this.viewModel;
    ResultCallback<Place> placemark = carouselItemsViewModel.placemark;
    // Taps that arrive after clear, when placemark is null, are ignored.
    if (placemark != null) {
      PlaceEntity2 vibe = this.vibe;
      PhotoCache photoCache = carouselItemsViewModel.photoProvider.get();
      PlaceTabTarget placeTabTarget = PlaceTabTarget.OPEN_VIBE_TAB;
      photoCache.openPhoto(placemark, vibe, placeTabTarget);
    }
  }
}

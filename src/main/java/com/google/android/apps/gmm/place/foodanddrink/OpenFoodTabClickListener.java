package com.google.android.apps.gmm.place.foodanddrink;

import android.view.View;

import com.google.android.apps.gmm.photo.media.PlaceTabTarget;
import com.google.au.proto.PlaceEntity2;

/** View listener to trigger the open of the Food and Drink tab for the place page. */
/* package */ final class OpenFoodTabClickListener implements View.OnClickListener {

  private final FoodDrinkCarousel carousel;
  private final PlaceEntity2 photo;

  /* package */ OpenFoodTabClickListener(FoodDrinkCarousel carousel, PlaceEntity2 photo) {
    this.carousel = carousel;
    this.photo = photo;
  }

  @Override
  public final void onClick(View view) {
    // Uses the carousel's ref at click time, not at construction, so a click after clearPlace does
    // nothing. photo is null for the header listener.
    if (this.carousel.placeRef != null) {
      this.carousel.photoUploadProvider.get().openPlacePhoto(
          this.carousel.placeRef, photo, PlaceTabTarget.OPEN_FOOD_AND_DRINK_TAB);
    }
  }
}

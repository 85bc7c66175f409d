/*
 * Fills a photo carousel from a place's food-and-drink photos and decides which of its links
 * appear. setPlace reads the place from the callback, builds one carousel item per photo, each
 * with a listener bound to that photo, and keeps at most the first eight. clearPlace passes null
 * to setPlace, which drops both listeners and leaves the items empty. isMoreVisible and
 * isAddVisible re-read placeRef on every call, so they follow the last setPlace. The upload
 * listener is created once and reused across later setPlace calls.
 */
package com.google.android.apps.gmm.place.foodanddrink;

import android.content.res.Resources;
import android.view.View;

import annotations.meta.Nullable;
import f.provide.Inject;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.module.photos.PhotosCarouselItem;
import com.google.android.apps.gmm.gsashared.module.photos.PhotosCarouselModule;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingEligibility;
import com.google.common.collect.ImmutableList;
import com.google.mapsdata.api.proto.PhotoCategory;
import com.google.au.proto.PlaceEntity2;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel module showing the food and drink photos of a place.
 */
public final class FoodDrinkCarousel extends PhotosCarouselModule implements PlaceCardModel {

  /** The place for which we generate the carousel to display food and drink data. */
  @Nullable
  public ResultCallback<Place> placeRef;

  /** Lazily created click listener for the photo upload flow. */
  @Nullable
  private View.OnClickListener clickListener2;

  /** Listener for uploading photos. */
  public final Lazy<PhotoCache> photoUploadProvider;

  /** Offerings check used by {@link #isMoreVisible}. */
  private final OfferingEligibility offerings;
  /**
   * Supplies the feature parameters that isAddVisible hands to the place's photo-upload check.
   */
  private final ServerParameters configProvider;

  @Inject
  public FoodDrinkCarousel(Resources resources, LoggingDelegate loggingDelegate,
      Lazy<PhotoCache> photoUploadProvider, OfferingEligibility offerings,
      ServerParameters configProvider) {
    super(resources, loggingDelegate);
    this.photoUploadProvider = photoUploadProvider;
    this.offerings = offerings;
    this.configProvider = configProvider;
  }

  @Override
  public final void setPlace(@Nullable ResultCallback<Place> placeRef) {
    // Stored before anything else because isAddVisible, called below, and both click listener
    // types read placeRef from this field.
    this.placeRef = placeRef;
    Place place = placeRef == null ? null : placeRef.get();
    List carouselItems = new ArrayList<>();
    if (placeRef == null) {
      this.clickListener = null;
      this.addClickListener = null;
    } else {
      // A callback whose place is null gives an empty photo list, so the carousel still gets its
      // general and add listeners but no items.
      List<PlaceEntity2> photos =
          this.placeRef == null ? ImmutableList.of() :
          place == null ? ImmutableList.of() :
          place.getPhotos(PhotoCategory.FOOD_AND_DRINK);

      for (int i = 0; i < photos.size(); i++) {
        PlaceEntity2 photo = photos.get(i);
        // Each item carries its position in the photo list and a listener bound to that photo; for
        // example, the third photo gets index 2.
        carouselItems.add(new PhotosCarouselItem(
            photo.locale,
            new OpenFoodTabClickListener(this, photo),
            photo,
            i));
      }

      // General listener for the carousel as a whole; unlike the per-item listeners it passes no
      // photo.
      this.clickListener = new OpenFoodTabClickListener(this, null);
      // The upload listener is built on the first call where adding is visible and reused
      // afterwards; when adding is not visible the add link gets null, but the cached listener is
      // kept for later calls.
      this.addClickListener = isAddVisible() ?
          this.clickListener2 == null ? (this.clickListener2 = new PhotoUploadClickListener(this)) :
          this.clickListener2 : null;
    }

    // The carousel shows at most 8 items.
    this.items = carouselItems.subList(0, Math.min(carouselItems.size(), 8));
  }

  @Override
  public final void clearPlace() {
    // A null callback makes setPlace clear placeRef, both listeners and the items.
    setPlace(null);
  }

  @Override
  public final Boolean isMoreVisible() {
    Place place = this.placeRef != null ? this.placeRef.get() : null;
    // True only with a loaded place, when the dish picker can't be offered, and with at least
    // three items; because items are capped at eight, ten photos count as eight, and two photos
    // hide the link.
    return place != null && !offerings.canShowDishPicker(place) && !this.items.isEmpty() &&
        this.items.size() >= 3;
  }

  @Override
  public final Boolean isAddVisible() {
    // Upload is offered only when the callback holds a place and that place allows upload under
    // the current feature parameters.
    Place place = this.placeRef == null ? null : this.placeRef.get();
    return place != null && place.allowsPhotoUpload(configProvider.getEnableFeatureParameters());
  }
}

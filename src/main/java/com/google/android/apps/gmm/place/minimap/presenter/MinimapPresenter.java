/*
 * Supplies the minimap's data. After setPlace stores the place callback, isVisible and getPhoto
 * each re-derive an image URL from the first review in the place's details proto, so the section
 * appears only when that review has a non-empty image URL. Visibility also drops to false in
 * landscape when the cached app flag is on. getPhoto wraps the URL in an ImageModel carrying one
 * lazily created MinimapImageListener, which sets the public imageLoaded field once the image
 * arrives; isImageLoaded reports that field to the layout. onCollapseClicked asks the lazily
 * provided PlacePresenter to collapse the sheet.
 */
package com.google.android.apps.gmm.place.minimap.presenter;

import android.app.Activity;
import android.content.res.Configuration;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.minimap.viewmodel.MinimapViewModel;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.util.webimageview.WebImageListener;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.protos.place.data.MetadataDetails;
import com.google.protos.place.data.PlaceMetadata;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Presenter for the minimap section of a place card.
 */
public final class MinimapPresenter implements PlaceCardModel, MinimapViewModel {
  
  private final Activity activity;
  private final Lazy<PlacePresenter> cardStateProvider;
  
  /**
   * MinimapImageListener writes this field when the photo finishes loading. It starts false, so
   * the layout first treats the photo as not loaded.
   */
  public boolean imageLoaded = false;

  /**
   * This stays null until setPlace runs. While it is null, isVisible returns false and getPhoto
   * returns null.
   */
  @Nullable
  private ResultCallback<Place> placeRef;

  /**
   * Created lazily; marks the photo as loaded once the image has loaded.
   */
  @Nullable
  private WebImageListener imageListener = null;

  @Inject
  public MinimapPresenter(Activity activity, SheetController sheetController,
      Lazy<PlacePresenter> cardStateProvider,
      Lazy<PhotoCache> photoCacheProvider, Lazy<StreetViewEntry> streetViewProvider) {
    this.activity = activity;
    this.cardStateProvider = cardStateProvider;
  }

  @Override
  public Boolean isPhotoVisible() {
    // Delegating here makes the layout's photo toggle and the card's visibility follow one rule.
    return isVisible();
  }

  @Override
  public Boolean isVisible() {
    Activity activity = this.activity;
    // AppFlags.cachedEnabled is static. The first call reads the flag through this activity, and
    // every later call, from any instance, reuses that value.
    if (AppFlags.cachedEnabled == null) {
      AppFlags.cachedEnabled = AppFlags.forContext(activity).enabled;
    }
    boolean pvIsAvailable = AppFlags.cachedEnabled.booleanValue();
    boolean pvIsInLandscape = false;
    // Orientation is checked only when the flag is on. With the flag off, pvIsInLandscape stays
    // false and landscape never hides the section.
    if (pvIsAvailable) {
      int or = activity.getResources().getConfiguration().orientation;
      pvIsInLandscape = or == Configuration.ORIENTATION_LANDSCAPE;
    }

    final String srReviewUrl;
    if (placeRef != null) {
      Place place = placeRef.get();
      if (place != null) {
        // The details proto is parsed into RouteDetails and only the first review is examined.
        // With no reviews, or a first review whose imageUrl is empty, the result is null even if a
        // later review has a URL. Otherwise the URL goes through Place.toImageUrl.
        String owner =
              place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE
              .a(br.d, null), RouteDetails.DEFAULT_INSTANCE).reviews.size() > 0
                ? (place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE
                .a(br.d, null), RouteDetails.DEFAULT_INSTANCE).reviews.get(0).imageUrl.isEmpty()
                ? null : Place.toImageUrl(place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE
                .a(br.d, null), RouteDetails.DEFAULT_INSTANCE).reviews.get(0).imageUrl))
                : null;
        srReviewUrl = (owner == null) ? null : owner;
      } else {
        srReviewUrl = null;
      }
    } else {
      srReviewUrl = null;
    }

    boolean srAnyAreas = srReviewUrl != null;

    // Example: flag on, landscape, URL present gives false. Flag off, landscape, URL present gives
    // true. Any case without a URL gives false.
    return !pvIsInLandscape && srAnyAreas;
  }

  @Override
  public DefaultInstanceHolder onCollapseClicked() {
    // cardStateProvider is a dagger Lazy, so the PlacePresenter is resolved on its first get and
    // the same instance is reused afterwards.
    cardStateProvider.get().setHeaderAction(SheetState.COLLAPSED);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public void setPlace(ResultCallback<Place> callback) {
    // The callback is stored before the place is read, so later visibility and photo lookups use
    // it even when it currently yields null.
    placeRef = callback;
    Place place = callback.get();
    if (place != null) {
      // The place is loaded before its metadata field is read below.
      place.ensureLoaded();
      PlaceMetadata metadata = place.metadata;
      if (metadata != null) {
        MetadataDetails details = metadata.details;
        // The result of this check is not used.
        if (!(details == null ? MetadataDetails.DEFAULT_INSTANCE : details).entries.isEmpty()
            && metadata.details == null) {
        }
      }
    }
  }

  @Override
  @Nullable
  public ImageModel getPhoto() {
    final String srReviewUrl;
    if (placeRef != null) {
      Place place = placeRef.get();
      if (place != null) {
        // This applies the same first-review rule as isVisible, so getPhoto is non-null exactly
        // when the URL half of that check holds.
        String owner =
            place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE
            .a(br.d, null), RouteDetails.DEFAULT_INSTANCE).reviews.size() > 0
                ? (place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE
                .a(br.d, null), RouteDetails.DEFAULT_INSTANCE).reviews.get(0).imageUrl.isEmpty()
                ? null : Place.toImageUrl(place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE
                .a(br.d, null), RouteDetails.DEFAULT_INSTANCE).reviews.get(0).imageUrl))
                : null;
        srReviewUrl = (owner == null) ? null : owner;
      } else {
        srReviewUrl = null;
      }
    } else {
      srReviewUrl = null;
    }

    final ImageModel image;
    if (null != srReviewUrl) {
      FifeImageMode mode = FifeImageMode.FULLY_QUALIFIED;
      // One listener is kept per presenter, so repeated getPhoto calls hand the same instance to
      // each new ImageModel.
      if (null == imageListener) {
        imageListener = new MinimapImageListener(this);
      }
      image = new ImageModel(srReviewUrl, mode, imageListener);
    } else {
      image = null;
    }

    return image;
  }

  /**
   * Returns true if the photo has been loaded
   */
  @Override
  public Boolean isImageLoaded() {
    return imageLoaded;
  }

  @Override
  public void reset() {
  }
}

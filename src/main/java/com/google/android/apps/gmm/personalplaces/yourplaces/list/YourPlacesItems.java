package com.google.android.apps.gmm.personalplaces.yourplaces.list;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.constellations.details.view.DetailsToolbarFactory;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.common.a.bf;
import com.google.maps.sharing.SharingState;

import javax.annotation.Nullable;

/**
 * Helpers for creating and showing "Your Places" entities.
 */
public final class YourPlacesItems {

  /**
   * Bundle key, to save and restore the ref store ref to the item list provider.
   */
  static final String ITEM_LIST_REF_KEY = "arg_personalPlacesItemListProviderRef";

  /**
   * Bundle key, to save and restore the title of a Your Places page.
   */
  public static final String TITLE_KEY = "arg_title";

  /**
   * Bundle key, to save and restore the subtitle of a Your Places page.
   */
  public static final String SUBTITLE_KEY = "arg_subtitle";

  /**
   * Creates a placemark entity.
   *
   * @param title the title of the placemark (eg the displayed name).
   * @param featureId if valid, the placemark is considered to represent the feature with this
   * ID.
   * @param location the location to attach to the entity. If null, the entity is
   * considered not to have an associated location.
   * @return the entity object, or null if insufficient information was provided
   * to construct one (the featureId was not valid and the placemark had no
   * location).
   */
  @Nullable
  public static Place createPlaceEntity(
      @Nullable String title, @Nullable FeatureId featureId, @Nullable LatLng2 location) {
    // This returns null when the feature ID is not valid and location is null. Otherwise it builds
    // an enabled place.
    Place entity;
    // We must have either an ID or a position. Without one or the other, there's nothing
    // interesting to display.
    if (FeatureId.isValid(featureId) || location != null) {
      PlaceMarkBuilder builder = new PlaceMarkBuilder();
      if (!bf.a(title)) {
        builder.title = title;
      }
      // When both an ID and a location are given, both are set on the pending placemark. The ID is
      // stored in its string form.
      if (FeatureId.isValid(featureId)) {
        builder.builder.placeName = featureId == null ? "" : featureId.toHexString();
      }
      if (location != null) {
        builder.builder.setLocation(location);
      }
      builder.isEnabled = true;
      entity = builder.build();
    } else {
      entity = null;
    }
    return entity;
  }


  /**
   * Shows the details page for the given placemark.
   */
  public static void showPlaceDetails(String yourPlacesAlbum, SharingState sharingState,
      int favoritesRank, Place myPlace, PlacePresenter placePresenter) {
    // The header is shown and expanded with the details toolbar, and photos and the menu are
    // turned off.
    PlaceLaunchParamsBuilder paramsBuilder = new PlaceLaunchParamsBuilder();
    paramsBuilder.showHeader = true;
    paramsBuilder.hasPhotos = false;
    paramsBuilder.hasMenu = false;
    paramsBuilder.headerAction = SheetState.EXPANDED;
    // The toolbar carries the album, sharing state and favorites rank passed in.
    paramsBuilder.viewFactory = new DetailsToolbarFactory(yourPlacesAlbum,
        sharingState, favoritesRank);
    // The given place is wrapped directly, so the page opens from this instance.
    paramsBuilder.placeHolder =
        new ResultCallback<>(null, myPlace, true, true);
    placePresenter.showPageAnimated(paramsBuilder, false, null);
  }
}

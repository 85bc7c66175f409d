/*
 * Backs the indoor map minimap for a place: it reads the indoor map image path from the place's
 * details, exposes it as an ImageModel for the web image view and reports whether there is
 * anything to show. setPlace stores the place reference and drops the cached ImageModel, so the
 * next getPhoto rebuilds it. MinimapUrlBuilder and MinimapImageListener hold this presenter, to
 * read the activity's display density and to set imageLoaded. The collapse action collapses the
 * place sheet and moves the map camera onto the place.
 */
package com.google.android.apps.gmm.place.malls.model2;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.malls.model.MallsModel;
import com.google.android.apps.gmm.place.minimap.viewmodel.MinimapViewModel;
import com.google.android.apps.gmm.util.webimageview.ImageUrlProvider;
import com.google.android.apps.gmm.util.webimageview.WebImageViewListener;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.StopRequest;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class MallMinimapPresenter implements MallsModel, MinimapViewModel {

  public final Activity activity;

  public final DefaultBase binder;

  /**
   * Created on the first getPhoto call and reused for every later ImageModel, including after
   * setPlace.
   */
  @Nullable
  private WebImageViewListener imageListener;

  /**
   * Cached image model; null until getPhoto runs, and null again after each setPlace.
   */
  @Nullable
  private ImageModel cardModel;

  private ResultCallback<Place> itemRef;

  private final ImageUrlProvider urlProvider = new MinimapUrlBuilder(this);

  private final MapController mapCamera;

  /**
   * Set to true by MinimapImageListener when the image finishes loading; setPlace does not change
   * it.
   */
  public boolean imageLoaded;

  private final Lazy<PlacePresenter> sheetStateProvider;

  @Inject
  public MallMinimapPresenter(
      Activity activity,
      DefaultBase binder,
      MapController mapCamera,
      Lazy<PlacePresenter> placeSheetStateModel,
      SheetController sheetController) {
    this.activity = activity;
    this.binder = binder;
    this.mapCamera = mapCamera;
    this.sheetStateProvider = placeSheetStateModel;
  }

  @Override
  public final Boolean isImageLoaded() {
    return imageLoaded;
  }

  /**
   * Returns the image model for the indoor map web image view.
   */
  @Override
  public final ImageModel getPhoto() {
    // Built from the current place's indoor map path; an empty path still yields a model, because
    // only the visibility checks look at the name.
    if (cardModel == null) {
      String name = getIndoorMapName();
      ImageUrlProvider urlProvider = this.urlProvider;
      if (imageListener == null) {
        imageListener = new MinimapImageListener(this);
      }
      cardModel = new ImageModel(name, urlProvider, imageListener);
    }
    return cardModel;
  }

  @Override
  public final Boolean isPhotoVisible() {
    // True exactly when the indoor map path is non-empty; a missing place or an unset extension
    // bit gives false.
    return getIndoorMapName().isEmpty() ? false : true;
  }

  /**
   * Whether the place has an indoor map image.
   */
  @Override
  public final boolean hasResults() {
    return getIndoorMapName().isEmpty() ? false : true;
  }

  /**
   * Collapses the place sheet and centers the map on the place.
   */
  @Override
  public final DefaultInstanceHolder onCollapseClicked() {
    ResultCallback<Place> itemRef = this.itemRef;
    Place place = itemRef != null ? itemRef.get() : null;
    // Does nothing unless both the place and its coordinates are known; the sheet is collapsed
    // first, then the camera is centered on the place at zoom 18.
    if (place != null) {
      LatLng2 latLng = place.getLatLng();
      if (latLng != null) {
        sheetStateProvider.get().setHeaderAction(SheetState.COLLAPSED);
        mapCamera.moveCamera(CameraUpdateFactory.centerZoom(latLng, 18.0F));
      }
    }
    // The same shared instance is returned whether or not the camera moved.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final void setPlace(ResultCallback<Place> itemRef) {
    // Clearing the cache makes the next getPhoto build a new ImageModel for the new place's path.
    this.cardModel = null;
    this.itemRef = itemRef;
  }

  /**
   * Returns the indoor map image path of the place, or an empty string if it has none.
   */
  private final String getIndoorMapName() {
    ResultCallback<Place> itemRef = this.itemRef;
    Place place = itemRef != null ? itemRef.get() : null;
    String name = "";
    // The image path is read only when bit 0x40000000 of the extension's bitField is set;
    // otherwise the empty string is returned.
    if (place != null
        && (place
                    .placeDetails
                    .getExtension(
                        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                    .bitField
                & 0x40000000)
            == 0x40000000) {
      StopRequest lanePlan =
          place
              .placeDetails
              .getExtension(
                  (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
              .lanePlan;
      // A null lanePlan falls back to StopRequest.DEFAULT_INSTANCE, and that instance's imagePath
      // is returned instead.
      name = (lanePlan == null ? StopRequest.DEFAULT_INSTANCE : lanePlan).imagePath;
    }
    return name;
  }
}

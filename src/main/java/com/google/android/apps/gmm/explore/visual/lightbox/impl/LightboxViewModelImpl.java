/*
 * Supplies the lightbox card's save, remove and icon behaviour for one place. Its place reference
 * and save-button presenter are set in the constructor and later replaced by
 * LightboxCard.updatePlace, so the methods read whatever place the card last pushed in. Save and
 * remove reach the photo cache and personal places store through providers fetched only at that
 * moment. The icon comes from the save-button presenter's state, and the three logging methods
 * share one pattern over the sheet model's default UE3 params.
 */
package com.google.android.apps.gmm.explore.visual.lightbox.impl;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.explore.visual.lightbox.api.LightboxViewModel;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PlaceTabTarget;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.place.placecard.PlaceSheetModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ListType;
import javax.annotation.Nullable;
import javax.inject.Provider;

/** An implementation of LightboxViewModel. */
public final class LightboxViewModelImpl implements LightboxViewModel {

  /**
   * Replaced by LightboxCard.updatePlace; the methods here treat a null reference as no place.
   */
  @Nullable public ResultCallback<Place> placeRef;
  /**
   * Built from the constructor's place and never rebuilt; LightboxCard.updatePlace refreshes it in
   * place through updateFromPlace.
   */
  public final PlaceSheetModel placeActions;
  private final Provider<PersonalPlacesStore4> personalPlacesProvider;
  private final Provider<PhotoCache> photoManagerProvider;

  /**
   * Null whenever the card's latest place is null, and getIcon then returns null.
   */
  @Nullable public SaveButtonPresenter constellationMembership;

  public final SaveButtonPresenterFactory constellationsManager;
  private final PersonalPlacesManager placeFeatures;

  public LightboxViewModelImpl(
      Place placeIn,
      PlacePagePresenterFactoryProvider placeProvider,
      Provider<PersonalPlacesStore4> personalPlacesProvider,
      Provider<PhotoCache> photoManagerProvider,
      PersonalPlacesManager placeFeatures,
      SaveButtonPresenterFactory constellationsManager) {
    this.personalPlacesProvider = personalPlacesProvider;
    this.photoManagerProvider = photoManagerProvider;
    this.placeFeatures = placeFeatures;
    placeRef = new ResultCallback<>(null, placeIn, true, true);
    placeActions = placeProvider.create(placeIn).getSheetModel();
    this.constellationsManager = constellationsManager;
    constellationMembership = this.constellationsManager.create(placeIn);
  }

  @Override
  public final Boolean isSaveable() {
    return placeActions.isSponsored();
  }

  @Override
  public final Boolean isEditable() {
    // False without a place or when the place cannot be saved; otherwise the answer is whether the
    // personal places manager has places.
    Place place = placeRef == null ? null : placeRef.get();
    if (place == null || !place.canBeSaved()) {
      return false;
    }
    return placeFeatures.hasPlaces();
  }

  @Override
  public final DefaultInstanceHolder onClose() {
    placeActions.getSecondaryBinding();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onSave() {
    // Does nothing without a place reference. Otherwise it fetches the photo cache now and saves
    // the current reference with the DEFAULT tab target.
    ResultCallback<Place> callback = this.placeRef;
    if (callback != null) {
      PhotoCache photoManager = photoManagerProvider.get();
      ResultCallback<Place> callback2 = placeRef;
      if (callback2 == null) {
        throw new NullPointerException();
      }
      photoManager.save(callback2, null, PlaceTabTarget.DEFAULT);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onRemove() {
    // Removal needs both a place reference and a true hasPlaces() from the manager. Only then is
    // the personal places store fetched and asked to remove the reference.
    ResultCallback<Place> callback = this.placeRef;
    if (callback != null && placeFeatures.hasPlaces())
      personalPlacesProvider.get().remove(callback);
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Gets the icon drawable corresponding to the placelist the place is saved into.
   */
  @Override
  @Nullable
  public final DrawableValue getIcon() {
    // Copied to a local so the checks and both switches work on one presenter even if updatePlace
    // replaces the field.
    SaveButtonPresenter constellationMembership = this.constellationMembership;
    DrawableValue drawableValue = null;

    if (constellationMembership != null) {
      // The state is stored one-based; zero is not a valid state.
      int state = constellationMembership.state;
      // A state of 0 throws. Both switches use index = state - 1: state 2 gives index 1, a heart
      // in the FAVORITES color, and state 5 gives a check in the CUSTOM color. State 1 and any
      // state above 5 fall through to the add icon in blue.
      int index = state - 1;
      if (state == 0) {
        throw new NullPointerException();
      }
      int iconRes;
      switch (index) {
        case 1:
          iconRes = R.drawable.ic_qu_placelist_heart;
          break;
        case 2:
          iconRes = R.drawable.ic_qu_placelist_bookmark;
          break;
        case 3:
          iconRes = R.drawable.ic_qu_placelist_star;
          break;
        case 4:
          iconRes = R.drawable.ic_qu_placelist_check;
          break;
        default:
          iconRes = R.drawable.ic_qu_placelist_add;
          break;
      }
      if (state == 0) {
        throw new NullPointerException();
      }
      ColorValue2 color;
      switch (index) {
        case 1:
          color = PlaceList2.getSystemPlaceListColor2(ListType.FAVORITES);
          break;
        case 2:
          color = PlaceList2.getSystemPlaceListColor2(ListType.WANT_TO_GO);
          break;
        case 3:
          color = AndroidResource.color(R.color.place_list_starred);
          break;
        case 4:
          color = PlaceList2.getSystemPlaceListColor2(ListType.CUSTOM);
          break;
        default:
          color = AndroidResource.color(R.color.qu_google_blue_500);
          break;
      }
      // The chosen icon and color become one tinted drawable; with no presenter the method returns
      // null.
      drawableValue = AndroidResource.tintedDrawable(iconRes, color);
    }
    return drawableValue;
  }

  @Override
  public final Ue3LoggingParams getSaveLoggingParams() {
    // The save, remove and share params differ only in their leaf code, and each starts from the
    // sheet model's default UE3 params. A result with no server EI, no server VED and no leaf is
    // logged as an error, not thrown.
    ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(placeActions.defaultUe3Params);
    builder.clientLeafVe = EventCode.LIGHTBOX_SAVE;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getRemoveLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(placeActions.defaultUe3Params);
    builder.clientLeafVe = EventCode.LIGHTBOX_REMOVE;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getShareLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(placeActions.defaultUe3Params);
    builder.clientLeafVe = EventCode.LIGHTBOX_SHARE;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}

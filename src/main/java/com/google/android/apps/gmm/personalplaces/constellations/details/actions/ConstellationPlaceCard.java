/*
 * Builds a place card for an entry of a saved list by reusing the shared card base and adding an
 * action-buttons model for the same place data. The constructor runs the base constructor, then
 * reads placeData from the base and builds the buttons model from it. It gives that model the
 * current place and then sets its configuration so save, directions and share are off. Later place
 * updates go to the buttons model before the base card, so both see each new place. The remaining
 * getters return fixed values.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationPlaceCardModel;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.search.placecards.actionbutton.ActionButtonConfig;
import com.google.android.apps.gmm.search.placecards.actionbutton.ActionButtonVeTypes;
import com.google.android.apps.gmm.search.placecards.actionbutton.ActionButtonsFactory;
import com.google.android.apps.gmm.search.placecards.actionbutton.ActionButtonsHolder;
import com.google.android.apps.gmm.search.placecards.actionbutton.AdsPlaceCardItemFactory;
import com.google.android.apps.gmm.search.placecards.actionbutton.BasePlaceCard;
import com.google.android.apps.gmm.search.placecards.actionbutton.HotelPlaceCardPresenter;
import com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardItemFactory;
import com.google.android.apps.gmm.search.placecards.api.ActionButtonsModel;
import com.google.android.libraries.curvular.ViewAttachCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.CategoryCode;

import javax.annotation.Nullable;

/**
 * Extends BasePlaceCard to include binding for action buttons.
 *
 */
public final class ConstellationPlaceCard extends BasePlaceCard implements ConstellationPlaceCardModel {

  /**
   * The model backing the action buttons section of the view.
   */
  private final HotelPlaceCardPresenter cardModel;

  /**
   * adsPlaceCardItemFactory is used only to build the item handed to the base, and the same
   * runnable goes to that item, the base card and the buttons model.
   */
  ConstellationPlaceCard(Activity activity,
      PlaceCardItemFactory cardNameFactory,
      ActionButtonsHolder actionButtons,
      PlaceHeaderPresenterFactory headerFactory,
      AdsPlaceCardItemFactory adsPlaceCardItemFactory,
      BikeHeaderModelFactory bikeHeaderModelFactory,
      LocationProvider locationProvider,
      ActionButtonsFactory cardModelProvider,
      PlacePagePresenterFactory placePageFactory,
      Runnable runnable,
      @Nullable ViewAttachCallback<ViewModel> eventLogger,
      EventCode eventCode) {
    // The base constructor must finish first because placeData, read just below, is set by the
    // base class.
    super(activity,
          cardNameFactory,
          headerFactory,
          adsPlaceCardItemFactory.create(runnable),
          bikeHeaderModelFactory,
          locationProvider,
          placePageFactory,
          null,
          runnable,
          eventLogger,
          eventCode,
          null,
          true);
    // The buttons model is tagged with the place-action-buttons event code for logging and shares
    // the card's click runnable.
    this.cardModel = cardModelProvider.create(placeData, null,
        ActionButtonVeTypes.builder().setVeType(EventCode.PLACE_ACTION_BUTTONS).build(),
        runnable);
    // The current place is wrapped in a callback and pushed in at once, so the buttons model
    // starts with the same place as the card.
    Place place = placeData.place;
    ResultCallback<Place> listener =
        new ResultCallback<Place>(null, place, true, true);
    cardModel.updatePlace(listener);
    // The configuration is set explicitly so save, directions and share are off, while the action
    // state is copied from placeData.
    cardModel.state = ActionButtonConfig.builder()
        .setShowSave(false)
        .setShowDirections(false)
        .setShowShare(false)
        .setActionState(placeData.getActionState())
        .build();
  }

  /**
   * Always true, whatever the place is, so every card of this list reports itself as saved.
   */
  @Override
  public Boolean isSaved() {
    return true;
  }

  /**
   * Fixed false; the place's own price, opening-hours and address data are not consulted by this
   * method or by the next two.
   */
  @Override
  public Boolean getPriceLevel() {
    return false;
  }

  @Override
  public Boolean isOpenNow() {
    return false;
  }

  @Override
  public Boolean isAddressVisible() {
    return false;
  }

  /**
   * Fixed category, the same for every card.
   */
  @Override
  @Nullable
  protected CategoryCode getPlaceType() {
    return CategoryCode.RICH;
  }


  /**
   * The buttons model is updated before the base card, so both hold the same place once this
   * returns.
   */
  @Override
  public void updatePlace(ResultCallback<Place> listener) {
    cardModel.updatePlace(listener);
    super.updatePlace(listener);
  }


  /**
   * Returns the one instance made in the constructor, so the configuration set there stays in
   * effect.
   */
  @Override
  public ActionButtonsModel getActionButtons() {
    return cardModel;
  }


  @Override
  public int getDefaultTypeCode() {
    return 4;
  }


  @Override
  protected float getDensity() {
    return 1.0f;
  }

}

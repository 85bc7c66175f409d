/*
 * Assembles a hotel place card on top of BasePlaceCard from four parts: an action-button
 * presenter, a hotel item for rates and badges, a Q&A summary presenter and a shared UE3 logging
 * builder. The constructor creates these parts and then runs bindPlace. When server logging is on
 * and the place's item container is active, it also copies that container's server identifiers
 * into the logging builder. updatePlace sends each new place through the same bindPlace, which
 * keeps the action-button config, the view type and the hotel item in step. The logging getters
 * report parameters lacking all three identifiers as an error but still return them.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.app.Activity;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardPresenter;
import com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardPresenterFactory;
import com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardViewModel;
import com.google.android.apps.gmm.place.searchbox.AdModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardHotelsModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardSummaryModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardViewModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ViewAttachCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.maps.fuel.ItemContainer;
import com.google.maps.fuel.PhaseType;
import com.google.maps.fuel.PlaceViewType;
import com.google.serverconfig.proto.params.HotelBookingModuleType;
import com.google.serverconfig.proto.params.PlaceData;
import com.google.serverconfig.proto.params.PlaceSheetParameters;
import dagger.Lazy;
import javax.annotation.Nullable;

public final class HotelPlaceCardSection extends BasePlaceCard implements PlaceCardSummaryModel {

  private final SummaryCardPresenter summaryCard;
  private final HotelPlaceCardItem placeCardItem;
  private final HotelPlaceCardPresenter hotelCard;
  private final Place hotel;
  private final ServerParameters serverParams;
  /**
   * Kept so the book-button handlers and the prices-tab opener reach the place page presenter only
   * when they are clicked.
   */
  private final Lazy<PlacePresenter> placePresenterLazy;
  /**
   * clientLeafVe is set in the constructor, and server VED and EI may be added there too.
   * getLoggingParams2 builds from this builder on every call.
   */
  private final ParamsBuilder2 ueBuilder;

  @Nullable
  private PlaceViewType viewType;

  public HotelPlaceCardSection(
      Activity activity,
      PlacePagePresenterFactoryProvider placeEditor,
      ActionButtonsFactory itemFactory,
      PlaceCardItemFactory itemFactoryProvider,
      ActionButtonsHolder summaryCardProvider,
      PlaceHeaderPresenterFactory headerProvider,
      AdsPlaceCardItemFactory adsFactoryProvider,
      BikeHeaderModelFactory headerModelProvider,
      SummaryCardPresenterFactory summaryCardModelProvider,
      LocationProvider locationProvider,
      ServerParameters serverParameters,
      Lazy<PlacePresenter> placePresenterLazy,
	  Place place2,
      @Nullable View.OnAttachStateChangeListener attachStateChangeListener,
      Runnable clickListener,
      @Nullable ViewAttachCallback<ViewModel> viewAttachCallback,
      AdModel adModel) {
    // The base card gets its own ads item from the ads factory, wired to the same click listener
    // as the rest of the card, and a place-page presenter created for this place.
    super(
        activity,
        itemFactoryProvider,
        headerProvider,
        adsFactoryProvider.create(clickListener),
        headerModelProvider,
        locationProvider,
        placeEditor.create(place2),
        attachStateChangeListener,
        clickListener,
        viewAttachCallback,
        aq.PT,
        adModel,
        false);
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.hY;
    ueBuilder = builder;
    serverParams = serverParameters;
    this.placePresenterLazy = placePresenterLazy;
    hotel = place2;
    // The presenter starts with add-stop disabled in its button types. bindPlace below replaces
    // its actionButtonConfig.
    hotelCard =
        itemFactory.create(
            placeData,
            adModel,
            ActionButtonVeTypes.builder().disableAddStop(),
            clickListener);
    // When the hotel booking module is set to the prices tab, the card opens the place page there.
    aq veType = aq.PT;
    // A module type of 0 counts as DEFAULT_TYPE. If the type is PRICES_TAB, the item gets a
    // PlaceDetailsOpener, aq.MI and position 1. Any other type gives it clickListener, aq.PT and
    // position 0.
    int moduleType =
        HotelBookingModuleType.forNumber(serverParameters.getHotelBookingModuleParameters().moduleType);
    placeCardItem =
        (moduleType == 0 ? HotelBookingModuleType.DEFAULT_TYPE : moduleType) != HotelBookingModuleType.PRICES_TAB
            ? itemFactoryProvider.create(place2, clickListener, veType, Integer.valueOf(0))
            : itemFactoryProvider.create(
                place2, new PlaceDetailsOpener(place2, placePresenterLazy), aq.MI, Integer.valueOf(1));
    summaryCard = summaryCardModelProvider.create(false);
    
    // bindPlace writes to hotelCard and placeCardItem, so this call must stay after both are
    // created.
    bindPlace(place2);

    // Server identifiers are copied only when useServerLogging is set and the container's level
    // maps to PhaseType.ACTIVE, with a level mapping to 0 treated as UNSPECIFIED. In that case the
    // container's description becomes the server VED and its title the server EI.
    if (serverParameters != null) {
      PlaceSheetParameters placeSheetParameters = serverParameters.getPlaceSheetParameters();
      if (placeSheetParameters != null && placeSheetParameters.useServerLogging) {
        ItemContainer container = place2.getItemContainer();
        if (container != null) {
          int phase = PhaseType.forNumber(container.level);
          if ((phase == 0 ? PhaseType.UNSPECIFIED : phase) == PhaseType.ACTIVE) {
            ParamsBuilder2 loggingBuilder = ueBuilder;
            loggingBuilder.serverVed = container.description;
            loggingBuilder.serverEi = container.title;
          }
        }
      }
    }
  }

  @Override
  public Boolean isLoading() {
    return false;
  }

  @Override
  public Boolean isError() {
    return true;
  }

  @Override
  public Boolean isEmpty() {
    // Counts as empty when placeData's summary text is null or "".
    return Strings.isNullOrEmpty(placeData.getSummaryText());
  }

  @Override
  public Boolean isFeatureDisabled() {
    // Inverts featureEnabled from the server's enable-feature parameters.
    return !serverParams.getEnableFeatureParameters().featureEnabled;
  }

  @Override
  public void updatePlace(ResultCallback<Place> p) {
    // hotelCard receives every result, even one with no place. The rebind and the summary update
    // happen only when a place is present, and the base update runs last in every case.
    hotelCard.updatePlace(p);
    Place newPlace = p.getResult();
    if (newPlace != null) {
      bindPlace(newPlace);
      summaryCard.updatePlace(p);
    }
    super.updatePlace(p);
  }

  private void bindPlace(Place place) {
    // Bit 0x20 marks that the stored place data carries a view type.
    if ((place.storedData.getMessage((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null), PlaceData.DEFAULT_INSTANCE)
            .presenceBits & 0x20) == 32) {
      // An unrecognised number makes forNumber return null, which is stored as UNKNOWN_VIEW_TYPE
      // so a place that marks a view type never leaves the field null.
      PlaceViewType viewType = PlaceViewType.forNumber(
          place.storedData.getMessage((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null), PlaceData.DEFAULT_INSTANCE)
              .viewTypeValue);
      if (viewType == null) {
        viewType = PlaceViewType.UNKNOWN_VIEW_TYPE;
      }
      this.viewType = viewType;
    }
    // Booking counts as enabled if the place is bookable or has booking info. For example, a
    // bookable place gets Save and no Call, while a place with neither gets Call and no Save.
    boolean isHotelBookingEnabled =
        place.isBookable()
            ? true
            : place.getBookingInfo() != null;
    // The config is rebuilt from scratch on each bind: Book and Directions are always shown, and
    // the book button opens the prices tab for the newly bound place.
    hotelCard.actionButtonConfig =
        ActionButtonConfig.builder()
            .setShowBook(true)
            .setShowCall(!isHotelBookingEnabled)
            .setShowDirections(true)
            .disableStartNavigation(false)
            .setShowSave(isHotelBookingEnabled)
            .setBookButtonClickHandler(new PlaceDetailsOpener(place, placePresenterLazy))
            .build();
    // Clearing hotelModel makes the item rebuild its tip model from this place the next time a
    // getter runs.
    placeCardItem.place = place;
    placeCardItem.hotelModel = null;
  }

  @Override
  public PlaceCardViewModel getViewModel() {
    return hotelCard;
  }

  @Override
  public PlaceCardHotelsModel getPlaceCardActions() {
    return placeCardItem;
  }

  @Override
  @Nullable
  public SummaryCardViewModel getPlaceQaCard() {
    // Returns the summary presenter only once it reports content; otherwise returns null.
    return Boolean.valueOf(summaryCard.hasContent).booleanValue() ? summaryCard : null;
  }

  @Override
  public Ue3LoggingParams getDefaultLoggingParams() {
    Ue3LoggingParams loggingParams = Ue3LoggingParams.EMPTY;
    // Without prices, the card logs Ue3LoggingParams.EMPTY and skips the validity check.
    if (hotel.getHotelDetails().prices.isPresent()) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = aq.MO;
      loggingParams = builder.build();
      if (Strings.isNullOrEmpty(loggingParams.serverEi)
          && Strings.isNullOrEmpty(loggingParams.serverVed)
          && loggingParams.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
    }
    return loggingParams;
  }

  @Override
public Boolean isSelected() {
	return !Strings.isNullOrEmpty(placeData.getSummaryText());
}

  @Override
protected float getDensity() {
	return 262F;
}

  @Override
public Ue3LoggingParams getLoggingParams2() {
	// Built fresh from the shared builder on each call, so the server VED and EI set in the
	// constructor appear here.
	Ue3LoggingParams loggingParams = ueBuilder.build();
	if (Strings.isNullOrEmpty(loggingParams.serverEi)
	    && Strings.isNullOrEmpty(loggingParams.serverVed)
	    && loggingParams.clientLeafVe == null) {
	  Logger.reportError("Attempted to build invalid UE3 params.");
	}
	return loggingParams;
}

  @Override
  @Nullable
protected PlaceViewType getPlaceType() {
	return viewType;
}
}

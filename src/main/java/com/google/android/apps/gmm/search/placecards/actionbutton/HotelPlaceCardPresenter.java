/*
 * Presents one hotel result as a place card. setPlace reads a Place from a ResultCallback, caches
 * it, and builds a SaveButtonPresenter for it. Until setPlace runs with a non-null place, the
 * place-dependent getters return false, null or an empty name. Visibility getters combine flags
 * from DetailsModel, the mutable ActionButtonConfig in state, and the cached place. Click handlers
 * hand work to the navigator, the optional AdModel, DetailsModel or the lazily created
 * DirectionsApi, and each logging getter attaches one VE type to the place's logging params.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory;
import com.google.android.apps.gmm.place.actions2.PlaceNavigator;
import com.google.android.apps.gmm.place.searchbox.AdModel;
import com.google.android.apps.gmm.place.timeline.controller.TimelineController;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardViewModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.au.proto.ContactMethod;
import dagger.Lazy;

public final class HotelPlaceCardPresenter implements PlaceCardViewModel {

  private final PersonalPlacesManager personalPlaces;

  private final SaveButtonPresenterFactory constellationFactory;

  private final f.b.b_2<PersonalPlacesStore4> placeListProvider;

  private final ServerParameters serverParams;

  private final Lazy<DirectionsApi> saverProvider;

  private final TimelineController logger;

  public final PlaceNavigator navigator;

  public final Activity activity;

  public final DetailsModel placeInfo;

  /**
   * Public and reassignable, so callers can swap the whole config at once. Nearly every visibility
   * getter and the phone click action read it on each call, so a new config takes effect on the
   * next read. The default is whatever an empty builder produces.
   */
  public ActionButtonConfig state = ActionButtonConfig.builder().build();

  private final ActionButtonVeTypes veProvider;

  /**
   * May be null. The rating and secondary-action handlers check it first, and with no host the
   * rating click opens booking instead.
   */
  @f.a.a_2
  private final AdModel host;

  /**
   * Set only by setPlace. The details, save and directions handlers read it directly, so they can
   * run with null before setPlace.
   */
  @f.a.a_2
  public ResultCallback<Place> placeResultCallback;

  /**
   * Null until setPlace gets a non-null place. While null, the hero image and icon are null and
   * the name is empty.
   */
  @f.a.a_2
  private SaveButtonPresenter constellation;

  /**
   * The place as read from the callback when setPlace ran. It is not refreshed when the callback
   * later holds a different value.
   */
  @f.a.a_2
  private Place place;

  public HotelPlaceCardPresenter(
      Activity activity,
      PlaceNavigator navigator,
      f.b.b_2<PersonalPlacesStore4> placeListProvider,
      PersonalPlacesManager personalPlaces,
      SaveButtonPresenterFactory constellationFactory,
      TimelineController logger,
      ServerParameters serverParams,
      Lazy<DirectionsApi> saverProvider,
      DetailsModel placeInfo,
      @f.a.a_2 AdModel host,
      ActionButtonVeTypes veProvider,
      Runnable updateViewCallback) {
    this.activity = activity;
    this.navigator = navigator;
    this.placeListProvider = placeListProvider;
    this.personalPlaces = personalPlaces;
    this.constellationFactory = constellationFactory;
    this.logger = logger;
    this.serverParams = serverParams;
    this.saverProvider = saverProvider;
    this.placeInfo = placeInfo;
    this.host = host;
    this.veProvider = veProvider;
  }

  @Override
  public final Boolean isEventEnabled(IntLogEvent eventType) {
    // Passes the cached place, which is null before setPlace, so the logger decides the null case.
    return logger.isEventEnabled(eventType, place);
  }

  @Override
  public final Boolean isEnabled() {
    return placeInfo.isButtonEnabled() && state.isEnabled();
  }

  @Override
  public final Boolean isCompact() {
    Place place = this.place;
    // Phone visibility wins over compact mode. If isPhoneVisible is true, the card is never
    // compact, whatever state.isCompact() says.
    return place != null && place.isSaveable() && personalPlaces.isSavingEnabled() && !isPhoneVisible()
        && state.isCompact();
  }

  @Override
  public final Boolean isRatingVisible() {
    // Rating is hidden whenever the phone is shown, just as compact mode is.
    return place != null && !isPhoneVisible() && state.isRatingVisible();
  }

  @Override
  public final Boolean isPhoneVisible() {
    Place place = this.place;
    // All three must hold: a place, a non-null phone number on it, and the state flag. With no
    // number, the state flag alone cannot show the phone.
    return place != null && place.getPhoneNumber() != null && state.isPhoneVisible();
  }

  @Override
  public final Integer getRowCount() {
    return state.getRowCount();
  }

  @Override
  public final Boolean isClosed() {
    // Starts as true and clears it in every branch but one. The result is true only when both
    // placeInfo and state are closable and the place is missing or unsaved. Example: both closable
    // with no place gives true, both closable with a saved place gives false, and a non-closable
    // placeInfo gives false whatever the state says.
    boolean closed = true;
    if (placeInfo.isClosable()) {
      if (state.isClosable()) {
        Place place = this.place;
        if (place != null && place.saved) {
          closed = false;
        }
      } else {
        closed = false;
      }
    } else {
      closed = false;
    }
    return closed;
  }

  @Override
  public final Boolean isSaved() {
    Place place = this.place;
    return place != null && place.saved;
  }

  @Override
  public final Integer getPriceLevel() {
    return state.getPriceLevel();
  }

  @Override
  public final Boolean isAddressVisible() {
    // Throws IllegalStateException when a place is set and isClosed() is true; otherwise returns
    // false. Callers must not query this on a closed card that has a place.
    if (place != null && place != null && isClosed()) {
      throw new IllegalStateException();
    }
    return false;
  }

  @Override
  public final Boolean isHours() {
    // Same rule as isAddressVisible: throws only for a set place on a closed card, otherwise
    // false.
    if (place != null && place != null && isClosed()) {
      throw new IllegalStateException();
    }
    return false;
  }

  @Override
  public final Boolean isFavorite() {
    return placeInfo.isFavoriteEnabled() && state.isFavorite();
  }

  @Override
  public final Boolean isReviewVisible() {
    return state.isReviewVisible();
  }

  @Override
  @f.a.a_2
  public final DrawableValue getHeroImage() {
    SaveButtonPresenter constellation = this.constellation;
    return constellation != null ? constellation.getHeroImage() : null;
  }

  @Override
  @f.a.a_2
  public final DrawableValue getIcon() {
    SaveButtonPresenter constellation = this.constellation;
    return constellation != null ? constellation.getIcon() : null;
  }

  @Override
  @f.a.a_2
  public final DrawableValue getBadge() {
    // The contact method comes from server parameters on every call, not from the place.
    int contactMethod = ContactMethod.forNumber(serverParams.getHotelBookingModuleParameters().contactMethod);
    // An unknown server value falls back to PHONE.
    if (contactMethod == 0) {
      contactMethod = ContactMethod.PHONE;
    }
    // The tinted hotel drawable appears only for POSTAL or FAX. Example: a value of 0 becomes
    // PHONE, so no badge is shown.
    return contactMethod != ContactMethod.POSTAL && contactMethod != ContactMethod.FAX ? null
        : AndroidResource.tintedDrawable(R.drawable.ic_qu_local_hotel,
            AndroidResource.cachedColor(R.color.qu_google_blue_500));
  }

  @Override
  public final String getName() {
    SaveButtonPresenter constellation = this.constellation;
    // Resolves the presenter's title against the activity, so the text follows the current locale
    // resources. Before setPlace it is an empty string.
    return constellation != null ? constellation.getTitle().resolve(activity) : "";
  }

  @Override
  public final String getAddress() {
    String title = placeInfo.getTitle();
    // Uses the short string when bf.a(title) holds; otherwise formats the title into the long
    // string.
    return bf.a(title) ? activity.getString(R.string.ACCESSIBILITY_ADD_PARKING)
        : activity.getString(R.string.ACCESSIBILITY_ADD_PARKING_LONG, title);
  }

  @Override
  public final CharSequence getSummary() {
    return placeInfo.getSnippet();
  }

  @Override
  public final CharSequence getSubtitle() {
    return placeInfo.getHeadline();
  }

  @Override
  public final CharSequence getDescription() {
    return placeInfo.getSubtitleText();
  }

  @Override
  public final String getPhone() {
    return activity.getString(R.string.HOTEL_RATES_CTA_SHORT);
  }

  @Override
  public final DefaultInstanceHolder getDetailStyle() {
    ResultCallback<Place> placeReference = placeResultCallback;
    // Besides returning the style, this getter has a side effect. When a callback is set and
    // saving is enabled, it passes the callback to savePlace on the result of
    // placeListProvider.a(). Each call can save again.
    if (placeReference != null && personalPlaces.isSavingEnabled()) {
      placeListProvider.a().savePlace(placeReference);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onDetailClicked() {
    // Passes the callback as is, which may be null if setPlace has not run.
    navigator.showPlace(placeResultCallback);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onPhoneClicked() {
    // The action comes from the current state on each click, so swapping state changes what a
    // phone tap does. A null action makes the tap a no-op.
    Runnable captureOnClicks = state.getPhoneClickAction();
    if (captureOnClicks != null) {
      captureOnClicks.run();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onAddressClicked() {
    placeInfo.showAddress();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onRatingClicked() {
    // Logs before branching, so the click is recorded whether the host action or booking runs.
    logger.logClick(ClearcutEventCode.PLACE_CARD_ACTION_CLICK, place);
    AdModel host = this.host;
    if (host != null) {
      host.getPrimaryAction();
    } else {
      placeInfo.openBooking();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onDirectionsClicked() {
    // Reads the callback's current value rather than the cached place, so a place saved after
    // setPlace still counts here.
    ResultCallback<Place> placeReference = placeResultCallback;
    Place place;
    if (placeReference != null) {
      place = placeReference.get();
    } else {
      place = null;
    }
    // Directions start only for a saved place. The DirectionsApi is obtained through the Lazy only
    // then, so unsaved places never create it.
    if (place != null && place.saved) {
      saverProvider.get().startDirections(place);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onSecondaryActionClicked() {
    AdModel host = this.host;
    if (host != null) {
      host.getSecondaryAction();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onBookClicked() {
    placeInfo.openBooking();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getDirectionsLoggingParams() {
    Place place = this.place;
    // Unlike the other logging getters, the VE type here is fixed to DIRECTIONS rather than taken
    // from veProvider.
    EventCode veType = EventCode.DIRECTIONS;
    ParamsBuilder2 paramsBuilder =
        Ue3LoggingParams.fromVeType(place != null ? place.getLoggingParams() : null);
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    // Only logs a message and still returns the params, so callers get the object even when this
    // check fires.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getDetailsLoggingParams() {
    Place place = this.place;
    EventCode veType = veProvider.getDetailsVeType();
    ParamsBuilder2 paramsBuilder =
        Ue3LoggingParams.fromVeType(place != null ? place.getLoggingParams() : null);
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getSaveLoggingParams() {
    Place place = this.place;
    EventCode veType = veProvider.getSaveVeType();
    ParamsBuilder2 paramsBuilder =
        Ue3LoggingParams.fromVeType(place != null ? place.getLoggingParams() : null);
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getBookLoggingParams() {
    Place place = this.place;
    EventCode veType = veProvider.getBookVeType();
    ParamsBuilder2 paramsBuilder =
        Ue3LoggingParams.fromVeType(place != null ? place.getLoggingParams() : null);
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getCallLoggingParams() {
    Place place = this.place;
    EventCode veType = veProvider.getCallVeType();
    ParamsBuilder2 paramsBuilder =
        Ue3LoggingParams.fromVeType(place != null ? place.getLoggingParams() : null);
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getStopLoggingParams() {
    Place place = this.place;
    Ue3LoggingParams params;
    // Chooses the VE type by waypoint. No place or no waypoint means the add-stop VE; a place with
    // a waypoint means the remove-stop VE.
    if (place == null || place.getWaypoint() == null) {
      Place currentPlace = this.place;
      EventCode veType = veProvider.getAddStopVeType();
      ParamsBuilder2 paramsBuilder =
          Ue3LoggingParams.fromVeType(currentPlace != null ? currentPlace.getLoggingParams() : null);
      paramsBuilder.clientLeafVe = veType;
      params = paramsBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
    } else {
      Place currentPlace = this.place;
      EventCode veType = veProvider.getRemoveStopVeType();
      ParamsBuilder2 paramsBuilder =
          Ue3LoggingParams.fromVeType(currentPlace != null ? currentPlace.getLoggingParams() : null);
      paramsBuilder.clientLeafVe = veType;
      params = paramsBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getShareLoggingParams() {
    Place place = this.place;
    EventCode veType = veProvider.getShareVeType();
    ParamsBuilder2 paramsBuilder =
        Ue3LoggingParams.fromVeType(place != null ? place.getLoggingParams() : null);
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getOverflowLoggingParams() {
    Place place = this.place;
    EventCode veType = veProvider.getOverflowVeType();
    ParamsBuilder2 paramsBuilder =
        Ue3LoggingParams.fromVeType(place != null ? place.getLoggingParams() : null);
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Must run before the card shows place data. The callback must be non-null because it is read
   * right away. The place is read once, the presenter is built before the cached place is
   * replaced, and a null place clears both.
   */
  public final void setPlace(ResultCallback<Place> resultCallback) {
    this.placeResultCallback = resultCallback;
    Place place = resultCallback.get();
    this.constellation = place != null ? constellationFactory.create(place) : null;
    this.place = place;
  }
}

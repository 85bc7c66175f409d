/*
 * Provides the collapsed view of a search card, deriving each line and visibility flag from the
 * place's placemark. Its inputs are the rating, the open-hours status, a gas price summary checked
 * for staleness against a clock, and the website. Open-status text takes priority: when it is
 * non-empty, the rating, address, gas and website lines all hide. Several getters return something
 * other than their names suggest. getAddress returns the formatted rating, getPhone the gas price
 * summary, getRatingText the name given to the constructor, and getPriceText either a place-count
 * text or the state machine's subtitle.
 */
package com.google.android.apps.gmm.car.navigation.search.result;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchPlaceModel;
import com.google.android.apps.gmm.car.placedetails.state.DirectionsStateMachine;
import com.google.android.apps.gmm.car.placedetails.ui.HoursTextFormatter;
import com.google.android.apps.gmm.af.hours.OpenStatus;
import com.google.android.apps.gmm.place.gasprices.StalenessChecker;
import com.google.android.apps.gmm.search.format.PlaceCountFormatter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import java.util.Locale;

import javax.annotation.Nullable;

/** Default implementation for {@link SearchPlaceModel} interface. */
public final class SearchPlaceCardImpl implements SearchPlaceModel {

  /** Car optimized place item. */
  private final PlaceListItem carPlace;

  /** Index used in the logging parameters. */
  private final int ueCode;

  /** Formats the opening hours status. */
  private final HoursTextFormatter placeStrings;

  /** Provides the price visibility flag. */
  private final CarApi carApi;

  /** Value of {@link #isExtraVisible}. */
  private final Boolean selectedFlag;

  /** Stores whether there are extra places. */
  private final boolean hasCount;

  /** State machine of the place details. */
  private final DirectionsStateMachine placeCard;

  /** Runs when the user navigates to the place. */
  private final Runnable navigateAction;

  /** Clock used for the gas price staleness check. */
  private final Clock resourceProvider;

  /** Formatted text shown when there are extra places. */
  private final String distanceText;

  /** Text returned by {@link #getRatingText}. */
  private final String name;

  /**
   * count is the number of extra places. The placemark is dereferenced here without a check, so it
   * must be non-null at construction.
   */
  public SearchPlaceCardImpl(Context context, Clock resourceProvider, String name,
      PlaceListItem carPlace, int ueCode, int count, CarApi carApi,
      DirectionsStateMachine placeCard, Runnable navigateAction) {
    this.resourceProvider = resourceProvider;
    this.carPlace = carPlace;
    this.ueCode = ueCode;
    this.carApi = carApi;
    this.placeCard = placeCard;
    this.navigateAction = navigateAction;
    this.name = name;
    placeStrings = new HoursTextFormatter(context, resourceProvider);
    // For example, two extra places give true, and getPriceText then shows the place-count text.
    hasCount = count > 0;
    // When the placemark has no count, an absent Optional is passed to the formatter.
    Optional<Integer> optional = carPlace.placemark.hasCount()
        ? Optional.of(carPlace.placemark.getCount())
        : Optional.<Integer>absent();
    // Only the first element of the formatter's result pair is kept, cast to String.
    distanceText = (String) PlaceCountFormatter.format(context, optional, true).first;
    // Fixed at false, so isExtraVisible never returns true.
    selectedFlag = false;
  }

  @Override
  @Nullable
  public CharSequence getName() {
    return carPlace.title;
  }

  @Override
  public Boolean isRatingVisible() {
    // Needs a known rating, empty open-status text and no visible gas price line.
    return getRating() != null && !!TextUtils.isEmpty(getDescription()) && !isPhoneVisible();
  }

  @Override
  public Boolean isAddressVisible() {
    // Same test as isRatingVisible without the gas price check.
    return getRating() != null && !!TextUtils.isEmpty(getDescription());
  }

  @Override
  @Nullable
  public String getAddress() {
    Float rating = getRating();
    // Formats with one decimal in the default locale; for example, 3.96 becomes "4.0" in an
    // English locale. Returns null when no rating is known.
    return rating != null
        ? String.format(Locale.getDefault(), "%.1f", rating)
        : null;
  }

  /**
   * Null when the placemark is missing or its rating is NaN, which marks an unknown rating.
   */
  @Nullable
  private Float getRating() {
    Float rating = null;
    Place place = carPlace.placemark;
    if (place != null) {
      float value = place.getRating();
      if (!Float.isNaN(value)) {
        rating = value;
      }
    }
    return rating;
  }

  // Indicates whether current gas price information is available.
  private boolean hasGasPrices() {
    // Prices count only when the summary is non-empty and its timestamp is not stale by the stored
    // clock.
    Place place = carPlace.placemark;
    return place != null && !Strings.isNullOrEmpty(place.getPriceSummary())
        && !StalenessChecker.isPriceStale(carPlace.placemark.getPriceTimestamp(), resourceProvider);
  }

  @Override
  public Boolean isPhoneVisible() {
    // The gas price line hides whenever open-status text is present.
    return hasGasPrices() && !!TextUtils.isEmpty(getDescription());
  }

  @Override
  @Nullable
  public String getPhone() {
    // Returns an empty string rather than null when no current prices exist.
    return hasGasPrices() ? carPlace.placemark.getPriceSummary() : "";
  }

  @Override
  public Boolean isWebsiteVisible() {
    // Needs a non-empty website, no visible gas price line and empty open-status text.
    Place place = carPlace.placemark;
    return !Strings.isNullOrEmpty(place != null
        ? place.getWebsite()
        : null) && !isPhoneVisible()
        && !!TextUtils.isEmpty(getDescription());
  }

  @Override
  @Nullable
  public String getWebsite() {
    Place place = carPlace.placemark;
    return place != null ? place.getWebsite() : null;
  }

  @Override
  public CharSequence getRatingText() {
    // Returns the name string passed to the constructor, not data from the placemark.
    return name;
  }

  @Override
  public Boolean isPriceVisible() {
    // The price line's visibility comes only from the car API's feature flag.
    return carApi.isFeatureEnabled();
  }

  @Override
  public Boolean isHoursVisible() {
    // Always false, so getHours always returns an empty string.
    return false;
  }

  @Override
  public CharSequence getHours() {
    return !isHoursVisible() ? "" : placeCard.state.getDetailText();
  }

  @Override
  public Boolean isDescriptionVisible() {
    // True only when getDescription yields a closed or closing-soon text.
    return !TextUtils.isEmpty(getDescription());
  }

  @Override
  public CharSequence getDescription() {
    // Stays empty when the placemark or its hours are missing, the status is null, or the status
    // ordinal is not listed below.
    String description = "";
    Place place = carPlace.placemark;
    if (place != null && place.getOpenHours() != null) {
      HoursTextFormatter placeStrings = this.placeStrings;
      // The status is computed with the formatter's hours key.
      OpenStatus status = place.getOpenHours().getStatus(placeStrings.hoursKey);
      if (status != null) {
        // Ordinals of the status types shown as closed or as closing soon.
        switch (status.getType().ordinal()) {
          case 0:
          case 2:
          case 6:
          case 7:
          case 10:
          case 11:
          case 12:
          case 13:
            description = placeStrings.context.getString(R.string.CAR_SEARCH_PLACE_CLOSED);
            break;
          case 8:
          case 9:
            description = placeStrings.context.getString(R.string.CAR_SEARCH_PLACE_CLOSING);
            break;
          // Any other status type leaves the description empty.
          default:
            break;
        }
      }
    }
    return description;
  }

  @Override
  public CharSequence getPriceText() {
    // With extra places it shows the place-count text; otherwise it shows the current state's
    // subtitle.
    return hasCount ? distanceText : placeCard.state.getSubtitle();
  }

  @Override
  public Boolean isExtraVisible() {
    return selectedFlag;
  }

  @Override
  public Boolean isActionVisible() {
    // Needs non-empty price text plus at least one of: open-status text, the gas price line or the
    // rating line. For example, with no extras and an empty subtitle, it is false whatever the
    // other lines show.
    return !TextUtils.isEmpty(hasCount ? distanceText : placeCard.state.getSubtitle())
        && (!TextUtils.isEmpty(getDescription()) || isPhoneVisible() || isRatingVisible());
  }

  @Override
  public Boolean isGasVisible() {
    // Needs the rating with no status text, plus either a visible website or a visible gas price
    // line.
    return isAddressVisible() && (isWebsiteVisible() || isPhoneVisible());
  }

  @Override
  public DefaultInstanceHolder onNavigate() {
    // In SearchCardImpl this action is a SearchCardRefreshTask, so navigating expands the card.
    navigateAction.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getUeParams() {
    Place place = carPlace.placemark;
    // The visual element type comes from the placemark, or is null without one; the card index is
    // set on the params.
    ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(
        place != null ? place.getVeType() : null);
    builder.visualElementParams.setIndex(ueCode);
    Ue3LoggingParams params = builder.build();
    // Only logs an error when the params have no server ids and no client leaf element; the params
    // are still returned.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}

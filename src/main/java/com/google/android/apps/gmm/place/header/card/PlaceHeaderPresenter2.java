/*
 * Presents the place-page header for one place at a time. setPlace must run before most getters.
 * It stores the place callback, derives the address label, headline name, subheadline, footer and
 * UE3 logging parameters, and forwards the place to the rating section model and the follow
 * presenter. The getters then read these cached strings or go back to the stored callback. Some
 * getters lazily parse the place's details proto and cache the hidden flag and place code on the
 * Place itself, while reset touches only the follow presenter.
 */
package com.google.android.apps.gmm.place.header.card;

import android.app.Activity;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.styling.PlaceLabelFormatter;
import com.google.android.apps.gmm.place.searchbox.AdModel;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderActionsModel;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderSectionModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.at;
import com.google.common.a.bf;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;
import com.google.au.proto.RouteDetails;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A presentation model for the header of the place page.
 */
public final class PlaceHeaderPresenter2
    implements com.google.android.apps.gmm.place.api.PlaceCardModel,
        PlaceHeaderActionsModel {

  private final Activity activity;
  private final PlaceHeaderSectionModel sectionModel;
  @Nullable
  private final View.OnClickListener clickListener;
  /**
   * Address lines joined with the localized ADDRESS_SEPARATOR string; set in setPlace and also
   * read by isActionVisible.
   */
  private String subtitleText;
  @Nullable
  public ResultCallback<Place> userSelectedPlace;
  /**
   * The same address lines as subtitleText, joined with newlines instead.
   */
  private String footerText;
  private Ue3LoggingParams ue3Params;
  /**
   * Formatted personal-place label, non-null only when the timeline is enabled and the place has
   * personal places; it wins in getHeadline and changes which address lines joinAddressLines
   * keeps.
   */
  @Nullable
  private String addressLabel;
  private String placeName;
  private List<AddressItem> addressItems;

  public DetailsModel placeInfo;

  /**
   * Starts as COLLAPSED, so isSaved reports false until another sheet state is assigned.
   */
  public SheetState sheetState = SheetState.COLLAPSED;

  @Nullable
  public AdModel adInfo;

  public Boolean linkVisible = false;

  /**
   * Built with this presenter, so each result it receives unbinds this header from its curvular
   * views.
   */
  public final Listener<Place> refreshListener =
      new PresenterRefreshListener(this);

  public final com.google.android.apps.gmm.place.follow.card.PlaceFollowPresenter followPresenter;

  public final ClockProvider clock;

  private final com.google.android.apps.gmm.base.camera.PlaceSliderLogger sliderLogger;

  private final TimelineState timelineState;

  public PlaceHeaderPresenter2(
      @Nullable View.OnClickListener clickListener, Activity activity,
      DefaultBase curvularBase,
      ViewBinder curvularBinding,
      com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager placesManager,
      com.google.android.apps.gmm.place.follow.card.PlaceFollowPresenter placeFollowPresenter,
      com.google.android.apps.gmm.base.camera.PlaceSliderLogger sliderLogger,
      ClockProvider clock, TimelineState timelineState,
      RatingPresenterFactory ratingPresenterFactory) {
    this.sliderLogger = sliderLogger;
    this.activity = activity;
    this.followPresenter = placeFollowPresenter;
    this.clock = clock;
    this.timelineState = timelineState;
    // The section model is created once, at construction, and reused for every place passed to
    // setPlace.
    this.sectionModel =
        ratingPresenterFactory.createRatingPresenter();

    this.clickListener = clickListener;
  }

  @Override
  public void setPlace(ResultCallback<Place> place) {
    userSelectedPlace = place;

    // Cleared first, so a label from a previously shown place cannot remain when the new place has
    // no personal places.
    addressLabel = null;
    if (timelineState.isEnabled() && !userSelectedPlace.get().personalPlaces.isEmpty()) {
      addressItems = userSelectedPlace.get().personalPlaces;
      addressLabel =
          PlaceLabelFormatter.formatLabel(activity, userSelectedPlace.get().aliasType,
              userSelectedPlace.get().getShortAddress(), addressItems, null);
    }

    { // Set placeName.
      // Starts as an empty string. The place name is used only when bf.a does not flag rawName,
      // and when bf.a flags the result, the short address replaces it if a structured address
      // exists.
      placeName = "";
      if (!bf.a(userSelectedPlace.get().rawName)) {
        placeName = userSelectedPlace.get().getName();
      }
      if (bf.a(placeName)) {
        if (userSelectedPlace.get().getStructuredAddress() != null) {
          placeName = userSelectedPlace.get().getShortAddress();
        }
      }
    }

    // Runs after addressLabel is set, because joinAddressLines reads it to choose which lines to
    // keep.
    subtitleText = joinAddressLines(activity.getString(R.string.ADDRESS_SEPARATOR));
    footerText = joinAddressLines("\n");
    if (place != null) {
      sectionModel.setPlace(place.get());
      followPresenter.setPlace(place);
    }
    Place currentPlace = place != null ? place.get() : null;
    if (currentPlace == null) {
      throw new NullPointerException();
    }
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.fromVeType(currentPlace.getVeType());
    paramsBuilder.clientLeafVe = EventCode.PLACE_HEADER;
    Ue3LoggingParams params = paramsBuilder.build();
    // The error is only reported; the params are stored and used anyway.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
    // Points the slider logger at the new place and restarts its index at 0.
    sliderLogger.currentPlace = place;
    sliderLogger.index = 0;
  }

  @Override
  public void reset() {
    followPresenter.reset();
  }

  @Override
  public Boolean shouldShowOffers() {
    return true;
  }

  /**
   * Picks a slice of the place's address lines and joins it with separator. An empty list always
   * gives an empty string. The first line is dropped for HOME or WORK aliases, and also when there
   * is no label and no structured address; other cases keep every line. Example with lines [A, B],
   * no label and a structured address: alias HOME gives B, while any other alias gives A,
   * separator, B.
   */
  private String joinAddressLines(String separator) {
    List<String> addressLines = userSelectedPlace.get().getAddressLines();
    // Early exit for zero lines, or for one line with no structured address: the result is empty
    // unless a label exists and there is at least one line. With one line, a label and no
    // structured address, the code goes on, so a place that is not HOME or WORK still shows that
    // line.
    if (addressLines.size() < 2
        && !(addressLines.size() == 1 && userSelectedPlace.get().getStructuredAddress() != null)) {
      if (bf.a(addressLabel) || addressLines.isEmpty()) {
        return "";
      }
    }

    Iterable<String> shownLines;
    if (bf.a(addressLabel)) {
      if (userSelectedPlace.get().getStructuredAddress() != null) {
        if (userSelectedPlace.get().aliasType == OptionTypes.HOME
            || userSelectedPlace.get().aliasType == OptionTypes.WORK) {
          shownLines = addressLines.subList(1, addressLines.size());
        } else {
          shownLines = addressLines.subList(0, addressLines.size());
        }
      } else {
        shownLines = addressLines.subList(1, addressLines.size());
      }
    } else {
      if (userSelectedPlace.get().aliasType == OptionTypes.HOME
          || userSelectedPlace.get().aliasType == OptionTypes.WORK) {
        // With a single line nothing is left after dropping the first, and en.c() is used for that
        // case.
        if (addressLines.size() > 1) {
          shownLines = addressLines.subList(1, addressLines.size());
        } else {
          shownLines = en.c();
        }
      } else {
        shownLines = addressLines.subList(0, addressLines.size());
      }
    }

    // The chosen lines and the separator go to at, and the StringBuilder it fills is returned as a
    // String.
    return new at(separator).a().a(new StringBuilder(), shownLines.iterator()).toString();
  }

  @Override
  public @Nullable DetailsModel getBadgeInfo() {
    return placeInfo;
  }

  /**
   * Headline order is the personal label, then placeName, then the first address line, then an
   * empty string when there are no lines.
   */
  @Override
  public @Nullable CharSequence getHeadline() {
    if (!bf.a(addressLabel)) {
      return addressLabel;
    }
    if (!bf.a(placeName)) {
      return placeName;
    }
    // Else, fallback to the first address line.
    List<String> addressLines = userSelectedPlace.get().getAddressLines();
    return addressLines.size() > 0 ? addressLines.get(0) : "";
  }

  @Override
  public String getId() {
    // The place code, unless it is hidden or empty; the hidden flag and the code are cached on the place.
    Place place = userSelectedPlace.get();
    // The hidden flag is parsed from detailsProto only on first use and stored on the Place, so
    // later calls here or in isDirections skip the parse.
    if (place.placeCodeHidden == null) {
      place.placeCodeHidden = place.detailsProto.parseValue(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).placeCodeHidden;
    }
    if (!place.placeCodeHidden) {
      Place codePlace = userSelectedPlace.get();
      if (codePlace.placeCode == null) {
        codePlace.placeCode = codePlace.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).placeCode;
      }
      if (!bf.a(codePlace.placeCode)) {
        // Reads the callback again and repeats the lazy parse; the value returned is the one
        // cached on that Place.
        Place resultPlace = userSelectedPlace.get();
        if (resultPlace.placeCode == null) {
          resultPlace.placeCode = resultPlace.detailsProto.parseValue(
              (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).placeCode;
        }
        return resultPlace.placeCode;
      }
    }
    return "";
  }

  @Override
  public CharSequence getSubheadline() {
    return subtitleText;
  }

  @Override
  public CharSequence getFooter() {
    return footerText;
  }

  @Override
  public @Nullable String getActionLabel() {
    if (adInfo != null) {
      if (adInfo.hasAction().booleanValue()) {
        return adInfo.getActionLabel();
      }
    }
    return null;
  }

  @Override
  public @Nullable DrawableValue getActionIcon() {
    if (adInfo != null) {
      if (adInfo.hasAction().booleanValue()) {
        return adInfo.getActionIcon();
      }
    }
    return null;
  }

  /**
   * Saved here means the sheet is in any state other than HIDDEN or COLLAPSED.
   */
  @Override
  public Boolean isSaved() {
    return !(sheetState == SheetState.HIDDEN || sheetState == SheetState.COLLAPSED);
  }

  @Override
  public Boolean isShared() {
    return true;
  }

  @Override
  public Boolean isCalling() {
    return userSelectedPlace.get().canCall();
  }

  /**
   * Uses the same cached hidden flag and place code as getId, so this is true exactly when getId
   * returns the place code rather than the empty fallback.
   */
  @Override
  public Boolean isDirections() {
    Place place = userSelectedPlace.get();
    if (place.placeCodeHidden == null) {
      place.placeCodeHidden = place.detailsProto.parseValue(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).placeCodeHidden;
    }
    boolean directions;
    if (!place.placeCodeHidden) {
      Place codePlace = userSelectedPlace.get();
      if (codePlace.placeCode == null) {
        codePlace.placeCode = codePlace.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).placeCode;
      }
      directions = !bf.a(codePlace.placeCode);
    } else {
      directions = false;
    }
    return directions;
  }

  @Override
  public @Nullable Ue3LoggingParams getLoggingParams() {
    return ue3Params;
  }

  @Override
  public @Nullable View.OnClickListener getClickHandler() {
    return clickListener;
  }

  @Override
  public Boolean isWebsiteVisible() {
    // Unlike most getters, this one allows a null callback and then reports false.
    return userSelectedPlace != null ? userSelectedPlace.get().hasWebsite : false;
  }

  @Override
  public Boolean isActionVisible() {
    // Depends on subtitleText from setPlace, so the action shows only when bf.a does not flag the
    // joined address lines.
    return !bf.a(subtitleText);
  }

  @Override
  public Boolean isActionEnabled() {
    return true;
  }

  @Override
  public Boolean isMenuVisible() {
    return false;
  }

  @Override
  public Boolean isMenuEnabled() {
    return false;
  }

  @Override
  public Boolean isExpandedState() {
    return userSelectedPlace.get().isExpanded();
  }

  /**
   * A place that does not show a busy state is never busy; otherwise busy follows the expanded
   * state.
   */
  @Override
  public Boolean isBusy() {
    return userSelectedPlace.get().showsBusyState
        ? userSelectedPlace.get().isExpanded()
        : false;
  }

  @Override
  public Boolean isTappable() {
    // Parses detailsProto on every call, because hasCamera, unlike the code fields, is not cached
    // on the Place.
    return userSelectedPlace != null
        ? userSelectedPlace.get().detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).hasCamera
        : false;
  }

  @Override
  public Boolean isDivided() {
    return userSelectedPlace != null ? userSelectedPlace.get().dividerVisible : true;
  }

  @Override
  public Boolean isLinkVisible() {
    return linkVisible;
  }

  @Override
  public PlaceHeaderSectionModel getSectionModel() {
    return sectionModel;
  }

  /**
   * Builds a label from related places. Names flagged by bf.a are skipped, the rest go to at with
   * a comma-and-space separator, and the result is prefixed with a non-breaking space. Returns
   * null when there are no related places or none keeps a name.
   */
  @Override
  public @Nullable String getSecondaryLabel() {
    if (userSelectedPlace == null || userSelectedPlace.get().getRelatedPlaces().size() == 0) {
      return null;
    }
    ef<Place> relatedPlaces = userSelectedPlace.get().getRelatedPlaces();
    List<String> booleanEnabledPlaceNames = new ArrayList<>();
    for (Place p : relatedPlaces) {
      if (!bf.a(p.getDisplayName())) {
        booleanEnabledPlaceNames.add(p.getDisplayName());
      }
    }
    if (booleanEnabledPlaceNames.size() == 0) {
      return null;
    }
    return "\u00A0"
        + new at(", ").a(new StringBuilder(), booleanEnabledPlaceNames.iterator()).toString();
  }

  @Override
  public @Nullable DrawableValue getIconInfo() {
    return null;
  }

}

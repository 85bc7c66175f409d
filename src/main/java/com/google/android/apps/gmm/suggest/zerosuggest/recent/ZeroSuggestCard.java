/*
 * Turns one suggestion entry into a card for the zero-suggest list and handles a tap on it. The
 * constructor reads the entry by its case (place, link, address or other) into display fields. It
 * then builds UE3 logging params whose metadata and extension encode the entry's visual element,
 * the travel mode and a route turn derived from the case and the opening hours. Getters serve the
 * display fields, and getActionForLabel builds a user action event, then either launches a search
 * or reports the option as shown or hidden, recording the selection. The three Lazy dependencies
 * are resolved only inside getActionForLabel.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.experiences.options.OptionSource;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.af.hours.ColorOptionsBase;
import com.google.android.apps.gmm.af.hours.HoursFormatter;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.af.hours.OpenStatus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.suggest.render.SuggestIconColors;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestCallback;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestFlags;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.SuggestionItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogLevel;
import com.google.common.logging.directions.LoggedPlaceEvent;
import com.google.common.logging.directions.LoggedPlaceEventBuilder;
import com.google.common.logging.directions.ManeuverType;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.common.logging.directions.RouteTurn;
import com.google.common.logging.directions.RouteTurnBuilder;
import com.google.common.logging.directions.TurnType;
import com.google.maps.proto.ClientSessionInfo;
import com.google.maps.proto.ClientSessionInfoBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.entity.Address;
import com.google.maps.entity.Entry;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.Place;
import com.google.maps.entity.PlaceLink;
import com.google.ah.messages.ModeEnum;
import dagger.Lazy;
import javax.annotation.Nullable;

/**
 * Implementation for cards on zero suggest cards view.
 */
public final class ZeroSuggestCard implements SuggestionItemModel {

  private final Lazy<CardFragmentFactory> cardUiProvider;
  private final Lazy<ZeroSuggestCallback> suggestionsRepo;
  private final Lazy<OptionListener> experiencesProvider;
  private final Entry suggestion;
  private final boolean hasHistory;

  /**
   * These stay empty for cases that do not overwrite them.
   */
  private String title = "";
  private String subtitle = "";
  private CharSequence contentDescription = "";

  /**
   * These final fields are assigned exactly once on every path through the labelled block below:
   * place and address assign them and leave with break entryTypes, skipping the shared defaults
   * that assign them for link and other entries.
   */
  private final String primaryText;
  private final DrawableValue icon;
  @Nullable private final ColorValue2 thumbnail;

  @Nullable private final FeatureId location;
  private final String serializedLogs;
  @Nullable private final ModeEnum aliasType;
  @Nullable private final LatLng2 latLng;
  private final Ue3LoggingParams ue3Params;

  public ZeroSuggestCard(
      int travelMode,
      Entry suggestion,
      Lazy<CardFragmentFactory> cardUiProvider,
      Lazy<ZeroSuggestCallback> suggestionsRepo,
      Lazy<OptionListener> experiencesProvider,
      Activity activity,
      Clock clock,
      ZeroSuggestFlags zeroSuggestFlags,
      boolean usingNightMode) {
    this.cardUiProvider = cardUiProvider;
    this.suggestionsRepo = suggestionsRepo;
    this.experiencesProvider = experiencesProvider;
    this.suggestion = suggestion;
    // Used only to pick the icon and badge color.
    this.hasHistory = zeroSuggestFlags.personalizedSuggestions;
    // Collects the turn and maneuver types that are logged in the place event extension.
    RouteTurnBuilder turnBuilder = RouteTurn.newBuilder();
    // Place and address entries are complete here; all other entries fall through to the
    // shared defaults at the end of this block.
    entryTypes: {
      switch (suggestion.getEntryCase()) {
        case PLACE: {
          Place place = suggestion.getPlace();
          this.title = place.getPhone();
          this.primaryText = place.getAddress();
          this.icon = SuggestIconColors.getAliasIcon(place, usingNightMode, hasHistory);
          this.thumbnail = SuggestIconColors.getAliasColor(place, usingNightMode, hasHistory);
          this.subtitle = place.getName();
          // Null when parsing fails, which also makes the location flag passed at launch false.
          this.location = FeatureId.parseOrNull(place.getWebsite());
          this.aliasType = ModeEnum.forNumber(place.getAliasType().getNumber());
          LatLngPoint latLngPoint = place.getRank();
          this.latLng = new LatLng2(latLngPoint.getLatitude(), latLngPoint.getLongitude());
          // Hours exist only when the place has detail with at least one period; note and hasHours
          // are passed through.
          Optional<OpenHours> openHours =
              place.hasDetail() && !place.getDetail().getPeriodsList().isEmpty()
                  ? Optional.of(
                      new OpenHours(place.getDetail(), null, place.getNote(), place.getHasHours()))
                  : Optional.<OpenHours>absent();
          // The formatted hours become the content description only when cards are enabled;
          // otherwise it stays empty, though the hours still decide the maneuver type below.
          if (openHours.isPresent() && zeroSuggestFlags.cardsEnabled) {
            this.contentDescription =
                new HoursFormatter(
                        activity,
                        clock,
                        ColorOptionsBase.builder(activity.getBaseContext())
                            .setClosingColor(
                                AndroidResource.forColor(R.color.quantum_orange800)
                                    .resolve(activity))
                            .setOpenColor(
                                AndroidResource.forColor(R.color.qu_google_green_700)
                                    .resolve(activity))
                            .build())
                    .format(openHours.get());
          }
          ManeuverType maneuverType;
          if (openHours.isPresent()) {
            OpenStatus openStatus = openHours.get().getOpenStatus(clock);
            if (openStatus != null && openStatus.getStatus() != null) {
              // Maps status ordinals to maneuver types, so the result depends on the declaration
              // order of the status enum and changes if that enum is reordered; unlisted ordinals
              // such as 1 log MANEUVER_OTHER.
              switch (openStatus.getStatus().ordinal()) {
                case 0:
                case 2:
                case 6:
                case 7:
                case 10:
                case 11:
                case 18:
                  maneuverType = ManeuverType.MANEUVER_MERGE;
                  break;
                case 3:
                case 4:
                case 5:
                case 14:
                case 15:
                case 17:
                  maneuverType = ManeuverType.MANEUVER_EXIT;
                  break;
                case 8:
                case 9:
                  maneuverType = ManeuverType.MANEUVER_FORK;
                  break;
                case 12:
                case 13:
                  maneuverType = ManeuverType.MANEUVER_RAMP;
                  break;
                default:
                  maneuverType = ManeuverType.MANEUVER_OTHER;
                  break;
              }
            } else {
              // A missing status, like missing hours, logs MANEUVER_TOLL.
              maneuverType = ManeuverType.MANEUVER_TOLL;
            }
          } else {
            maneuverType = ManeuverType.MANEUVER_TOLL;
          }

          turnBuilder.setManeuverType(maneuverType);
          turnBuilder.setTurnType(TurnType.TURN_LEFT);
          // Leaves the labelled block, so the defaults below never overwrite these values.
          break entryTypes;
        }
        case LINK: {
          PlaceLink placeLink = suggestion.getLink();
          this.title = placeLink.getUrl();
          this.subtitle = placeLink.getTitle();
          turnBuilder.setTurnType(TurnType.TURN_RIGHT);
          // Plain break, unlike the other cases: link entries continue into the defaults, which
          // give empty primaryText, default icon and color and MANEUVER_TOLL, while this
          // TURN_RIGHT is kept because a turn type is already present.
          break;
        }
        case ADDRESS: {
          Address address = suggestion.getAddress();
          title = address.getRegion();
          primaryText = address.getStreet();
          // Address entries set no maneuver type.
          turnBuilder.setTurnType(TurnType.TURN_UTURN);

          // Same default icon and color as link entries, but the street is kept as primaryText.
          icon = SuggestIconColors.getAliasIcon((Place) null, usingNightMode, hasHistory);
          thumbnail = SuggestIconColors.getAliasColor((Place) null, usingNightMode, hasHistory);
          location = null;
          aliasType = null;
          latLng = null;
          break entryTypes;
        }
        default:
          break;
      }
      // Shared defaults, reached only by link entries and entries of other cases.
      primaryText = "";
      icon = SuggestIconColors.getAliasIcon((Place) null, usingNightMode, hasHistory);
      thumbnail = SuggestIconColors.getAliasColor((Place) null, usingNightMode, hasHistory);
      location = null;
      aliasType = null;
      latLng = null;
      turnBuilder.setManeuverType(ManeuverType.MANEUVER_TOLL);
      // Only entries of other cases get here without a turn type, so they log TURN_STRAIGHT.
      if (!turnBuilder.hasTurnType()) {
        turnBuilder.setTurnType(TurnType.TURN_STRAIGHT);
      }
    }

    RouteStepBuilder stepBuilder = RouteStep.newBuilder();
    // The entry's forced external context may hold an encoded visual element; when it parses, its
    // fields are the starting point and the travel mode is written over them.
    RouteStep routeStepEi = ImpressionProtoCodec.parseVisualElement(
            suggestion.getForcedExternalContext());
    if (routeStepEi != null) {
      stepBuilder.mergeFrom(routeStepEi);
    }
    stepBuilder.setTravelMode(travelMode);
    // The re-encoded step is kept as serializedLogs and also used as the VE metadata of the
    // params.
    this.serializedLogs = ImpressionProtoCodec.encodeVisualElement(stepBuilder.build());
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.RECENT_SEARCH_SUGGESTION;
    paramsBuilder.veMetadata = serializedLogs;
    LoggedPlaceEventBuilder placeEventBuilder = LoggedPlaceEvent.newBuilder();
    placeEventBuilder.setRouteTurn(turnBuilder.build());
    LoggedPlaceEvent placeEvent = placeEventBuilder.build();
    // The place event carries the route turn built above.
    paramsBuilder.extension.set(
        placeEvent != null ? new SerializableProto<>(placeEvent) : null);
    Ue3LoggingParams params = paramsBuilder.build();
    // Params count as valid with a server EI, a server VED or a client leaf VE; an invalid result
    // is logged but still stored.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
  }

  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Override
  public CharSequence getSubtitle() {
    // Without primaryText the content description moves up into the subtitle and getDescription
    // returns empty, so the hours text appears once. For example, a link card has empty
    // primaryText and empty description, so both return empty. A place with an address returns the
    // address here and the hours text from getDescription.
    return Strings.isNullOrEmpty(primaryText) ? contentDescription : primaryText;
  }

  @Override
  public CharSequence getDescription() {
    return Strings.isNullOrEmpty(primaryText) ? "" : contentDescription;
  }

  @Override
  public DrawableValue getImage() {
    return icon;
  }

  @Override
  @Nullable
  public ColorValue2 getBadge() {
    return thumbnail;
  }

  @Override
  public DefaultInstanceHolder getActionForLabel(@Nullable String sessionId) {
    UserActionEventBuilder event = UserActionEvent.newBuilder();
    // The event's duration field gets the place or query suggestion log level code; address leaves
    // it unset, and any other case returns at once without building or sending anything.
    switch (suggestion.getEntryCase()) {
      case PLACE:
        event.setDurationMs(LogLevel.PLACE_SUGGESTION.intCode);
        break;
      case LINK:
        event.setDurationMs(LogLevel.QUERY_SUGGESTION.intCode);
        break;
      case ADDRESS:
        break;
      default:
        return DefaultInstanceHolder.INSTANCE;
    }
    // The session id is written into the event and, as the device token, into its client info.
    if (sessionId != null) {
      // Attach client session information to the user action event.
      event.setSessionId(sessionId);
      ClientSessionInfoBuilder info = ClientSessionInfo.newBuilder();
      info.setPlumeDeviceToken(sessionId);
      event.setClientInfo(info.build());
    }

    switch (suggestion.getEntryCase()) {
      case PLACE:
      case LINK:
        // Link cards pass null location, alias type and lat/lng, so the location != null flag is
        // false for them; place cards pass whatever their fields hold.
        cardUiProvider
            .get()
            .searchLauncher()
            .launch(
                subtitle, location, title, aliasType, event.build(), location != null, latLng);
        // The selection is recorded after the search is launched.
        suggestionsRepo.get().onSuggestionSelected(suggestion);
        break;
      case ADDRESS:
        Address address = suggestion.getAddress();
        String knowledgeEntity = address.getLocality();
        // SHOWN and HIDDEN report the locality to the option listener under ZERO_SUGGEST and
        // record the selection; unknown or other priorities do nothing.
        switch (address.getPriority()) {
          case SHOWN:
            experiencesProvider
                .get()
                .onOptionShown(knowledgeEntity, OptionSource.ZERO_SUGGEST);
            suggestionsRepo.get().onSuggestionSelected(suggestion);
            break;
          case HIDDEN:
            experiencesProvider
                .get()
                .onOptionHidden(knowledgeEntity, OptionSource.ZERO_SUGGEST);
            suggestionsRepo.get().onSuggestionSelected(suggestion);
            break;
          case UNKNOWN_KNOWLEDGE_ENTITY:
          default:
            break;
        }
        break;
      default:
        break;
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return ue3Params;
  }
}

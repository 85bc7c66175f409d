/*
 * Models one transit commute card for a single home or work place. The constructor works out the
 * title and icon from the place once, and then builds the first logging params. After that, the
 * provider rewrites the public fields (trips, loading, departure time and place) as cache data
 * arrives. The getters read those fields when the card is rendered. A click asks the directions
 * API for transit directions to the place.
 */
package com.google.android.apps.gmm.home.cards.transit.commute;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.cards.util.icons.IconMapper;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.proto.routing.mode.TravelMode;

import dagger.Lazy;
import javax.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/** Card showing transit trips to a home or work destination. */
public final class TransitCommuteCard extends CardModel implements TransitCommuteCardModel {

  /**
   * Resolved only inside onClick, so the directions API is not created until the user taps the
   * card.
   */
  private final Lazy<DirectionsApi> directionsApiProvider;

  private final String title;
  private final DrawableValue icon;
  private final TimeAgoFormatter timeFormatter;

  private final Activity activity;

  /**
   * Stays -1 until the provider copies in the cache timestamp for the transit data.
   */
  public long departureTimeMs = -1L;

  /** List of alternative trips */
  public List<CommuteCardImpl> trips = Collections.emptyList();

  /** Whether the card contents are loading. */
  public Boolean loading = false;

  /** Logging params for the card's action. */
  private Ue3LoggingParams actionLoggingParams;

  /** Logging params for the card. */
  private Ue3LoggingParams loggingParams;

  /** The data entity backing this card. */
  public PlaceDetails mapEntity;

  /**
   * Expects a non-null place, because it is read right away to build the waypoint and the icon.
   */
  public TransitCommuteCard(
      Activity activity,
      Lazy<DirectionsApi> directionsApiProvider,
      TimeAgoFormatter timeFormatter,
      PlaceDetails mapEntity) {
    this.activity = activity;
    this.directionsApiProvider = directionsApiProvider;
    this.timeFormatter = timeFormatter;
    this.mapEntity = mapEntity;

    Waypoint waypoint = Waypoint.fromPlace(mapEntity, activity);

    // Tries the resource-based title first, then the name, then the label, taking the first one
    // that is not null.
    String title = waypoint.getTitle(activity.getResources());
    if (title == null) {
      title = waypoint.getName();
      if (title == null) {
        title = waypoint.getLabel(true);
      }
    }

    this.title = title;
    // Turns the status number into an entity type; a number with no matching type gives null,
    // which falls back to the default type's icon.
    EntityType entityType = EntityType.forNumber(mapEntity.status);
    this.icon =
        IconMapper.getIcon(entityType == null ? EntityType.ENTITY_TYPE_DEFAULT : entityType);

    // Starts with no place type; the provider later rebuilds these params with the journey's mode.
    initLoggingParams(null);
  }

  @Override
  public DrawableValue getIcon() {
    return icon;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public CharSequence getSummary() {
    // Shows an empty summary while loading or when there are no trips, so a stale or placeholder
    // time is not shown.
    return loading || trips.isEmpty() ? "" : timeFormatter.formatTimeAgo(departureTimeMs);
  }

  @Override
  public CharSequence getTimeText() {
    // Unlike getSummary, this formats the time without checking loading or trips, so it can run
    // while departureTimeMs is still -1.
    return timeFormatter.formatTimeAgoDescription(departureTimeMs);
  }

  @Override
  public List<CommuteCardImpl> getTrips() {
    return trips;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // A null place means no directions request, but the same holder is still returned.
    if (mapEntity != null) {
      DirectionsApi directionsApi = directionsApiProvider.get();
      DirectionsOptionsBuilder options =
          DirectionsOptions.defaults().setTravelMode(TravelMode.TRANSIT);
      Waypoint waypoint = Waypoint.fromPlace(mapEntity, activity);
      // If no waypoint can be made from the place, the request is sent with an empty waypoint
      // list.
      directionsApi.requestDirections(
          options
              .setWaypoints(
                  waypoint != null ? ImmutableList.of(waypoint) : ImmutableList.<Waypoint>of())
              .build());
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isLoading() {
    return loading;
  }

  @Override
  public Boolean isNoTrips() {
    return loading && trips.isEmpty();
  }

  @Override
  public Ue3LoggingParams getCardStyle() {
    return loggingParams;
  }

  @Override
  public Ue3LoggingParams getActionLoggingParams() {
    return actionLoggingParams;
  }

  /**
   * Counts two places as the same when their addresses are equal or, failing that, when their
   * entity types are equal. Unknown status numbers count as the default type. For example, two
   * home places at different addresses match, but a home place and a work place at different
   * addresses do not.
   */
  boolean matchesEntity(PlaceDetails fare) {
    if (!mapEntity.address.equals(fare.address)) {
      EntityType type = EntityType.forNumber(mapEntity.status);
      EntityType otherType = EntityType.forNumber(fare.status);
      if (!(type == null ? EntityType.ENTITY_TYPE_DEFAULT : type)
          .equals(otherType == null ? EntityType.ENTITY_TYPE_DEFAULT : otherType)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Fills one builder and builds it twice, changing only the client leaf event, so the card params
   * and the action params share the same server fields. If the check finds no identifying field at
   * all, it only logs a message and still stores the params.
   */
  void initLoggingParams(@Nullable String placeType) {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();

    paramsBuilder.serverEi = null;
    paramsBuilder.serverVed = placeType;

    paramsBuilder.clientLeafVe = EventCode.TRANSIT_COMMUTE_CARD;
    Ue3LoggingParams loggingParams = paramsBuilder.build();
    if (Strings.isNullOrEmpty(loggingParams.serverEi)
        && Strings.isNullOrEmpty(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.loggingParams = loggingParams;

    // The builder is reused after the first build, so only the event code differs between the two
    // param sets.
    paramsBuilder.clientLeafVe = EventCode.TRANSIT_COMMUTE_CARD_ACTION;
    Ue3LoggingParams actionLoggingParams = paramsBuilder.build();
    if (Strings.isNullOrEmpty(actionLoggingParams.serverEi)
        && Strings.isNullOrEmpty(actionLoggingParams.serverVed)
        && actionLoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.actionLoggingParams = actionLoggingParams;
  }
}

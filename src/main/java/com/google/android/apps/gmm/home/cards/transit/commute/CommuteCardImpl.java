/*
 * Builds the model for one commute card from a ParkingHint. create first checks that the hint's
 * first transit group maps to TIMETABLE or LOCAL, and only then calls the private constructor,
 * which derives the header text, travel mode, departure rows and UE3 params. update later applies
 * a newer hint for the same tripId, either rebuilding mode, routes, stop ids and params or
 * emptying the routes. The ParamsBuilder2 made in the constructor is kept and changed again on
 * every update.
 */
package com.google.android.apps.gmm.home.cards.transit.commute;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.StartTransitStationParams;
import com.google.android.apps.gmm.directions.api.StartTransitStationParamsBuilder;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.home.cards.transit.common.TransitCardListBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ParkingHint;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TransitDepartureTimeStrategy;
import com.google.maps.proto.TransitInfo;
import com.google.maps.proto.TransitMode;

import dagger.Lazy;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

/** CommuteCard implementation. */
public class CommuteCardImpl implements CommuteCard {
  /**
   * Only resolved inside getOnClickAction; dagger's Lazy creates the DirectionsApi on the first
   * get and returns the same one afterwards.
   */
  private final Lazy<DirectionsApi> routesProvider;
  private final TransitCardListBuilder routeFinder;

  /** Trip id associated with this card. */
  public final String tripId;

  private final String stationName;
  private final String headerText;
  private List<String> stopIds; // Ids used to filter departures.
  private Ue3LoggingParams ue3Params;
  private TransitMode travelMode;
  private List<StationDeparture> routes;
  /**
   * Kept so that update can set a new serverVed on the same builder, while clientLeafVe stays
   * TRANSIT_COMMUTE_CARD as set in the constructor.
   */
  private final ParamsBuilder2 paramsBuilder;

  private CommuteCardImpl(
      Resources resources,
      Lazy<DirectionsApi> routesProvider,
      TransitCardListBuilder routeFinder,
      ParkingHint hint) {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.TRANSIT_COMMUTE_CARD;
    this.paramsBuilder = paramsBuilder;
    this.routesProvider = routesProvider;
    this.routeFinder = routeFinder;
    // A null place falls back to TileDetails.DEFAULT_INSTANCE, and every read of hint.place in
    // this class uses the same guard.
    TileDetails details =
        hint.place == null ? TileDetails.DEFAULT_INSTANCE : hint.place;
    this.tripId = details.attribution;
    this.stationName =
        (hint.place == null ? TileDetails.DEFAULT_INSTANCE : hint.place).tileKey;
    this.headerText =
        resources.getString(
            R.string.DEPARTURES_FROM_STATION, stationName);
    this.stopIds = hint.tags;
    ParamsBuilder2 localBuilder = paramsBuilder;
    localBuilder.serverVed = hint.note;
    Ue3LoggingParams params = localBuilder.build();
    // Params with no server EI, no server VED and no leaf VE are only logged; they are still
    // stored and the card is still built.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
    // Reads group 0 with no size check; create calls the constructor only after confirming
    // metadataList is non-empty, so any new caller must keep that precondition.
    TransitInfo transitInfo = (hint.place == null ? TileDetails.DEFAULT_INSTANCE : hint.place).metadataList.get(0);
    // forNumber returns null for a rank with no matching TransitMode; mapping that to UNKNOWN
    // keeps getTravelMode from ever returning null.
    this.travelMode = TransitMode.forNumber(transitInfo.rank);
    if (this.travelMode == null) {
      this.travelMode = TransitMode.UNKNOWN;
    }
    // Departure rows come from group 0 only, each tagged with the TRANSIT_COMMUTE_CARD_DEPARTURE
    // event code, with tripId passed through FeatureId.parseOrNull.
    this.routes =
        routeFinder.buildCards(
            this.travelMode,
            transitInfo,
            FeatureId.parseOrNull(this.tripId),
            this.stationName,
            EventCode.TRANSIT_COMMUTE_CARD_DEPARTURE);
  }

  /** Creates a card if the first transit group is a timetable or local one, else returns null. */
  @Nullable
  static CommuteCardImpl create(
      final Resources resources,
      Lazy<DirectionsApi> routesProvider,
      TransitCardListBuilder routeFinder,
      ParkingHint hint) {
    TileDetails details =
        hint.place == null ? TileDetails.DEFAULT_INSTANCE : hint.place;
    CommuteCardImpl card = null;
    // The result is null when metadataList is empty or when group 0 maps to any mode other than
    // TIMETABLE or LOCAL, including UNKNOWN; later groups are not looked at here.
    if (details.metadataList.size() != 0) {
      TransitMode travelMode = TransitMode.forNumber(details.metadataList.get(0).rank);
      if (travelMode == null) {
        travelMode = TransitMode.UNKNOWN;
      }
      if (travelMode == TransitMode.TIMETABLE || travelMode == TransitMode.LOCAL) {
        card = new CommuteCardImpl(resources, routesProvider, routeFinder, hint);
      }
    }
    return card;
  }

  /** Gets the header row's text. */
  @Override
  public final String getHeaderText() {
    return this.headerText;
  }

  /** Gets this card's travel mode. */
  @Override
  public final TransitMode getTravelMode() {
    return this.travelMode;
  }

  /** Gets this card's routes. */
  @Override
  public final List<StationDeparture> getRoutes() {
    return this.routes;
  }

  /** Gets on click action. */
  @Override
  public final DefaultInstanceHolder getOnClickAction() {
    // Each call both builds the request and starts the transit station screen through
    // DirectionsApi, anchored to the current time, then returns DefaultInstanceHolder.INSTANCE;
    // tripId is sent as the station feature id.
    StartTransitStationParamsBuilder builder =
        StartTransitStationParams.builder()
            .setTitleWhileLoading(this.stationName)
            .setStationFeatureId(this.tripId)
            .setFilteredDeparturesTokens(this.stopIds)
            .setDepartureTimeStrategy(TransitDepartureTimeStrategy.ANCHOR_TO_NOW);
    this.routesProvider.get().startTransitStation(builder.build());
    return DefaultInstanceHolder.INSTANCE;
  }

  /** Gets UE3 params. */
  @Override
  public final Ue3LoggingParams getUe3Params() {
    return this.ue3Params;
  }

  /**
   * Routes are cleared in place, which also empties the list earlier returned by getRoutes, when
   * the hint is null, its attribution differs from tripId, it has no groups, or none of its groups
   * is TIMETABLE or LOCAL. In those cases the mode, stop ids and UE3 params keep their old values.
   */
  final void update(@Nullable ParkingHint hint) {
    if (hint == null) {
      this.routes.clear();
      return;
    }
    TileDetails details =
        hint.place == null ? TileDetails.DEFAULT_INSTANCE : hint.place;
    if (!this.tripId.equals(details.attribution)) {
      this.routes.clear();
      return;
    }
    if (details.metadataList.size() == 0) {
      this.routes.clear();
      return;
    }

    // Finds the first timetable or local group.
    TransitInfo group = null;
    // Unlike create, every group is scanned: for groups [UNKNOWN, LOCAL], create returns null, but
    // update picks the second group and shows LOCAL departures.
    for (Iterator<TransitInfo> groupIt = details.metadataList.iterator();
        groupIt.hasNext(); ) {
      TransitInfo candidate = groupIt.next();
      TransitMode travelMode = TransitMode.forNumber(candidate.rank);
      if (travelMode == null) {
        travelMode = TransitMode.UNKNOWN;
      }
      if (travelMode == TransitMode.TIMETABLE || travelMode == TransitMode.LOCAL) {
        group = candidate;
        break;
      }
    }

    if (group == null) {
      this.routes.clear();
      return;
    }

    TransitMode newTravelMode = TransitMode.forNumber(group.rank);
    if (newTravelMode == null) {
      newTravelMode = TransitMode.UNKNOWN;
    }

    // The new routes are built before any field is assigned, so if buildCards throws, the card
    // keeps its previous mode, routes and params together.
    final List<StationDeparture> newRoutes =
        this.routeFinder.buildCards(
            newTravelMode,
            group,
            FeatureId.parseOrNull(this.tripId),
            this.stationName,
            EventCode.TRANSIT_COMMUTE_CARD_DEPARTURE);
    this.travelMode = newTravelMode;
    this.stopIds = hint.tags;
    this.routes = newRoutes;
    ParamsBuilder2 localBuilder = paramsBuilder;
    localBuilder.serverVed = hint.note;
    Ue3LoggingParams params = localBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
  }
}

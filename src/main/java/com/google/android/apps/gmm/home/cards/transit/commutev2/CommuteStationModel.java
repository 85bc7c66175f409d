/*
 * Builds the commute card model for one home or work destination from a list of transit trips. The
 * static create method rejects empty trip lists and non-commute destinations, then fetches
 * dependencies from the factory's providers and calls the private constructor. The constructor
 * derives the title from the first trip's station, sets the destination label and icon, and turns
 * each trip into a CommuteCard. Each card's rows come from buildRows and its route metadata from
 * buildRouteMetadata. getStations exposes the cards to CommuteStationRowBinder, which draws the
 * title and one child layout per card.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.app.Application;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.directions.api.FragmentState;
import com.google.android.apps.gmm.directions.api.RouteMetadata;
import com.google.android.apps.gmm.directions.api.RouteSelectionSource;
import com.google.android.apps.gmm.home.cards.common.icons.EntityTypeIcons;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.h.c_2;
import com.google.common.logging.EventCode;
import com.google.maps.proto.Step3;
import com.google.maps.proto.TransitKind;
import com.google.maps.proto.Trip4;
import com.google.maps.content.ContentAttachment;
import com.google.maps.routing2.Accessibility;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.CountKind;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.Timing;
import com.google.maps.routing2.Transfer;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Model for single station item shown on {@link CommuteCard}.
 */
public class CommuteStationModel implements CommuteCardModel2 {

  private static final c_2 LOG_TAG = c_2.a("com/google/android/apps/gmm/home/cards/transit/commutev2/q");

  /**
   * Shared fallback returned by buildRouteMetadata when a trip has no route token: no legs, a
   * token copied from an empty string, and an UNKNOWN selection source.
   */
  private static final FragmentState EMPTY_METADATA =
      new RouteMetadata(ImmutableList.copyOf((Iterable) ImmutableList.of()), ByteString.copyFromUtf8(""),
          RouteSelectionSource.UNKNOWN);

  public final PlaceDetails destination;
  public final DrawableValue icon;
  public final String stationId;
  public final String departuresTitle;
  public final String destinationLabel;
  public final CommuteCardModelFactory2 dependencies;
  private final Ue3LoggingParams ue3Params;
  public final CommuteCardFactory dataBindings;

  public boolean expanded;
  /**
   * Holds one CommuteCard per trip, in trip order; getStations copies it on each call, so later
   * changes here only show on the next call.
   */
  public List<CommuteCard> items;

  /**
   * Creates the model, or returns null if there are no trips or the destination is neither home
   * nor work.
   */
  @Nullable
  static CommuteStationModel create(
      CommuteStationModelFactory factory,
      PlaceDetails destination,
      List<Trip4> trips,
      String serverVed,
      boolean expanded,
      int page) {
    // An empty trip list yields no model, since the title and station id are read from the first
    // trip.
    if (trips.isEmpty()) {
      return null;
    }
    // A status number with no EntityType maps to null and is treated as the default type, which
    // the next check rejects; only HOME and WORK pass.
    EntityType entityType = EntityType.forNumber(destination.status);
    if (entityType == null) {
      entityType = EntityType.ENTITY_TYPE_DEFAULT;
    }
    if (entityType != EntityType.ENTITY_TYPE_HOME && entityType != EntityType.ENTITY_TYPE_WORK) {
      // Logs and returns null rather than throwing, so callers must handle a null model.
      Logger.logMessage("Commute station can't be created with non-commute destination.");
      return null;
    }
    Application application =
        CommuteStationModelFactory.checkNotNull(factory.applicationProvider.get(), 1);
    CommuteStationModelFactory.checkNotNull(factory.nullCheckedProvider.get(), 2);
    return new CommuteStationModel(
        application,
        CommuteStationModelFactory.checkNotNull(factory.cardFactoryProvider.get(), 3),
        CommuteStationModelFactory.checkNotNull(factory.experimentsProvider.get(), 4),
        CommuteStationModelFactory.checkNotNull(factory.dependenciesProvider.get(), 5),
        CommuteStationModelFactory.checkNotNull(destination, 6),
        CommuteStationModelFactory.checkNotNull(trips, 7),
        CommuteStationModelFactory.checkNotNull(serverVed, 8),
        expanded,
        page);
  }

  private CommuteStationModel(
      Application application,
      CommuteCardFactory dataBindings,
      ModExperiments homeExperiments,
      CommuteCardModelFactory2 dependencies,
      PlaceDetails destination,
      List<Trip4> trips,
      String serverVed,
      boolean expanded,
      int page) {
    this.dataBindings = dataBindings;
    this.dependencies = dependencies;
    this.destination = destination;
    EntityType entityType = EntityType.forNumber(destination.status);
    // With the expanded-mode experiment on, the icon is coloured with qu_grey_white_1000;
    // otherwise the plain entity icon is used. An unmapped status falls back to the default type
    // here too.
    icon =
        !homeExperiments.expandedModeEnabled
            ? EntityTypeIcons.forEntityType(
                entityType == null
                    ? EntityType.ENTITY_TYPE_DEFAULT
                    : entityType)
            : EntityTypeIcons.forEntityTypeWithColor(
                entityType == null
                    ? EntityType.ENTITY_TYPE_DEFAULT
                    : entityType,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000));

    // Only the first trip's address feeds the station id and the title, so the title names that
    // trip's station even if later trips differ. A missing address uses the default instance
    // instead of failing.
    Address2 address = trips.get(0).address;
    if (address == null) {
      address = Address2.DEFAULT_INSTANCE;
    }
    stationId = address.stationId;
    String station = address.name;
    // Formats DEPARTURES_FROM_STATION with the station name; getTitle returns this string.
    departuresTitle = application.getResources().getString(R.string.DEPARTURES_FROM_STATION, station);
    Waypoint waypoint = Waypoint.create(destination, application);
    String label = waypoint.getDisplayName(application.getResources());

    // Falls back from the display name to the waypoint name, then to getFallbackLabel, so
    // destinationLabel takes the first non-null choice.
    if (label == null) {
      label = waypoint.getName();
      if (label == null) {
        // Fall back to the last label option.
        label = waypoint.getFallbackLabel(true);
      }
    }
    destinationLabel = label;

    // Local copies are passed into the loop. tempPage is incremented after each use, so cards get
    // consecutive page numbers starting at page; for example, page 2 with three trips gives 2, 3
    // and 4.
    String tempDestinationLabel = destinationLabel;
    String tempDepartureTitle = departuresTitle;
    DrawableValue tempIcon = icon;
    int tempPage = page;

    // Build trip overview items
    List<CommuteCard> newItems = new ArrayList<>();
    for (Trip4 trip : trips) {
      // Each trip becomes one card with its own rows and metadata, both built with the expanded
      // flag, which decides the route selection source.
      newItems.add(
          dataBindings.create(
              destination,
              tempDestinationLabel,
              tempDepartureTitle,
              tempIcon,
              trip,
              buildRows(dependencies, destination, trip, expanded),
              trip.name,
              buildRouteMetadata(trip, expanded),
              trip.label,
              tempPage++));
    }
    this.items = newItems;

    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverVed = serverVed;
    builder.clientLeafVe = EventCode.COMMUTE_STATION;
    Ue3LoggingParams ue3Params = builder.build();
    // Only logs when all three identifiers are empty; the params are stored either way.
    if (Strings.isNullOrEmpty(ue3Params.serverEi)
        && Strings.isNullOrEmpty(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }

    this.ue3Params = ue3Params;

    containsPreferredRoute(trips);
  }

  /**
   * Builds the rows for a trip.
   */
  static List<CommuteCardData2> buildRows(
      CommuteCardModelFactory2 deps,
      PlaceDetails destination,
      Trip4 trip,
      boolean isPlanningRemainingRoute) {
    // Falls back the same way as the constructor; every row of the trip shares this address, the
    // trip name, the stops and equal route metadata.
    Address2 address = trip.address;
    if (address == null) {
      address = Address2.DEFAULT_INSTANCE;
    }

    List<Transfer> transfers = trip.transfers;
    List<CommuteCardData2> rows = new ArrayList<>();
    String label = trip.name;
    // Produces one row per step, in step order; an empty steps list gives an empty row list.
    for (Step3 step : trip.steps) {
      // step.startIndex indexes trip.transfers, so an index outside that list throws from
      // List.get.
      Transfer transfer = transfers.get(step.startIndex);
      Internal.ProtobufList<Leg> stops = trip.stops;
      Timing timing = step.timing;
      if (timing == null) {
        timing = Timing.DEFAULT_INSTANCE;
      }
      // A zero kind is treated as a walking step.
      int kind = TransitKind.forNumber(step.sequence);
      if (kind == 0) {
        kind = TransitKind.KIND_WALK;
      }
      String instruction = step.instruction;
      // A number with no Accessibility value becomes ACCESSIBILITY_UNKNOWN.
      Accessibility endIndex = Accessibility.forNumber(step.endIndex);
      if (endIndex == null) {
        endIndex = Accessibility.ACCESSIBILITY_UNKNOWN;
      }
      // Recomputed for every step even though it depends only on the trip and the flag. When the
      // trip has no token, the missing-token message is therefore logged once per step.
      FragmentState newRoute = buildRouteMetadata(trip, isPlanningRemainingRoute);
      String routeId = trip.label;
      // Fetches dependencies from the deps providers anew for every row.
      CommuteRouteRow newRow =
          new CommuteRouteRow(
              CommuteCardModelFactory2.checkNotNull(deps.activityProvider.get(), 1),
              CommuteCardModelFactory2.checkNotNull(deps.directionsProviderSource.get(), 2),
              CommuteCardModelFactory2.checkNotNull(deps.networkClientProvider.get(), 3),
              CommuteCardModelFactory2.checkNotNull(deps.navigatorSource.get(), 4),
              CommuteCardModelFactory2.checkNotNull(stops, 5),
              CommuteCardModelFactory2.checkNotNull(destination, 6),
              CommuteCardModelFactory2.checkNotNull(timing, 7),
              kind,
              instruction,
              CommuteCardModelFactory2.checkNotNull(endIndex, 10),
              CommuteCardModelFactory2.checkNotNull(transfer, 11),
              CommuteCardModelFactory2.checkNotNull(address, 12),
              CommuteCardModelFactory2.checkNotNull(label, 13),
              CommuteCardModelFactory2.checkNotNull(newRoute, 14),
              CommuteCardModelFactory2.checkNotNull(routeId, 15));
      rows.add(newRow);
    }
    return rows;
  }

  /**
   * Returns if a trip overview contains a trip with {@link CountKind#TWO}.
   */
  static boolean containsPreferredRoute(List<Trip4> trips) {
    // Returns at the first trip whose alerts contain CountKind.TWO; an empty list gives false.
    for (Trip4 trip : trips) {
      if (Route2.containsKind(trip.alerts, CountKind.TWO)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final String getTitle() {
    return departuresTitle;
  }

  @Override
  public final Boolean isDismissible() {
    return false;
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }

  @Override
  public final List<CommuteCardData> getStations() {
    // Returns an immutable copy, so callers cannot change items through it; Guava's copyOf throws
    // if any element is null.
    return ImmutableList.copyOf(items);
  }

  static FragmentState buildRouteMetadata(Trip4 trip, boolean allowPlanningRemainingRoute) {
    // Stays null unless three conditions hold: the trip is non-null, sequence has bit 4 set, and
    // the vehicle attachment has presence bit 1 set. For example, sequence 6 passes the bit test
    // (6 & 4 = 4) while sequence 3 fails it (3 & 4 = 0).
    ByteString routeToken = null;

    if (trip != null) {
      if ((trip.sequence & 4) == 4) {
        ContentAttachment vehicle = trip.vehicle;
        // An absent vehicle is read as defaultInstance instead of being dereferenced as null.
        if (((vehicle == null ? ContentAttachment.defaultInstance : vehicle).presenceBits & 1) != 0) {
          ContentAttachment vehicle1 = trip.vehicle;
          routeToken = (vehicle1 == null ? ContentAttachment.defaultInstance : vehicle1).payload;
        }
      }
    }

    FragmentState result;
    if (routeToken != null) {
      // A TWO alert overrides the flag: with allowPlanningRemainingRoute false and a TWO alert,
      // the source is PREFERRED, not OTHER_USER_SELECTED.
      RouteSelectionSource source =
          allowPlanningRemainingRoute
              ? RouteSelectionSource.ALTERNATE_USER_SELECTED
              : RouteSelectionSource.OTHER_USER_SELECTED;
      source = Route2.containsKind(trip.alerts, CountKind.TWO) ? RouteSelectionSource.PREFERRED : source;
      Internal.ProtobufList<Leg> legs = trip.stops;
      // The trip's stops become the metadata's legs, stored alongside the token.
      result = new RouteMetadata(ImmutableList.copyOf((Iterable) legs), routeToken, source);
    } else {
      // Logs and returns the shared EMPTY_METADATA; this is also the result when trip is null.
      Logger.logMessage("Created RouteMetadata for TripOverview with no route token.");
      result = EMPTY_METADATA;
    }
    return result;
  }
}

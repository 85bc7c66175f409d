/*
 * Turns a card-list entry that carries a directions item into a route summary view model for the
 * card UI, or returns null when it cannot. createCard first pulls the route segment out of the
 * nested protos. It then loads the first route and its destination waypoint, picks one of two
 * compact sheet states from the entry's style, and asks the injected SummaryModelFactory for a
 * TransitCardBuilder. It fills in the builder's summary model if that is missing, and uses the
 * travel mode and card style to build one of several card view models from the builder's fields
 * and factory providers. When navigation starts from the card, a NavigationCallbacks holding the
 * item's action reports it to the descriptor's listener.
 */
package com.google.android.apps.gmm.directions.cards;

import android.content.Context;

import com.google.ah.messages.AnalyticsEvent;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListEntryType;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.menu.DriveSummaryCard;
import com.google.android.apps.gmm.directions.menu.DriveSummaryCardFactory;
import com.google.android.apps.gmm.directions.menu.GenericModeSummaryCard;
import com.google.android.apps.gmm.directions.menu.GenericModeSummaryCardFactory;
import com.google.android.apps.gmm.directions.menu.RouteCard;
import com.google.android.apps.gmm.directions.menu.RouteCardFactory;
import com.google.android.apps.gmm.directions.menu.RouteCardViewModel;
import com.google.android.apps.gmm.directions.menu.RouteCardViewModelFactory;
import com.google.android.apps.gmm.directions.menu.RouteSummaryInfo;
import com.google.android.apps.gmm.directions.menu.RouteTimeDistance;
import com.google.android.apps.gmm.directions.menu.SummaryModelFactory;
import com.google.android.apps.gmm.directions.menu.TransitCardBuilder;
import com.google.android.apps.gmm.directions.menu.TransitSummaryCard;
import com.google.android.apps.gmm.directions.menu.TransitSummaryCardFactory;
import com.google.android.apps.gmm.directions.menu.TravelModeSummaryModel;
import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.di;
import com.google.au.proto.PixelSize;
import com.google.au.proto.RouteSegment2;
import com.google.au.proto.TransitRouteDetails;
import com.google.au.proto.TransitSearchResult;
import com.google.maps.proto.common.travel.TravelMode;
import com.google.maps.routing2.RouteDetails;

/**
 * Creates the view model for a directions summary card item.
 */
public class DirectionsItemCardFactory implements CardFactory {

  public static final com.google.common.h.c_2 TAG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/s/b/a");

  /**
   * Injected once and used on each createCard call to start a fresh builder; the local of the same
   * name further down only shadows it.
   */
  private final SummaryModelFactory cardFactory;

  @f.b.a_2
  public DirectionsItemCardFactory(SummaryModelFactory cardFactory) {
    this.cardFactory = cardFactory;
  }

  @Override
  public final di createCard(Context context, CardDescriptor cardData, CardListProto proto,
      CardListEntryProto cardListEntryProto) {
    // Each unset nested message is replaced by its DEFAULT_INSTANCE, so this chain never
    // dereferences null. A missing item or event ends as an empty segment list and the early
    // return below.
    AnalyticsEvent analyticsEvent =
        (proto.item == null ? CardListItemProto.DEFAULT_INSTANCE : proto.item).directionsItem;
    if (analyticsEvent == null) {
      analyticsEvent = AnalyticsEvent.DEFAULT_INSTANCE;
    }
    RouteSegment2 routeSegment =
        (analyticsEvent.routeSegment == null ? RouteSegment2.DEFAULT_INSTANCE
            : analyticsEvent.routeSegment);
    TransitSearchResult transitResult =
        (routeSegment.transitResult == null ? TransitSearchResult.DEFAULT_INSTANCE
            : routeSegment.transitResult);
    TransitRouteDetails routeDetails =
        (transitResult.routeDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE
            : transitResult.routeDetails);

    if (routeDetails.segments.isEmpty()) {
      // Without route segments there is nothing to show.
      return null;
    }

    // Reads the same route segment from the event again, with the same default, and wraps it in
    // RouteData.
    RouteData routeData = new RouteData(
        (analyticsEvent.routeSegment == null ? RouteSegment2.DEFAULT_INSTANCE
            : analyticsEvent.routeSegment));
    Route2 route;
    // Only the first route is used; loadRoute(0) is called before routes[0] is read.
    if (routeData.routes.length > 0) {
      routeData.loadRoute(0);
      route = routeData.routes[0];
    } else {
      route = null;
    }
    // The last waypoint is taken as the destination. For example, with an origin and a destination
    // it is waypoints[1].
    Waypoint[] waypoints = RouteTextFormatter.createWaypoints(routeData, context);
    Waypoint destinationWaypoint = waypoints[waypoints.length - 1];

    if (route == null) {
      // Can't read a route from this card, don't show anything.
      return null;
    }

    CardListItemProto item = proto.item == null ? CardListItemProto.DEFAULT_INSTANCE : proto.item;
    AnalyticsEvent directionsItem =
        item.directionsItem == null ? AnalyticsEvent.DEFAULT_INSTANCE : item.directionsItem;
    CardActionProto action =
        directionsItem.action == null ? CardActionProto.DEFAULT_INSTANCE : directionsItem.action;
    // The callbacks hold the directions item's action, or its DEFAULT_INSTANCE when unset, and
    // dispatch it when navigation starts from this card.
    NavigationCallbacks mNavigationCallbacks = new NavigationCallbacks(cardData, action);

    InfoSheetState cardTypes;
    // forNumber returns null for a style number it does not know. Replacing that with
    // INVALID_STYLE keeps the switch from dereferencing null and lets it fall to its default
    // branch.
    CardListEntryType entryType = CardListEntryType.forNumber(cardListEntryProto.style);

    // Only the two compact summary styles are supported.
    switch ((entryType == null ? CardListEntryType.INVALID_STYLE : entryType).ordinal()) {
      // Style ordinal 37 selects the compact sheet state and 38 the compact state without
      // duration. Any other style logs an error and produces no card.
      case 37:
        cardTypes = InfoSheetState.CARDUI_DIRECTIONS_SUMMARY_COMPACT;
        break;
      case 38:
        cardTypes = InfoSheetState.CARDUI_DIRECTIONS_SUMMARY_COMPACT_WITHOUT_DURATION;
        break;
      default:
        Logger.error("Unknown style for directions item");
        return null;
    }

    SummaryModelFactory cardFactory = this.cardFactory;
    RouteDetails tripDetails = route.tripInfo.routeDetails;
    // Reads the travel mode number from the route's trip details. An unknown number or absent
    // details falls back to DRIVE for the builder, which also gets route index 0 and a null last
    // argument.
    TravelMode travelMode =
        TravelMode.forNumber(
            (tripDetails == null ? RouteDetails.DEFAULT_INSTANCE : tripDetails).travelModeNumber);
    TransitCardBuilder builder = cardFactory
        .newBuilder(context, cardTypes, travelMode == null ? TravelMode.DRIVE : travelMode, route, 0,
            destinationWaypoint, null);
    // transitTripInfo is cleared here, so a TransitSummaryCard built below receives null trip
    // info.
    builder.navigationCallbacks = mNavigationCallbacks;
    builder.transitTripInfo = null;
    // The mode used from here on is derived again from the builder's route, not taken from the
    // value passed to newBuilder. If it cannot be derived, no card is returned.
    TravelMode travelMode2 = TransitDisplays.getTravelMode(builder.route);
    if (travelMode2 == null) {
      Logger.error("travel mode unavailable");
      return null;
    }
    // A default summary is chosen only when the builder left none. DRIVE with alternate routes and
    // at least two routes compares routes[0] with routes[1]. Any mode other than drive, walk,
    // bicycle or two-wheeler gets RouteSummaryInfo over the whole route. Everything else gets
    // RouteTimeDistance for routes[0] alone.
    if (builder.summaryModel == null) {
      if (travelMode2 == TravelMode.DRIVE && builder.waypoint.showAlternateRoutes &&
          builder.route.routes.length > 1) {
        builder.summaryModel = new RouteTimeDistance(builder.context,
            builder.route.routes[0],
            builder.route.routes[1]);
      } else if (travelMode2 != TravelMode.DRIVE &&
          travelMode2 != TravelMode.WALK &&
          travelMode2 != TravelMode.BICYCLE && travelMode2 != TravelMode.TWO_WHEELER) {
        builder.summaryModel = new RouteSummaryInfo(builder.context,
            builder.route);
      } else {
        builder.summaryModel = new RouteTimeDistance(builder.context,
            builder.route.routes[0]);
      }
    }

    TravelModeSummaryModel viewModel;
    // Drive and two-wheeler routes in either compact style get a DriveSummaryCard; every other
    // combination goes through the ordinal switch below.
    if ((travelMode2 == TravelMode.DRIVE || travelMode2 == TravelMode.TWO_WHEELER) &&
        (builder.cardStyle == InfoSheetState.CARDUI_DIRECTIONS_SUMMARY_COMPACT ||
            builder.cardStyle == InfoSheetState.CARDUI_DIRECTIONS_SUMMARY_COMPACT_WITHOUT_DURATION)) {
      DriveSummaryCardFactory driveFactory = builder.driveSummaryCardFactory;
      // Each checked argument is tagged with its parameter position, so numbering skips 6 where
      // the unchecked routeIndex sits. summaryFlag, the callbacks, detailsModel and tripOptions
      // are passed without checks.
      viewModel = new DriveSummaryCard(
          DriveSummaryCardFactory.checkNotNull(driveFactory.firstProvider.a(), 1),
          DriveSummaryCardFactory.checkNotNull(driveFactory.secondProvider.a(), 2),
          DriveSummaryCardFactory.checkNotNull(driveFactory.thirdProvider.a(), 3),
          DriveSummaryCardFactory.checkNotNull(builder.context, 4),
          DriveSummaryCardFactory.checkNotNull(builder.route, 5),
          builder.routeIndex,
          DriveSummaryCardFactory.checkNotNull(builder.waypoint, 7),
          DriveSummaryCardFactory.checkNotNull(builder.summaryModel, 8),
          builder.summaryFlag, builder.navigationCallbacks,
          builder.detailsModel, builder.tripOptions);
    } else {
      // Dispatches on the mode's ordinal. Ordinals 0, 1, 2 and 5 build route cards, 3 builds a
      // TransitSummaryCard and 7 a GenericModeSummaryCard; any other mode logs and returns null.
      switch (travelMode2.ordinal()) {
        case 0:
        case 1:
        case 2:
        case 5:
          // Card style ordinals 1 to 3 get a RouteCard and any other style a RouteCardViewModel.
          // Both constructors require a non-null stepInfoModel at position 9.
          switch (builder.cardStyle.ordinal()) {
            case 1:
            case 2:
            case 3:
              {
                RouteCardFactory routeFactory = builder.routeCardFactory;
                viewModel = new RouteCard(
                    RouteCardFactory.checkNotNull(routeFactory.firstProvider.a(), 1),
                    RouteCardFactory.checkNotNull(routeFactory.secondProvider.a(), 2),
                    RouteCardFactory.checkNotNull(routeFactory.thirdProvider.a(), 3),
                    RouteCardFactory.checkNotNull(builder.context, 4),
                    RouteCardFactory.checkNotNull(builder.route, 5),
                    builder.routeIndex,
                    RouteCardFactory.checkNotNull(builder.waypoint, 7),
                    RouteCardFactory.checkNotNull(builder.summaryModel, 8),
                    RouteCardFactory.checkNotNull(builder.stepInfoModel, 9),
                    builder.summaryFlag,
                    builder.navigationCallbacks,
                    builder.timestamp, builder.detailsModel, builder.tripOptions);
                break;
              }
            default:
              {
                RouteCardViewModelFactory viewModelFactory = builder.routeCardViewModelFactory;
                viewModel = new RouteCardViewModel(
                    RouteCardViewModelFactory.checkNotNull(viewModelFactory.firstProvider.a(), 1),
                    RouteCardViewModelFactory.checkNotNull(viewModelFactory.secondProvider.a(), 2),
                    RouteCardViewModelFactory.checkNotNull(viewModelFactory.thirdProvider.a(), 3),
                    RouteCardViewModelFactory.checkNotNull(builder.context, 4),
                    RouteCardViewModelFactory.checkNotNull(builder.route, 5),
                    builder.routeIndex,
                    RouteCardViewModelFactory.checkNotNull(builder.waypoint, 7),
                    RouteCardViewModelFactory.checkNotNull(builder.summaryModel, 8),
                    RouteCardViewModelFactory.checkNotNull(builder.stepInfoModel, 9),
                    builder.summaryFlag,
                    builder.navigationCallbacks,
                    builder.timestamp, builder.detailsModel, builder.tripOptions);
                break;
              }
          }
          break;
        case 3:
          {
            TransitSummaryCardFactory transitFactory = builder.transitSummaryCardFactory;
            // Unlike the other cards, this one takes six providers, legStep, transitFlag and a
            // fixed PixelSize.SVG_LIGHT, and takes no summary model.
            viewModel = new TransitSummaryCard(
                TransitSummaryCardFactory.checkNotNull(transitFactory.firstProvider.a(), 1),
                TransitSummaryCardFactory.checkNotNull(transitFactory.secondProvider.a(), 2),
                TransitSummaryCardFactory.checkNotNull(transitFactory.thirdProvider.a(), 3),
                TransitSummaryCardFactory.checkNotNull(transitFactory.fourthProvider.a(), 4),
                TransitSummaryCardFactory.checkNotNull(transitFactory.fifthProvider.a(), 5),
                TransitSummaryCardFactory.checkNotNull(transitFactory.sixthProvider.a(), 6),
                TransitSummaryCardFactory.checkNotNull(builder.context, 7),
                TransitSummaryCardFactory.checkNotNull(builder.route, 8),
                builder.routeIndex, builder.legStep, builder.transitFlag,
                builder.navigationCallbacks,
                TransitSummaryCardFactory.checkNotNull(PixelSize.SVG_LIGHT, 13),
                builder.transitTimestamp,
                builder.timestamp, builder.detailsModel, builder.transitTripInfo);
            break;
          }
        case 7:
          {
            GenericModeSummaryCardFactory genericFactory = builder.genericModeCardFactory;
            // Checks builder.travelMode, the mode given to newBuilder, rather than the mode
            // derived from the route.
            viewModel = new GenericModeSummaryCard(
                GenericModeSummaryCardFactory.checkNotNull(genericFactory.provider.a(), 1),
                GenericModeSummaryCardFactory.checkNotNull(builder.context, 2),
                GenericModeSummaryCardFactory.checkNotNull(builder.travelMode, 3),
                GenericModeSummaryCardFactory.checkNotNull(builder.route, 4),
                builder.routeIndex,
                GenericModeSummaryCardFactory.checkNotNull(builder.summaryModel, 6),
                builder.timestamp, builder.navigationCallbacks);
            break;
          }
        default:
          Logger.error("travel mode not supported: %s", travelMode2);
          return null;
      }
    }

    // Every branch that reaches this point has assigned viewModel; it is given the builder's card
    // style before being returned.
    if (viewModel != null) {
      viewModel.setCardStyle(builder.cardStyle);
    }

    return viewModel;
  }
}

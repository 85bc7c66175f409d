/*
 * Applies the result of the trip request to the presenter. A failure or a null result moves a
 * presenter that is not yet loaded to CONNECTION_ERROR or LINE_MISSING. A successful list records
 * the refresh time, removes the trips' routes from the overlay manager, sets the line id and
 * color, merges stop times and builds one LineDepartureCard per trip. It then marks the presenter
 * LOADED, selects a page and schedules auto-advance. An empty list yields NO_TRIPS_FOUND instead,
 * and once LOADED no path here moves the state back.
 */
package com.google.android.apps.gmm.directions.transitline.view;

import android.app.Activity;

import com.google.android.apps.gmm.base.defaults.ScheduledRefresher;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.station.departures.DirectionsStationPicker;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.transitline.model.TransitStationModel;
import com.google.android.apps.gmm.directions.transitline.network.TransitLineException;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.transit.util.RouteItemUtil;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.time.Clock;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.au.proto.RouteItem;
import com.google.maps.fuel.CategoricalList;
import com.google.maps.fuel.CategoricalListItem;
import com.google.maps.proto.TileDetails;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.routing2.TripInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The callback invoked after the trips have been loaded. */
final class TripsLoadCallback implements FutureCallback<Object> {
  private final TransitLinePresenter controller;

  TripsLoadCallback(TransitLinePresenter controller) {
    this.controller = controller;
  }

  @Override
  public void onFailure(Throwable t) {
    // Only a TransitLineException counts as a missing line; any other throwable, including the
    // NullPointerException passed in for a null result, is treated as a connection error.
    if (!(t instanceof TransitLineException)) {
      // A failed reload leaves a LOADED presenter untouched, so its trips stay in place.
      if (!LoadState.LOADED.equals(controller.state)) {
        controller.state = LoadState.CONNECTION_ERROR;
        CurvularViews.notifyPropertyChanged(controller);
      }
    } else {
      if (!LoadState.LOADED.equals(controller.state)) {
        controller.state = LoadState.LINE_MISSING;
        CurvularViews.notifyPropertyChanged(controller);
      }
    }
  }

  @Override
  public void onSuccess(Object t) {
    CategoricalList tripGroup = (CategoricalList) t;
    if (tripGroup != null) {
      ScheduledRefresher refresher = controller.scrollController;
      // Records the refresh time from the refresher's own clock before any other work, even when
      // the list turns out to be empty.
      refresher.lastRefreshTime = refresher.clock.elapsedRealtime();
      OverlayManager requester = controller.directionsRequester;
      // Collect the distinct route items of all trips that carry trip info.
      List<RouteItem> routeItems = new ArrayList<>();
      HashSet<String> seenIds = new HashSet<>();
      // Only entries whose leg has bit 4 set contribute their trip info, and seenIds is shared
      // across all entries. removeRoutes is skipped when nothing was collected.
      for (CategoricalListItem entry : tripGroup.entries) {
        TransitRouteDetails details = entry.location;
        if (details == null) {
          details = TransitRouteDetails.DEFAULT_INSTANCE;
        }
        Leg leg = details.leg;
        if (leg == null) {
          leg = Leg.DEFAULT_INSTANCE;
        }
        if ((leg.bitField0_ & 4) == 4) {
          TripInfo tripInfo = leg.tripInfo;
          if (tripInfo == null) {
            tripInfo = TripInfo.DEFAULT_INSTANCE;
          }
          RouteItemUtil.addDistinct(routeItems, seenIds, tripInfo);
        }
      }
      if (!routeItems.isEmpty()) {
        requester.removeRoutes(routeItems);
      }
      // lineId is replaced only when bit 2 marks it present; otherwise the previous value stays,
      // and it must still pass the non-null check at argument 7 below.
      if ((tripGroup.bitField0_ & 2) == 2) {
        controller.lineId = tripGroup.lineId;
      }
      controller.pagerState = AndroidResource.color(R.color.google_blue500);
      if (tripGroup.entries.size() > 0) {
        controller.transitLine = tripGroup;
        StopTimeIndex registry = controller.stateRegistry;
        // Stop times already in the registry are kept, so the first record seen for an id wins
        // over later loads.
        for (TileDetails details : controller.transitLine.actions) {
          if (!registry.stopTimes.containsKey(details.id)) {
            registry.stopTimes.put(details.id, details);
          }
        }
        // Create one card per trip.
        ImmutableList.Builder<TransitStationModel> builder = ImmutableList.builder();
        for (int i = 0; i < tripGroup.entries.size(); i++) {
          TransitLineItemFactory factory = controller.tabController;
          CategoricalListItem tripList = tripGroup.entries.get(i);
          String lineId = controller.lineId;
          ColorValue2 color = controller.pagerState;
          // The feature id comes from the group title, so every card in this load shares it.
          FeatureId featureId = FeatureId.from(tripGroup.title);
          StopTimeIndex stopTimes = controller.stateRegistry;
          // Each card's dependencies pass the factory's numbered null checks, 1 to 10, before
          // construction. The extra provider's value is checked but not used, and the card
          // receives the loop index for logging.
          Activity activity =
              TransitLineItemFactory.checkArgumentNotNull(factory.activityProvider.get(), 1);
          Clock clock =
              TransitLineItemFactory.checkArgumentNotNull(factory.clockProvider.get(), 2);
          DirectionsStationPicker stationPicker =
              TransitLineItemFactory.checkArgumentNotNull(factory.stationPickerProvider.get(), 3);
          DirectionsApi api =
              TransitLineItemFactory.checkArgumentNotNull(factory.directionsApiProvider.get(), 4);
          TransitLineItemFactory.checkArgumentNotNull(factory.extraProvider.get(), 5);
          CategoricalListItem checkedTrip = TransitLineItemFactory.checkArgumentNotNull(tripList, 6);
          String checkedLineId = TransitLineItemFactory.checkArgumentNotNull(lineId, 7);
          ColorValue2 checkedColor = TransitLineItemFactory.checkArgumentNotNull(color, 8);
          FeatureId checkedFeatureId = TransitLineItemFactory.checkArgumentNotNull(featureId, 9);
          StopTimeIndex checkedStopTimes =
              TransitLineItemFactory.checkArgumentNotNull(stopTimes, 10);
          builder.add(
              new LineDepartureCard(
                  activity,
                  clock,
                  stationPicker,
                  api,
                  checkedTrip,
                  checkedLineId,
                  checkedColor,
                  checkedFeatureId,
                  checkedStopTimes,
                  i));
        }
        controller.transitLines = builder.build();
        if (!LoadState.LOADED.equals(controller.state)) {
          controller.state = LoadState.LOADED;
          CurvularViews.notifyPropertyChanged(controller);
        }
        // State is set before the event bus is notified and the page is selected, so listeners and
        // selectPage see the new transitLines in the LOADED state.
        controller.eventBus.notifyChanged();
        // Selects the entry at totalCount when bit 0x20 marks that field present, and the first
        // trip otherwise; for example, totalCount 3 with the bit set selects page 3.
        controller.selectPage((tripGroup.bitField0_ & 0x20) == 0x20 ? tripGroup.totalCount : 0);
        // Auto-advance is scheduled only while isShowing is false, and the flag is then set, so
        // repeated loads do not queue it again until the flag is cleared.
        if (!controller.isShowing) {
          controller.uiExecutor.executeDelayed(
              controller.autoAdvanceTask,
              ThreadType.UI_THREAD,
              TransitLinePresenter.AUTO_ADVANCE_DELAY_MS);
          controller.isShowing = true;
        }
        return;
      }
      // A list with no entries leaves transitLines unchanged.
      if (!LoadState.LOADED.equals(controller.state)) {
        controller.state = LoadState.NO_TRIPS_FOUND;
        CurvularViews.notifyPropertyChanged(controller);
      }
    } else {
      onFailure(new NullPointerException());
    }
  }
}

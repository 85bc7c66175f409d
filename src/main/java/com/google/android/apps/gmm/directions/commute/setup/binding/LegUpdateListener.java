/*
 * Opens the station view for one transit leg. From the bound leg it reads the selected route's
 * count, the leg's index in the page's leg list, its start and end station details and its route
 * result. The two stations are turned into waypoints, and all of it is passed to the page's
 * station resolver along with the fragment host. Missing station details or a missing route result
 * end the call with a NullPointerException before anything is shown.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupDetailStepModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleRowModel;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.TileDetails;

final class LegUpdateListener implements ViewModelViewCallback {
    private final MultimodalRoutePage page;

    LegUpdateListener(MultimodalRoutePage multimodalRoutePage) {
        this.page = multimodalRoutePage;
    }

    @Override // com.google.android.libraries.curvular.ViewModelViewCallback
    public final void callWithView(ViewModel viewModel, View view) {
        MultimodalRoutePage multimodalRoutePage = this.page;
        TransitSetupModel transitSetupModel = (TransitSetupModel) ((CommuteSetupDetailStepModel) viewModel);
        ScheduleRowModel scheduleRowModel = transitSetupModel.selectedRoute;
        // -1 marks the case where no schedule row has been selected.
        int count = scheduleRowModel != null ? scheduleRowModel.getCount() : -1;
        // This is -1 if the leg is not in the page's list, and that value is passed on unchanged.
        int indexOf = multimodalRoutePage.stepList.items.indexOf(transitSetupModel);
        SetupScreenController setupScreenController = multimodalRoutePage.stationResolver;
        TileDetails startDetails = transitSetupModel.startStation.station;
        if (startDetails == null) {
            throw new NullPointerException();
        }
        Waypoint startWaypoint = LegPlaceMapper.toWaypoint(startDetails);
        TileDetails endDetails = transitSetupModel.endStation.station;
        if (endDetails == null) {
            throw new NullPointerException();
        }
        // The waypoint list always has exactly two entries, start then end.
        ImmutableList waypoints = ImmutableList.of(startWaypoint, LegPlaceMapper.toWaypoint(endDetails));
        Trip trip = transitSetupModel.routeResult;
        // The route result is checked last, so both station conversions have already run when it
        // turns out to be null.
        if (trip != null) {
            setupScreenController.showStations(waypoints, trip, count, indexOf, multimodalRoutePage.fragmentHost);
            return;
        }
        throw new NullPointerException();
    }
}

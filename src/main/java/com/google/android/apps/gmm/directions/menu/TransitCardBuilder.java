/*
 * Holds the parameters for building one route's summary card. The constructor fixes the card
 * factories, context, sheet state, travel mode, route steps, route index and destination waypoint.
 * TransitCardPresenterFactory.createPresenter then fills the mutable fields (times, stops flag,
 * listener, details model, controller) and reads them all to choose and construct a summary model.
 * The class has no behaviour of its own, so any field left unset keeps its initial value when a
 * summary is built from it.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;

import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;
import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.apps.gmm.directions.model.StepInfoModel;
import com.google.android.apps.gmm.directions.routing.SelectionListener;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.proto.routing.PlaceRef;

import f.meta.Nullable;

public class TransitCardBuilder {
    /**
     * Shared no-op listener, used as the initial selectionListener and as the fallback when
     * createPresenter receives a null listener.
     */
    public static final SelectionListener defaultSelectionListener = new NoOpSelectionListener();
    public static final com.google.common.h.c_2 logTag = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/s/hd");
    /**
     * Each factory field feeds one summary type in createPresenter: compactHeader builds
     * GenericModeSummary, transitHeader builds TransitSummary, detailRenderer builds
     * DefaultDirectionsSummary, stepHolder builds CardDirectionsSummary, and modeHolder builds
     * CompactDirectionsSummary.
     */
    public final FactoryNullChecks compactHeader;
    public final Context context;
    public final NetworkCardFactory modeHolder;
    public final DirectionsFactory stepHolder;
    @Nullable
    public final PlaceRef placeRef;
    public final RouteCardFactory detailRenderer;
    public final StationCardFactory transitHeader;
    public boolean hasStops;
    public boolean isTransit;
    public final InfoSheetState sheetState;
    public final TravelMode travelMode;
    public final Route2 routeSteps;
    @Nullable
    public StepInfoModel stepsHandler;
    public long arrivalTime;
    public long departureTime;
    @Nullable
    public Route route;
    public final int routeIndex;
    public final Waypoint transitStep;
    public TransitDirectionsController routeOptions;
    /**
     * Default summary info handed to the card, default and compact summary constructors unless
     * something replaces it first.
     */
    public DirectionsSummaryModel summaryInfo = new ElevationCardModel(null, 0, 0, true, null, null, null, true);
    public SelectionListener selectionListener = defaultSelectionListener;
    @Nullable
    public DetailsModel detailsState;

    public TransitCardBuilder(FactoryNullChecks FactoryNullChecks, StationCardFactory stationCardFactory, RouteCardFactory routeCardFactory, DirectionsFactory directionsFactory, NetworkCardFactory networkCardFactory, Context context, InfoSheetState infoSheetState, TravelMode travelMode, Route2 route2, int routeIndex, Waypoint waypoint, @Nullable PlaceRef placeRef) {
        this.compactHeader = FactoryNullChecks;
        this.transitHeader = stationCardFactory;
        this.detailRenderer = routeCardFactory;
        this.stepHolder = directionsFactory;
        this.modeHolder = networkCardFactory;
        this.context = context;
        this.sheetState = infoSheetState;
        this.travelMode = travelMode;
        this.routeSteps = route2;
        this.routeIndex = routeIndex;
        this.transitStep = waypoint;
        this.placeRef = placeRef;
    }
}

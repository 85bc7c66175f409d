/*
 * Backs the commute board details screen by turning route legs into step cards and answering the
 * other CommuteBoardDetailsView calls from a CommuteBoardModel it builds. The constructor first
 * derives the initial cards from the optional leg list. It then resolves each service from the
 * factory's providers and creates the model, handing it a RouteResultHandler. When a route load
 * succeeds, that handler rebuilds the cards from the trip's first route using the same grouping
 * and replaces the cards field, so getItems reflects the latest loaded route. Loading, visibility
 * and place-card state all live in the model; this class keeps only the cards.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel;

import android.app.Application;
import android.os.Bundle;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.base.layouts.prompt.Prompter;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.api.CommuteWaypointBase;
import com.google.android.apps.gmm.directions.api.DirectionsService;
import com.google.android.apps.gmm.directions.api.DirectionsSpec;
import com.google.android.apps.gmm.directions.commute.alarm.CommuteAlarms;
import com.google.android.apps.gmm.directions.commute.board.api.BoardService;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardDetailsView;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardTabView;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteRequestState;
import com.google.android.apps.gmm.directions.commute.hub.state.HubStateNotifier;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.model.DirectionsBadgeModel;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.station.data.StationDeparturesService;
import com.google.android.apps.gmm.directions.station.data.StationRepository;
import com.google.android.apps.gmm.directions.avoidance.StepCard;
import com.google.android.apps.gmm.directions.vehicle.VehicleOverlay;
import com.google.android.apps.gmm.directions.vehicles.data.VehicleTracker;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.home.panel.HomePanel;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.api.MapSettings;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.shared.net.cache.NetworkCache;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.au.proto.PixelSize;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.routing2.Leg;
import com.google.maps.routing.proto.LegType;
import com.google.maps.routing2.TripInfo;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class CommuteBoardViewModel implements CommuteBoardDetailsView {
    /**
     * Shared empty card list. It is used when no leg list is given and when a loaded trip has no
     * route; an empty but non-null leg list takes the en.c() branch instead.
     */
    public static final en<DirectionsBadgeModel> EMPTY_CARDS = en.c();
    /**
     * Starts as the cards built from the constructor's legs and is replaced wholesale by
     * RouteResultHandler after each successful route load.
     */
    public List<DirectionsBadgeModel> cards;
    public final CommuteBoardModel model;
    /**
     * Initialized before the constructor body runs, so it is already non-null when passed into
     * CommuteBoardModel. It holds a reference to this object, which is still under construction at
     * that moment.
     */
    private final RouteResultListener routeListener = new RouteResultHandler(this);

    /**
     * The leg list, stateBytes and bundle may be null. The two waypoints, the spec and the entry
     * point must be non-null, but they are checked only after the cards are built, so a null one
     * still fails before any model exists.
     */
    CommuteBoardViewModel(BoardViewModelFactory boardViewModelFactory, DefaultBase defaultBase, CommuteWaypointBase commuteWaypointBase, CommuteWaypointBase commuteWaypointBase2, DirectionsSpec directionsSpec, BoardEntryPoint boardEntryPoint, @Nullable com.google.ag.q stateBytes, @Nullable List<Leg> list, @Nullable Bundle bundle) {
        en<DirectionsBadgeModel> cardList;
        // A null leg list means no legs were supplied, so the shared EMPTY_CARDS is used and the
        // grouping below is skipped.
        if (list == null) {
            cardList = EMPTY_CARDS;
        } else {
            PixelSize pixelSize = PixelSize.SVG_LIGHT;
            if (list.isEmpty()) {
                cardList = en.c();
            } else {
                // Split the legs into groups, starting a new group at each separator leg.
                ArrayList arrayList = new ArrayList();
                // The first group is added up front, so legs before the first separator land in
                // it. With no separators, every leg ends up in this single group.
                ArrayList arrayList2 = new ArrayList();
                arrayList.add(arrayList2);
                for (Leg leg : list) {
                    int legType = LegType.forNumber(leg.type);
                    // A zero from forNumber is treated as DEFAULT_TYPE. Separator legs are dropped
                    // and only start a new group, so a leading separator, or two separators in a
                    // row, leave an empty group that still becomes a card.
                    if ((legType == 0 ? LegType.DEFAULT_TYPE : legType) == LegType.SEPARATOR) {
                        ArrayList arrayList3 = new ArrayList();
                        arrayList.add(arrayList3);
                        arrayList2 = arrayList3;
                    } else {
                        arrayList2.add(leg);
                    }
                }
                // Builds one StepCard per group, in order. Example: legs [walk A, bus B,
                // SEPARATOR, walk C] give the groups [A, B] and [C]. If B has a transit image URL
                // and A has none, the first card gets B's icon with the legs [A], and the second
                // card gets no icon with the legs [C].
                eh builder = en.g();
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    List<Leg> list2 = (List<Leg>) arrayList.get(i);
                    eh legsBuilder = en.g();
                    IconConfig iconConfig = null;
                    for (Leg leg2 : list2) {
                        // Only the first leg in the group that has a transit image URL becomes the
                        // card's icon, and that leg is left out of the card's legs. Legs before it
                        // and every leg after it are kept in order.
                        if (iconConfig == null) {
                            TripInfo transitDetails = TransitStepUtil.getTransitDetails(leg2);
                            // The URL is taken from getTransitDetails only when bit 2 of its
                            // tripMode is set. A null result or a clear bit means this leg gives
                            // no icon and is listed as a plain leg.
                            String transitImageUrl = transitDetails == null ? null : (transitDetails.tripMode & 2) == 2 ? transitDetails.origin : null;
                            if (transitImageUrl != null) {
                                // Destination, score and description come from the leg's own
                                // tripInfo, with DEFAULT_INSTANCE standing in when it is null.
                                // Each is present only when its tripMode bit is set: 8 for
                                // destination, 16 for score, 4 for description.
                                TripInfo tripInfo = leg2.tripInfo;
                                if (tripInfo == null) {
                                    tripInfo = TripInfo.DEFAULT_INSTANCE;
                                }
                                String destination = (tripInfo.tripMode & 8) == 8 ? tripInfo.destination : null;
                                TripInfo tripInfo2 = leg2.tripInfo;
                                if (tripInfo2 == null) {
                                    tripInfo2 = TripInfo.DEFAULT_INSTANCE;
                                }
                                Optional optionalScore = (tripInfo2.tripMode & 16) == 16 ? Optional.of(tripInfo2.score) : Optional.absent();
                                TripInfo tripInfo3 = leg2.tripInfo;
                                if (tripInfo3 == null) {
                                    tripInfo3 = TripInfo.DEFAULT_INSTANCE;
                                }
                                String description = (tripInfo3.tripMode & 4) == 4 ? tripInfo3.description : null;
                                iconConfig = new IconConfig(transitImageUrl, pixelSize, false, description, destination, optionalScore);
                            } else {
                                legsBuilder.b(leg2);
                            }
                        } else {
                            legsBuilder.b(leg2);
                        }
                    }
                    // A group with no icon leg still yields a card, with a null IconConfig and all
                    // of its legs.
                    builder.b(new StepCard(iconConfig, new DirectionsView((en) legsBuilder.a(), PixelSize.SVG_LIGHT)));
                }
                cardList = (en) builder.a();
            }
        }
        this.cards = cardList;
        // Each service is resolved once per view model. Each result is rechecked with the
        // factory's index for that provider, so a provider that returns null fails here with the
        // same number as a null provider would at factory construction.
        Application application = boardViewModelFactory.application.get();
        BoardViewModelFactory.requireNonNullArg(application, 1);
        Executor executor = boardViewModelFactory.executor.get();
        BoardViewModelFactory.requireNonNullArg(executor, 2);
        DefaultBase viewFactory = boardViewModelFactory.viewFactory.get();
        BoardViewModelFactory.requireNonNullArg(viewFactory, 3);
        HubStateNotifier hubStore = boardViewModelFactory.hubStore.get();
        BoardViewModelFactory.requireNonNullArg(hubStore, 4);
        DirectionsService directionsService = boardViewModelFactory.directionsService.get();
        BoardViewModelFactory.requireNonNullArg(directionsService, 5);
        CommutePlacesManager commuteSettings = boardViewModelFactory.commuteSettings.get();
        BoardViewModelFactory.requireNonNullArg(commuteSettings, 6);
        CommuteDirectionsFetcher commuteNotifier = boardViewModelFactory.commuteNotifier.get();
        BoardViewModelFactory.requireNonNullArg(commuteNotifier, 7);
        CommuteRequestState commuteRouteLoader = boardViewModelFactory.commuteRouteLoader.get();
        BoardViewModelFactory.requireNonNullArg(commuteRouteLoader, 8);
        StationDeparturesService stationDepartures = boardViewModelFactory.stationDepartures.get();
        BoardViewModelFactory.requireNonNullArg(stationDepartures, 9);
        VehicleTracker routeRepository = boardViewModelFactory.routeRepository.get();
        BoardViewModelFactory.requireNonNullArg(routeRepository, 10);
        StationRepository stationRepository = boardViewModelFactory.stationRepository.get();
        BoardViewModelFactory.requireNonNullArg(stationRepository, 11);
        ScheduledRefresherFactory layoutHost = boardViewModelFactory.layoutHost.get();
        BoardViewModelFactory.requireNonNullArg(layoutHost, 12);
        NetworkCache networkCache = boardViewModelFactory.networkCache.get();
        BoardViewModelFactory.requireNonNullArg(networkCache, 13);
        RouteDetailsStore transitPreferences = boardViewModelFactory.transitPreferences.get();
        BoardViewModelFactory.requireNonNullArg(transitPreferences, 14);
        VehicleOverlay tripRepository = boardViewModelFactory.tripRepository.get();
        BoardViewModelFactory.requireNonNullArg(tripRepository, 15);
        Clock clock = boardViewModelFactory.clock.get();
        BoardViewModelFactory.requireNonNullArg(clock, 16);
        CommuteAlarms commuteAlarms = boardViewModelFactory.commuteAlarms.get();
        BoardViewModelFactory.requireNonNullArg(commuteAlarms, 17);
        Lazy<LocationProvider> locationProviderLazy = boardViewModelFactory.locationProviderLazy.get();
        BoardViewModelFactory.requireNonNullArg(locationProviderLazy, 18);
        Prompter layoutSettings = boardViewModelFactory.layoutSettings.get();
        BoardViewModelFactory.requireNonNullArg(layoutSettings, 19);
        MapSettings mapSettings = boardViewModelFactory.mapSettings.get();
        BoardViewModelFactory.requireNonNullArg(mapSettings, 20);
        BoardService boardConfig = boardViewModelFactory.boardConfig.get();
        BoardViewModelFactory.requireNonNullArg(boardConfig, 21);
        // Indices 22 to 25 continue the numbering for the caller-supplied arguments. stateBytes,
        // the leg list and the bundle are nullable and are not checked.
        BoardViewModelFactory.requireNonNullArg(commuteWaypointBase, 22);
        BoardViewModelFactory.requireNonNullArg(commuteWaypointBase2, 23);
        BoardViewModelFactory.requireNonNullArg(directionsSpec, 24);
        BoardViewModelFactory.requireNonNullArg(boardEntryPoint, 25);
        // The model receives this view model's routeListener, which is the route by which
        // successful loads reach the cards field.
        this.model = new CommuteBoardModel(application, executor, viewFactory, hubStore, directionsService, commuteSettings, commuteNotifier, commuteRouteLoader, stationDepartures, routeRepository, stationRepository, layoutHost, networkCache, transitPreferences, tripRepository, clock, commuteAlarms, locationProviderLazy, layoutSettings, mapSettings, boardConfig, commuteWaypointBase, commuteWaypointBase2, directionsSpec, boardEntryPoint, stateBytes, this.routeListener, bundle);
    }

    /**
     * May return null; the value comes straight from the model's place card item.
     */
    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardDetailsView
    @Nullable
    public final TwoLineItem getPlaceCard() {
        return this.model.getPlaceCardItem();
    }

    /**
     * Returns the cards field itself, not a copy, so callers see whichever list the constructor or
     * the last route load stored.
     */
    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardDetailsView
    public final List<DirectionsBadgeModel> getItems() {
        return this.cards;
    }

    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardDetailsView
    public final void setHomePanel(HomePanel homePanel) {
        this.model.setHomePanel(homePanel);
    }

    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardDetailsView
    public final void setContent(ViewModel viewModel) {
        this.model.setContent(viewModel);
    }

    /**
     * This method does not touch the cards field; new cards arrive through RouteResultHandler once
     * a route loads.
     */
    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardDetailsView
    public final void refresh() {
        this.model.refresh();
    }

    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardDetailsView
    public final void show() {
        this.model.show();
    }

    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardDetailsView
    public final void hide() {
        this.model.hide();
    }

    /**
     * Loading and empty state are answered by the model, not derived from the cards field.
     */
    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardDetailsView
    public final Boolean isLoading() {
        return this.model.isLoading();
    }

    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardDetailsView
    public final Boolean isEmpty() {
        return this.model.isEmpty();
    }

    /**
     * Reads the model's fields directly and is true only when loadedCount equals maxCount. For
     * example, with maxCount 8 it stays false at loadedCount 5 and turns true at 8.
     */
    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardDetailsView
    public final Boolean isVisible() {
        CommuteBoardModel commuteBoardModel = this.model;
        return commuteBoardModel.loadedCount == commuteBoardModel.maxCount;
    }

    /**
     * Returns the model itself, which therefore also serves as the board's tab view.
     */
    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardDetailsView
    public final CommuteBoardTabView getBoardView() {
        return this.model;
    }
}

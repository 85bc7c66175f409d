/*
 * Holds one injected Provider for each service a commute board needs, and checks when it is built
 * that none of the providers is null. The providers are not resolved here. CommuteBoardViewModel
 * reads these public fields, calls get() on each one and checks each result with requireNonNullArg
 * using the same index, then hands the results to a new CommuteBoardModel. requireNonNullArg is
 * the null check shared by both classes. They number the providers 1 to 21 and the board's own
 * arguments 22 to 25, so the index in a failure message tells which input was missing.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel;

import android.app.Application;

import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.base.layouts.prompt.Prompter;
import com.google.android.apps.gmm.directions.api.DirectionsService;
import com.google.android.apps.gmm.directions.commute.alarm.CommuteAlarms;
import com.google.android.apps.gmm.directions.commute.board.api.BoardService;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteRequestState;
import com.google.android.apps.gmm.directions.commute.hub.state.HubStateNotifier;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.station.data.StationDeparturesService;
import com.google.android.apps.gmm.directions.station.data.StationRepository;
import com.google.android.apps.gmm.directions.vehicle.VehicleOverlay;
import com.google.android.apps.gmm.directions.vehicles.data.VehicleTracker;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.api.MapSettings;
import com.google.android.apps.gmm.shared.net.cache.NetworkCache;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BoardViewModelFactory {
    /**
     * Every field is final and public. Field names do not always match the type they supply
     * (boardConfig gives a BoardService, layoutSettings a Prompter, hubStore a HubStateNotifier),
     * so match fields by type when wiring or reading them.
     */
    public final Provider<Application> application;
    public final Provider<BoardService> boardConfig;
    public final Provider<CommuteAlarms> commuteAlarms;
    public final Provider<CommuteRequestState> commuteRouteLoader;
    public final Provider<DirectionsService> directionsService;
    public final Provider<NetworkCache> networkCache;
    public final Provider<MapSettings> mapSettings;
    public final Provider<Prompter> layoutSettings;
    public final Provider<Clock> clock;
    public final Provider<HubStateNotifier> hubStore;
    public final Provider<StationDeparturesService> stationDepartures;
    public final Provider<VehicleTracker> routeRepository;
    public final Provider<StationRepository> stationRepository;
    public final Provider<RouteDetailsStore> transitPreferences;
    public final Provider<VehicleOverlay> tripRepository;
    public final Provider<ScheduledRefresherFactory> layoutHost;
    /**
     * Supplies a dagger Lazy rather than the LocationProvider itself. The view model passes that
     * wrapper on to the model without calling get() on it.
     */
    public final Provider<Lazy<LocationProvider>> locationProviderLazy;
    public final Provider<DefaultBase> viewFactory;
    public final Provider<Executor> executor;
    public final Provider<CommutePlacesManager> commuteSettings;
    public final Provider<CommuteDirectionsFetcher> commuteNotifier;

    /**
     * Dagger supplies all twenty-one providers. The index given to each check follows parameter
     * order, not field order, so a null Provider<Executor> fails with index 2 and a null
     * Provider<BoardService> fails with index 21.
     */
    @Inject
    public BoardViewModelFactory(Provider<Application> provider, Provider<Executor> provider2, Provider<DefaultBase> provider3, Provider<HubStateNotifier> provider4, Provider<DirectionsService> provider5, Provider<CommutePlacesManager> provider6, Provider<CommuteDirectionsFetcher> provider7, Provider<CommuteRequestState> provider8, Provider<StationDeparturesService> provider9, Provider<VehicleTracker> provider10, Provider<StationRepository> provider11, Provider<ScheduledRefresherFactory> provider12, Provider<NetworkCache> provider13, Provider<RouteDetailsStore> provider14, Provider<VehicleOverlay> provider15, Provider<Clock> provider16, Provider<CommuteAlarms> provider17, Provider<Lazy<LocationProvider>> provider18, Provider<Prompter> provider19, Provider<MapSettings> provider20, Provider<BoardService> provider21) {
        this.application = requireNonNullArg(provider, 1);
        this.executor = requireNonNullArg(provider2, 2);
        this.viewFactory = requireNonNullArg(provider3, 3);
        this.hubStore = requireNonNullArg(provider4, 4);
        this.directionsService = requireNonNullArg(provider5, 5);
        this.commuteSettings = requireNonNullArg(provider6, 6);
        this.commuteNotifier = requireNonNullArg(provider7, 7);
        this.commuteRouteLoader = requireNonNullArg(provider8, 8);
        this.stationDepartures = requireNonNullArg(provider9, 9);
        this.routeRepository = requireNonNullArg(provider10, 10);
        this.stationRepository = requireNonNullArg(provider11, 11);
        this.layoutHost = requireNonNullArg(provider12, 12);
        this.networkCache = requireNonNullArg(provider13, 13);
        this.transitPreferences = requireNonNullArg(provider14, 14);
        this.tripRepository = requireNonNullArg(provider15, 15);
        this.clock = requireNonNullArg(provider16, 16);
        this.commuteAlarms = requireNonNullArg(provider17, 17);
        this.locationProviderLazy = requireNonNullArg(provider18, 18);
        this.layoutSettings = requireNonNullArg(provider19, 19);
        this.mapSettings = requireNonNullArg(provider20, 20);
        this.boardConfig = requireNonNullArg(provider21, 21);
    }

    /**
     * Returns t unchanged when it is non-null and never returns null. Otherwise it throws a
     * NullPointerException whose message ends with the given index; for example, a null
     * DirectionsSpec passed to CommuteBoardViewModel ends with "Argument index: 24".
     */
    static <T> T requireNonNullArg(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}

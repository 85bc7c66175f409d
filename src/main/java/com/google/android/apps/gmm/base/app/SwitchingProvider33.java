/*
 * Supplies the transit guidance objects by switching on an integer id that is fixed when the
 * provider is built, so one provider class covers seven bindings (ids 0 to 6). For ids 0, 2, 3, 4
 * and 5, each call to a() builds a new object. Ids 1 and 6 return the memoized instances held by
 * TransitComponentImpl. Dependencies are passed as providers rather than instances, and each is
 * created on first need and stored back in the owning component's volatile fields, so later
 * callers reuse it. Ids 0, 2 and 3 refer to one another through those providers, so building one
 * factory here does not itself build the others.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.departure.DepartureListBuilder;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.transit.go.config.TransitConfig;
import com.google.android.apps.gmm.transit.go.guidance.RouteWalker;
import com.google.android.apps.gmm.transit.go.guidance.StepFactory;
import com.google.android.apps.gmm.transit.go.guidance.TransitStageFactory;
import com.google.android.apps.gmm.transit.go.guidance.TransitStepFactory;
import com.google.android.apps.gmm.transit.go.guidance.TransitStepsFactory;
import com.google.android.apps.gmm.transit.go.guidance.WalkStateFactory;
import com.google.android.apps.gmm.transit.go.callbacks.NavigationRegistry;
import com.google.android.apps.gmm.transit.go.trip.TripHelper;
import com.google.android.libraries.clock.Clock;
import javax.inject.Provider;

/** Hands out the transit component's bindings, selected by id. */
final class SwitchingProvider33<T> implements Provider<T>, f.b.b_2<T> {
    /**
     * Component whose provider fields this class reads and fills in, and whose scoped getters
     * serve ids 1 and 6.
     */
    private final TransitComponentImpl transitComponent;
    /**
     * Selects the branch in a(). Only 0 to 6 are handled, and any other value makes a() throw
     * AssertionError.
     */
    private final int id;

    SwitchingProvider33(TransitComponentImpl paramTransitComponentImpl, int paramInt) {
        this.transitComponent = paramTransitComponentImpl;
        this.id = paramInt;
    }

    /**
     * Resolves the binding for id. The result is cast to T unchecked, so the caller's type
     * argument must match the id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T a() {
        int i = this.id;
        Object localObject1;
        switch (i) {
            // Id 0 builds a new TransitStepFactory on every call from providers for ids 1, 2 and
            // 5, the component's transit config provider and the app-level clock provider.
            case 0: {
                TransitComponentImpl owner = this.transitComponent;
                Provider<NavigationRegistry> routeState = owner.routeStateProvider;
                // Check-then-create without a lock: racing threads may each create a provider, but
                // both switch on the same id, so whichever one ends up in the field gives the same
                // binding.
                if (routeState == null) {
                    routeState = new SwitchingProvider33<>(owner, 1);
                    owner.routeStateProvider = routeState;
                }
                Provider<TransitStageFactory> journeys = owner.journeysProvider;
                if (journeys == null) {
                    journeys = new SwitchingProvider33<>(owner, 2);
                    owner.journeysProvider = journeys;
                }
                // The config provider is final and set in the component's constructor, so unlike
                // the other providers it needs no null check.
                Provider<TransitConfig> transitConfig = owner.transitConfigProvider;
                Provider<RouteWalker> trips = owner.tripsProvider;
                if (trips == null) {
                    trips = new SwitchingProvider33<>(owner, 5);
                    owner.tripsProvider = trips;
                }
                // The clock provider lives on the app-level component, reached two hops up through
                // component.component, and is filled in there the same lazy way.
                AppComponentImpl appComponent = owner.component.component;
                Provider<Clock> clock = appComponent.clockProvider2;
                if (clock == null) {
                    clock = new ScopedProvider<>(appComponent, 1);
                    appComponent.clockProvider2 = clock;
                }
                localObject1 = new TransitStepFactory(routeState, journeys, transitConfig, trips, clock);
                break;
            }
            // Ids 1 and 6 build nothing here; they return the component's memoized instance, so
            // every call yields the same object.
            case 1:
                localObject1 = this.transitComponent.getStateBridge();
                break;
            // Id 2 builds a TransitStageFactory, the widest binding here: providers for ids 1, 0,
            // 3, 4 and 5, the transit config, and three app-level providers for the clock,
            // PreferenceStore and ServerParameters.
            case 2: {
                TransitComponentImpl owner = this.transitComponent;
                Provider<NavigationRegistry> routeState = owner.routeStateProvider;
                if (routeState == null) {
                    routeState = new SwitchingProvider33<>(owner, 1);
                    owner.routeStateProvider = routeState;
                }
                Provider<TransitStepFactory> stopTimetable = owner.stopTimetableProvider;
                if (stopTimetable == null) {
                    stopTimetable = new SwitchingProvider33<>(owner, 0);
                    owner.stopTimetableProvider = stopTimetable;
                }
                Provider<WalkStateFactory> timetable = owner.timetableProvider;
                if (timetable == null) {
                    timetable = new SwitchingProvider33<>(owner, 3);
                    owner.timetableProvider = timetable;
                }
                Provider<StepFactory> stops = owner.stopsProvider;
                if (stops == null) {
                    stops = new SwitchingProvider33<>(owner, 4);
                    owner.stopsProvider = stops;
                }
                Provider<TransitConfig> transitConfig = owner.transitConfigProvider;
                Provider<RouteWalker> trips = owner.tripsProvider;
                if (trips == null) {
                    trips = new SwitchingProvider33<>(owner, 5);
                    owner.tripsProvider = trips;
                }
                AppComponentImpl appComponent = owner.component.component;
                Provider<Clock> clock = appComponent.clockProvider2;
                if (clock == null) {
                    clock = new ScopedProvider<>(appComponent, 1);
                    appComponent.clockProvider2 = clock;
                }
                // appComponent, appComponent1 and appComponent2 all read
                // owner.component.component; each app-level provider is checked and created on its
                // own.
                AppComponentImpl appComponent1 = owner.component.component;
                Provider<PreferenceStore> clientConfig = appComponent1.clientConfigProvider2;
                if (clientConfig == null) {
                    clientConfig = new ScopedProvider<>(appComponent1, 7);
                    appComponent1.clientConfigProvider2 = clientConfig;
                }
                AppComponentImpl appComponent2 = owner.component.component;
                Provider<ServerParameters> networkConfig = appComponent2.networkConfigProvider2;
                if (networkConfig == null) {
                    networkConfig = new ScopedProvider<>(appComponent2, 72);
                    appComponent2.networkConfigProvider2 = networkConfig;
                }
                localObject1 = new TransitStageFactory(routeState, stopTimetable, timetable, stops, transitConfig, trips, clock, clientConfig, networkConfig);
                break;
            }
            // Id 3 builds a WalkStateFactory; unlike ids 0 and 2 it also takes mapStateProvider,
            // which returns the Route the component was built with.
            case 3: {
                TransitComponentImpl owner = this.transitComponent;
                Provider<Route> mapState = owner.mapStateProvider;
                Provider<NavigationRegistry> routeState = owner.routeStateProvider;
                if (routeState == null) {
                    routeState = new SwitchingProvider33<>(owner, 1);
                    owner.routeStateProvider = routeState;
                }
                Provider<TransitStepFactory> stopTimetable = owner.stopTimetableProvider;
                if (stopTimetable == null) {
                    stopTimetable = new SwitchingProvider33<>(owner, 0);
                    owner.stopTimetableProvider = stopTimetable;
                }
                Provider<StepFactory> stops = owner.stopsProvider;
                if (stops == null) {
                    stops = new SwitchingProvider33<>(owner, 4);
                    owner.stopsProvider = stops;
                }
                Provider<TransitConfig> transitConfig = owner.transitConfigProvider;
                Provider<RouteWalker> trips = owner.tripsProvider;
                if (trips == null) {
                    trips = new SwitchingProvider33<>(owner, 5);
                    owner.tripsProvider = trips;
                }
                AppComponentImpl appComponent = owner.component.component;
                Provider<Clock> clock = appComponent.clockProvider2;
                if (clock == null) {
                    clock = new ScopedProvider<>(appComponent, 1);
                    appComponent.clockProvider2 = clock;
                }
                localObject1 = new WalkStateFactory(mapState, routeState, stopTimetable, stops, transitConfig, trips, clock);
                break;
            }
            // Id 4 depends only on the route provider, which is final, so no lazy setup is needed.
            case 4: {
                Provider<Route> mapState = this.transitComponent.mapStateProvider;
                localObject1 = new StepFactory(mapState);
                break;
            }
            // Id 5 builds a RouteWalker. The steps factory wraps providers 0 and 3, while the
            // departure list builder and the TripHelper are resolved now; the TripHelper is the
            // component's single memoized instance.
            case 5: {
                TransitComponentImpl owner = this.transitComponent;
                Provider<TransitStepFactory> stopTimetable = owner.stopTimetableProvider;
                if (stopTimetable == null) {
                    stopTimetable = new SwitchingProvider33<>(owner, 0);
                    owner.stopTimetableProvider = stopTimetable;
                }
                Provider<WalkStateFactory> timetable = owner.timetableProvider;
                if (timetable == null) {
                    timetable = new SwitchingProvider33<>(owner, 3);
                    owner.timetableProvider = timetable;
                }
                TransitStepsFactory stepsFactory = new TransitStepsFactory(stopTimetable, timetable);
                DepartureListBuilder departureListBuilder = owner.component.createDirectionsProvider();
                TripHelper planner = owner.providePlanner();
                localObject1 = new RouteWalker(stepsFactory, departureListBuilder, planner);
                break;
            }
            case 6:
                localObject1 = this.transitComponent.provideRouting();
                break;
            // Reached only when the constructor was given an id outside 0 to 6.
            default:
                throw new AssertionError(i);
        }
        // Example: a provider made with id 4 must be typed Provider<StepFactory>; any other T lets
        // a ClassCastException surface at the caller, not here.
        return (T) localObject1;
    }
}

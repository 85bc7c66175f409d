/*
 * Creates MyLocationController instances from injected providers. Each create overload calls a()
 * on the first six providers and checks every non-nullable value with checkNotNull. The remaining
 * five providers go to the controller as provider objects rather than as values. One overload adds
 * route data and an optional RouteListener; the other adds two flags, a required prompt listener
 * and an optional DirectionsContext. Nothing is cached, so each call builds a new controller.
 */
package com.google.android.apps.gmm.mylocation;

import android.app.Activity;

import com.google.android.apps.gmm.directions.api.DirectionsContext;
import com.google.android.apps.gmm.directions.api.DirectionsService;
import com.google.android.apps.gmm.directions.util.DirectionsHelper;
import com.google.android.apps.gmm.iamhere.api.IAmHereController;
import com.google.android.apps.gmm.location.api.LocationService;
import com.google.android.apps.gmm.map.MapContainer;
import com.google.android.apps.gmm.map.routing.model.RouteOptions;
import com.google.android.apps.gmm.mylocation.api.MyLocationControllerFactory;
import com.google.android.apps.gmm.mylocation.api.MyLocationDisplay;
import com.google.android.apps.gmm.mylocation.api.MyLocationPromptListener;
import com.google.android.apps.gmm.mylocation.api.RouteListener;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.search.api.SearchController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.config.ClientParameters;
import com.google.au.proto.bbu;
import com.google.common.c.en;

public final class MyLocationFactory extends MyLocationControllerFactory {

    private final f.b.b_2<Activity> activityProvider;

    private final f.b.b_2<com.google.android.libraries.d.a_2> clockProvider;

    private final f.b.b_2<EventBus> eventBusProvider;

    private final f.b.b_2<ClientParameters> clientParametersProvider;

    private final f.b.b_2<LocationService> locationServiceProvider;

    private final f.b.b_2<DirectionsHelper> directionsHelperProvider;

    /**
     * From this field on, the providers reach the controller unresolved rather than as values.
     */
    private final f.b.b_2<MapContainer> mapContainerProvider;

    private final f.b.b_2<DirectionsService> directionsServiceProvider;

    private final f.b.b_2<NavigationUiController> navigationUiControllerProvider;

    private final f.b.b_2<SearchController> searchControllerProvider;

    private final f.b.b_2<IAmHereController> iAmHereControllerProvider;

    /**
     * Fails fast at construction: each provider is checked with its position, 1 to 11, so a
     * missing binding reports which argument it was.
     */
    @f.b.a_2
    public MyLocationFactory(f.b.b_2<Activity> provider, f.b.b_2<com.google.android.libraries.d.a_2> provider2, f.b.b_2<EventBus> provider3, f.b.b_2<ClientParameters> provider4, f.b.b_2<LocationService> provider5, f.b.b_2<DirectionsHelper> provider6, f.b.b_2<MapContainer> provider7, f.b.b_2<DirectionsService> provider8, f.b.b_2<NavigationUiController> provider9, f.b.b_2<SearchController> provider10, f.b.b_2<IAmHereController> provider11) {
        this.activityProvider = checkNotNull(provider, 1);
        this.clockProvider = checkNotNull(provider2, 2);
        this.eventBusProvider = checkNotNull(provider3, 3);
        this.clientParametersProvider = checkNotNull(provider4, 4);
        this.locationServiceProvider = checkNotNull(provider5, 5);
        this.directionsHelperProvider = checkNotNull(provider6, 6);
        this.mapContainerProvider = checkNotNull(provider7, 7);
        this.directionsServiceProvider = checkNotNull(provider8, 8);
        this.navigationUiControllerProvider = checkNotNull(provider9, 9);
        this.searchControllerProvider = checkNotNull(provider10, 10);
        this.iAmHereControllerProvider = checkNotNull(provider11, 11);
    }

    /**
     * Returns the reference unchanged or throws NullPointerException naming argumentIndex. The 93
     * passed to StringBuilder is only an initial capacity, so a longer message still builds.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return reference;
    }

    /**
     * Indices follow the controller constructor's parameter positions: entries is 12, index 13,
     * routeOptions 14. The nullable travel mode, client proto and route listener, and the
     * primitive arguments, are passed without checks.
     */
    @Override
    public final MyLocationDisplay create(en entries, int index, RouteOptions routeOptions, @f.a.a_2 com.google.maps.routing.guidance.mode.TravelMode requestProto, boolean enabled, @f.a.a_2 bbu clientProto, @f.a.a_2 RouteListener routeListener) {
        // The values of providers 1 to 6 are fetched again on every call. A provider whose a()
        // returns null throws with its index, even though the provider itself passed the
        // constructor check.
        return new MyLocationController(checkNotNull(this.activityProvider.a(), 1), checkNotNull(this.clockProvider.a(), 2), checkNotNull(this.eventBusProvider.a(), 3), checkNotNull(this.clientParametersProvider.a(), 4), checkNotNull(this.locationServiceProvider.a(), 5), checkNotNull(this.directionsHelperProvider.a(), 6), this.mapContainerProvider, this.directionsServiceProvider, this.navigationUiControllerProvider, this.searchControllerProvider, this.iAmHereControllerProvider, checkNotNull(entries, 12), index, checkNotNull(routeOptions, 14), requestProto, enabled, clientProto, routeListener);
    }

    /**
     * Here firstFlag sits at position 12, so promptListener at position 15 is the only caller
     * argument checked; the travel mode and DirectionsContext may be null.
     */
    @Override
    public final MyLocationDisplay create(boolean firstFlag, @f.a.a_2 com.google.maps.routing.guidance.mode.TravelMode requestProto, boolean secondFlag, MyLocationPromptListener promptListener, @f.a.a_2 DirectionsContext directionsContext) {
        return new MyLocationController(checkNotNull(this.activityProvider.a(), 1), checkNotNull(this.clockProvider.a(), 2), checkNotNull(this.eventBusProvider.a(), 3), checkNotNull(this.clientParametersProvider.a(), 4), checkNotNull(this.locationServiceProvider.a(), 5), checkNotNull(this.directionsHelperProvider.a(), 6), this.mapContainerProvider, this.directionsServiceProvider, this.navigationUiControllerProvider, this.searchControllerProvider, this.iAmHereControllerProvider, firstFlag, requestProto, secondFlag, checkNotNull(promptListener, 15), directionsContext);
    }
}

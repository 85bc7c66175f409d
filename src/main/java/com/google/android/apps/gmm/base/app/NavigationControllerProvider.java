/*
 * Builds the NavigationController for a NavigationUiMembersInjector on its first request and
 * caches it on that injector, so later calls to a() return the same instance. Its dependencies
 * come from the activity component, its app component and the parent component. A null event bus,
 * preference store or executor provider from the parent component stops construction with
 * NullPointerException before anything is cached.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.departure.TravelModeSet;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.location.tracking.LocationProvider2;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.navigation.ui.controller.NavigationController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

final class NavigationControllerProvider<T> implements f.b.b_2<T> {

    private final NavigationUiMembersInjector membersInjector;
    private final int index;

    NavigationControllerProvider(final NavigationUiMembersInjector membersInjector) {
        super();
        this.membersInjector = membersInjector;
        this.index = 0;
    }

    @Override
    public final T a() {
        final NavigationUiMembersInjector membersInjector = this.membersInjector;
        // The cache lives in the injector's volatile field, not in this provider. Every provider
        // built over the same injector therefore reads and fills one shared controller slot.
        NavigationController o = membersInjector.navigationController;

        // Construction happens only while the injector's field is null. Once a controller is
        // stored, it is returned as is.
        if (o == null) {
            final ActivityComponentImpl component = membersInjector.component;
            final android.support.v7.app.p activity = component.activity;
            final EventBus eventBus = component.appComponent.parentComponent.getEventBus();

            // Each of the three parent-component getters checked here must return non-null. A null
            // aborts the build, so no half-built controller is ever stored.
            if (eventBus == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // Passed as a provider rather than a resolved session, so no DirectionsSession is
            // obtained here.
            final f.b.b_2<DirectionsSession> directionsRouteProvider = component.appComponent.getDirectionsRouteProvider();
            final PreferenceStore preferenceStore = component.appComponent.parentComponent.getPreferenceStore();

            if (preferenceStore == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final LocationProvider locationProvider2 = component.appComponent.getLocationProvider2();
            final ExecutorProvider executorProvider = component.appComponent.parentComponent.getExecutorProvider();

            if (executorProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            final LocationProvider2 locationProvider3 = component.appComponent.getLocationProvider3();
            final DirectionsRequestBuilder directionsRequestFactory = component.appComponent.getDirectionsRequestFactory();
            final DirectionsHistoryStore directionsHelper = component.appComponent.getDirectionsHelper();

            // The TravelModeSet is built fresh from the app component's directions API each time a
            // controller is constructed.
            o = new NavigationController(activity, eventBus, directionsRouteProvider, preferenceStore, locationProvider2, executorProvider, locationProvider3, directionsRequestFactory, directionsHelper, new TravelModeSet(component.appComponent.getDirectionsApi()));

            // Storing the controller on the injector is what lets later a() calls, and the
            // fragments injected by that injector, skip construction.
            membersInjector.navigationController = o;
        }

        // Unchecked cast: the result is a NavigationController whatever T is, so callers must
        // request it as NavigationController or a supertype.
        final Object o2 = o;
        return (T)o2;
    }
}

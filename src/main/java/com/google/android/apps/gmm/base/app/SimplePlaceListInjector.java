/*
 * Sets up a SimplePlaceListFragment in one pass over an AppComponent and its AppComponent2. Direct
 * services are fetched from the parent component and null-checked in the same order the fragment
 * fields are assigned. A SimplePlaceListFactory is then created from five f.b.b_2 values. Three
 * are cached on AppComponent2 and one on AppComponent, each created once with a fixed id while its
 * field is still null; the place-editor one comes from getPlaceEditorProvider().
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.location.api.LocationClient;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.place.editor.PlaceEditor;
import com.google.android.apps.gmm.place.pages.PlacePageOpener;
import com.google.android.apps.gmm.search.simpleplacelist.SimplePlaceListFactory;
import com.google.android.apps.gmm.search.simpleplacelist.SimplePlaceListFragment;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;

import java.util.concurrent.Executor;

final class SimplePlaceListInjector implements dagger.a.b_2 {
    private final AppComponent component;

    SimplePlaceListInjector(AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final void a(Object object) {
        SimplePlaceListFragment placeListFragment = (SimplePlaceListFragment)object;
        EventLogger logger = this.component.appComponent.parentComponent.getEventLogger();
        if(logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        placeListFragment.eventLogger = logger;
        // A null controller or any later null lookup throws NullPointerException part-way, leaving
        // the fragment with only the fields assigned before that point.
        MapController mapController = this.component.getMapContainer().getMapController();
        if(mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if(mapController == null) {
            throw new NullPointerException();
        }
        placeListFragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor app = this.component.appComponent.parentComponent.getExecutor();
        if(app == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        placeListFragment.executor = app;
        // ServerParameters reaches the fragment twice: here as a value, and again inside the
        // factory through the serverParametersProvider field cached on AppComponent2 with id 72.
        ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
        if(serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        placeListFragment.serverParameters = serverParameters;
        placeListFragment.appServices = this.component.appServices();
        ClockProvider provider = this.component.appComponent.parentComponent.getClockProvider();
        if(provider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        placeListFragment.clockProvider = provider;
        placeListFragment.viewBinder = this.component.getViewBinder();
        placeListFragment.searchComponent = this.component.searchComponent();
        // The location client, analytics and server-parameter caches are fields of AppComponent2
        // built with AppComponent2Provider. The analytics one, id 14, is the same field that
        // SpotifyMediaProvider fills, so both share one instance.
        AppComponent2 appComponent = this.component.appComponent;
        f.b.b_2 locationClientProvider = appComponent.locationClientProvider;
        if(locationClientProvider == null) {
            locationClientProvider = new AppComponent2Provider<LocationClient>(appComponent, 3);
            appComponent.locationClientProvider = locationClientProvider;
        }
        AppComponent component = this.component;
        f.b.b_2 placePageOpenerProvider = component.placePageOpenerProvider;
        if(placePageOpenerProvider == null) {
            placePageOpenerProvider = new AppComponentProvider<PlacePageOpener>(component, 17);
            component.placePageOpenerProvider = placePageOpenerProvider;
        }
        // getPlaceEditorProvider() is not cached here, and its result is passed to the factory
        // unchanged, with no null check.
        f.b.b_2<PlaceEditor> placeEditorProvider = this.component.getPlaceEditorProvider();
        // appComponent, appComponent1 and appComponent2 are all read from
        // this.component.appComponent, so they refer to the same object.
        AppComponent2 appComponent1 = this.component.appComponent;
        f.b.b_2 analyticsProvider = appComponent1.analyticsProvider;
        if(analyticsProvider == null) {
            analyticsProvider = new AppComponent2Provider<AnalyticsLogger>(appComponent1, 14);
            appComponent1.analyticsProvider = analyticsProvider;
        }
        AppComponent2 appComponent2 = this.component.appComponent;
        f.b.b_2 serverParametersProvider = appComponent2.serverParametersProvider;
        if(serverParametersProvider == null) {
            serverParametersProvider = new AppComponent2Provider<ServerParameters>(appComponent2, 72);
            appComponent2.serverParametersProvider = serverParametersProvider;
        }
        // The factory is built fresh for each fragment. Every argument except the place-editor one
        // is a cached instance, so two fragments injected in turn receive the same location,
        // place-page, analytics and server-parameter f.b.b_2 objects.
        placeListFragment.placeListFactory = new SimplePlaceListFactory(locationClientProvider, placePageOpenerProvider, placeEditorProvider, analyticsProvider, serverParametersProvider);
    }
}

/*
 * Fills a NavigationFragment's dependency fields from an AppComponent. The EventLogger and
 * Executor come from the parent component two levels up, the map container's MapController is
 * wrapped in a Guava Optional, a layout value is made from a cached AppComponentProvider, and the
 * view binder becomes presenterFactory. A null from any checked lookup throws
 * NullPointerException, leaving the fields assigned before it in place.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.ui.fragments.NavigationFragment;

import dagger.internal.DoubleCheck;

import java.util.concurrent.Executor;

final class NavigationFragmentInjector implements dagger.a.b_2 {
    private final AppComponent component;

    NavigationFragmentInjector(AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final void a(Object object) {
        NavigationFragment navigationFragment = (NavigationFragment)object;
        EventLogger logger = this.component.appComponent.parentComponent.getEventLogger();
        if(logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        navigationFragment.eventLogger = logger;
        // Optional.of rejects null, and the checks below ensure it only receives a real
        // controller.
        MapController mapController = this.component.getMapContainer().getMapController();
        if(mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if(mapController == null) {
            throw new NullPointerException();
        }
        navigationFragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor app = this.component.appComponent.parentComponent.getExecutor();
        if(app == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        navigationFragment.executor = app;
        AppComponent component = this.component;
        // The provider created with id 87 is stored on the component. Later injections and any
        // other reader of layoutProvider then reuse that same instance instead of building
        // another.
        f.b.b_2 layoutProvider = component.layoutProvider;
        if(layoutProvider == null) {
            layoutProvider = new AppComponentProvider<>(component, 87);
            component.layoutProvider = layoutProvider;
        }
        navigationFragment.layoutLazy = DoubleCheck.a(layoutProvider);
        // presenterFactory is taken from getViewBinder() on every call, with no caching or null
        // check in this method.
        navigationFragment.presenterFactory = this.component.getViewBinder();
    }
}

/*
 * Fills a MenuPageFragment with these values: the event logger, map controller, executor and clock
 * from the parent and map components, then app services, the view binder and a fresh
 * MenuModelFactory from the activity component. Each required value is null-checked as it is
 * fetched. A missing one throws NullPointerException after the fields set before it are already
 * written. The injector holds no state besides the component, so one instance can fill many
 * fragments.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.place.menu.MenuModelFactory;
import com.google.android.apps.gmm.place.menu.MenuPageFragment;
import java.util.concurrent.Executor;

final class NavStateModuleInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    @Override
    public final void a(Object o1) {
        MenuPageFragment menuPageFragment = (MenuPageFragment) o1;
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        menuPageFragment.eventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // The Optional is always present here, since the null case threw above.
        menuPageFragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        menuPageFragment.executor = executor;
        ClockProvider clock = this.component.appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // This fragment keeps the ClockProvider in a field named clock, whereas the route injector
        // writes the same value to bundleHelper.
        menuPageFragment.clock = clock;
        // App services and the view binder are assigned without a null check, so whatever the
        // component returns, null included, reaches the fragment.
        menuPageFragment.appServices = this.component.appServices();
        menuPageFragment.viewFactory = this.component.getViewBinder();
        ActivityComponentImpl component1 = this.component;
        // The factory is created per injection, not cached. Two pages filled by the same injector
        // therefore get separate MenuModelFactory instances over the same suggestion and offerings
        // sources.
        menuPageFragment.menuModelFactory = new MenuModelFactory(dagger.internal.a_2.a(component1.providePlaceSuggestionProvider()),
                dagger.internal.a_2.a(component1.provideOfferingsProvider()), component1.provideOfferingsCache());
    }

    NavStateModuleInjector(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}

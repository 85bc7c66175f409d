/*
 * Fills the dependency fields of the MenuFragment given to a(Object), in a fixed order. It reads
 * each value from the activity component, its app component or that component's parent. Each
 * required value is null-checked as it is fetched, so a missing binding throws
 * NullPointerException. The fragment is then left partly filled: fields assigned before the
 * failure keep their values and later ones stay untouched.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.place.menu.MenuFragment;
import com.google.android.apps.gmm.place.menu.MenuModelFactory;
import java.util.concurrent.Executor;

final class NavRouteModuleInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    @Override
    public final void a(Object o) {
        // There is no null check on the argument itself. A null fragment fails with
        // NullPointerException at the first field assignment, after the event logger has already
        // been fetched.
        MenuFragment menuFragment = (MenuFragment) o;
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        menuFragment.eventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // The map controller is stored wrapped in a Guava Optional. That Optional is always
        // present, because null was rejected just above.
        menuFragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        menuFragment.executor = executor;
        menuFragment.viewFactory = this.component.getViewBinder();
        ActivityComponentImpl component1 = this.component;
        // A new MenuModelFactory is built on every injection, so no two fragments share one. The
        // suggestion and offerings sources are passed through dagger.internal.a_2.a, while the
        // offerings cache is passed directly.
        menuFragment.menuModelFactory = new MenuModelFactory(dagger.internal.a_2.a(component1.providePlaceSuggestionProvider()),
                dagger.internal.a_2.a(component1.provideOfferingsProvider()), component1.provideOfferingsCache());
        ClockProvider clock = this.component.appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The parent component's ClockProvider is stored in the fragment field named bundleHelper,
        // not in a field called clock as in the page injector.
        menuFragment.bundleHelper = clock;
    }

    NavRouteModuleInjector(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}

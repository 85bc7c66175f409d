/*
 * Fills a NavigationDialogFragment's event logger, map controller, executor, lazyPresenter and
 * viewFactory from the activity component and its app-level parent. NavigationCommonBuilder.a()
 * creates this injector and it is applied through a(Object).
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.ui.common.NavigationDialogFragment;
import com.google.common.base.Optional;

import java.util.concurrent.Executor;

final class NavigationCommonMembersInjector
implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    /**
     * Fields are assigned in the order shown. A null event logger, map controller or executor
     * throws NullPointerException and leaves the later fields unset.
     */
    @Override
    public final void a(Object object) {
        NavigationDialogFragment navigationDialogFragment = (NavigationDialogFragment)object;
        EventLogger eventLogger = this.component.appComponent.parentComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        navigationDialogFragment.eventLogger = eventLogger;
        MapController mapController = this.component.mapComponent().get();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The controller was checked for null, so the stored Optional is always present.
        Optional<MapController> presentMapController = Optional.of(mapController);
        navigationDialogFragment.mapController = presentMapController;
        Executor executor = this.component.appComponent.parentComponent.backgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        navigationDialogFragment.executor = executor;
        ActivityComponentImpl component = this.component;
        // navigationUiCommonProvider is created only when the activity component's field is null
        // and is then kept there. Every fragment injected through this activity component
        // therefore gets a lazyPresenter derived from the same provider object.
        f.b.b_2 navigationUiCommonProvider = component.navigationUiCommonProvider;
        if (navigationUiCommonProvider == null) {
            navigationUiCommonProvider = new ActivitySwitchingProvider<>(component, 87);
            component.navigationUiCommonProvider = navigationUiCommonProvider;
        }
        navigationDialogFragment.lazyPresenter = dagger.internal.a_2.a(navigationUiCommonProvider);
        // viewFactory is filled from the same getViewBinder() lookup that CommuteSetupComponent
        // uses for its fragment's viewBinder.
        navigationDialogFragment.viewFactory = this.component.getViewBinder();
    }

    NavigationCommonMembersInjector(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }

}

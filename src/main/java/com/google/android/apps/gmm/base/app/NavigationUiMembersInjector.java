/*
 * Fills a NavigationFragment's fields from the activity component, its app component and the
 * parent component when a(Object) is called. Most values are assigned directly. The controller,
 * the directions API and the account are passed through dagger.internal.a_2.a as providers. The
 * NavigationController provider, and the controller it builds, are cached on this injector, so
 * repeated injections through it share them. A required getter that returns null aborts with
 * NullPointerException, and fields assigned before that point stay set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.FragmentFactory;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.departure.DirectionsService;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.ui.controller.NavigationController;
import com.google.android.apps.gmm.navigation.ui.controller.NavigationFragment;
import com.google.android.apps.gmm.navigation.ui.controller.NavigationViewConfig;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.Binder2;
import java.util.concurrent.Executor;

final class NavigationUiMembersInjector implements dagger.a.b_2 {

    /**
     * Public because NavigationControllerProvider reaches the activity, app component and parent
     * component through this field.
     */
    public final ActivityComponentImpl component;

    /**
     * Written by NavigationControllerProvider after its first build. It is volatile so other
     * threads see the stored controller.
     */
    public volatile NavigationController navigationController;
    /**
     * Created on the first injection and reused afterwards. The controller itself is built later,
     * by the provider.
     */
    private volatile f.b.b_2<NavigationController> navigationControllerProvider;

    @Override
    public final void a(final Object instance) {
        // Fields are assigned in order, so an exception partway through leaves the fragment only
        // partly injected.
        final NavigationFragment navigationFragment = (NavigationFragment)instance;
        final EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();

        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        navigationFragment.eventLogger = eventLogger;

        // Comes from the activity component's map view container module rather than from the
        // parent component.
        final MapController mapController = component.mapViewContainerModule().getMapController();

        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Guava's Optional.of rejects null, so after a successful injection this field always
        // holds a present Optional.
        navigationFragment.mapController = com.google.common.base.Optional.of(mapController);

        final Executor executor2 = component.appComponent.parentComponent.getExecutor();

        if (executor2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        navigationFragment.executor = executor2;
        // The provider is kept on this injector, and NavigationControllerProvider caches its
        // controller here too. Every fragment injected by this injector thus receives the same
        // controller once it is built.
        f.b.b_2<NavigationController> provider12 = navigationControllerProvider;
        if (provider12 == null) {
            provider12 = navigationControllerProvider = new NavigationControllerProvider<NavigationController>(this);
        }
        navigationFragment.navigationController = dagger.internal.a_2.a(provider12);
        // Shared on the activity component. The first injection that finds the field empty
        // installs a SwitchingProvider27 with index 46, and later injectors reuse it.
        f.b.b_2 provider1 = component.directionsApiProvider;
        if (provider1 == null) {
            provider1 = component.directionsApiProvider = new SwitchingProvider27<>(component, 46);
        }
        navigationFragment.directionsApi = dagger.internal.a_2.a(provider1);
        // Unlike the two providers above, this one comes from a component method and is not cached
        // on any field here.
        final f.b.b_2 provider3 = component.provideAccountProvider();
        navigationFragment.accountProvider = dagger.internal.a_2.a(provider3);
        final ClockProvider clockProvider = component.appComponent.parentComponent.getClockProvider();

        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        navigationFragment.clock = clockProvider;
        // A new FragmentFactory is created for each injection, not shared between fragments.
        navigationFragment.fragmentFactory = new FragmentFactory();
        navigationFragment.navigationService = component.appComponent.getNavigationService();
        navigationFragment.routePresenter = component.routePresenter();
        navigationFragment.appServices = component.appServices();
        final android.support.v7.app.p activity2 = component.activity;
        final ExecutorProvider executorProvider2 = component.appComponent.parentComponent.getExecutorProvider();

        if (executorProvider2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The DirectionsService is created per injection and is handed only to
        // NavigationViewConfig, not stored on the fragment.
        final DirectionsService directionsService = new DirectionsService(activity2, executorProvider2);
        final ExecutorProvider executorProvider3 = component.appComponent.parentComponent.getExecutorProvider();

        if (executorProvider3 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        final Binder2 viewBinder = component.getViewBinder();
        navigationFragment.navigationViewConfig = new NavigationViewConfig(directionsService, executorProvider3, viewBinder);
        // Read through the activity component's own getter rather than the parent component.
        navigationFragment.preferenceStore = component.getPreferenceStore();
        final ExecutorProvider executorProvider4 = component.appComponent.parentComponent.getExecutorProvider();

        if (executorProvider4 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        navigationFragment.executorProvider = executorProvider4;
        final EventBus eventBus = component.appComponent.parentComponent.getEventBus();

        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The event bus is assigned last, so it is present only if every earlier step succeeded.
        navigationFragment.eventBus = eventBus;
    }

    NavigationUiMembersInjector(final ActivityComponentImpl component) {
        super();
        this.component = component;
    }
}

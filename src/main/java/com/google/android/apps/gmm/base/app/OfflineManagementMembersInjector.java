/*
 * Injects an OfflineRegionManagementFragment and turns the fragment seeded into the builder into a
 * provider that two factories receive. After the fixed values (event logger, map controller,
 * executors, event bus, view binder, page services), it assembles OfflineManagementFactory and
 * OfflineMenuItemFactory from providers. Most of those providers are cached on the app or activity
 * component and created only if absent; a few come from app-component getters. A provider of
 * OfflineAreaActions, built from this injector, is cached on the injector itself. The target of
 * inject is never compared with the seeded fragment; the factories reach the seeded one through
 * managerProvider.
 */
package com.google.android.apps.gmm.base.app;

final class OfflineManagementMembersInjector implements dagger.android.AndroidInjector {
    /**
     * The seeded fragment, the same object that managerProvider returns.
     */
    public final com.google.android.apps.gmm.offline.management.OfflineRegionManagementFragment manager;
    public final ActivityComponentImpl component;
    public volatile com.google.android.apps.gmm.offline.management.OfflineAreaActions instance;
    /**
     * An InstanceFactory provider that returns the seeded fragment on every get().
     */
    private final javax.inject.Provider<com.google.android.apps.gmm.offline.management.OfflineRegionManagementFragment> managerProvider;
    /**
     * Created from this injector on the first inject and reused afterwards. Volatile for
     * visibility across threads.
     */
    private volatile javax.inject.Provider<com.google.android.apps.gmm.offline.management.OfflineAreaActions> cachedProvider;

    OfflineManagementMembersInjector(ActivityComponentImpl component, OfflineManagementBuilder builder) {
        this.component = component;
        // The builder's build() has already rejected a missing fragment, so the instance wrapped
        // here is non-null.
        managerProvider = dagger.internal.InstanceFactory.create(builder.offlineManager);
        manager = builder.offlineManager;
    }

    @Override
    public final void inject(Object target) {
        // The cast throws ClassCastException for any other target before any field is set.
        com.google.android.apps.gmm.offline.management.OfflineRegionManagementFragment
                fragment =
                (com.google.android.apps.gmm.offline.management.OfflineRegionManagementFragment) target;
        // Each checkNotNull throws NullPointerException with its message when a component returns
        // null, and fields assigned earlier in this call stay set.
        fragment.eventLogger = dagger.internal.Preconditions.checkNotNull(
                component.appComponent.parentComponent.getEventLogger(),
                "Cannot return null from a non-@Nullable component method");
        fragment.mapController = com.google.common.base.Optional.of(dagger.internal.Preconditions.checkNotNull(
                component.getMapProviderHolder().getMapController(),
                "Cannot return null from a non-@Nullable @Provides method"));
        fragment.executor = dagger.internal.Preconditions.checkNotNull(
                component.appComponent.parentComponent.getBackgroundExecutor(),
                "Cannot return null from a non-@Nullable component method");
        fragment.eventBus = dagger.internal.Preconditions.checkNotNull(
                component.appComponent.parentComponent.getEventBus(),
                "Cannot return null from a non-@Nullable component method");
        // FragmentStack is built straight from the activity, not through a switching provider. It
        // is stored on the activity component, so later injections share one stack.
        ActivityComponentImpl activityComponent = component;
        com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack = activityComponent.fragmentStack;
        if (fragmentStack == null) {
            android.support.v7.app.AppCompatActivity activity = activityComponent.activity;
            fragmentStack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(activity);
            activityComponent.fragmentStack = fragmentStack;
        }
        fragment.fragmentController = fragmentStack;
        fragment.layoutManager = component.getViewBinder();
        // A new bg on every inject, unlike layoutManager, which comes from the component's
        // getViewBinder().
        fragment.viewFactory = new com.google.android.libraries.curvular.bg();
        ActivityComponentImpl activityComponent2 = component;
        javax.inject.Provider mapProvider = activityComponent2.mapProvider;
        if (mapProvider == null) {
            mapProvider = new ActivitySwitchingProvider<>(activityComponent2, 39);
            activityComponent2.mapProvider = mapProvider;
        }
        // DoubleCheck.lazy calls the map provider only on the first get() and reuses that result.
        fragment.mapProvider = dagger.internal.DoubleCheck.lazy(mapProvider);
        fragment.pageManager = component.appServices();
        // Local copy of the seeded-fragment provider; it becomes the first argument of
        // OfflineManagementFactory.
        javax.inject.Provider managerProvider = this.managerProvider;
        AppComponentImpl appComponent = component.appComponent;
        javax.inject.Provider clockProvider = appComponent.clockProvider;
        // The first inject under this app component creates AppSwitchingProvider(appComponent, 1)
        // and stores it; every later inject finds it set and reuses it.
        if (clockProvider == null) {
            clockProvider = new AppSwitchingProvider<>(appComponent, 1);
            appComponent.clockProvider = clockProvider;
        }
        AppComponentImpl appComponent1 = component.appComponent;
        javax.inject.Provider sharedUtilProvider = appComponent1.sharedUtilProvider;
        if (sharedUtilProvider == null) {
            sharedUtilProvider = new AppSwitchingProvider<>(appComponent1, 456);
            appComponent1.sharedUtilProvider = sharedUtilProvider;
        }
        // The cache and IO-executor providers come from app-component getters rather than cached
        // fields.
        javax.inject.Provider cacheProvider = component.appComponent.getCacheProvider();
        javax.inject.Provider ioExecutorProvider = component.appComponent.getIoExecutorProvider();
        AppComponentImpl appComponent2 = component.appComponent;
        javax.inject.Provider assistantProvider = appComponent2.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new AppSwitchingProvider<>(appComponent2, 56);
            appComponent2.assistantProvider = assistantProvider;
        }
        ActivityComponentImpl activityComponent3 = component;
        javax.inject.Provider offlineProvider = activityComponent3.offlineProvider;
        if (offlineProvider == null) {
            offlineProvider = new ActivitySwitchingProvider<>(activityComponent3, 50);
            activityComponent3.offlineProvider = offlineProvider;
        }
        AppComponentImpl appComponent3 = component.appComponent;
        javax.inject.Provider networkConfigProvider = appComponent3.networkConfigProvider;
        if (networkConfigProvider == null) {
            networkConfigProvider = new AppSwitchingProvider<>(appComponent3, 72);
            appComponent3.networkConfigProvider = networkConfigProvider;
        }
        AppComponentImpl appComponent4 = component.appComponent;
        javax.inject.Provider clientConfigProvider = appComponent4.clientConfigProvider;
        if (clientConfigProvider == null) {
            clientConfigProvider = new AppSwitchingProvider<>(appComponent4, 7);
            appComponent4.clientConfigProvider = clientConfigProvider;
        }
        javax.inject.Provider toastPresenterProvider = component.appComponent.getToastPresenterProvider();
        AppComponentImpl appComponent5 = component.appComponent;
        javax.inject.Provider loginProvider = appComponent5.loginProvider;
        if (loginProvider == null) {
            loginProvider = new AppSwitchingProvider<>(appComponent5, 9);
            appComponent5.loginProvider = loginProvider;
        }
        // Cached on this injector, not on a component, so each OfflineManagementMembersInjector,
        // and therefore each build() of the builder, gets its own provider.
        javax.inject.Provider availableInjectedComponentsProvider = cachedProvider;
        if (availableInjectedComponentsProvider == null) {
            availableInjectedComponentsProvider = new OfflineAreaActionsProvider<>(this);
            cachedProvider = availableInjectedComponentsProvider;
        }
        // The thirteen providers reach OfflineManagementFactory by position: seeded fragment,
        // clock, shared util, cache, IO executor, assistant, offline, network config, client
        // config, toast presenter, login, area actions, offline backend. Most are raw Provider
        // types, so a reordering would compile and wire the wrong dependencies.
        AppComponentImpl appComponent6 = component.appComponent;
        javax.inject.Provider offlineBackendProvider = appComponent6.offlineBackendProvider;
        if (offlineBackendProvider == null) {
            offlineBackendProvider = new AppSwitchingProvider<>(appComponent6, 457);
            appComponent6.offlineBackendProvider = offlineBackendProvider;
        }
        fragment.injectedComponents =
                new com.google.android.apps.gmm.offline.management.OfflineManagementFactory(managerProvider,
                        clockProvider, sharedUtilProvider, cacheProvider, ioExecutorProvider, assistantProvider,
                        offlineProvider, networkConfigProvider, clientConfigProvider, toastPresenterProvider,
                        loginProvider, availableInjectedComponentsProvider, offlineBackendProvider);
        // The second factory repeats the lookups. The first pass already filled the assistant,
        // offline and offline-backend fields, so these null checks find them set and reuse the
        // same providers, while the two getters are called again.
        javax.inject.Provider managerProvider2 = this.managerProvider;
        javax.inject.Provider ioExecutorProvider2 = component.appComponent.getIoExecutorProvider();
        AppComponentImpl appComponent7 = component.appComponent;
        javax.inject.Provider assistantProvider2 = appComponent7.assistantProvider;
        if (assistantProvider2 == null) {
            assistantProvider2 = new AppSwitchingProvider<>(appComponent7, 56);
            appComponent7.assistantProvider = assistantProvider2;
        }
        ActivityComponentImpl activityComponent4 = component;
        javax.inject.Provider offlineProvider2 = activityComponent4.offlineProvider;
        if (offlineProvider2 == null) {
            offlineProvider2 = new ActivitySwitchingProvider<>(activityComponent4, 50);
            activityComponent4.offlineProvider = offlineProvider2;
        }
        javax.inject.Provider toastPresenterProvider2 = component.appComponent.getToastPresenterProvider();
        AppComponentImpl appComponent8 = component.appComponent;
        javax.inject.Provider offlineBackendProvider2 = appComponent8.offlineBackendProvider;
        if (offlineBackendProvider2 == null) {
            offlineBackendProvider2 = new AppSwitchingProvider<>(appComponent8, 457);
            appComponent8.offlineBackendProvider = offlineBackendProvider2;
        }
        // OfflineMenuItemFactory takes six of the providers in this order: seeded fragment, IO
        // executor, assistant, offline, toast presenter, offline backend.
        fragment.geometryFactory = new com.google.android.apps.gmm.offline.management.OfflineMenuItemFactory(managerProvider2,
                ioExecutorProvider2, assistantProvider2, offlineProvider2,
                toastPresenterProvider2, offlineBackendProvider2);
        // Filled from the parent component's getLibraryConfig(). A null result throws
        // NullPointerException here, after every other field of the fragment has been set.
        fragment.clock = dagger.internal.Preconditions.checkNotNull(
                component.appComponent.parentComponent.getLibraryConfig(),
                "Cannot return null from a non-@Nullable component method");
    }
}

/*
 * Fills the fields of an ExploreFragment2 passed to a(Object) in a fixed order. First come the
 * logger, map controller and executor. Next is an ExploreService built over a new RpcClientImpl,
 * then a response processor and item factory backed by ExploreFactory providers. Last are the
 * executors, page controller, view binder, a new ScrollHelper and explore features. Shared
 * app-component slots are read and filled on first use, while the three ExploreFactory providers
 * are cached on this injector and reused. A required dependency that comes back null throws
 * NullPointerException and stops injection, leaving earlier fields set.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

/**
 * Injects the members of the explore fragment.
 */
final class ExploreInjector implements dagger.a.b_2 {

    public final ActivityComponentImpl component;

    /**
     * Holds the id 1 factory, which builds ExploreCardDependencies.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.explore.cards.ExploreCardDependencies> commandProvider;

    /**
     * Holds the id 2 factory, which builds ExploreUpHeader.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.explore.cards.ExploreUpHeader>
            exploreStateProvider;

    /**
     * Raw-typed slot for the id 0 factory, which builds ExploreViewComponents.
     */
    private volatile f.b.b_2 viewProvider;

    @Override
    public final void a(Object instance) {
        com.google.android.apps.gmm.explore.ExploreFragment2 target =
                (com.google.android.apps.gmm.explore.ExploreFragment2) instance;
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
                this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.eventLogger = eventLogger;
        com.google.android.apps.gmm.map.MapController mapController =
                this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        target.mapController =
            com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.executor = executor;
        // exploreManager() is called here and again for exploreFeatures at the end; whether both
        // return the same object depends on the app component.
        com.google.android.apps.gmm.explore.api.ExploreManager exploreManager = this.component.appComponent.exploreManager();

        f.b.b_2 networkConfigProvider = this.component.appComponent.networkConfigProvider;
        if (networkConfigProvider == null) {
            networkConfigProvider = new ScopedProvider(this.component.appComponent, 6);
            this.component.appComponent.networkConfigProvider = networkConfigProvider;
        }
        // The network config provider, created with id 6 if the slot is empty, is wrapped by
        // dagger.internal.a_2.a before reaching RpcClientImpl.
        dagger.b_2 lazyNetworkConfig = dagger.internal.a_2.a(networkConfigProvider);

        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider =
                this.component.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // A new RpcClientImpl is built for each injected fragment.
        com.google.android.apps.gmm.shared.net.v2.rpc.RpcClientImpl rpcClient =
            new com.google.android.apps.gmm.shared.net.v2.rpc.RpcClientImpl(lazyNetworkConfig, executorProvider);

        com.google.android.apps.gmm.mapsactivity.api.MapsActivityTracker mapsActivityTracker =
                this.component.appComponent.getMapsActivityTracker();
        target.exploreService = new com.google.android.apps.gmm.explore.service.ExploreService(exploreManager,
                (com.google.android.apps.gmm.shared.net.v2.rpc.RpcClient) rpcClient, mapsActivityTracker);

        // App-wide slot, filled with a ScopedProvider of id 358 on first use and shared with any
        // other reader of that field.
        f.b.b_2 exProvider = this.component.appComponent.exploreProvider;
        if (exProvider == null) {
            exProvider = new ScopedProvider(this.component.appComponent, 358);
            this.component.appComponent.exploreProvider = exProvider;
        }

        // Per-injector slot: the factory is created on the first a() call and reused after that.
        f.b.b_2 curvularProvider = this.viewProvider;
        if (curvularProvider == null) {
            curvularProvider = new ExploreFactory(this, 0);
            this.viewProvider = curvularProvider;
        }

        f.b.b_2 dependenciesProvider = this.commandProvider;
        if (dependenciesProvider == null) {
            dependenciesProvider = new ExploreFactory(this, 1);
            this.commandProvider = dependenciesProvider;
        }

        // Argument order is the app-wide explore provider, then the id 0 factory, then the id 1
        // factory.
        target.modelProvider =
            new com.google.android.apps.gmm.explore.cards.ExploreResponseProcessorFactory(exProvider,
                    curvularProvider, dependenciesProvider);

        f.b.b_2 headerProvider = this.exploreStateProvider;
        if (headerProvider == null) {
            headerProvider = new ExploreFactory(this, 2);
            this.exploreStateProvider = headerProvider;
        }

        target.titleModelFactory =
            new com.google.android.apps.gmm.explore.cards.ExploreItemFactory(headerProvider);
        // Fetched again from the same getter used for the RPC client, and null-checked again
        // before assignment.
        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executors =
                this.component.appComponent.parentComponent.getExecutorProvider();
        if (executors == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.executorProvider = executors;
        target.pageController = this.component.appServices();
        target.viewFactory = this.component.getViewBinder();
        // Each injected fragment gets its own new ScrollHelper.
        target.viewportHelper =
            new com.google.android.apps.gmm.base.views.scroll.ScrollHelper();
        target.exploreFeatures = this.component.appComponent.exploreManager();
    }

    ExploreInjector(ActivityComponentImpl component) {
        this.component = component;
    }
}

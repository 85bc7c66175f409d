/*
 * Supplies an OfferingEditorFragment2 with logging, map, executor, navigation and view-binding
 * dependencies, and with a newly built OfferingSearchModel presenter. The presenter needs an
 * OfferingSearchRpcService, which is built on the first inject from a lazy network handle and an
 * executor provider, then kept on this injector. Later injections through the same injector share
 * that service, while other injectors build their own. Each inject creates a new presenter and new
 * az and bg objects.
 */
package com.google.android.apps.gmm.base.app;

final class OfferingsYMembersInjector implements dagger.android.AndroidInjector {
    private final ActivityComponentImpl component;
    /**
     * Null until the first inject. Volatile, so a service stored by one thread is seen by others.
     */
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.offerings.OfferingSearchRpcService client;

    OfferingsYMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        ((com.google.android.apps.gmm.ugc.offerings.OfferingEditorFragment2) target)
                .eventLogger = dagger.internal.Preconditions.checkNotNull(
                        component.appComponent.parentComponent.getEventLogger(),
                        "Cannot return null from a non-@Nullable component method");
        ((com.google.android.apps.gmm.ugc.offerings.OfferingEditorFragment2) target)
                .mapController = com.google.common.base.Optional.of(dagger.internal.Preconditions.checkNotNull(
                        component.getMapProviderHolder().getMapController(),
                        "Cannot return null from a non-@Nullable @Provides method"));
        ((com.google.android.apps.gmm.ugc.offerings.OfferingEditorFragment2) target)
                .executor = dagger.internal.Preconditions.checkNotNull(
                        component.appComponent.parentComponent.getBackgroundExecutor(),
                        "Cannot return null from a non-@Nullable component method");


        // New on every inject, and passed only to the presenter below.
        com.google.android.libraries.curvular.az defaultBase = new com.google.android.libraries.curvular.az();

        com.google.android.libraries.curvular.bg viewBinder = new com.google.android.libraries.curvular.bg();


        ActivityComponentImpl activityComponent = component;
        // Passed to the presenter uncast, whereas fragmentHelper below receives the same object
        // cast to BaseFragmentActivity.
        android.support.v7.app.AppCompatActivity activity = activityComponent.activity;

        // A separate fetch for the presenter's constructor, from the same parent-component getter
        // that filled the fragment's eventLogger.
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = dagger.internal.Preconditions.checkNotNull(
                activityComponent.appComponent.parentComponent.getEventLogger(),
                "Cannot return null from a non-@Nullable component method");

        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = dagger.internal.Preconditions.checkNotNull(
                component.appComponent.parentComponent.getExecutorProvider(),
                "Cannot return null from a non-@Nullable component method");

        // The volatile field is read once into a local, so the null check and the later use see
        // the same reference.
        com.google.android.apps.gmm.shared.net.v2.rpc.offerings.OfferingSearchRpcService rpcService = client;
        if (rpcService == null) {
            // Built once and cached on this injector.
            AppComponentImpl appComponent = component.appComponent;
            // Reuses the app component's cached network provider, creating and storing it only
            // when absent.
            javax.inject.Provider networkProvider = appComponent.networkProvider;
            if (networkProvider == null) {
                networkProvider = new AppSwitchingProvider<>(appComponent, 6);
                appComponent.networkProvider = networkProvider;
            }
            dagger.Lazy lazyNetwork = dagger.internal.DoubleCheck.lazy(networkProvider);
            // Fetched again instead of reusing executorProvider above; both come from the parent
            // component's getExecutorProvider().
            com.google.android.apps.gmm.shared.util.threading.ExecutorProvider rpcExecutorProvider = dagger.internal.Preconditions.checkNotNull(
                    component.appComponent.parentComponent.getExecutorProvider(),
                    "Cannot return null from a non-@Nullable component method");
            com.google.android.apps.gmm.shared.net.v2.rpc.offerings.OfferingSearchRpcConfig config = new com.google.android.apps.gmm.shared.net.v2.rpc.offerings.OfferingSearchRpcConfig(
                    lazyNetwork, rpcExecutorProvider);
            // The invoker wraps the config and is cast to the service type the presenter expects.
            rpcService = (com.google.android.apps.gmm.shared.net.v2.rpc.offerings.OfferingSearchRpcService) new com.google.android.apps.gmm.shared.net.v2.rpc.offerings.OfferingSearchRpcInvoker(config);
            client = rpcService;
        }

        ((com.google.android.apps.gmm.ugc.offerings.OfferingEditorFragment2) target)
                .presenter = new com.google.android.apps.gmm.ugc.offerings.controller.OfferingSearchModel(defaultBase, viewBinder, activity, eventLogger,
                executorProvider, rpcService);

        ((com.google.android.apps.gmm.ugc.offerings.OfferingEditorFragment2) target)
                .fragmentHelper = dagger.internal.Preconditions.checkNotNull(
                        (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) component.activity,
                        "Cannot return null from a non-@Nullable @Provides method");
        ((com.google.android.apps.gmm.ugc.offerings.OfferingEditorFragment2) target)
                .viewBinder = component.getViewBinder();
        ((com.google.android.apps.gmm.ugc.offerings.OfferingEditorFragment2) target)
                .navigator = component.appServices();
    }
}

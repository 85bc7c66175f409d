/*
 * Injects a PhotoPostFragment: a(Object) resolves many dependencies from the activity component
 * and its app component and writes them into the fragment's fields. Most providers follow one
 * lazy-cache pattern. The code reads a provider field on a component; if it is null, it creates a
 * SwitchingProvider27 or SwitchingProvider32 with a fixed integer and stores it back, so later
 * injections reuse that instance. The three volatile fields hold PhotoObjectProvider instances for
 * the adapter, item factory and presenter, and PhotoObjectProvider reads and fills two of them
 * through its owner reference.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

final class PhotoFragmentMembersInjector implements dagger.a.b_2 {
    /**
     * PhotoObjectProvider case 0 fills this field with a case 1 provider, which builds a
     * CurvularItemFactory. It is public so that class can write it.
     */
    public volatile f.b.b_2 photoAdapterProvider;
    /**
     * PhotoObjectProvider case 0 fills this field with a case 2 provider, which returns a new
     * PhotoPresenter on every call.
     */
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.photo.PhotoPresenter> photoProvider;
    /**
     * Holds the case 0 PhotoObjectProvider, which builds a PhotoAdapter. It is created on the
     * first injection and reused by later ones.
     */
    private volatile f.b.b_2 photoPresenterProvider;
    /**
     * Public because PhotoObjectProvider reaches the shared component provider fields through
     * owner.component.
     */
    public final ActivityComponentImpl component;

    @Override
    public final void a(Object instance) {
        // An argument of another type fails here with ClassCastException. A failure further down
        // leaves every field written before it already assigned.
        com.google.android.apps.gmm.ugc.photo.PhotoPostFragment photoPostState
                = (com.google.android.apps.gmm.ugc.photo.PhotoPostFragment) instance;
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger
                = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoPostState.eventLogger = eventLogger;
        // Optional.of wraps the controller, so the fragment's mapHolder is non-empty whenever
        // injection passes this point.
        com.google.android.apps.gmm.map.MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        photoPostState.mapHolder = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // Assigns the executor declared on the base fragment.
        ((com.google.android.apps.gmm.base.fragments.BaseFragment) photoPostState).backgroundExecutor = executor;
        photoPostState.viewBinder = this.component.getViewBinder();
        // Each injected fragment gets its own new az instance; nothing here is shared between
        // fragments.
        photoPostState.defaultBase = new com.google.android.libraries.curvular.az();
        photoPostState.appServices = this.component.appServices();
        // Looked up by class key from the component's service object. A null result stops
        // injection with NullPointerException.
        com.google.android.apps.gmm.ugc.photo.api.PhotoModel photoModel = this.component.getService().get(
                com.google.android.apps.gmm.ugc.photo.api.PhotoModel.class);
        if (photoModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        photoPostState.photoModel = photoModel;
        // Lazy-cache step: the first injection creates this provider with 49 and stores it on the
        // component. This read and every later read of contributionsProvider2 in this document
        // therefore get the same instance.
        f.b.b_2 contributions = this.component.contributionsProvider2;
        if (contributions == null) {
            contributions = new SwitchingProvider27(this.component, 49);
            this.component.contributionsProvider2 = (f.b.b_2) contributions;
        }
        // The fragment receives the result of DoubleCheck.a on the provider, not a resolved
        // contributions value.
        photoPostState.contributions = dagger.internal.DoubleCheck.a(contributions);
        com.google.android.apps.gmm.cache.ClockProvider clock = this.component.appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoPostState.clock = clock;
        // Every site in this document fills fragmentProvider with 21, so whichever site runs first
        // creates the shared instance.
        f.b.b_2 fragment = this.component.fragmentProvider;
        if (fragment == null) {
            fragment = new SwitchingProvider27(this.component, 21);
            this.component.fragmentProvider = (f.b.b_2) fragment;
        }
        // The factory is given the provider itself, not the value it supplies.
        photoPostState.photoRequestModelFactory = new com.google.android.apps.gmm.ugc.photo.PhotoRequestModelFactory(fragment);
        // Rereads the field filled just above. In a single-threaded run it is already set, so no
        // second provider is created.
        f.b.b_2 provideFragmentActivityProvider = this.component.fragmentProvider;
        if (provideFragmentActivityProvider == null) {
            provideFragmentActivityProvider = new SwitchingProvider27(this.component, 21);
            this.component.fragmentProvider = (f.b.b_2) provideFragmentActivityProvider;
        }
        f.b.b_2 ioExecutorProvider = this.component.appComponent.getIoExecutorProvider();
        f.b.b_2 viewFactoryProvider = this.component.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27(this.component, 22);
            this.component.viewFactoryProvider = (f.b.b_2) viewFactoryProvider;
        }
        // Rereads contributionsProvider2, which the earlier contributions step already filled. The
        // value is then wrapped in g_2 for the fourth PhotoFragmentFactory argument.
        f.b.b_2 contributionsProvider = this.component.contributionsProvider2;
        if (contributionsProvider == null) {
            contributionsProvider = new SwitchingProvider27(this.component, 49);
            this.component.contributionsProvider2 = (f.b.b_2) contributionsProvider;
        }
        if (contributionsProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 contributionsWrapper = new dagger.internal.g_2(contributionsProvider);

        // Like helpContext, notification channel, photo event and thanks proto providers below,
        // this comes from a component getter rather than a field on this injector.
        f.b.b_2 photoProvider = this.component.getPhotoProvider();

        // This field holds the case 0 adapter builder. The presenter builder lives in
        // photoProvider and is created from inside case 0.
        f.b.b_2 photoPresenterProvider1 = photoPresenterProvider;
        if (photoPresenterProvider1 == null) {
            photoPresenterProvider1 = new PhotoObjectProvider(this, 0);
            photoPresenterProvider = (f.b.b_2) photoPresenterProvider1;
        }

        f.b.b_2 helpContext = this.component.getHelpContext();

        // networkConfigProvider2 is created with 72 at every site. This method reads it several
        // times, and each read after the first finds it already set.
        f.b.b_2 networkConfigProvider = this.component.appComponent.networkConfigProvider2;
        if (networkConfigProvider == null) {
            networkConfigProvider = new SwitchingProvider32(this.component.appComponent, 72);
            this.component.appComponent.networkConfigProvider2 = (f.b.b_2) networkConfigProvider;
        }

        f.b.b_2 clientConfigProvider = this.component.appComponent.clientConfigProvider2;
        if (clientConfigProvider == null) {
            clientConfigProvider = new SwitchingProvider32(this.component.appComponent, 7);
            this.component.appComponent.clientConfigProvider2 = (f.b.b_2) clientConfigProvider;
        }

        f.b.b_2 loginProvider = this.component.appComponent.loginProvider;
        if (loginProvider == null) {
            loginProvider = new SwitchingProvider32(this.component.appComponent, 9);
            this.component.appComponent.loginProvider = (f.b.b_2) loginProvider;
        }

        f.b.b_2 assistantProvider = this.component.appComponent.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new SwitchingProvider32(this.component.appComponent, 56);
            this.component.appComponent.assistantProvider = (f.b.b_2) assistantProvider;
        }

        f.b.b_2 analyticsProvider = this.component.appComponent.analyticsProvider;
        if (analyticsProvider == null) {
            analyticsProvider = new SwitchingProvider32(this.component.appComponent, 14);
            this.component.appComponent.analyticsProvider = (f.b.b_2) analyticsProvider;
        }

        f.b.b_2 notificationChannelProvider = this.component.appComponent.getNotificationChannelProvider();

        f.b.b_2 photoEventProvider = this.component.getPhotoEventProvider();

        f.b.b_2 thanksProtoFactoryProvider = this.component.getThanksProtoFactoryBuilderProvider();
        // PhotoFragmentFactory takes fifteen providers by position, so their order must match its
        // constructor. The provider objects themselves are passed, not the values they supply.
        photoPostState.photoFragmentFactory = new com.google.android.apps.gmm.ugc.photo.PhotoFragmentFactory(provideFragmentActivityProvider,
                ioExecutorProvider, viewFactoryProvider, contributionsWrapper, photoProvider, photoPresenterProvider1, helpContext,
                networkConfigProvider, clientConfigProvider, loginProvider, assistantProvider, analyticsProvider,
                notificationChannelProvider, photoEventProvider, thanksProtoFactoryProvider);

        f.b.b_2 viewFactory2 = this.component.viewFactoryProvider;
        if (viewFactory2 == null) {
            viewFactory2 = new SwitchingProvider27(this.component, 22);
            this.component.viewFactoryProvider = (f.b.b_2) viewFactory2;
        }

        // curvularBgProvider is filled with 108 here and in PhotoObjectProvider case 0, so both
        // share one instance.
        f.b.b_2 curvularBgProvider = this.component.curvularBgProvider;
        if (curvularBgProvider == null) {
            curvularBgProvider = new SwitchingProvider27(this.component, 108);
            this.component.curvularBgProvider = (f.b.b_2) curvularBgProvider;
        }

        f.b.b_2 hotelsProvider = this.component.getHotelsProvider();

        f.b.b_2 networkConfigProvider2 = this.component.appComponent.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new SwitchingProvider32(this.component.appComponent, 72);
            this.component.appComponent.networkConfigProvider2 = (f.b.b_2) networkConfigProvider2;
        }
        // The view factory and network config providers passed here are the same cached instances
        // handed to PhotoFragmentFactory above.
        photoPostState.photoLoader = new com.google.android.apps.gmm.ugc.photo.PhotoLoader(viewFactory2, curvularBgProvider, hotelsProvider, networkConfigProvider2);
        photoPostState.mapsActivityTracker = this.component.appComponent.getMapsActivityTracker();
        photoPostState.permissionManager = this.component.getPermissionManager();
        // applicationPermissionChecker comes from the app component, while permissionManager on
        // the line above comes from the activity component.
        photoPostState.applicationPermissionChecker = this.component.appComponent.getPermissionManager2();

        // The FragmentStack is created from component.activity on first use and stored on the
        // component. Every later injection through this component reuses that stack.
        com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentFactory = this.component.fragmentFactory;
        if (fragmentFactory == null) {
            fragmentFactory = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(this.component.activity);
            this.component.fragmentFactory = fragmentFactory;
        }
        photoPostState.fragmentStack = fragmentFactory;

        // Builds contributionThanksService on the component only when it is null. The service
        // stays on the component and is not assigned to this fragment.
        ActivityComponentImpl activityComponent = this.component;
        if (activityComponent.contributionThanksService == null) {
            f.b.b_2 netConfigProvider = activityComponent.appComponent.netConfigProvider;
            if (netConfigProvider == null) {
                netConfigProvider = new SwitchingProvider32(activityComponent.appComponent, 6);
                activityComponent.appComponent.netConfigProvider = (f.b.b_2) netConfigProvider;
            }
            // The net config is passed to the request factory as a dagger.Lazy built from the
            // provider, not as a resolved value.
            dagger.Lazy lazyNetConfig = dagger.internal.DoubleCheck.a(netConfigProvider);
            com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider
                    = activityComponent.appComponent.parentComponent.getExecutorProvider();
            if (executorProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            activityComponent.contributionThanksService
                    = new com.google.android.apps.gmm.shared.net.v2.rpc.PostContributionThanksRequest(
                    new com.google.android.apps.gmm.shared.net.v2.rpc.PostContributionThanksRequestFactory(lazyNetConfig, executorProvider));
        }

        // A non-BaseFragmentActivity activity throws ClassCastException here; a null activity
        // throws NullPointerException just below.
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity
                = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity)
                this.component.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        com.google.android.apps.gmm.ugc.thanks.api.ThanksHelper thanksHelper = this.component.getThanksHelper();

        f.b.b_2 thanksServerParamsProvider = this.component.appComponent.networkConfigProvider2;
        if (thanksServerParamsProvider == null) {
            thanksServerParamsProvider = new SwitchingProvider32(this.component.appComponent, 72);
            this.component.appComponent.networkConfigProvider2 = (f.b.b_2) thanksServerParamsProvider;
        }

        f.b.b_2 thanksProvider = this.component.thanksProvider;
        if (thanksProvider == null) {
            thanksProvider = new SwitchingProvider27(this.component, 862);
            this.component.thanksProvider = (f.b.b_2) thanksProvider;
        }

        // ThanksControllerFactory's third argument comes from the curvularProvider field, which is
        // created with 99.
        f.b.b_2 dialogManagerProvider = this.component.curvularProvider;
        if (dialogManagerProvider == null) {
            dialogManagerProvider = new SwitchingProvider27(this.component, 99);
            this.component.curvularProvider = (f.b.b_2) dialogManagerProvider;
        }
        com.google.android.apps.gmm.ugc.photo.ThanksControllerFactory thanksControllerFactory =
                new com.google.android.apps.gmm.ugc.photo.ThanksControllerFactory(thanksServerParamsProvider, thanksProvider, dialogManagerProvider);

        // The controller combines the checked activity, the component's thanks helper and the
        // factory built just above.
        photoPostState.thanksController = new com.google.android.apps.gmm.ugc.photo.ThanksController(activity, thanksHelper, thanksControllerFactory);
        photoPostState.netClient = this.component.getNetClient();
        // Fetched again here because the executor provider inside the thanks-service block is only
        // read while that service is still null.
        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider
                = this.component.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoPostState.executorProvider = executorProvider;
        photoPostState.activityStateModule = this.component.provideActivityStateModule();
        photoPostState.photoController = this.component.getPhotoController();

        AppComponentImpl appComponent = this.component.appComponent;

        // The location provider lives on the app component and is created with 3. The fragment
        // receives it wrapped by DoubleCheck.a.
        f.b.b_2 locationProvider = appComponent.locationProvider;
        if (locationProvider == null) {
            locationProvider = new SwitchingProvider32(appComponent, 3);
            appComponent.locationProvider = (f.b.b_2) locationProvider;
        }
        photoPostState.locationProvider = dagger.internal.DoubleCheck.a(locationProvider);

        // PhotoTakenNotifier takes eight positional arguments. All except the permission checker
        // and the activity are wrapped by DoubleCheck.a before they are passed.
        dagger.Lazy photoOwner = dagger.internal.DoubleCheck.a(this.component.getPhotoOwner());
        com.google.android.apps.gmm.permission.PermissionChecker permissionChecker = this.component.appComponent.getPermissionManager2();
        f.b.b_2 clientConfigProvider1 = this.component.appComponent.clientConfigProvider2;
        if (clientConfigProvider1 == null) {
            clientConfigProvider1 = new SwitchingProvider32(this.component.appComponent, 7);
            this.component.appComponent.clientConfigProvider2 = (f.b.b_2) clientConfigProvider1;
        }
        dagger.Lazy clientConfig = dagger.internal.DoubleCheck.a(clientConfigProvider1);
        f.b.b_2 loginProvider1 = this.component.appComponent.loginProvider;
        if (loginProvider1 == null) {
            loginProvider1 = new SwitchingProvider32(this.component.appComponent, 9);
            this.component.appComponent.loginProvider = (f.b.b_2) loginProvider1;
        }
        dagger.Lazy login = dagger.internal.DoubleCheck.a(loginProvider1);
        f.b.b_2 analyticsProvider1 = this.component.appComponent.analyticsProvider;
        if (analyticsProvider1 == null) {
            analyticsProvider1 = new SwitchingProvider32(this.component.appComponent, 14);
            this.component.appComponent.analyticsProvider = (f.b.b_2) analyticsProvider1;
        }
        dagger.Lazy analytics = dagger.internal.DoubleCheck.a(analyticsProvider1);
        f.b.b_2 serverParamsProvider = this.component.appComponent.networkConfigProvider2;
        if (serverParamsProvider == null) {
            serverParamsProvider = new SwitchingProvider32(this.component.appComponent, 72);
            this.component.appComponent.networkConfigProvider2 = (f.b.b_2) serverParamsProvider;
        }
        dagger.Lazy netConfig = dagger.internal.DoubleCheck.a(serverParamsProvider);
        dagger.Lazy localGuideProvider = dagger.internal.DoubleCheck.a(this.component.getLocalGuideCache());
        // The component's activity is passed as is, without the BaseFragmentActivity cast or null
        // check used elsewhere in this method.
        android.support.v7.app.p newPlacemarkFlowTrigger = this.component.activity;
        photoPostState.photoTakenNotifier
                = new com.google.android.apps.gmm.photo.media.PhotoTakenNotifier(photoOwner, permissionChecker,
                clientConfig, login, analytics, netConfig, localGuideProvider, newPlacemarkFlowTrigger);

        com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParams
                = this.component.appComponent.parentComponent.getServerParameters();
        if (serverParams == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoPostState.serverParameters = serverParams;

        // Cast and null-checked separately from the earlier activity lookup, then stored on the
        // fragment itself.
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity1 =
                (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity)
                        this.component.activity;
        if (activity1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        photoPostState.activity = activity1;
        // Fetched a second time and written through the uncast field, separately from the
        // BaseFragment write earlier in this method.
        Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        photoPostState.backgroundExecutor = backgroundExecutor;
        photoPostState.photoUploader = this.component.getPhotoUploader();
        photoPostState.localGuideRepository = this.component.appComponent.getLocalGuideRepository();
    }

    /**
     * All three volatile provider fields start null and are created when a(Object) or
     * PhotoObjectProvider first needs them.
     */
    PhotoFragmentMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }
}

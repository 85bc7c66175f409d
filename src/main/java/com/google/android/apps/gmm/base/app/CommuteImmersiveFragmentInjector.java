/*
 * Injects the dependencies of a CommuteImmersiveFragment for one activity component. The
 * constructor builds one MembersInjector for DirectionsOptionsController from twelve providers.
 * inject then casts its argument and sets the fragment's fields in a fixed sequence: some from
 * direct parent-component calls, some from new factories built around providers. Most providers
 * come from a fetch-or-create step: a field on this injector, the activity component or the app
 * component is read, and if it is null a SwitchingProvider with an integer id is built and stored
 * back. Later steps that read the same field then reuse that object, and createCommuteModel builds
 * a DirectionsItemFactory from the same caches.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Implements AndroidInjector by direct field assignment on the fragment. Each instance is bound to
 * one ActivityComponentImpl, whose provider fields it both reads and fills.
 */
final class CommuteImmersiveFragmentInjector implements dagger.android.AndroidInjector {
    /**
     * Passed as the last (twentieth) argument of CommuteImmersiveFactory. It is null until the
     * first inject call creates it with this injector as owner and keeps it for later calls;
     * volatile makes the stored reference visible to other threads.
     */
    private volatile Provider<com.google.android.apps.gmm.directions.menu.DirectionsOptionsModel> egProvider;
    /**
     * Filled on first use in inject and passed as the nineteenth argument of
     * CommuteImmersiveFactory.
     */
    private volatile Provider<com.google.android.apps.gmm.directions.menu.DirectionsDialogCreator> awProvider;
    /**
     * Read and filled only by createCommuteModel, which passes it as the last argument of
     * DirectionsItemFactory.
     */
    private volatile Provider<com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory> plateRestrictionsProvider;
    /**
     * Shared activity component whose fields serve as provider caches. Providers created here are
     * written back into it or its appComponent, so later reads of the same field find them.
     */
    public final ActivityComponentImpl component;
    /**
     * Passed as the sixteenth argument of CommuteImmersiveFactory; created on the first inject
     * call.
     */
    private volatile Provider<com.google.android.apps.gmm.directions.commute.immersive.impl.ImmersiveModelFactory> immersiveProvider;
    /**
     * Passed as the fifth argument of CommuteImmersiveController; created on the first inject
     * call.
     */
    private volatile Provider<com.google.android.apps.gmm.directions.commute.immersive.impl.CommuteModelFactory> commuteProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter> utilProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.directions.menu.avoidance.AvoidanceOptions> adProvider;
    /**
     * First argument of CommuteImmersiveController; created on the first inject call.
     */
    private volatile Provider<com.google.android.apps.gmm.base.views.bubble.BubbleManager> bubbleProvider;
    /**
     * Filled in the constructor, so it is set before any inject call; inject does not read it. It
     * becomes the tenth argument of the options-controller MembersInjector.
     */
    private volatile Provider<com.google.android.apps.gmm.directions.avoidance.DirectionsItemFactory> directionsProvider;
    /**
     * Thirteenth argument of CommuteImmersiveFactory; created on the first inject call.
     */
    private volatile Provider<com.google.android.apps.gmm.base.layouts.prompt.LocationPrompterFactory> locationPrompterProvider;
    /**
     * Second argument of CommuteImmersiveFactory; created on the first inject call.
     */
    private volatile Provider<com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory> refresherProvider;
    public volatile com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter timeAgoFormatter;
    /**
     * Built once in the constructor; inject hands the same injector to every fragment it
     * processes.
     */
    private final Provider<dagger.MembersInjector<com.google.android.apps.gmm.directions.menu.DirectionsOptionsController>> optionsControllerInjectorProvider;

    /**
     * Requires the component and its appComponent to be fully set up, because every provider for
     * the options controller is fetched or created here, not in inject.
     */
    CommuteImmersiveFragmentInjector(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
        // Taken as it stands with no null fallback, unlike the cached providers below.
        Provider activityProvider = this.component.activityProvider;
        Provider clockProvider = this.component.appComponent.clockProvider2;
        // Fetch-or-create example: on the first call clockProvider2 is null, so
        // SwitchingProvider32(appComponent, 1) is built and stored. A later call, here or in
        // inject, reads that stored provider and builds nothing.
        if (clockProvider == null) {
            clockProvider = new SwitchingProvider32(this.component.appComponent, 1);
            this.component.appComponent.clockProvider2 = clockProvider;
        }
        Provider curvular = this.component.curvularProvider;
        if (curvular == null) {
            curvular = new SwitchingProvider27(this.component, 99);
            this.component.curvularProvider = curvular;
        }
        Provider eventLoggerProvider = this.component.appComponent.assistantProvider;
        if (eventLoggerProvider == null) {
            eventLoggerProvider = new SwitchingProvider32(this.component.appComponent, 56);
            this.component.appComponent.assistantProvider = eventLoggerProvider;
        }
        // Comes from an app component accessor rather than a field on it, so no caching happens
        // here.
        Provider routeOptions = this.component.appComponent.getRouteOptionsProvider();
        Provider preferences = this.component.appComponent.clientConfigProvider2;
        if (preferences == null) {
            preferences = new SwitchingProvider32(this.component.appComponent, 7);
            this.component.appComponent.clientConfigProvider2 = preferences;
        }
        Provider licensePlate = this.component.appComponent.licensePlateProvider;
        if (licensePlate == null) {
            licensePlate = new SwitchingProvider32(this.component.appComponent, 10);
            this.component.appComponent.licensePlateProvider = licensePlate;
        }
        Provider utility = this.component.getUtilityProvider();
        Provider directionsHelper = this.component.appComponent.directionsHelperProvider;
        if (directionsHelper == null) {
            directionsHelper = new SwitchingProvider32(this.component.appComponent, 181);
            this.component.appComponent.directionsHelperProvider = directionsHelper;
        }
        // This injector's own field rather than the component's, so only instances of this class
        // share it.
        Provider directionsItems = this.directionsProvider;
        if (directionsItems == null) {
            directionsItems = new SwitchingProvider5(this, 8);
            this.directionsProvider = directionsItems;
        }
        Provider departure = this.component.appComponent.departureProvider;
        if (departure == null) {
            departure = new SwitchingProvider32(this.component.appComponent, 369);
            this.component.appComponent.departureProvider = departure;
        }
        Provider serverParameters = this.component.appComponent.networkConfigProvider2;
        if (serverParameters == null) {
            serverParameters = new SwitchingProvider32(this.component.appComponent, 72);
            this.component.appComponent.networkConfigProvider2 = serverParameters;
        }
        // The arguments are positional raw Providers. Swapping two of them still compiles but
        // feeds the wrong binding to the controller's fields, so the order must match create's
        // parameters.
        dagger.MembersInjector optionsControllerInjector = com.google.android.apps.gmm.directions.menu.DirectionsOptionsControllerMembersInjector.create(
                activityProvider, clockProvider, curvular, eventLoggerProvider, routeOptions, preferences, licensePlate,
                utility, directionsHelper, directionsItems, departure, serverParameters);
        // InstanceFactory wraps the single injector, so every get on this provider returns the
        // same MembersInjector object.
        this.optionsControllerInjectorProvider = dagger.internal.InstanceFactory.create(optionsControllerInjector);
    }

    @Override
    public final void inject(java.lang.Object obj) {
        // A non-CommuteImmersiveFragment argument fails here with ClassCastException before any
        // field is touched.
        final com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveFragment commuteImmersiveFragment = (com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveFragment) obj;
        // A null from the parent component is treated as a contract break and aborts injection
        // with this NullPointerException message.
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.component.appComponent.parentComponent.getAssistantManager();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        commuteImmersiveFragment.eventLogger = eventLogger;
        // Resolved eagerly on every inject call, unlike the lazily wrapped layer below.
        com.google.android.apps.gmm.map.MapController mapController = this.component.getMapComponent().get();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of requires a non-null value, which the checks above ensure, so the field
        // always holds a present Optional.
        commuteImmersiveFragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor backgroundExecutor2 = this.component.appComponent.parentComponent.getBackgroundExecutor2();
        if (backgroundExecutor2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The base fragment declares its own executor field, hidden by the fragment's one.
        ((com.google.android.apps.gmm.base.fragments.BaseFragment) commuteImmersiveFragment).backgroundExecutor = backgroundExecutor2;
        // Uses the activity component's layerProvider cache, with the same fetch-or-create step as
        // the Provider fields.
        f.b.b_2 layerProvider = this.component.layerProvider;
        if (layerProvider == null) {
            layerProvider = new SwitchingProvider27(this.component, 5);
            this.component.layerProvider = layerProvider;
        }
        // DoubleCheck.lazy delays the first get until the fragment asks, then keeps that one
        // result for later calls.
        commuteImmersiveFragment.layer = dagger.internal.DoubleCheck.lazy(layerProvider);
        // Gathers the eight providers CommuteRouteUpdaterFactory takes, in the order of its
        // constructor parameters.
        Provider activityProvider = this.component.activityProvider;
        Provider clockProvider = this.component.appComponent.clockProvider2;
        if (clockProvider == null) {
            clockProvider = new SwitchingProvider32(this.component.appComponent, 1);
            this.component.appComponent.clockProvider2 = clockProvider;
        }
        // Reads the app component's clockProvider4 field, a different field from clockProvider2
        // above; mixing them up changes which binding the route updater's third argument gets.
        Provider eventBusProvider = this.component.appComponent.clockProvider4;
        if (eventBusProvider == null) {
            eventBusProvider = new SwitchingProvider32(this.component.appComponent, 2);
            this.component.appComponent.clockProvider4 = eventBusProvider;
        }
        Provider routeProvider = this.component.appComponent.getDirectionsRouteProvider();
        Provider locationProvider = this.component.appComponent.locationProvider;
        if (locationProvider == null) {
            locationProvider = new SwitchingProvider32(this.component.appComponent, 3);
            this.component.appComponent.locationProvider = locationProvider;
        }
        Provider mapProvider = this.component.mapProvider3;
        if (mapProvider == null) {
            mapProvider = new SwitchingProvider27(this.component, 36);
            this.component.mapProvider3 = mapProvider;
        }
        Provider preferenceProvider = this.component.appComponent.clientConfigProvider2;
        if (preferenceProvider == null) {
            preferenceProvider = new SwitchingProvider32(this.component.appComponent, 7);
            this.component.appComponent.clientConfigProvider2 = preferenceProvider;
        }
        Provider executorsProvider = this.component.appComponent.executors;
        if (executorsProvider == null) {
            executorsProvider = new SwitchingProvider32(this.component.appComponent, 5);
            this.component.appComponent.executors = executorsProvider;
        }
        // A new factory is built on each inject call. It only receives providers here; none of
        // them is asked for a value yet.
        commuteImmersiveFragment.routeUpdater = new com.google.android.apps.gmm.directions.commute.immersive.route.CommuteRouteUpdaterFactory(activityProvider, clockProvider, eventBusProvider, routeProvider, locationProvider, mapProvider, preferenceProvider, executorsProvider);
        // Starts the twenty providers for CommuteImmersiveFactory, fetched in its constructor's
        // parameter order.
        f.b.b_2 fragmentProvider = this.component.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new SwitchingProvider27(this.component, 21);
            this.component.fragmentProvider = fragmentProvider;
        }
        Provider refresher = this.refresherProvider;
        if (refresher == null) {
            refresher = new SwitchingProvider5(this, 0);
            this.refresherProvider = refresher;
        }
        Provider connectivityProvider = this.component.appComponent.networkConfigProvider2;
        if (connectivityProvider == null) {
            connectivityProvider = new SwitchingProvider32(this.component.appComponent, 72);
            this.component.appComponent.networkConfigProvider2 = connectivityProvider;
        }
        Provider defaulter = this.component.viewFactoryProvider;
        if (defaulter == null) {
            defaulter = new SwitchingProvider27(this.component, 22);
            this.component.viewFactoryProvider = defaulter;
        }
        Provider defaultProvider2 = this.component.appComponent.defaultProvider2;
        if (defaultProvider2 == null) {
            defaultProvider2 = new SwitchingProvider32(this.component.appComponent, 426);
            this.component.appComponent.defaultProvider2 = defaultProvider2;
        }
        // ProviderOfLazy.create needs a non-null source, so a null from commuteSetupHelper stops
        // injection here.
        Provider commuteProvider2 = this.component.commuteSetupHelper();
        if (commuteProvider2 == null) {
            throw new NullPointerException();
        }
        // ProviderOfLazy yields a fresh Lazy on each get, and each Lazy keeps its own first
        // result. The factory can therefore delay this dependency and resolve it once per Lazy it
        // holds.
        Provider holder = dagger.internal.ProviderOfLazy.create(commuteProvider2);
        Provider directionServiceProvider = this.component.directionsApiProvider;
        if (directionServiceProvider == null) {
            directionServiceProvider = new SwitchingProvider27(this.component, 46);
            this.component.directionsApiProvider = directionServiceProvider;
        }
        if (directionServiceProvider == null) {
            throw new NullPointerException();
        }
        Provider holder2 = dagger.internal.ProviderOfLazy.create(directionServiceProvider);
        Provider searchServiceProvider = this.component.searchProvider;
        if (searchServiceProvider == null) {
            searchServiceProvider = new SwitchingProvider27(this.component, 43);
            this.component.searchProvider = searchServiceProvider;
        }
        if (searchServiceProvider == null) {
            throw new NullPointerException();
        }
        Provider holder3 = dagger.internal.ProviderOfLazy.create(searchServiceProvider);
        // The app component's clockProvider field (not clockProvider2 or clockProvider4) supplies
        // the ninth factory argument.
        Provider formatterProvider = this.component.appComponent.clockProvider;
        if (formatterProvider == null) {
            formatterProvider = new SwitchingProvider32(this.component.appComponent, 332);
            this.component.appComponent.clockProvider = formatterProvider;
        }
        // Accessor result is used directly; no fetch-or-create step applies.
        Provider searchProvider = this.component.getSupportProvider();
        Provider licensePlate = this.component.appComponent.licensePlateProvider;
        if (licensePlate == null) {
            licensePlate = new SwitchingProvider32(this.component.appComponent, 10);
            this.component.appComponent.licensePlateProvider = licensePlate;
        }
        Provider layerController = this.component.layerControllerProvider;
        if (layerController == null) {
            layerController = new SwitchingProvider27(this.component, 13);
            this.component.layerControllerProvider = layerController;
        }
        if (layerController == null) {
            throw new NullPointerException();
        }
        Provider holder4 = dagger.internal.ProviderOfLazy.create(layerController);
        Provider locationPrompter = this.locationPrompterProvider;
        if (locationPrompter == null) {
            locationPrompter = new SwitchingProvider5(this, 1);
            this.locationPrompterProvider = locationPrompter;
        }
        Provider sharingProvider = this.component.locationSharingProvider;
        if (sharingProvider == null) {
            sharingProvider = new SwitchingProvider27(this.component, 89);
            this.component.locationSharingProvider = sharingProvider;
        }
        if (sharingProvider == null) {
            throw new NullPointerException();
        }
        Provider holder5 = dagger.internal.ProviderOfLazy.create(sharingProvider);
        // Fifteenth factory argument, taken from an accessor with no null check.
        Provider serviceProvider = this.component.getServiceProvider();
        Provider immersiveModelFactoryProvider2 = this.immersiveProvider;
        if (immersiveModelFactoryProvider2 == null) {
            immersiveModelFactoryProvider2 = new SwitchingProvider5(this, 2);
            this.immersiveProvider = immersiveModelFactoryProvider2;
        }
        Provider eventLoggerProvider = this.component.appComponent.assistantProvider;
        if (eventLoggerProvider == null) {
            eventLoggerProvider = new SwitchingProvider32(this.component.appComponent, 56);
            this.component.appComponent.assistantProvider = eventLoggerProvider;
        }
        Provider analyticsLogger = this.component.appComponent.analyticsProvider;
        if (analyticsLogger == null) {
            analyticsLogger = new SwitchingProvider32(this.component.appComponent, 14);
            this.component.appComponent.analyticsProvider = analyticsLogger;
        }
        Provider dialogCreator = this.awProvider;
        if (dialogCreator == null) {
            dialogCreator = new SwitchingProvider5(this, 5);
            this.awProvider = dialogCreator;
        }
        Provider optionsModel = this.egProvider;
        if (optionsModel == null) {
            optionsModel = new SwitchingProvider5(this, 7);
            this.egProvider = optionsModel;
        }
        // Of the twenty arguments, positions six, seven, eight, twelve and fourteen are
        // Lazy-producing wrappers and the rest are plain providers. Reordering them breaks the
        // mapping silently because all are raw Providers.
        commuteImmersiveFragment.immersiveFactory = new com.google.android.apps.gmm.directions.commute.immersive.impl.CommuteImmersiveFactory(fragmentProvider, refresher, connectivityProvider, defaulter, defaultProvider2, holder, holder2, holder3, formatterProvider, searchProvider, licensePlate, holder4, locationPrompter, holder5, serviceProvider, immersiveModelFactoryProvider2, eventLoggerProvider, analyticsLogger, dialogCreator, optionsModel);
        // Collects the five providers for CommuteHubPresenterFactory. Two come from accessors, and
        // the others come from cached component fields.
        Provider ioExecutorProvider = this.component.appComponent.getIoExecutorProvider();
        Provider tabStrip = this.component.tabStripProvider();
        Provider curvular = this.component.curvularProvider;
        if (curvular == null) {
            curvular = new SwitchingProvider27(this.component, 99);
            this.component.curvularProvider = curvular;
        }
        Provider ugcDetails = this.component.ugcDetailsFactory();
        Provider rawProvider = this.component.rawProviderT;
        if (rawProvider == null) {
            rawProvider = new SwitchingProvider27(this.component, 811);
            this.component.rawProviderT = rawProvider;
        }
        commuteImmersiveFragment.hubViewFactory = new com.google.android.apps.gmm.directions.commute.hub.CommuteHubPresenterFactory(ioExecutorProvider, tabStrip, curvular, ugcDetails, rawProvider);
        // Activity provider is passed without a null fallback, as in the constructor.
        Provider activity = this.component.activityProvider;
        Provider directionsApi = this.component.directionsApiProvider;
        if (directionsApi == null) {
            directionsApi = new SwitchingProvider27(this.component, 46);
            this.component.directionsApiProvider = directionsApi;
        }
        if (directionsApi == null) {
            throw new NullPointerException();
        }
        // First of two ProviderOfLazy wrappers over the same cached directionsApiProvider.
        Provider holder6 = dagger.internal.ProviderOfLazy.create(directionsApi);
        Provider directionsApi2 = this.component.directionsApiProvider;
        if (directionsApi2 == null) {
            directionsApi2 = new SwitchingProvider27(this.component, 46);
            this.component.directionsApiProvider = directionsApi2;
        }
        if (directionsApi2 == null) {
            throw new NullPointerException();
        }
        // The second and third arguments wrap one underlying provider, but each Lazy they hand out
        // keeps its own result separately.
        commuteImmersiveFragment.directionsButtonFactory = new com.google.android.apps.gmm.base.defaults.DirectionsButtonFactory(activity, holder6, dagger.internal.ProviderOfLazy.create(directionsApi2));
        // appServices and getViewBinder results are assigned with no null check, unlike the
        // parent-component calls around them.
        commuteImmersiveFragment.appServices = this.component.appServices();
        commuteImmersiveFragment.viewBinder = this.component.getViewBinder();
        // Same null-check rule as the other parent-component calls: a null aborts injection.
        com.google.android.libraries.time.Clock timeSource = this.component.appComponent.parentComponent.getTimeSource();
        if (timeSource == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        commuteImmersiveFragment.clock = timeSource;
        com.google.android.apps.gmm.shared.events.EventBus threadManager = this.component.appComponent.parentComponent.getThreadManager();
        if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        commuteImmersiveFragment.eventBus = threadManager;
        // Every fragment receives this same MembersInjector instance from the constructor.
        commuteImmersiveFragment.optionsController = this.optionsControllerInjectorProvider.get();
        // Second call to getAssistantManager, checked on its own; eventLogger and eventLogger2
        // both receive what it returns.
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger2 = this.component.appComponent.parentComponent.getAssistantManager();
        if (eventLogger2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        commuteImmersiveFragment.eventLogger2 = eventLogger2;
        // Both values come straight from app component accessors with no null check here.
        commuteImmersiveFragment.licensePlateRestrictions = this.component.appComponent.getLicensePlateRestrictions();
        commuteImmersiveFragment.homeDataManager = this.component.appComponent.homeDataManager();
        // Parent-component call with the usual null check before assignment.
        com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = this.component.appComponent.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        commuteImmersiveFragment.preferenceStore = preferenceStore;
        // Despite the local's name, the value is a ServerParameters from getConnectivityMonitor,
        // assigned to serverParameters.
        com.google.android.apps.gmm.shared.net.parameters.ServerParameters connectivityMonitor = this.component.appComponent.parentComponent.getConnectivityMonitor();
        if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        commuteImmersiveFragment.serverParameters = connectivityMonitor;
        // Assigned from the app component accessor with no null check.
        commuteImmersiveFragment.trafficPresenter = this.component.appComponent.trafficPresenter();
        Provider trafficNotificationProvider = this.component.appComponent.trafficNotificationProvider;
        if (trafficNotificationProvider == null) {
            trafficNotificationProvider = new SwitchingProvider32(this.component.appComponent, 427);
            this.component.appComponent.trafficNotificationProvider = trafficNotificationProvider;
        }
        // Calling get right away resolves the handler now, during injection, rather than deferring
        // it. The cast is needed because the provider is raw.
        commuteImmersiveFragment.trafficNotificationHandler = (com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHandler) dagger.internal.DoubleCheck.lazy(trafficNotificationProvider).get();
        // Same accessor that filled the base fragment's backgroundExecutor. Both fields get a
        // separately fetched, separately null-checked value.
        Executor backgroundExecutor22 = this.component.appComponent.parentComponent.getBackgroundExecutor2();
        if (backgroundExecutor22 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        commuteImmersiveFragment.executor = backgroundExecutor22;
        // Assigned whatever createTutorialSession returns, with no null check here.
        commuteImmersiveFragment.tutorialSession = this.component.appComponent.createTutorialSession();
        // Starts the seven providers for CommuteImmersiveController, fetched in its constructor's
        // parameter order.
        Provider bubble = this.bubbleProvider;
        if (bubble == null) {
            bubble = new SwitchingProvider5(this, 9);
            this.bubbleProvider = bubble;
        }
        Provider binderProvider = this.component.curvularProvider;
        if (binderProvider == null) {
            binderProvider = new SwitchingProvider27(this.component, 99);
            this.component.curvularProvider = binderProvider;
        }
        Provider bgViewBinder = this.component.curvularBgProvider;
        if (bgViewBinder == null) {
            bgViewBinder = new SwitchingProvider27(this.component, 108);
            this.component.curvularBgProvider = bgViewBinder;
        }
        Provider settingsProvider = this.component.appComponent.clientConfigProvider2;
        if (settingsProvider == null) {
            settingsProvider = new SwitchingProvider32(this.component.appComponent, 7);
            this.component.appComponent.clientConfigProvider2 = settingsProvider;
        }
        Provider immersiveModelFactoryProvider = this.commuteProvider;
        if (immersiveModelFactoryProvider == null) {
            immersiveModelFactoryProvider = new SwitchingProvider5(this, 10);
            this.commuteProvider = immersiveModelFactoryProvider;
        }
        // Reads the same clockProvider2 field filled earlier in this call, so it is the same
        // object as the route updater's second argument.
        Provider clock2 = this.component.appComponent.clockProvider2;
        if (clock2 == null) {
            clock2 = new SwitchingProvider32(this.component.appComponent, 1);
            this.component.appComponent.clockProvider2 = clock2;
        }
        Provider homeProvider = this.component.appComponent.homeDProvider;
        if (homeProvider == null) {
            homeProvider = new SwitchingProvider32(this.component.appComponent, 331);
            this.component.appComponent.homeDProvider = homeProvider;
        }
        // A new controller is built on each inject call, sharing the cached providers gathered
        // above.
        commuteImmersiveFragment.immersiveController = new com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveController(bubble, binderProvider, bgViewBinder, settingsProvider, immersiveModelFactoryProvider, clock2, homeProvider);
    }

    /**
     * Builds a new DirectionsItemFactory on each call from five providers. Four come from
     * component caches and accessors, and one from this injector's plateRestrictionsProvider.
     */
    final com.google.android.apps.gmm.directions.avoidance.DirectionsItemFactory createCommuteModel() {
        Provider directionsHelper = this.component.appComponent.directionsHelperProvider;
        if (directionsHelper == null) {
            directionsHelper = new SwitchingProvider32(this.component.appComponent, 181);
            this.component.appComponent.directionsHelperProvider = directionsHelper;
        }
        Provider activity = this.component.activityProvider;
        Provider licensePlate = this.component.appComponent.licensePlateProvider;
        if (licensePlate == null) {
            licensePlate = new SwitchingProvider32(this.component.appComponent, 10);
            this.component.appComponent.licensePlateProvider = licensePlate;
        }
        // Same accessor the constructor used for the options controller's eighth argument; here it
        // is the factory's fourth argument.
        Provider clockProvider2 = this.component.getUtilityProvider();
        // Created on the first call and reused afterwards, with the same fetch-or-create step
        // inject uses for its own fields.
        Provider licensePlateProvider = this.plateRestrictionsProvider;
        if (licensePlateProvider == null) {
            licensePlateProvider = new SwitchingProvider5(this, 6);
            this.plateRestrictionsProvider = licensePlateProvider;
        }
        return new com.google.android.apps.gmm.directions.avoidance.DirectionsItemFactory(directionsHelper, activity, licensePlate, clockProvider2, licensePlateProvider);
    }
}

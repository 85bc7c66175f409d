/*
 * Fills in the dependency fields of a SearchFragment from an activity-level component, its app
 * component and that app component's parent component. The single entry point a(Object) casts its
 * argument and assigns plain values fetched from component getters. It also builds several
 * presenters and factories whose constructors take providers rather than finished objects. Most
 * providers are read from a field on the component, the app component or this object. When that
 * field is null, the provider is created with a fixed integer and written back, so every later
 * lookup shares the same provider object. A required value that comes back null aborts injection
 * with a NullPointerException and leaves the fragment partly filled.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

/**
 * Holds the component it draws from plus its own provider caches. The caches live on the instance,
 * so every a(Object) call made through one injector reuses the providers built by the first call
 * that needed them.
 */
final class SearchMembersInjector2 implements dagger.a.b_2 {

    /**
     * Source of every injected value. Activity-scoped getters and provider fields sit on it
     * directly, app-scoped provider caches on component.appComponent, and shared services such as
     * the event logger and executor on component.appComponent.parentComponent.
     */
    public final ActivityComponentImpl component;

    SearchMembersInjector2(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }

    /**
     * Each private provider cache in this class starts null and is set the first time a(Object)
     * needs it, to a SwitchProvider2 built with this injector and a fixed integer; later calls
     * reuse that object. volatile makes a provider written by one thread visible to threads that
     * read the field afterwards.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.search.session.SearchSubmitterFactory>
            searchSubmitterFactoryProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.search.sets.SearchSetsFactory> searchSetsFactoryProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.directions.routing.RouteDetailsStore>
            routeDetailsStoreProvider;

    /**
     * Unlike the private caches, these public fields are never written by a(Object). They hold
     * null until some other code assigns them.
     */
    public volatile f.b.b_2<com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardHeaderFactory>
            placeCardHeaderFactoryProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.search.session.SearchRequestFactory>
            searchRequestFactoryProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.explore.cards.ExploreCardFactory> exploreCardFactoryProvider;

    public volatile com.google.android.apps.gmm.explore.library.ui.ExploreLibraryCardModelFactory
            exploreLibraryUi;

    public volatile f.b.b_2<com.google.android.apps.gmm.search.evprofile.presenter.ProfilePresenterImpl>
            evProfileProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.search.refinements.filters.hotel.FilterSetProvider>
            refinementsFiltersProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.search.panel.PersonalSearchData> personalSearchDataProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.place.heroimage.presenter.HeroImagePresenter>
            heroImageProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardActionsFactory>
            placeCardActionsProvider;

    public volatile com.google.android.apps.gmm.place.timeline.presenter.TimelinePresenter timelinePresenter;

    public volatile f.b.b_2<com.google.android.apps.gmm.place.timeline.presenter.TimelinePresenter>
            timelinePresenterProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardSummaryFactory>
            placeCardSummaryProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.place.details.PlaceDetailsFactory> placeDetailsProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.search.sets.SearchSetsController>
            searchSetsControllerProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardFooterFactory>
            placeCardFooterProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.feedback.FeedbackLauncher> feedbackLauncherProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.explore.library.ui.ExploreLibraryCardModelFactory>
            exploreLibraryUiProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.base.hybridmap.details.PagerFactory> pagerFactoryProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.search.panel.SearchPanelHelper> searchPanelHelperProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.search.panel.NoResultsPresenterFactory>
            noResultsPresenterFactoryProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.search.panel.PersonalSearchPrivacyPresenterFactory>
            personalSearchPrivacyPresenterFactoryProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.search.session.SearchSessionFactory>
            searchSessionFactoryProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.search.refinements.RefinementsController>
            refinementsControllerProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.search.panel.SearchBackButtonPresenter>
            searchBackButtonPresenterProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardPresenterFactory>
            placeCardPresenterFactoryProvider;

    /**
     * Injects the fields of the SearchFragment passed in, top to bottom. Because assignments
     * happen in sequence, a NullPointerException from a later check leaves the earlier fields
     * already set. An argument that is not a SearchFragment fails at the cast with
     * ClassCastException. A null argument passes the cast, then fails with NullPointerException at
     * the first field write, after getEventLogger() has already been called.
     */
    @Override
    public final void a(Object instance) {
        com.google.android.apps.gmm.search.SearchFragment searchFragment =
                (com.google.android.apps.gmm.search.SearchFragment) instance;
        // Parent-component getters are declared non-null. The check turns a broken binding into an
        // immediate NullPointerException with a fixed message, instead of a null field that only
        // shows up later in the fragment.
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
                this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchFragment.eventLogger = eventLogger;
        // getMapComponentCache().get() yields the MapFragment itself, which the fragment receives
        // wrapped in a present Optional. Optional.of rejects null, and the checks above guarantee
        // a non-null value reaches it.
        com.google.android.apps.gmm.map.MapFragment mapFragment = this.component.getMapComponentCache().get();
        if (mapFragment == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapFragment == null) {
            throw new NullPointerException();
        }
        searchFragment.mapController = com.google.common.base.Optional.of(mapFragment);

        // The executor, analytics logger, server parameters and event bus below follow the same
        // fetch, check, assign steps as the event logger. Any one of them being null stops
        // injection at that point.
        Executor executor = this.component.appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchFragment.executor = executor;
        // activity and activityState come straight from the component with no null check, so the
        // fragment gets whatever the component holds, null included.
        searchFragment.activity = this.component.activity;
        searchFragment.activityState = this.component.provideActivityStateModule();
        com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger analyticsLogger =
                this.component.appComponent.parentComponent.getAnalyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchFragment.analyticsLogger = analyticsLogger;
        com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
                this.component.appComponent.parentComponent.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchFragment.serverParameters = serverParameters;
        com.google.android.apps.gmm.shared.events.EventBus eventBus =
                this.component.appComponent.parentComponent.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchFragment.eventBus = eventBus;

        // Read-or-create: reuse component.mapProvider if it is already built. Otherwise build an
        // ActivitySwitchingProvider for this component with 39 and store it. The later map lookup
        // before searchOverlayControllerFactory then finds this same object.
        f.b.b_2 mapProvider = this.component.mapProvider;
        if (mapProvider == null) {
            mapProvider = new ActivitySwitchingProvider<>(this.component, 39);
            this.component.mapProvider = mapProvider;
        }
        // The fragment receives the result of dagger.internal.a_2.a applied to the shared
        // provider, not the provider field itself.
        searchFragment.mapProvider = dagger.internal.a_2.a(mapProvider);
        searchFragment.fragmentHelper = this.component.getFragmentHelper();

        // Gathers the three inputs of SearchDependenciesFactory: two app-scoped caches on
        // appComponent, built as SwitchingProvider32, and one activity-scoped cache, built as
        // ActivitySwitchingProvider. The factory receives providers, so none of these objects is
        // produced at this point.
        f.b.b_2 clockProviderProvider = this.component.appComponent.clockProviderProvider;
        if (clockProviderProvider == null) {
            clockProviderProvider = new SwitchingProvider32<>(this.component.appComponent, 101);
            this.component.appComponent.clockProviderProvider = clockProviderProvider;
        }
        f.b.b_2 hotelStoreProvider = this.component.appComponent.hotelStoreProvider;
        if (hotelStoreProvider == null) {
            hotelStoreProvider = new SwitchingProvider32<>(this.component.appComponent, 93);
            this.component.appComponent.hotelStoreProvider = hotelStoreProvider;
        }
        f.b.b_2 searchServiceProvider = this.component.searchServiceProvider;
        if (searchServiceProvider == null) {
            searchServiceProvider = new ActivitySwitchingProvider<>(this.component, 43);
            this.component.searchServiceProvider = searchServiceProvider;
        }
        searchFragment.searchDependencies = new com.google.android.apps.gmm.search.session.SearchDependenciesFactory(
                clockProviderProvider, hotelStoreProvider, searchServiceProvider);
        // searchModule, searchController and viewHelper come from component methods, with no null
        // check here; any caching or creation happens inside those methods.
        searchFragment.searchModule = this.component.provideSearchModule();
        searchFragment.searchController = this.component.getSearchController();
        searchFragment.viewHelper = this.component.getViewHelper();
        // A ClockProvider instance is fetched directly here, separate from the clock providers
        // passed to the factories above and below.
        com.google.android.apps.gmm.cache.ClockProvider clockProvider =
                this.component.appComponent.parentComponent.getClockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchFragment.clockProvider = clockProvider;
        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider =
                this.component.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchFragment.executorProvider = executorProvider;
        // The next four assignments come from component methods without null checks.
        // happinessProvider is passed through dagger.internal.a_2.a, like mapProvider.
        searchFragment.appServices = this.component.appServices();
        searchFragment.viewBinder = this.component.getViewBinder();
        searchFragment.happinessProvider = dagger.internal.a_2.a(this.component.getHappinessProvider());
        searchFragment.taskProvider = this.component.getTaskProvider();

        // From here to the SearchPanelPresenter construction, 27 providers are gathered in the
        // order of that constructor's parameters. Most locals are raw types, so swapping two
        // arguments would still compile and only misbehave at run time.
        f.b.b_2 serverParametersProvider = this.component.appComponent.serverParametersProvider;
        if (serverParametersProvider == null) {
            serverParametersProvider = new SwitchingProvider32<>(this.component.appComponent, 72);
            this.component.appComponent.serverParametersProvider = serverParametersProvider;
        }
        // This reads appComponent.clockProvider, created with 1. It is a separate cache field from
        // appComponent.clockProviderProvider, created with 101, which went to
        // SearchDependenciesFactory above.
        f.b.b_2 libraryClockProvider = this.component.appComponent.clockProvider;
        if (libraryClockProvider == null) {
            libraryClockProvider = new SwitchingProvider32<>(this.component.appComponent, 1);
            this.component.appComponent.clockProvider = libraryClockProvider;
        }
        // activityProvider is taken as stored on the component, with no create-on-null step unlike
        // its neighbours, so it is passed on exactly as found.
        f.b.b_2 activityProvider = this.component.activityProvider;
        f.b.b_2 analyticsLoggerProvider = this.component.appComponent.analyticsLoggerProvider;
        if (analyticsLoggerProvider == null) {
            analyticsLoggerProvider = new SwitchingProvider32<>(this.component.appComponent, 14);
            this.component.appComponent.analyticsLoggerProvider = analyticsLoggerProvider;
        }
        f.b.b_2 eventBusProvider = this.component.appComponent.eventBusProvider;
        if (eventBusProvider == null) {
            eventBusProvider = new SwitchingProvider32<>(this.component.appComponent, 2);
            this.component.appComponent.eventBusProvider = eventBusProvider;
        }
        f.b.b_2 locationProviderProvider = this.component.appComponent.locationProviderProvider;
        if (locationProviderProvider == null) {
            locationProviderProvider = new SwitchingProvider32<>(this.component.appComponent, 3);
            this.component.appComponent.locationProviderProvider = locationProviderProvider;
        }
        f.b.b_2 addAPlaceProvider = this.component.addAPlaceProvider;
        if (addAPlaceProvider == null) {
            addAPlaceProvider = new ActivitySwitchingProvider<>(this.component, 100);
            this.component.addAPlaceProvider = addAPlaceProvider;
        }
        // The account and place-editor providers come from component methods rather than a
        // read-or-create block, so any caching of them is handled inside those methods.
        f.b.b_2<com.google.android.apps.gmm.accounts.api.AccountService> planningProvider =
                this.component.provideAccountProvider();
        f.b.b_2<com.google.android.apps.gmm.place.edit.PlaceEditor> placeEditorProvider =
                this.component.getPlaceEditorProvider();
        // These four providers belong to this injector. They are cached in its own fields and
        // built with this as owner, using 0, 2, 4 and 5, so later injections through the same
        // injector reuse them.
        f.b.b_2 searchSetsProvider = this.searchSetsFactoryProvider;
        if (searchSetsProvider == null) {
            searchSetsProvider = new SwitchProvider2<>(this, 0);
            this.searchSetsFactoryProvider = searchSetsProvider;
        }
        f.b.b_2 privacyPresenterProvider = this.personalSearchPrivacyPresenterFactoryProvider;
        if (privacyPresenterProvider == null) {
            privacyPresenterProvider = new SwitchProvider2<>(this, 2);
            this.personalSearchPrivacyPresenterFactoryProvider = privacyPresenterProvider;
        }
        f.b.b_2 panelHelperProvider = this.searchPanelHelperProvider;
        if (panelHelperProvider == null) {
            panelHelperProvider = new SwitchProvider2<>(this, 4);
            this.searchPanelHelperProvider = panelHelperProvider;
        }
        f.b.b_2 placeCardProvider = this.placeCardPresenterFactoryProvider;
        if (placeCardProvider == null) {
            placeCardProvider = new SwitchProvider2<>(this, 5);
            this.placeCardPresenterFactoryProvider = placeCardProvider;
        }
        // This block and the three after it add a null check after read-or-create, then wrap the
        // shared provider in a new dagger.internal.g_2. The check guarantees the wrapper is never
        // built around null, and a fresh wrapper is made on every call while the wrapped provider
        // stays shared.
        f.b.b_2 tileCacheProvider = this.component.appComponent.tileCacheProvider;
        if (tileCacheProvider == null) {
            tileCacheProvider = new SwitchingProvider32<>(this.component.appComponent, 88);
            this.component.appComponent.tileCacheProvider = tileCacheProvider;
        }
        if (tileCacheProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 tileCacheLazyProvider = new dagger.internal.g_2<>(tileCacheProvider);
        f.b.b_2 placeCacheProvider = this.component.appComponent.placeCacheProvider;
        if (placeCacheProvider == null) {
            placeCacheProvider = new SwitchingProvider32<>(this.component.appComponent, 89);
            this.component.appComponent.placeCacheProvider = placeCacheProvider;
        }
        if (placeCacheProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 placeCacheLazyProvider = new dagger.internal.g_2<>(placeCacheProvider);
        f.b.b_2 sheetControllerProvider = this.component.sheetControllerProvider;
        if (sheetControllerProvider == null) {
            sheetControllerProvider = new ActivitySwitchingProvider<>(this.component, 91);
            this.component.sheetControllerProvider = sheetControllerProvider;
        }
        if (sheetControllerProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 sheetControllerLazyProvider = new dagger.internal.g_2<>(sheetControllerProvider);
        f.b.b_2 bottomSheetProvider = this.component.bottomSheetProvider;
        if (bottomSheetProvider == null) {
            bottomSheetProvider = new ActivitySwitchingProvider<>(this.component, 52);
            this.component.bottomSheetProvider = bottomSheetProvider;
        }
        if (bottomSheetProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 bottomSheetLazyProvider = new dagger.internal.g_2<>(bottomSheetProvider);
        // The view inflater and data binder providers are activity-scoped caches. The
        // dataBinderProvider stored here is the same one CardListFactory, TraversalController and
        // ItemViewModelFactory receive further down.
        f.b.b_2 viewInflaterProvider = this.component.viewInflaterProvider;
        if (viewInflaterProvider == null) {
            viewInflaterProvider = new ActivitySwitchingProvider<>(this.component, 108);
            this.component.viewInflaterProvider = viewInflaterProvider;
        }
        f.b.b_2 dataBinderProvider = this.component.dataBinderProvider;
        if (dataBinderProvider == null) {
            dataBinderProvider = new ActivitySwitchingProvider<>(this.component, 22);
            this.component.dataBinderProvider = dataBinderProvider;
        }
        // exploreLibraryUiProvider is cached on this injector with 13. The separate public field
        // exploreLibraryUi is not involved.
        f.b.b_2 exploreLibraryProvider = this.exploreLibraryUiProvider;
        if (exploreLibraryProvider == null) {
            exploreLibraryProvider = new SwitchProvider2<>(this, 13);
            this.exploreLibraryUiProvider = exploreLibraryProvider;
        }
        // navigatorProvider comes from a component method. CardListFactory fetches it again later
        // through a second call.
        f.b.b_2 navigatorProvider = this.component.getNavigatorProvider();
        f.b.b_2 modServiceProvider = this.component.appComponent.modServiceProvider;
        if (modServiceProvider == null) {
            modServiceProvider = new SwitchingProvider32<>(this.component.appComponent, 291);
            this.component.appComponent.modServiceProvider = modServiceProvider;
        }
        // feedbackLauncherProvider and, below, noResultsPresenterFactoryProvider are cached on
        // this injector with 15 and 16. The app-scoped userPreferencesProvider and activity-scoped
        // promoProvider between them use the component caches instead.
        f.b.b_2 feedbackProvider = this.feedbackLauncherProvider;
        if (feedbackProvider == null) {
            feedbackProvider = new SwitchProvider2<>(this, 15);
            this.feedbackLauncherProvider = feedbackProvider;
        }
        f.b.b_2 userPreferencesProvider = this.component.appComponent.userPreferencesProvider;
        if (userPreferencesProvider == null) {
            userPreferencesProvider = new SwitchingProvider32<>(this.component.appComponent, 319);
            this.component.appComponent.userPreferencesProvider = userPreferencesProvider;
        }
        f.b.b_2 promoProvider = this.component.promoProvider;
        if (promoProvider == null) {
            promoProvider = new ActivitySwitchingProvider<>(this.component, 854);
            this.component.promoProvider = promoProvider;
        }
        f.b.b_2 noResultsProvider = this.noResultsPresenterFactoryProvider;
        if (noResultsProvider == null) {
            noResultsProvider = new SwitchProvider2<>(this, 16);
            this.noResultsPresenterFactoryProvider = noResultsProvider;
        }
        // eventLoggerProvider is the last constructor argument. It is cached on appComponent, so
        // RefinementsPageFactory receives the same provider object below.
        f.b.b_2 eventLoggerProvider = this.component.appComponent.eventLoggerProvider;
        if (eventLoggerProvider == null) {
            eventLoggerProvider = new SwitchingProvider32<>(this.component.appComponent, 56);
            this.component.appComponent.eventLoggerProvider = eventLoggerProvider;
        }
        // Every argument is a provider or a wrapper around one. No dependency instance is obtained
        // here; the presenter decides when to pull each one.
        searchFragment.searchPanelPresenter = new com.google.android.apps.gmm.search.panel.SearchPanelPresenter(
                serverParametersProvider, libraryClockProvider, activityProvider, analyticsLoggerProvider,
                eventBusProvider, locationProviderProvider, addAPlaceProvider, planningProvider,
                placeEditorProvider, searchSetsProvider, privacyPresenterProvider, panelHelperProvider,
                placeCardProvider, tileCacheLazyProvider, placeCacheLazyProvider, sheetControllerLazyProvider,
                bottomSheetLazyProvider, viewInflaterProvider, dataBinderProvider, exploreLibraryProvider,
                navigatorProvider, modServiceProvider, feedbackProvider, userPreferencesProvider, promoProvider,
                noResultsProvider, eventLoggerProvider);

        // A second getEventLogger() call feeds a separate field. Whether it returns the same
        // object as eventLogger depends on the parent component.
        com.google.android.apps.gmm.ai.events.EventLogger clientEventLogger =
                this.component.appComponent.parentComponent.getEventLogger();
        if (clientEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchFragment.clientEventLogger = clientEventLogger;
        // panelProvider is cached on the component with 813 and handed over through
        // dagger.internal.a_2.a, the same way as mapProvider.
        f.b.b_2 panelProvider = this.component.panelProvider;
        if (panelProvider == null) {
            panelProvider = new ActivitySwitchingProvider<>(this.component, 813);
            this.component.panelProvider = panelProvider;
        }
        searchFragment.panelProvider = dagger.internal.a_2.a(panelProvider);
        com.google.android.apps.gmm.util.timing.PerformanceTimer performanceTimer =
                this.component.appComponent.parentComponent.getPerformanceTimer();
        if (performanceTimer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        searchFragment.performanceTimer = performanceTimer;

        // Collects the 17 constructor inputs of RefinementsPageFactory in parameter order. Several
        // of them re-read caches already filled above.
        f.b.b_2 fragmentLauncherProvider = this.component.fragmentLauncherProvider;
        if (fragmentLauncherProvider == null) {
            fragmentLauncherProvider = new ActivitySwitchingProvider<>(this.component, 21);
            this.component.fragmentLauncherProvider = fragmentLauncherProvider;
        }
        f.b.b_2 searchResultsProvider = this.component.getSearchResultsProvider();
        // appComponent.eventBusProvider was stored before SearchPanelPresenter was built, so this
        // read normally finds that same object. Both consumers therefore share one event bus
        // provider. The same holds for the server-parameters and event-logger reads just below.
        f.b.b_2 eventBusProvider2 = this.component.appComponent.eventBusProvider;
        if (eventBusProvider2 == null) {
            eventBusProvider2 = new SwitchingProvider32<>(this.component.appComponent, 2);
            this.component.appComponent.eventBusProvider = eventBusProvider2;
        }
        f.b.b_2 serverParametersProvider2 = this.component.appComponent.serverParametersProvider;
        if (serverParametersProvider2 == null) {
            serverParametersProvider2 = new SwitchingProvider32<>(this.component.appComponent, 72);
            this.component.appComponent.serverParametersProvider = serverParametersProvider2;
        }
        f.b.b_2 eventLoggerProvider2 = this.component.appComponent.eventLoggerProvider;
        if (eventLoggerProvider2 == null) {
            eventLoggerProvider2 = new SwitchingProvider32<>(this.component.appComponent, 56);
            this.component.appComponent.eventLoggerProvider = eventLoggerProvider2;
        }
        // getRefinementsProvider() has no create step here. A null result fails with a bare
        // NullPointerException, with no message, before it can be wrapped.
        f.b.b_2 refinementsProvider = this.component.getRefinementsProvider();
        if (refinementsProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 refinementsLazyProvider = new dagger.internal.g_2<>(refinementsProvider);
        f.b.b_2 layersControllerProvider = this.component.layersControllerProvider;
        if (layersControllerProvider == null) {
            layersControllerProvider = new ActivitySwitchingProvider<>(this.component, 13);
            this.component.layersControllerProvider = layersControllerProvider;
        }
        f.b.b_2 personalPlacesProvider = this.component.personalPlacesProvider;
        if (personalPlacesProvider == null) {
            personalPlacesProvider = new ActivitySwitchingProvider<>(this.component, 48);
            this.component.personalPlacesProvider = personalPlacesProvider;
        }
        // searchServiceProvider was cached while building SearchDependenciesFactory, so this
        // normally returns that provider rather than creating a second one.
        f.b.b_2 searchServiceProvider2 = this.component.searchServiceProvider;
        if (searchServiceProvider2 == null) {
            searchServiceProvider2 = new ActivitySwitchingProvider<>(this.component, 43);
            this.component.searchServiceProvider = searchServiceProvider2;
        }
        f.b.b_2<com.google.android.apps.gmm.base.model.api.PlacemarkStore> placemarkStoreProvider =
                this.component.getPlacemarkStoreProvider();
        f.b.b_2 savedListsProvider = this.component.savedListsProvider;
        if (savedListsProvider == null) {
            savedListsProvider = new ActivitySwitchingProvider<>(this.component, 104);
            this.component.savedListsProvider = savedListsProvider;
        }
        f.b.b_2 layerTogglesProvider = this.component.layerTogglesProvider;
        if (layerTogglesProvider == null) {
            layerTogglesProvider = new ActivitySwitchingProvider<>(this.component, 103);
            this.component.layerTogglesProvider = layerTogglesProvider;
        }
        // Despite its name this local holds a provider, cached on this injector with 17, not a
        // RefinementsController instance.
        f.b.b_2 refinementsController = this.refinementsControllerProvider;
        if (refinementsController == null) {
            refinementsController = new SwitchProvider2<>(this, 17);
            this.refinementsControllerProvider = refinementsController;
        }
        // offlineModeProvider, resultsListProvider and networkMonitorProvider each get the null
        // check and a new dagger.internal.g_2 wrapper, like the caches before
        // SearchPanelPresenter.
        f.b.b_2 offlineModeProvider = this.component.appComponent.offlineModeProvider;
        if (offlineModeProvider == null) {
            offlineModeProvider = new SwitchingProvider32<>(this.component.appComponent, 59);
            this.component.appComponent.offlineModeProvider = offlineModeProvider;
        }
        if (offlineModeProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 offlineModeLazyProvider = new dagger.internal.g_2<>(offlineModeProvider);
        f.b.b_2 resultsListProvider = this.component.resultsListProvider;
        if (resultsListProvider == null) {
            resultsListProvider = new ActivitySwitchingProvider<>(this.component, 101);
            this.component.resultsListProvider = resultsListProvider;
        }
        if (resultsListProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 resultsListLazyProvider = new dagger.internal.g_2<>(resultsListProvider);
        f.b.b_2 networkMonitorProvider = this.component.appComponent.networkMonitorProvider;
        if (networkMonitorProvider == null) {
            networkMonitorProvider = new SwitchingProvider32<>(this.component.appComponent, 95);
            this.component.appComponent.networkMonitorProvider = networkMonitorProvider;
        }
        if (networkMonitorProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 networkMonitorLazyProvider = new dagger.internal.g_2<>(networkMonitorProvider);
        // searchBackButtonPresenterProvider, built with 20, is cached on this injector.
        // ItemViewModelFactory later receives the same provider.
        f.b.b_2 backButtonProvider = this.searchBackButtonPresenterProvider;
        if (backButtonProvider == null) {
            backButtonProvider = new SwitchProvider2<>(this, 20);
            this.searchBackButtonPresenterProvider = backButtonProvider;
        }
        searchFragment.refinementsPageFactory = new com.google.android.apps.gmm.search.panel.RefinementsPageFactory(
                fragmentLauncherProvider, searchResultsProvider, eventBusProvider2, serverParametersProvider2,
                eventLoggerProvider2, refinementsLazyProvider, layersControllerProvider, personalPlacesProvider,
                searchServiceProvider2, placemarkStoreProvider, savedListsProvider, layerTogglesProvider,
                refinementsController, offlineModeLazyProvider, resultsListLazyProvider,
                networkMonitorLazyProvider, backButtonProvider);

        // Inputs for CardListFactory. The data binder and fragment launcher caches were filled
        // earlier, so these reads normally return the shared objects.
        f.b.b_2 dataBinderProvider2 = this.component.dataBinderProvider;
        if (dataBinderProvider2 == null) {
            dataBinderProvider2 = new ActivitySwitchingProvider<>(this.component, 22);
            this.component.dataBinderProvider = dataBinderProvider2;
        }
        f.b.b_2 fragmentLauncherProvider2 = this.component.fragmentLauncherProvider;
        if (fragmentLauncherProvider2 == null) {
            fragmentLauncherProvider2 = new ActivitySwitchingProvider<>(this.component, 21);
            this.component.fragmentLauncherProvider = fragmentLauncherProvider2;
        }
        f.b.b_2 navigatorProvider2 = this.component.getNavigatorProvider();
        // This local is typed while the stored value is raw, so the write-back goes through a cast
        // to the raw type.
        f.b.b_2<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> serverParametersProvider3 =
                this.component.appComponent.serverParametersProvider;
        if (serverParametersProvider3 == null) {
            serverParametersProvider3 = new SwitchingProvider32<>(this.component.appComponent, 72);
            this.component.appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider3;
        }
        searchFragment.cardListFactory = new com.google.android.apps.gmm.base.views.CardListFactory(
                dataBinderProvider2, fragmentLauncherProvider2, navigatorProvider2, serverParametersProvider3);

        // Inputs for TraversalController. pagerFactoryProvider, built with 21, is cached on this
        // injector, while the others are component or app-component caches.
        f.b.b_2 activityProvider2 = this.component.activityProvider;
        f.b.b_2 dataBinderProvider3 = this.component.dataBinderProvider;
        if (dataBinderProvider3 == null) {
            dataBinderProvider3 = new ActivitySwitchingProvider<>(this.component, 22);
            this.component.dataBinderProvider = dataBinderProvider3;
        }
        f.b.b_2 eventBusProvider3 = this.component.appComponent.eventBusProvider;
        if (eventBusProvider3 == null) {
            eventBusProvider3 = new SwitchingProvider32<>(this.component.appComponent, 2);
            this.component.appComponent.eventBusProvider = eventBusProvider3;
        }
        f.b.b_2 serverParametersProvider4 = this.component.appComponent.serverParametersProvider;
        if (serverParametersProvider4 == null) {
            serverParametersProvider4 = new SwitchingProvider32<>(this.component.appComponent, 72);
            this.component.appComponent.serverParametersProvider = serverParametersProvider4;
        }
        f.b.b_2 hybridMapProvider = this.component.hybridMapProvider;
        if (hybridMapProvider == null) {
            hybridMapProvider = new ActivitySwitchingProvider<>(this.component, 858);
            this.component.hybridMapProvider = hybridMapProvider;
        }
        f.b.b_2 pagerProvider = this.pagerFactoryProvider;
        if (pagerProvider == null) {
            pagerProvider = new SwitchProvider2<>(this, 21);
            this.pagerFactoryProvider = pagerProvider;
        }
        searchFragment.traversalController = new com.google.android.apps.gmm.search.traversal.TraversalController(
                activityProvider2, dataBinderProvider3, eventBusProvider3, serverParametersProvider4,
                hybridMapProvider, pagerProvider);
        // Each injected fragment gets a freshly built DataBinder, not one taken from
        // dataBinderProvider.
        searchFragment.dataBinder = new com.google.android.libraries.curvular.DataBinder();
        // getGmmSettings() is assigned without a null check, unlike the parent-component getters.
        searchFragment.gmmSettings = this.component.appComponent.getGmmSettings();

        // The layer-toggles cache was filled for RefinementsPageFactory. Here it is wrapped in a
        // new dagger.internal.g_2 for SearchFactory, after a null check.
        f.b.b_2 layerTogglesProvider2 = this.component.layerTogglesProvider;
        if (layerTogglesProvider2 == null) {
            layerTogglesProvider2 = new ActivitySwitchingProvider<>(this.component, 103);
            this.component.layerTogglesProvider = layerTogglesProvider2;
        }
        if (layerTogglesProvider2 == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 layerTogglesLazyProvider = new dagger.internal.g_2<>(layerTogglesProvider2);
        // The notification-controller provider is cached on appComponent with 362 and passed to
        // SearchFactory unwrapped.
        f.b.b_2<com.google.android.apps.gmm.notification.api.NotificationController> notificationControllerProvider =
                this.component.appComponent.notificationControllerProvider;
        if (notificationControllerProvider == null) {
            notificationControllerProvider = new SwitchingProvider32<>(this.component.appComponent, 362);
            this.component.appComponent.notificationControllerProvider = (f.b.b_2) notificationControllerProvider;
        }
        searchFragment.searchFactory = new com.google.android.apps.gmm.search.dialogs.SearchFactory(
                layerTogglesLazyProvider, notificationControllerProvider);

        // ItemViewModelFactory receives the shared data binder provider and the back-button
        // provider cached above.
        f.b.b_2 dataBinderProvider4 = this.component.dataBinderProvider;
        if (dataBinderProvider4 == null) {
            dataBinderProvider4 = new ActivitySwitchingProvider<>(this.component, 22);
            this.component.dataBinderProvider = dataBinderProvider4;
        }
        f.b.b_2<com.google.android.apps.gmm.search.panel.SearchBackButtonPresenter> backButtonProvider2 =
                this.searchBackButtonPresenterProvider;
        if (backButtonProvider2 == null) {
            backButtonProvider2 = new SwitchProvider2<>(this, 20);
            this.searchBackButtonPresenterProvider = (f.b.b_2) backButtonProvider2;
        }
        searchFragment.itemViewModelFactory = new com.google.android.apps.gmm.search.panel.ItemViewModelFactory(
                dataBinderProvider4, backButtonProvider2);
        // searchHistory comes directly from the app component, with no null check here.
        searchFragment.searchHistory = this.component.appComponent.getSearchHistory();

        // Same cache as the first mapProvider read, so this normally returns that provider. Here
        // it is wrapped in dagger.internal.g_2 instead of dagger.internal.a_2.a.
        f.b.b_2 mapProvider2 = this.component.mapProvider;
        if (mapProvider2 == null) {
            mapProvider2 = new ActivitySwitchingProvider<>(this.component, 39);
            this.component.mapProvider = mapProvider2;
        }
        if (mapProvider2 == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 mapLazyProvider = new dagger.internal.g_2<>(mapProvider2);
        // routeDetailsStoreProvider, built with 22, is cached on this injector. The connectivity,
        // map-fragment and main-layout providers that follow are component or app-component
        // caches.
        f.b.b_2 routeDetailsProvider = this.routeDetailsStoreProvider;
        if (routeDetailsProvider == null) {
            routeDetailsProvider = new SwitchProvider2<>(this, 22);
            this.routeDetailsStoreProvider = routeDetailsProvider;
        }
        f.b.b_2 connectivityStateProvider = this.component.appComponent.connectivityStateProvider;
        if (connectivityStateProvider == null) {
            connectivityStateProvider = new SwitchingProvider32<>(this.component.appComponent, 296);
            this.component.appComponent.connectivityStateProvider = connectivityStateProvider;
        }
        f.b.b_2 mapFragmentProvider = this.component.mapFragmentProvider;
        if (mapFragmentProvider == null) {
            mapFragmentProvider = new ActivitySwitchingProvider<>(this.component, 36);
            this.component.mapFragmentProvider = mapFragmentProvider;
        }
        f.b.b_2 mainLayoutProvider = this.component.mainLayoutProvider;
        if (mainLayoutProvider == null) {
            mainLayoutProvider = new ActivitySwitchingProvider<>(this.component, 125);
            this.component.mainLayoutProvider = mainLayoutProvider;
        }
        // The session and submitter factory providers, built with 23 and 25, are cached on this
        // injector, so every overlay controller factory made through it shares them.
        f.b.b_2 sessionFactoryProvider = this.searchSessionFactoryProvider;
        if (sessionFactoryProvider == null) {
            sessionFactoryProvider = new SwitchProvider2<>(this, 23);
            this.searchSessionFactoryProvider = sessionFactoryProvider;
        }
        f.b.b_2 submitterFactoryProvider = this.searchSubmitterFactoryProvider;
        if (submitterFactoryProvider == null) {
            submitterFactoryProvider = new SwitchProvider2<>(this, 25);
            this.searchSubmitterFactoryProvider = submitterFactoryProvider;
        }
        // Last assignment. Only when execution reaches this line are all fields of the fragment
        // set.
        searchFragment.searchOverlayControllerFactory =
                new com.google.android.apps.gmm.search.dialogs.SearchOverlayControllerFactory(
                        mapLazyProvider, routeDetailsProvider, connectivityStateProvider, mapFragmentProvider,
                        mainLayoutProvider, sessionFactoryProvider, submitterFactoryProvider);
    }
}

package com.google.android.apps.gmm.base.app;

/**
 * Activity-level component for one page host. Each provider field starts null, gets a provider on
 * first request, and keeps it for later calls. Bindings shared across the app are cached on
 * appComponent instead. The volatile fields make a stored provider visible to other threads once
 * written.
 */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components2.PageComponent {

    public volatile javax.inject.Provider<com.google.android.apps.gmm.place.api.PlacePresenter> placeProvider;
    public volatile javax.inject.Provider<com.google.android.apps.gmm.ugc.contributions.model.ContributionController> contributionsProvider2;
    public volatile javax.inject.Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider;
    public volatile javax.inject.Provider<com.google.android.apps.gmm.layers.state.LayerPanel> layersProvider;
    public volatile javax.inject.Provider<com.google.android.apps.gmm.map.MapController> mapProvider3;
    public volatile javax.inject.Provider<com.google.android.apps.gmm.mymaps.place.placecard.MyMapsPlaceCard> myMapsPlaceDProvider;
    public volatile javax.inject.Provider<com.google.android.apps.gmm.locationsharing.ui.PlaceLocationSharingViewModelFactory> locationSharingProvider2;
    public volatile javax.inject.Provider<com.google.android.apps.gmm.directions.station.departures.StationCardFactory> stationProvider;
    public volatile javax.inject.Provider<com.google.android.apps.gmm.personalplaces.planning.details.PlanningListModel> planningProvider2;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModelFactory> askQuestionProvider;
    private volatile com.google.android.apps.gmm.explore.library.ui.LibraryPage libraryPage;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.personalplaces.PersonalPlacesSubcomponent> personalPlacesProvider3;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryCommonModule> mapsActivityProvider3;
    public volatile javax.inject.Provider<com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory> placeCardsProvider3;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.search.request.SearchStateListener> searchCache;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.place.follow.card.PlaceFollowPresenter> followStateProvider;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager> followProvider;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.base.fragments.host.FragmentHost> fragmentHostProvider;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.navigation.ui.freenav.model.FreeNavOnboardingModel> freeNavOnboardingProvider;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.navigation.ui.freenav.model.FreeNavOnboardingShortcutModel> freeNavOnboardingShortcutProvider;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.navigation.ui.freenav.model.FreeNavShortcutModel> freeNavShortcutProvider;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.promotion.PromotionManager> promotionProvider;
    private volatile com.google.common.a.ao<com.google.android.apps.gmm.storage.StoredReference<com.google.android.apps.gmm.base.model.PlaceItem>, com.google.android.apps.gmm.base.fragments.PageFragment> placeFragmentFunction;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.shared.util.threading.ThreadingHelper> sharedUtilProvider;
    public volatile javax.inject.Provider contextProvider;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.place.placeqa.PlaceQaSummaryCardFactory> placeQaCache;
    private volatile javax.inject.Provider questionStateProvider;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardPresenterFactory> placeQaSummaryLProvider;
    private volatile javax.inject.Provider<com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory> thanksProvider2;
    public volatile javax.inject.Provider<com.google.android.libraries.curvular.DefaultBase> viewFactoryProvider;
    /**
     * Holds the app-wide providers. Methods here fill its fields in place, so any activity
     * component that asks first sets them for all.
     */
    public final AppComponentImpl appComponent;
    private volatile Object placeSectionCache;
    private volatile Object videoCache;
    private volatile Object askQuestionPageCache;
    private volatile Object askQuestionProviderCache;
    private volatile Object mapComponentCache;
    private volatile Object placeQaGateCache;
    private volatile Object mallsInfoCache;
    public final android.support.v7.app.p activity;
    public final javax.inject.Provider<android.support.v7.app.p> activityProvider;

    // The numbers passed to ModuleProvider and ScopedProvider select the binding they create.
    final com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModelFactory askQuestionViewModelFactory() {
        // Builds a new factory on every call; only the providers handed to it are cached. Key 21
        // is also used for fragmentProvider in summaryCardPresenterFactory. Both sites must keep
        // the same key, because whichever runs first decides what the shared field holds.
        javax.inject.Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragments = fragmentProvider;
        if (fragments == null) {
            fragments = new ModuleProvider<>(this, 21);
            fragmentProvider = fragments;
        }
        AppComponentImpl app = appComponent;
        // Created with appComponent as owner, so the provider lives on the app component rather
        // than on this activity.
        javax.inject.Provider<com.google.android.apps.gmm.storage.StorageService> storageServices = app.storageServiceProvider;
        if (storageServices == null) {
            storageServices = new ScopedProvider<>(app, 101);
            app.storageServiceProvider = storageServices;
        }
        javax.inject.Provider<com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate> accessGates = placeQaAccessGateProvider();
        javax.inject.Provider<com.google.android.apps.gmm.ugc.contributions.model.ContributionController> contributions = contributionsProvider2;
        if (contributions == null) {
            contributions = new ModuleProvider<>(this, 49);
            contributionsProvider2 = contributions;
        }
        AppComponentImpl app2 = appComponent;
        javax.inject.Provider<com.google.android.apps.gmm.place.placeqa.access.PlaceQaService> placeQaServices = app2.placeQaServiceProvider;
        if (placeQaServices == null) {
            // Key 361 also fills placeQaServiceProvider in summaryCardPresenterFactory. Keep the
            // two in step.
            placeQaServices = new ScopedProvider<>(app2, 361);
            app2.placeQaServiceProvider = placeQaServices;
        }
        // Argument order must match the constructor's parameter order, since several arguments are
        // providers.
        return new com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModelFactory(fragments, storageServices, accessGates, contributions, placeQaServices);
    }

    /**
     * Returns the same provider on every call once one is stored. summaryCardPresenterFactory
     * passes this provider rather than a built factory.
     */
    final javax.inject.Provider<com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModelFactory> bindAskQuestionPageFactoryProvider() {
        javax.inject.Provider<com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModelFactory> provider = askQuestionProvider;
        if (provider == null) {
            provider = new ModuleProvider<>(this, 645);
            askQuestionProvider = provider;
        }
        return provider;
    }

    /**
     * Builds a fresh presenter factory on each call. It shares the cached fragment, view-factory
     * and Q&A-service providers with askQuestionViewModelFactory.
     */
    final com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardPresenterFactory summaryCardPresenterFactory() {
        javax.inject.Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragments = fragmentProvider;
        if (fragments == null) {
            fragments = new ModuleProvider<>(this, 21);
            fragmentProvider = fragments;
        }
        javax.inject.Provider<com.google.android.libraries.curvular.DefaultBase> viewFactories = viewFactoryProvider;
        if (viewFactories == null) {
            // Key 22 ties this field to the view factory binding. Other callers rely on the cached
            // value having that binding.
            viewFactories = new ModuleProvider<>(this, 22);
            viewFactoryProvider = viewFactories;
        }
        AppComponentImpl app = appComponent;
        javax.inject.Provider<com.google.android.apps.gmm.place.placeqa.access.PlaceQaService> placeQaServices = app.placeQaServiceProvider;
        if (placeQaServices == null) {
            placeQaServices = new ScopedProvider<>(app, 361);
            app.placeQaServiceProvider = placeQaServices;
        }
        javax.inject.Provider<com.google.android.apps.gmm.place.placeqa.api.QuestionRequester> questionRequesters = questionRequesterProvider();
        javax.inject.Provider questionStates = questionStateProvider;
        if (questionStates == null) {
            questionStates = new ModuleProvider<>(this, 643);
            questionStateProvider = questionStates;
        }
        // Passing the provider instead of calling askQuestionViewModelFactory() leaves building
        // the ask-question factory to the summary-card factory.
        javax.inject.Provider<com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionViewModelFactory> askQuestionFactories = bindAskQuestionPageFactoryProvider();
        return new com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardPresenterFactory(fragments, viewFactories, placeQaServices, questionRequesters, questionStates, askQuestionFactories);
    }

    /**
     * Cached provider for key 642. Repeated calls return the same provider instance.
     */
    final javax.inject.Provider<com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardPresenterFactory> bindSummaryCardFactoryProvider() {
        javax.inject.Provider<com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardPresenterFactory> factory = placeQaSummaryLProvider;
        if (factory == null) {
            factory = new ModuleProvider<>(this, 642);
            placeQaSummaryLProvider = factory;
        }
        return factory;
    }

    /**
     * Cached provider for key 641, stored in placeQaCache.
     */
    final javax.inject.Provider<com.google.android.apps.gmm.place.placeqa.PlaceQaSummaryCardFactory> placeQa() {
        javax.inject.Provider<com.google.android.apps.gmm.place.placeqa.PlaceQaSummaryCardFactory> provider = placeQaCache;
        if (provider == null) {
            provider = new ModuleProvider<>(this, 641);
            placeQaCache = provider;
        }
        return provider;
    }

    final com.google.android.apps.gmm.place.video.PlaceVideoBinder placeVideoBinder() {
        // DoubleCheck.lazy makes the preview state be fetched at most once, on the first get() of
        // this Lazy, not when the binder is built.
        dagger.Lazy<com.google.android.apps.gmm.video.preview.api.PreviewState> previewState = dagger.internal.DoubleCheck.lazy(videoPreviewStateProvider());
        // A new view factory per binder. Nothing here is shared with other calls.
        com.google.android.libraries.curvular.DefaultBase viewFactory = new com.google.android.libraries.curvular.DefaultBase();
        com.google.android.apps.gmm.shared.config.ConfigStore configStore = appComponent.sharedComponent.configStore();
        // Component methods are declared non-null, so a null is reported here rather than passed
        // into the view-model factory.
        if (configStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.shared.util.threading.ThreadExecutor threadExecutor = appComponent.sharedComponent.threadExecutor();
        if (threadExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.place.video.PlaceVideoViewModelFactory factory = new com.google.android.apps.gmm.place.video.PlaceVideoViewModelFactory(previewState, viewFactory, configStore, threadExecutor);
        return new com.google.android.apps.gmm.place.video.PlaceVideoBinder(factory);
    }

    final javax.inject.Provider<com.google.android.apps.gmm.search.request.SearchStateListener> bindSearchStateListenerProvider() {
        javax.inject.Provider<com.google.android.apps.gmm.search.request.SearchStateListener> result = searchCache;
        if (result == null) {
            result = new ModuleProvider<>(this, 649);
            searchCache = result;
        }
        return result;
    }

    /**
     * The activity provider is used as stored. It is set at construction and never replaced in
     * this class.
     */
    final com.google.android.apps.gmm.place.malls.search.MallsSearchFactory mallsSearchFactory() {
        javax.inject.Provider<android.support.v7.app.p> activities = activityProvider;
        javax.inject.Provider<com.google.android.apps.gmm.map.MapController> maps = mapProvider3;
        if (maps == null) {
            maps = new ModuleProvider<>(this, 36);
            mapProvider3 = maps;
        }
        javax.inject.Provider<com.google.android.apps.gmm.search.request.SearchStateListener> searchStateListeners = bindSearchStateListenerProvider();
        // The raw cast drops the type argument, so the element type of the activity provider is
        // not checked at compile time here.
        return new com.google.android.apps.gmm.place.malls.search.MallsSearchFactory((javax.inject.Provider) activities, maps, searchStateListeners);
    }

    final com.google.android.apps.gmm.place.malls.model2.MallsListViewModel mallsListViewModel() {
        android.support.v7.app.p currentActivity = activity;
        com.google.android.libraries.curvular.DefaultBase viewFactory = new com.google.android.libraries.curvular.DefaultBase();
        // Looks the presenter up in the component registry on each call, so the instance comes
        // from there rather than from placeProvider.
        com.google.android.apps.gmm.place.api.PlacePresenter placePresenter = componentRegistry().getInstance(com.google.android.apps.gmm.place.api.PlacePresenter.class);
        if (placePresenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new com.google.android.apps.gmm.place.malls.model2.MallsListViewModel(currentActivity, viewFactory, placePresenter);
    }

    /**
     * Unlike the list model, this gets the map controller eagerly but only a Lazy place presenter.
     * The presenter is not built until the model first asks for it.
     */
    final com.google.android.apps.gmm.place.malls.model2.MallsMapViewModel mallsMapViewModel() {
        android.support.v7.app.p currentActivity = activity;
        com.google.android.libraries.curvular.DefaultBase viewFactory = new com.google.android.libraries.curvular.DefaultBase();
        // Throws if the map component returns null, so the view model never receives a null
        // controller.
        com.google.android.apps.gmm.map.MapController mapController = mapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        javax.inject.Provider<com.google.android.apps.gmm.place.api.PlacePresenter> places = placeProvider;
        if (places == null) {
            places = new ModuleProvider<>(this, 17);
            placeProvider = places;
        }
        dagger.Lazy<com.google.android.apps.gmm.place.api.PlacePresenter> placePresenter = dagger.internal.DoubleCheck.lazy(places);
        com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController sheet = sheetController();
        return new com.google.android.apps.gmm.place.malls.model2.MallsMapViewModel(currentActivity, viewFactory, mapController, placePresenter, sheet);
    }

    /**
     * Builds a new directory, list and map model on every call. Two binders from this component
     * share no view-model instances.
     */
    final com.google.android.apps.gmm.place.malls.MallsBinder mallsBinder() {
        // Requires the activity to be a BaseFragmentActivity. Any other type fails here with
        // ClassCastException. The null check below only catches an unset activity.
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
        if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.libraries.curvular.DefaultBase viewFactory = new com.google.android.libraries.curvular.DefaultBase();
        com.google.android.apps.gmm.place.malls.search.MallsSearchFactory search = mallsSearchFactory();
        com.google.android.apps.gmm.place.actions.PlaceActionsHelper actionsHelper = placeActionsHelper();
        // A separate registry lookup from the one inside mallsListViewModel. Both rely on the
        // registry returning a non-null presenter.
        com.google.android.apps.gmm.place.api.PlacePresenter placePresenter = componentRegistry().getInstance(com.google.android.apps.gmm.place.api.PlacePresenter.class);
        if (placePresenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.place.malls.model2.MallsDirectoryViewModel directory = new com.google.android.apps.gmm.place.malls.model2.MallsDirectoryViewModel(fragmentActivity, viewFactory,
                search, actionsHelper, placePresenter);
        com.google.android.apps.gmm.place.malls.model2.MallsListViewModel list = mallsListViewModel();
        com.google.android.apps.gmm.place.malls.model2.MallsMapViewModel map = mallsMapViewModel();
        // The cards model takes directory, list and map in this order, matching how they are built
        // above.
        com.google.android.apps.gmm.place.malls.model2.MallsCardsModel cardsModel = new com.google.android.apps.gmm.place.malls.model2.MallsCardsModel(directory, list, map);
        return new com.google.android.apps.gmm.place.malls.MallsBinder(cardsModel);
    }

    /**
     * The event-logger provider is app-scoped (key 362) and is stored on appComponent on first
     * use, so every page reuses it.
     */
    final com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelFactory placeAdViewModelFactory() {
        javax.inject.Provider<com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController> sheets = sheetControllerProvider();
        javax.inject.Provider<android.support.v7.app.p> activities = activityProvider;
        AppComponentImpl app = appComponent;
        javax.inject.Provider<com.google.android.apps.gmm.logging.api.EventLogger> eventLoggers = app.eventLoggerProvider;
        if (eventLoggers == null) {
            eventLoggers = new ScopedProvider<>(app, 362);
            app.eventLoggerProvider = eventLoggers;
        }
        javax.inject.Provider<com.google.android.apps.gmm.ads.whythisad.dialog.WhyThisAdDialogFactory> whyThisAd = whyThisAdProvider();
        javax.inject.Provider<com.google.android.apps.gmm.ads.reporting.AdEventReporter> adEventReporters = adEventReporterProvider();
        // Sheets and activities are passed as raw providers, so their element types are not
        // checked against the constructor here.
        return new com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelFactory((javax.inject.Provider) sheets, (javax.inject.Provider) activities, eventLoggers, whyThisAd, adEventReporters);
    }

    /**
     * Everything except commonUtil comes from the app or shared component. Only the activity ties
     * this presenter to one page.
     */
    final com.google.android.apps.gmm.place.follow.card.PlaceFollowPresenter placeFollowPresenter() {
        android.support.v7.app.p currentActivity = activity;
        // Fails fast if the shared component returns no network client, rather than building a
        // presenter without one.
        com.google.android.apps.gmm.shared.net.client.NetworkClient networkClient = appComponent.sharedComponent.networkClient();
        if (networkClient == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.shared.features.FeatureState featureState = appComponent.featureState();
        com.google.android.apps.gmm.util.common.CommonUtil commonUtil = commonUtil();
        com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore personalPlacesStore = appComponent.personalPlacesStore();
        com.google.android.apps.gmm.personalplaces.api.PersonalPlacesUpdater personalPlacesUpdater = appComponent.personalPlacesUpdater();
        return new com.google.android.apps.gmm.place.follow.card.PlaceFollowPresenter(currentActivity, networkClient, featureState, commonUtil, personalPlacesStore, personalPlacesUpdater);
    }
}

package com.google.android.apps.gmm.base.app;
import android.app.Application;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

// Activity-scoped component; each binding is created on first use and cached in a volatile field.
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.component.ActivityComponent {
    /**
     * A null field means the binding has not been created yet. The public fields may also be read
     * or filled in from outside this class, so any writer must keep to that rule and never put
     * back null.
     */
    public volatile Provider<com.google.android.apps.gmm.mymaps.api.MapLoadController> myMapsProvider;
    public volatile Provider<com.google.android.apps.gmm.passiveassist.api.TriggerListener> passiveAssistProvider;
    public volatile Provider<com.google.android.apps.gmm.search.api.SearchService> searchProvider;
    public volatile Provider<com.google.android.apps.gmm.layers.state.LayerPanel> layersProvider;
    public volatile Provider<com.google.android.apps.gmm.map.MapController> mapProvider3;
    public volatile Provider<com.google.android.apps.gmm.map.polyline.MapMarkerFactory> mapComponentProvider;
    public volatile Provider<com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory> placeCardsProvider3;
    private volatile Provider<com.google.android.apps.gmm.locationsharing.ui.JourneysProvider> locationSharingProvider4;
    private volatile Provider<com.google.android.apps.gmm.hotels.datepicker.dialog.DatepickerDialogControllerFactory> datePickerProvider;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryRoutingModule> mapsActivityProvider4;
    private volatile Provider<com.google.android.apps.gmm.settings.SettingsPrivacy> settingsProvider4;
    private volatile Provider cloudMessageProvider;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.helper.MapsActivityHelper> mapsActivityHelper;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.hub.CommuteHub> commuteHubProvider2;
    private volatile Provider<com.google.android.apps.gmm.legal.ConfidentialityReminder> accessibilityProvider;
    private volatile Provider<com.google.android.apps.gmm.mylocation.api.MyLocationStateController> myLocationProvider2;
    private volatile Provider<com.google.android.apps.gmm.screenon.handlers.IntentHandler> accountProvider2;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.api.ListSharingRequest> personalPlacesManagerProvider2;
    private volatile Provider<com.google.android.apps.gmm.localstream.api.LocalStreamModel> localStreamProvider4;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.UkRequestFactory netServiceCache;
    private volatile Provider<com.google.android.apps.gmm.ugc.offerings.api.OfferingsController> offeringsProvider4;
    private volatile Provider<com.google.android.apps.gmm.fragmentstack.api.FragmentStackCallbacks> fragmentStackProvider;
    private volatile Provider<com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry> activityResultProvider;
    private volatile Provider<com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource> parkingLocationProvider2;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.styling.PlaceMarkerOverlay> personalPlacesCacheProvider;
    private volatile Provider<com.google.android.apps.gmm.place.placeqa.api.QuestionRequester> placeQaProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaRpc netRequestCache;
    private volatile Provider<com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory2> exploreLibraryProvider;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningController> planningProvider3;
    private volatile Provider<com.google.android.apps.gmm.explore.library.ui.ExploreListModelFactory> exploreLibraryPresenterProvider;
    private volatile Provider<com.google.android.apps.gmm.majorevents.cards.model.CardsProvider> majorEventsCardProvider2;
    private volatile Provider<com.google.android.apps.gmm.explore.api.ExploreListener> exploreProvider5;
    private volatile Provider<com.google.android.apps.gmm.base.transition.popup.PopupHost> appStateProvider;
    private volatile Provider<com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModelFactory> exploreSectionProvider;
    private volatile Provider<com.google.android.apps.gmm.happiness.trigger.SurveyTrigger> happinessProvider;
    public volatile Provider genericProvider;
    private volatile com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory exploreController;
    private volatile Provider<com.google.android.apps.gmm.place.detail.PlaceActionsSection> placeDetailActions;
    private volatile Provider<com.google.android.apps.gmm.place.personal.aliassticker.AliasStickerPresenter> aliasStickerProvider;
    private volatile Provider<com.google.android.apps.gmm.place.detail.PlaceNavigator> placeDetailMapper;
    private volatile Provider<com.google.android.apps.gmm.place.rap.ReportProblemSection> rapProvider;
    private volatile Provider<com.google.android.apps.gmm.place.detail.PlaceState> placeStateProvider;
    private volatile Provider<com.google.android.apps.gmm.explore.cards.QuerySuggestionCardFactory> exploreEntryProvider;
    private volatile Provider<com.google.android.apps.gmm.search.sets.SetPageLauncherFactory> setPageLauncherProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory> thanksProvider2;
    private volatile Provider<com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory> eventsEntryPointProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.events.UgcEventsLauncher> ugcEventsLauncherProvider;
    private volatile Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardsProvider2> placesCardsProvider;
    public volatile Provider<com.google.android.libraries.curvular.DefaultBase> viewFactoryProvider;
    /**
     * Parent component for bindings that are not activity-scoped. Several methods lazily fill its
     * provider fields too, so those providers are shared by every component built on the same
     * parent.
     */
    public final AppComponentImpl appComponent;
    private volatile Object cachedValue24;
    private volatile Object activityHelperInstance;
    public final android.support.v7.app.p activity;
    /**
     * Handed to factories that take a Provider rather than the activity itself.
     */
    public final Provider<android.support.v7.app.p> activityProvider;

    /**
     * Builds the explore card model factory once and caches the instance, not a provider. The
     * field is written only after the constructor returns, so if construction throws, the field
     * stays null and the next call tries again. Calling twice returns the same object.
     */
    final com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory getExploreController2() {
        com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory exploreController = this.exploreController;
        if (exploreController == null) {
            // All four providers are resolved first because the constructor takes them as
            // positional arguments. Their order here must match its parameter order.
            Provider<android.support.v7.app.p> sectionProvider = activityProvider;
            Provider viewFactoryProvider2 = this.viewFactoryProvider;
            if (viewFactoryProvider2 == null) {
                viewFactoryProvider2 = new SwitchingProvider27<com.google.android.libraries.curvular.DefaultBase>(this, 22);
                this.viewFactoryProvider = viewFactoryProvider2;
            }
            Provider mapProvider = this.mapProvider3;
            if (mapProvider == null) {
                mapProvider = new SwitchingProvider27<com.google.android.apps.gmm.map.MapController>(this, 36);
                this.mapProvider3 = mapProvider;
            }
            Provider searchProvider2 = this.searchProvider;
            if (searchProvider2 == null) {
                searchProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.search.api.SearchService>(this, 43);
                this.searchProvider = searchProvider2;
            }
            if (searchProvider2 == null) {
                throw new NullPointerException();
            }
            // The search provider is wrapped before it is passed on, while the other providers go
            // to the constructor unwrapped.
            dagger.internal.g_2 searchFactory = new dagger.internal.g_2<>(searchProvider2);
            Provider<com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory2> exploreLibraryProvider2 = exploreLibraryUiProvider();
            exploreController = new com.google.android.apps.gmm.explore.cards.ExploreSectionModelFactory(sectionProvider,
                    viewFactoryProvider2, mapProvider, searchFactory, exploreLibraryProvider2);
            this.exploreController = exploreController;
        }
        return exploreController;
    }

    /**
     * Same lazy provider pattern as the other accessors. The provider is created once per
     * component and returned on every later call.
     */
    final Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardsProvider2> getPlacesCardProvider() {
        Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardsProvider2> placesProvider = placesCardsProvider;
        if (placesProvider == null) {
            placesProvider = new SwitchingProvider27<com.google.android.apps.gmm.home.cards.places.PlacesCardsProvider2>(this, 671);
            placesCardsProvider = placesProvider;
        }
        return placesProvider;
    }

    final Provider<com.google.android.apps.gmm.majorevents.cards.model.CardsProvider> getMajorEventsCardProvider() {
        Provider<com.google.android.apps.gmm.majorevents.cards.model.CardsProvider> provider = majorEventsCardProvider2;
        if (provider == null) {
            provider = new SwitchingProvider27<com.google.android.apps.gmm.majorevents.cards.model.CardsProvider>(this, 673);
            majorEventsCardProvider2 = provider;
        }
        return provider;
    }

    final Provider<com.google.android.apps.gmm.ugc.events.UgcEventsLauncher> getUgcEventsProvider() {
        Provider<com.google.android.apps.gmm.ugc.events.UgcEventsLauncher> ugcEventsLauncherProvider2 = ugcEventsLauncherProvider;
        if (ugcEventsLauncherProvider2 == null) {
            ugcEventsLauncherProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.ugc.events.UgcEventsLauncher>(this, 675);
            ugcEventsLauncherProvider = ugcEventsLauncherProvider2;
        }
        return ugcEventsLauncherProvider2;
    }

    final Provider<com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory> getEventsEntryPointProvider() {
        Provider<com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory> eventsEntryPointProvider = this.eventsEntryPointProvider;
        if (eventsEntryPointProvider == null) {
            eventsEntryPointProvider = new SwitchingProvider27<com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory>(this, 674);
            this.eventsEntryPointProvider = eventsEntryPointProvider;
        }
        return eventsEntryPointProvider;
    }

    final Provider<com.google.android.apps.gmm.explore.cards.QuerySuggestionCardFactory> getExploreEntryProvider() {
        Provider<com.google.android.apps.gmm.explore.cards.QuerySuggestionCardFactory> provider = this.exploreEntryProvider;
        if (provider == null) {
            provider = new SwitchingProvider27<com.google.android.apps.gmm.explore.cards.QuerySuggestionCardFactory>(this, 679);
            exploreEntryProvider = provider;
        }
        return provider;
    }

    final Provider<com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModelFactory> getExploreSectionProvider() {
        Provider<com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModelFactory> exploreSectionProvider2 = this.exploreSectionProvider;
        if (exploreSectionProvider2 == null) {
            exploreSectionProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModelFactory>(this, 677);
            this.exploreSectionProvider = exploreSectionProvider2;
        }
        return exploreSectionProvider2;
    }

    final Provider<com.google.android.apps.gmm.search.sets.SetPageLauncherFactory> getSearchSetsProvider() {
        Provider<com.google.android.apps.gmm.search.sets.SetPageLauncherFactory> setPageLauncherProvider2 = setPageLauncherProvider;
        if (setPageLauncherProvider2 == null) {
            setPageLauncherProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.search.sets.SetPageLauncherFactory>(this, 683);
            setPageLauncherProvider = setPageLauncherProvider2;
        }
        return setPageLauncherProvider2;
    }

    final Provider<com.google.android.apps.gmm.explore.library.ui.ExploreListModelFactory> getExploreListProvider() {
        Provider<com.google.android.apps.gmm.explore.library.ui.ExploreListModelFactory> exploreLibraryPresenterProvider2 = exploreLibraryPresenterProvider;
        if (exploreLibraryPresenterProvider2 == null) {
            exploreLibraryPresenterProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.explore.library.ui.ExploreListModelFactory>(this, 681);
            exploreLibraryPresenterProvider = exploreLibraryPresenterProvider2;
        }
        return exploreLibraryPresenterProvider2;
    }

    /**
     * Builds a new HomeCardProviders graph on every call and does not cache it.
     */
    final com.google.android.apps.gmm.home.layout.cards.HomeCardProviders createPlaceholderCardsModule() {
        com.google.android.apps.gmm.base.mod.homescreen.ModExperiments modExperiments = appComponent.getModManager();
        com.google.android.apps.gmm.util.logging.api.AnalyticsLogger logging = appComponent.dependencies.getAnalyticsLogger();

        // Null checks on dependency lookups mean a missing dependency fails here with a clear
        // message, before any card factory is built.
        if (logging == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.home.api.HomeCallbacks callbacks = appComponent.homeCards();
        com.google.android.apps.gmm.home.cards.placeholder.PlaceholderCardFactory placeholder = new com.google.android.apps.gmm.home.cards.placeholder.PlaceholderCardFactory(
                callbacks);

        Provider<com.google.android.apps.gmm.passiveassist.api.TriggerListener> passiveAssistProvider2 = this.passiveAssistProvider;
        if (passiveAssistProvider2 == null) {
            passiveAssistProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.passiveassist.api.TriggerListener>(this, 105);
            this.passiveAssistProvider = passiveAssistProvider2;
        }
        // DoubleCheck.lazy defers the TriggerListener until a factory first asks for it, then
        // keeps that value for this Lazy only.
        Lazy passiveAssistLazy = DoubleCheck.lazy(passiveAssistProvider2);

        com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardFactory shared =
                new com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardFactory(passiveAssistLazy);

        // The field is re-read, but it was already set above, so the same provider object is
        // reused here. A separate Lazy is still made below, so the error card factory and the
        // placeholder error factory each resolve the listener on their own.
        passiveAssistProvider2 = this.passiveAssistProvider;
        if (passiveAssistProvider2 == null) {
            passiveAssistProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.passiveassist.api.TriggerListener>(this, 105);
            this.passiveAssistProvider = passiveAssistProvider2;
        }
        Lazy lazy = DoubleCheck.lazy(passiveAssistProvider2);
        com.google.android.apps.gmm.home.cards.placeholder.PlaceholderErrorCardFactory error = new com.google.android.apps.gmm.home.cards.placeholder.PlaceholderErrorCardFactory(
                lazy);
        // The experiment manager and logger are taken before the second getModManager call below.
        // This factory keeps the first values it was given.
        com.google.android.apps.gmm.home.cards.placeholder.PlaceholderCardsProvider configured =
                new com.google.android.apps.gmm.home.cards.placeholder.PlaceholderCardsProvider(modExperiments,
                        logging, placeholder, shared, error);
        com.google.android.apps.gmm.home.data.HomeDataController homeData = appComponent.getHomeDataController();
        modExperiments = appComponent.getModManager();
        com.google.android.apps.gmm.home.cards.survey.SurveyCardFactory survey =
                new com.google.android.apps.gmm.home.cards.survey.SurveyCardFactory(homeData, modExperiments);
        // The store is checked before the second getHomeDataController call. A null store
        // therefore throws before that lookup runs.
        com.google.android.apps.gmm.shared.storage.KeyValueStore store = appComponent.dependencies.getKeyValueStore();

        if (store == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        homeData = appComponent.getHomeDataController();
        return new com.google.android.apps.gmm.home.layout.cards.HomeCardProviders(configured, survey, store, homeData);
    }

    final Provider<com.google.android.apps.gmm.place.rap.ReportProblemSection> getRapProvider() {
        Provider<com.google.android.apps.gmm.place.rap.ReportProblemSection> rapProvider2 = rapProvider;
        if (rapProvider2 == null) {
            rapProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.place.rap.ReportProblemSection>(this, 686);
            rapProvider = rapProvider2;
        }
        return rapProvider2;
    }

    final Provider<com.google.android.apps.gmm.place.detail.PlaceNavigator> getPlaceNavigatorProvider() {
        Provider<com.google.android.apps.gmm.place.detail.PlaceNavigator> placeDetailMapper2 = placeDetailMapper;
        if (placeDetailMapper2 == null) {
            placeDetailMapper2 = new SwitchingProvider27<com.google.android.apps.gmm.place.detail.PlaceNavigator>(this, 684);
            placeDetailMapper = placeDetailMapper2;
        }
        return placeDetailMapper2;
    }

    final Provider<com.google.android.apps.gmm.place.detail.PlaceState> getPlaceStateProvider() {
        Provider<com.google.android.apps.gmm.place.detail.PlaceState> placeStateProvider2 = placeStateProvider;
        if (placeStateProvider2 == null) {
            placeStateProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.place.detail.PlaceState>(this, 694);
            placeStateProvider = placeStateProvider2;
        }
        return placeStateProvider2;
    }

    /**
     * Static because it uses no component state. Each call returns a new binder around a new
     * SimpleTextCard.
     */
    static com.google.android.apps.gmm.mymaps.place.binder.MyMapsInfoBinder createMyMapsPlaceModule() {
        return new com.google.android.apps.gmm.mymaps.place.binder.MyMapsInfoBinder(
                new com.google.android.apps.gmm.mymaps.place.viewmodel.SimpleTextCard());
    }

    /**
     * Not cached. Every call builds a new attributes model bound to this component's activity.
     */
    final com.google.android.apps.gmm.mymaps.place.binder.MyMapsAttributesBinder createMyMapsPlaceController() {
        return new com.google.android.apps.gmm.mymaps.place.binder.MyMapsAttributesBinder(
                new com.google.android.apps.gmm.mymaps.place.viewmodel.MyMapsAttributesModel(activity));
    }

    /**
     * Fails fast if the event logger dependency returns null. Nothing is constructed in that case.
     */
    final com.google.android.apps.gmm.mymaps.place.media.impl.MediaItemFactory createMyMapsMediaHelper() {
        android.support.v7.app.p pVar = activity;
        com.google.android.apps.gmm.ai.events.EventLogger events = appComponent.dependencies.getEventLogger();
        if (events == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return new com.google.android.apps.gmm.mymaps.place.media.impl.MediaItemFactory(pVar, events);
    }

    /**
     * Builds a fresh media item factory on each call instead of sharing one. The map loader is
     * wrapped in a Lazy, so it is created only when the media model first uses it.
     */
    final com.google.android.apps.gmm.mymaps.place.binder.MyMapsMediaBinder createMyMapsPlaceHelper() {
        android.support.v7.app.p pVar = activity;
        com.google.android.apps.gmm.mymaps.place.media.impl.MediaItemFactory mediaItemFactory = createMyMapsMediaHelper();
        Provider<com.google.android.apps.gmm.mymaps.api.MapLoadController> mapQueryProvider = this.myMapsProvider;
        if (mapQueryProvider == null) {
            mapQueryProvider = new SwitchingProvider27<com.google.android.apps.gmm.mymaps.api.MapLoadController>(this, 54);
            this.myMapsProvider = mapQueryProvider;
        }
        Lazy lazy = DoubleCheck.lazy(mapQueryProvider);
        com.google.android.apps.gmm.mymaps.place.viewmodel.MyMapsMediaModel mediaCars =
                new com.google.android.apps.gmm.mymaps.place.viewmodel.MyMapsMediaModel(pVar, mediaItemFactory, lazy);
        return new com.google.android.apps.gmm.mymaps.place.binder.MyMapsMediaBinder(mediaCars);
    }

    final Provider<com.google.android.apps.gmm.place.detail.PlaceActionsSection> getPlaceProvider() {
        Provider<com.google.android.apps.gmm.place.detail.PlaceActionsSection> placeDetailActions2 = placeDetailActions;
        if (placeDetailActions2 == null) {
            placeDetailActions2 = new SwitchingProvider27<com.google.android.apps.gmm.place.detail.PlaceActionsSection>(this, 698);
            placeDetailActions = placeDetailActions2;
        }
        return placeDetailActions2;
    }

    /**
     * Takes thirteen Lazy arguments and one eager one. Each Lazy defers its section until the
     * sheet factory first needs it. provideTimelineHelper() runs now, at construction time.
     * Calling any get...Provider method here also lazily creates that provider field as a side
     * effect. The argument order must match the constructor exactly.
     */
    final com.google.android.apps.gmm.place.detail.PlaceSheetFactory createPlaceNoticesModule() {
        return new com.google.android.apps.gmm.place.detail.PlaceSheetFactory(DoubleCheck.lazy(getCommuteHubProvider()), DoubleCheck.lazy(getPlaceOverviewProvider()),
                DoubleCheck.lazy(getActivityHelperProvider()), DoubleCheck.lazy(getSettingsPrivacyProvider()),
                DoubleCheck.lazy(getConfidentialityReminderProvider()), DoubleCheck.lazy(getPlaceActionsProvider()),
                DoubleCheck.lazy(getPersonalNotesProvider()), DoubleCheck.lazy(getCloudMessageProvider()),
                DoubleCheck.lazy(getMapsActivityHelperProvider()), DoubleCheck.lazy(getJourneysProvider()),
                DoubleCheck.lazy(getDatePicker()), DoubleCheck.lazy(getMapsActivity()),
                DoubleCheck.lazy(getRapProvider()), provideTimelineHelper());
    }

    /**
     * Provider for the PlaceSheetFactory binding. It is passed on below as a Lazy, so the sheet
     * factory is built only when the place module controller first needs it.
     */
    final Provider<com.google.android.apps.gmm.place.detail.PlaceSheetFactory> getPlaceDetailsModuleProvider() {
        Provider<com.google.android.apps.gmm.place.detail.PlaceSheetFactory> req = placeDetailScroller;
        if (req == null) {
            req = new SwitchingProvider27<com.google.android.apps.gmm.place.detail.PlaceSheetFactory>(this, 703);
            placeDetailScroller = req;
        }
        return req;
    }

    /**
     * Mixes a parent-level provider (placeData) with activity-level ones. Filling
     * app.placeDataProvider here leaves it set for every other user of the parent component.
     */
    final com.google.android.apps.gmm.place.detail.PlaceModuleController createPlaceDataModule() {
        AppComponentImpl app = appComponent;
        Provider placeData = app.placeDataProvider;
        if (placeData == null) {
            placeData = new AppSwitchingProvider<>(app, 358);
            app.placeDataProvider = placeData;
        }
        // Every dependency is passed as a Lazy, so building the controller creates none of the
        // sections. Each one is created on first use and then kept by its Lazy.
        Lazy exploreLazy = DoubleCheck.lazy(placeData);
        Lazy placeLazy = DoubleCheck.lazy(placeComponentProvider());
        Provider detailDisplay = this.placeDetailDisplay;

        if (detailDisplay == null) {
            detailDisplay = new SwitchingProvider27<com.google.android.apps.gmm.place.detail.PlaceDisplaySection>(this, 653);
            this.placeDetailDisplay = detailDisplay;
        }
        Lazy displayLazy = DoubleCheck.lazy(detailDisplay);

        Lazy navigatorLazy = DoubleCheck.lazy(getPlaceNavigatorProvider());
        Lazy stateLazy = DoubleCheck.lazy(getPlaceStateProvider());
        Lazy actionsLazy = DoubleCheck.lazy(getPlaceProvider());
        Lazy detailScroller = DoubleCheck.lazy(getPlaceDetailsModuleProvider());
        return new com.google.android.apps.gmm.place.detail.PlaceModuleController(exploreLazy, placeLazy, displayLazy, navigatorLazy, stateLazy, actionsLazy, detailScroller);
    }

    /**
     * Server parameters are required, so a null result throws before any provider is touched.
     */
    final com.google.android.apps.gmm.place.detail.PlaceSheetDependencies createPlaceRequestModule() {
        com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.dependencies.getServerParameters();

        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        Provider header = this.placeDetailHeader;
        if (header == null) {
            header = new SwitchingProvider27<com.google.android.apps.gmm.place.detail.PlaceHeaderSection>(this, 706);
            this.placeDetailHeader = header;
        }
        Lazy headerLazy = DoubleCheck.lazy(header);
        // A new PlaceSheetModule is created on each call and not shared.
        com.google.android.apps.gmm.place.detail.module.PlaceSheetModule placeSheetModule = new com.google.android.apps.gmm.place.detail.module.PlaceSheetModule();

        Lazy actionsLazy = DoubleCheck.lazy(getPlaceMenuActionsProvider());
        Lazy detailMapperLazy = DoubleCheck.lazy(getPlaceMenuMapperProvider());
        // Offering eligibility is resolved eagerly, unlike the two menu dependencies beside it,
        // which are wrapped in Lazy.
        com.google.android.apps.gmm.ugc.offerings.api.OfferingEligibility eligibility = provideOfferingsCache();
        com.google.android.apps.gmm.place.menu.MenuModelFactory menuModelFactory =
                new com.google.android.apps.gmm.place.menu.MenuModelFactory(actionsLazy, detailMapperLazy, eligibility);
        return new com.google.android.apps.gmm.place.detail.PlaceSheetDependencies(serverParameters, headerLazy,
                placeSheetModule, menuModelFactory);
    }

    /**
     * The account state is required up front. The footer dependencies are deferred through a Lazy
     * until the tabs controller first uses them.
     */
    final com.google.android.apps.gmm.place.detail.PlaceTabsController createPlaceSharingModule() {
        com.google.android.apps.gmm.accounts.AccountState accountState = appComponent.dependencies.getAccountState();

        if (accountState == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        Provider detailFooter = this.placeDetailFooter;

        if (detailFooter == null) {
            detailFooter = new SwitchingProvider27<com.google.android.apps.gmm.place.detail.PlaceSheetDependencies>(this, 705);
            this.placeDetailFooter = detailFooter;
        }
        Lazy footerLazy = DoubleCheck.lazy(detailFooter);
        return new com.google.android.apps.gmm.place.detail.PlaceTabsController(accountState, footerLazy);
    }

    final Provider<com.google.android.apps.gmm.place.detail.PlaceTabsController> getPlaceSharingProvider() {
        Provider<com.google.android.apps.gmm.place.detail.PlaceTabsController> tabsProvider = placeDetailAnimator;

        if (tabsProvider == null) {
            tabsProvider = new SwitchingProvider27<com.google.android.apps.gmm.place.detail.PlaceTabsController>(this, 704);
            placeDetailAnimator = tabsProvider;
        }
        return tabsProvider;
    }

    /**
     * The factory receives providers, not Lazy wrappers, so each dependency is resolved whenever
     * the factory calls get on it. Three providers live on the parent component and one,
     * directions, on this component. Their order must match the constructor.
     */
    final com.google.android.apps.gmm.place.placecard.PlaceAnnotationControllerFactory createPlaceEditorModule() {
        Provider<android.support.v7.app.p> provider = activityProvider;
        AppComponentImpl app = appComponent;
        Provider dispatcher = app.dispatcherProvider;
        // Filling the parent's dispatcher, event logger and server parameter providers here leaves
        // them set for all later callers of the parent component.
        if (dispatcher == null) {
            dispatcher = new AppSwitchingProvider<com.google.android.apps.gmm.shared.threading.Dispatcher>(app, 2);
            app.dispatcherProvider = dispatcher;
        }
        Provider directionsApi2 = this.directionsApiProvider;
        if (directionsApi2 == null) {
            directionsApi2 = new SwitchingProvider27<com.google.android.apps.gmm.directions.api.DirectionsApi>(this, 46);
            this.directionsApiProvider = directionsApi2;
        }
        Provider eventLogger = app.eventLoggerProvider;
        if (eventLogger == null) {
            eventLogger = new AppSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(app, 56);
            app.eventLoggerProvider = eventLogger;
        }
        Provider serverParameters = app.serverParametersProvider;
        if (serverParameters == null) {
            serverParameters = new AppSwitchingProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(app, 72);
            app.serverParametersProvider = serverParameters;
        }
        return new com.google.android.apps.gmm.place.placecard.PlaceAnnotationControllerFactory(provider, dispatcher, directionsApi2, eventLogger, serverParameters);
    }

    final Provider<com.google.android.apps.gmm.place.placecard.PlaceAnnotationControllerFactory> getPlaceEditorProvider2() {
        Provider<com.google.android.apps.gmm.place.placecard.PlaceAnnotationControllerFactory> provider = placeAnnotationFactoryProvider;

        if (provider == null) {
            provider = new SwitchingProvider27<com.google.android.apps.gmm.place.placecard.PlaceAnnotationControllerFactory>(this, 707);
            placeAnnotationFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Like createPlaceEditorModule, this passes raw providers. Building the view model factory
     * does not create the application, login, settings or logger instances.
     */
    final com.google.android.apps.gmm.place.placecard.PlaceSheetViewModelFactory createPlaceQueryModule() {
        AppComponentImpl app = appComponent;
        Provider application = app.applicationProvider;
        if (application == null) {
            application = new AppSwitchingProvider<Application>(app, 0);
            app.applicationProvider = application;
        }
        // This is the only dependency taken from this component. The other four are lazily created
        // on the parent component.
        Provider<com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController> sheetController = getSheetControllerProvider();
        Provider login = app.loginControllerProvider;
        if (login == null) {
            login = new AppSwitchingProvider<com.google.android.apps.gmm.login.api.LoginController>(app, 9);
            app.loginControllerProvider = login;
        }
        Provider settings = app.settingsProvider;
        if (settings == null) {
            settings = new AppSwitchingProvider<com.google.android.apps.gmm.shared.preferences.GmmSettings>(app, 7);
            app.settingsProvider = settings;
        }
        Provider analyticsLogger = app.analyticsLoggerProvider;
        if (analyticsLogger == null) {
            analyticsLogger = new AppSwitchingProvider<com.google.android.apps.gmm.util.logging.api.AnalyticsLogger>(app, 14);
            app.analyticsLoggerProvider = analyticsLogger;
        }
        return new com.google.android.apps.gmm.place.placecard.PlaceSheetViewModelFactory(application, sheetController, login, settings, analyticsLogger);
    }

    final Provider<com.google.android.apps.gmm.place.placecard.PlaceSheetViewModelFactory> getPlaceQueryProvider() {
        Provider<com.google.android.apps.gmm.place.placecard.PlaceSheetViewModelFactory> provider = placeSheetViewModelProvider;

        if (provider == null) {
            provider = new SwitchingProvider27<com.google.android.apps.gmm.place.placecard.PlaceSheetViewModelFactory>(this, 708);
            placeSheetViewModelProvider = provider;
        }
        return provider;
    }

    /**
     * Private, and used only from inside this component. It follows the same create-once pattern
     * as the other provider accessors.
     */
    private final Provider<com.google.android.apps.gmm.place.photos.api.PlacePhotoCache> getPlaceQaProvider3() {
        Provider<com.google.android.apps.gmm.place.photos.api.PlacePhotoCache> provider = placePhotoCache;

        if (provider == null) {
            provider = new SwitchingProvider27<com.google.android.apps.gmm.place.photos.api.PlacePhotoCache>(this, 710);
            placePhotoCache = provider;
        }
        return provider;
    }
}

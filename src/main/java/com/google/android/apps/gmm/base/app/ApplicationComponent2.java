/*
 * Builds the home screen's objects inside one activity's dependency graph and injects them into a
 * HomeFragment. inject(Object) casts its argument to HomeFragment and assigns its fields from the
 * factory methods here. Those methods assemble cards, feeds, the tab model and controller, and
 * helpers from bindings reached through appCompComponent, its appComponent and that component's
 * parentComponent. A few values are built once per instance under double-checked locking on a
 * MemoizedSentinel: the map listener registrar, prefetch, tab model, tab controller, features and
 * listener set. Most other dependencies are passed as Lazy or Provider wrappers and resolve only
 * when first used, and provider fields on this class and its parents are created on first need and
 * then reused.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;

import com.google.android.apps.gmm.ai.api.InteractionLogger;
import com.google.android.apps.gmm.base.activity.helper.ActivityHelper;
import com.google.android.apps.gmm.base.fragments.api.FragmentLauncher;
import com.google.android.apps.gmm.base.fragments.api.GmmActivity;
import com.google.android.apps.gmm.base.mod.config.ModConfig;
import com.google.android.apps.gmm.base.placemark.api.Placemark;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.base.sheet.PlaceSheetHelper;
import com.google.android.apps.gmm.base.sheet.RouteSheetHelper;
import com.google.android.apps.gmm.base.tutorial.TutorialController;
import com.google.android.apps.gmm.directions.format.DirectionsFormatter;
import com.google.android.apps.gmm.directions.station.views.StationCardFactory;
import com.google.android.apps.gmm.directions.views.TransitLineViewFactory;
import com.google.android.apps.gmm.explore.api.ExploreManager;
import com.google.android.apps.gmm.explore.library.adapter.ExploreCardList;
import com.google.android.apps.gmm.explore.library.adapter.ExploreCardListBuilder;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardViewFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreListItemFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreLoadingModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExplorePassiveAssistModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreSectionFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreViewModelFactory;
import com.google.android.apps.gmm.explore.views.ExploreCardViewFactoryImpl;
import com.google.android.apps.gmm.home.HomeFragment;
import com.google.android.apps.gmm.home.HomeMapHelper;
import com.google.android.apps.gmm.home.HomeStartupHelper;
import com.google.android.apps.gmm.home.MapListenerRegistrar;
import com.google.android.apps.gmm.home.MapListenerRegistry;
import com.google.android.apps.gmm.home.assistiveshortcuts.AssistiveShortcutsController;
import com.google.android.apps.gmm.home.cards.commutesetup.CommuteSetupCard;
import com.google.android.apps.gmm.home.cards.commutesetup.CommuteSetupCardModel;
import com.google.android.apps.gmm.home.cards.commutesetup.CommuteSetupCardProvider;
import com.google.android.apps.gmm.home.cards.display.impl.CardsDisplayHelper;
import com.google.android.apps.gmm.home.cards.events.EventCardsHelper;
import com.google.android.apps.gmm.home.cards.feedback.FeedbackCard;
import com.google.android.apps.gmm.home.cards.locationpromo.LocationPromoCardModel;
import com.google.android.apps.gmm.home.cards.locationpromo.LocationPromoCardProvider;
import com.google.android.apps.gmm.home.cards.majorevent.MajorEventCardController;
import com.google.android.apps.gmm.home.cards.notice.AlertCard;
import com.google.android.apps.gmm.home.cards.notice.NoticeCard;
import com.google.android.apps.gmm.home.cards.notice.NoticeCardFactory;
import com.google.android.apps.gmm.home.cards.places.ExploreGuideModel;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.home.cards.places.PlacesCardController;
import com.google.android.apps.gmm.home.cards.places.PlacesCardItemModelImpl;
import com.google.android.apps.gmm.home.cards.places.PlacesCardListFactory;
import com.google.android.apps.gmm.home.cards.places.PlacesCardModel2;
import com.google.android.apps.gmm.home.cards.places.PlacesCardModelImpl;
import com.google.android.apps.gmm.home.cards.places.PlacesCardPresenter;
import com.google.android.apps.gmm.home.cards.places.PlacesCardViewModelImpl;
import com.google.android.apps.gmm.home.cards.places.PlacesCardsProvider;
import com.google.android.apps.gmm.home.cards.places.PlacesDefaultCard;
import com.google.android.apps.gmm.home.cards.places.PlacesExploreCard;
import com.google.android.apps.gmm.home.cards.places.PlacesPassiveAssistCard;
import com.google.android.apps.gmm.home.cards.places.PlacesPromoCard;
import com.google.android.apps.gmm.home.cards.places.PlacesSingleCardProvider;
import com.google.android.apps.gmm.home.cards.places.ScavengerHuntCard;
import com.google.android.apps.gmm.home.cards.savedroutes.SavedRoutesCard;
import com.google.android.apps.gmm.home.cards.traffic.areatraffic.AreaTrafficCard;
import com.google.android.apps.gmm.home.cards.traffic.destination.DestinationCard;
import com.google.android.apps.gmm.home.cards.traffic.destination.DestinationLoader;
import com.google.android.apps.gmm.home.cards.traffic.navstats.NavStatsCard;
import com.google.android.apps.gmm.home.cards.traffic.navstats.NavStatsCardFactory;
import com.google.android.apps.gmm.home.cards.traffic.oddevenlicensepromo.OddEvenLicensePromoCard;
import com.google.android.apps.gmm.home.cards.traffic.parkinglocation.ParkingCardPresenter;
import com.google.android.apps.gmm.home.cards.traffic.parkinglocation.ParkingLocationCard;
import com.google.android.apps.gmm.home.cards.traffic.rodiziolicensepromo.RodizioLicensePromoCard;
import com.google.android.apps.gmm.home.cards.traffic.startdriving.StartDrivingCard;
import com.google.android.apps.gmm.home.cards.traffic.twowheelerpromo.TwoWheelerPromoCard;
import com.google.android.apps.gmm.home.cards.traffic.vanagonpromo.VanagonPromoCard;
import com.google.android.apps.gmm.home.cards.traffic.vanagonpromo.VanagonPromoCardModel;
import com.google.android.apps.gmm.home.cards.transit.common.TransitCommonCard;
import com.google.android.apps.gmm.home.cards.transit.commute.CommuteCard;
import com.google.android.apps.gmm.home.cards.transit.commutev2.CommuteV2Card;
import com.google.android.apps.gmm.home.cards.transit.commutev2.CommuteV2CardModelFactory;
import com.google.android.apps.gmm.home.cards.transit.commutev2.CommuteV2RouteModel;
import com.google.android.apps.gmm.home.cards.transit.commutev2.CommuteV2StationModel;
import com.google.android.apps.gmm.home.cards.transit.error.TransitErrorCardModelImpl;
import com.google.android.apps.gmm.home.cards.transit.error.TransitErrorCardProvider;
import com.google.android.apps.gmm.home.cards.transit.schematicmaps.SchematicMapsCardController;
import com.google.android.apps.gmm.home.cards.transit.station.StationCardModelFactory;
import com.google.android.apps.gmm.home.cards.transit.station.TransitStationCard;
import com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsCard;
import com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsCardProvider;
import com.google.android.apps.gmm.home.state.PassiveAssistState;
import com.google.android.apps.gmm.home.features.HomeFeatures;
import com.google.android.apps.gmm.home.features.impl.FeatureRegistry;
import com.google.android.apps.gmm.home.feed.CardImpressionLogger;
import com.google.android.apps.gmm.home.feed.FeedLogger;
import com.google.android.apps.gmm.home.feed.driving.DrivingCardList;
import com.google.android.apps.gmm.home.feed.driving.DrivingFeed;
import com.google.android.apps.gmm.home.feed.explore.ExploreFeed;
import com.google.android.apps.gmm.home.feed.main.MainFeed;
import com.google.android.apps.gmm.home.feed.transit.TransitFeed;
import com.google.android.apps.gmm.home.listener.HomeListenerSet;
import com.google.android.apps.gmm.home.overlay.HomeOverlayController;
import com.google.android.apps.gmm.home.prefetch.HomePrefetchImpl;
import com.google.android.apps.gmm.home.prefetch.HomePrefetchScheduler;
import com.google.android.apps.gmm.home.tabs.HomeTabsController;
import com.google.android.apps.gmm.home.panel2.HomeTabsModel;
import com.google.android.apps.gmm.home.tabs.HomeTabsViewFactory;
import com.google.android.apps.gmm.home.tabstrip.api.TabStripController;
import com.google.android.apps.gmm.home.traffic.TrafficCardHelper;
import com.google.android.apps.gmm.home.views.HomeTabsView;
import com.google.android.apps.gmm.majorevents.cards.impl.MajorEventCardFactory;
import com.google.android.apps.gmm.majorevents.cards.impl.MajorEventCardSet;
import com.google.android.apps.gmm.majorevents.cards.layouts.MajorEventCardLayouts;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.apps.gmm.mappointpicker.entrypoint.MapPointPickerEntryPoint;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationService;
import com.google.android.apps.gmm.permission.PermissionChecker;
import com.google.android.apps.gmm.shared.concurrent.BackgroundExecutor;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.storage.PersistentStore;
import com.google.android.apps.gmm.shared.util.DeviceInfo;
import com.google.android.apps.gmm.shared.util.TimeSource;
import com.google.android.apps.gmm.shared.util.text.TextFormatter;
import com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory;
import com.google.android.apps.gmm.util.metrics.api.MetricsRecorder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewContext;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.ProviderOfLazy;

/**
 * Injects only HomeFragment: inject casts whatever it receives, so any other object fails with
 * ClassCastException. Every instance keeps its own memoized objects in the sentinel-backed fields
 * below, so two instances built over the same ActivityComponentImpl do not share a registrar, tab
 * model or controller.
 */
final class ApplicationComponent2 implements AndroidInjector {
    /**
     * The Provider fields from here to the end of the list start as null. Each factory method that
     * needs one fills it in place with a ComponentProvider built over this component, and later
     * calls reuse the stored object. The check and the store are not synchronized, so two threads
     * making the first call together may each build one; the later write stays, and volatile makes
     * the stored reference visible to other threads.
     */
    private volatile Provider<TutorialController> tutorialProvider;
    private volatile Provider<HomePlacesCardFactory> placesCardProvider;
    private volatile Provider<PlacesCardViewModelImpl> placesAdapterProvider;
    private volatile Provider<PlacesCardsProvider> placesBinderProvider;
    private volatile Provider<CommuteSetupCardModel> commuteSetupProvider;
    private volatile Provider<CommuteSetupCard> commuteSetupCardProvider;
    private volatile Provider<HomeOverlayController> overlayControllerProvider;
    /**
     * Holds the CardsDisplayHelper once createCardsHelper has built it. Null means it has not been
     * built yet, and it is never reset afterwards.
     */
    private volatile CardsDisplayHelper cardsDisplayHelper;
    private volatile Provider<NoticeCard> noticeCardProvider;
    private volatile Provider<PlacesExploreCard> placesExploreCardProvider;
    private volatile Provider<FeatureRegistry> featureRegistryProvider;
    private volatile Provider<CardsProvider> majorEventCardProvider;
    private volatile Provider<PlacesPromoCard> placesPromoCardProvider;
    private volatile Provider<HomeTabsView> homeTabsViewProvider;
    /**
     * Filled on the first createPlacesExploreCard call with an ExploreCardViewFactoryImpl and
     * reused by later calls. Like cardsDisplayHelper, it uses a single unsynchronized null check.
     */
    private volatile ExploreCardViewFactory exploreCardViewFactory;
    private volatile Provider<LocationPromoCardModel> locationPromoCardModelProvider;
    private volatile Provider<MainFeed> mainFeedProvider;
    private volatile Provider<NavStatsCard> navStatsCardProvider;
    private volatile Provider<PlacesPassiveAssistCard> placesPassiveAssistCardProvider;
    private volatile Provider<OddEvenLicensePromoCard> oddEvenPromoProvider;
    private volatile Provider<Optional<MapListenerRegistry>> mapListenerRegistryProvider;
    public volatile Provider<CommuteV2Card> commuteV2CardProvider;
    private volatile Provider<ExploreFeed> exploreFeedProvider;
    private volatile Provider<HomePrefetchImpl> homeStateProvider;
    private volatile Provider<RodizioLicensePromoCard> rodizioPromoProvider;
    private volatile Provider<ParkingLocationCard> parkingCardsProvider;
    private volatile Provider<ScavengerHuntCard> scavengerHuntCardProvider;
    private volatile Provider<PlacesCardModelImpl> placesHelperProvider;
    private volatile Provider<StartDrivingCard> startDrivingProvider;
    private volatile Provider<PlacesSingleCardProvider> placesBannerProvider;
    private volatile Provider<DestinationCard> destinationProvider;
    private volatile Provider<AlertCard> alertCardProvider;
    private volatile Provider<DrivingFeed> drivingFeedProvider;
    /**
     * Caches the card built by createTransitCommon. It stays null until the first call and
     * afterwards returns that same card.
     */
    private volatile TransitCommonCard transitCommonCard;
    private volatile Provider<TransitFeed> transitFeedProvider;
    private volatile Provider<TwoWheelerPromoCard> twoWheelerPromoProvider;
    private volatile Provider<VanagonPromoCard> vanagonPromoProvider;
    private volatile Provider<YourDirectionsCard> yourDirectionsProvider;
    private volatile Provider<YourDirectionsCardProvider> yourDirectionsAdapter;
    public volatile Provider homeCardsProvider;
    public volatile Provider<CommuteV2StationModel> commuteV2StationProvider;
    public volatile Provider<CardsDisplayHelper> cardsDisplayProvider;
    public volatile Provider<HomeListenerSet> homeListenerSetProvider;
    public volatile Provider<LocationPromoCardProvider> locationPromoProvider;
    public volatile Provider<NavStatsCardFactory> navStatsProvider;
    public volatile Provider<TransitStationCard> transitStationProvider;
    public volatile Provider<TransitErrorCardProvider> transitErrorProvider;
    public volatile Provider<TransitErrorCardModelImpl> transitErrorViewProvider;
    public volatile f.b.b_2<ParkingLocationService> parkingLocationProvider;
    public volatile TextFormatter textFormatter;
    public volatile Provider<TextFormatter> textFormatterProvider;
    public volatile Provider<ParkingCardPresenter> parkingLocationCard;
    public volatile Provider<StationCardModelFactory> transitStationCardProvider;
    public volatile Provider<CommuteCard> commuteCardProvider;
    public volatile Provider<CommuteV2RouteModel> commuteV2RouteProvider;
    public volatile Provider<TransitCommonCard> transitCommonProvider;
    public volatile Provider<CommuteV2CardModelFactory> commuteV2ViewProvider;
    public volatile Provider<NoticeCardFactory> noticeCardFactoryProvider;
    public volatile Provider<SchematicMapsCardController> schematicMapsProvider;
    private volatile Provider<PlacesCardController> placesCardControllerProvider;
    private volatile Provider<PlacesCardPresenter> placesCollectionProvider;
    private volatile Provider<AreaTrafficCard> areaTrafficProvider;
    private volatile Provider<AssistiveShortcutsController> assistiveShortcutsProvider;
    /**
     * The enclosing activity component, set once in the constructor. Every binding not built in
     * this class is read from it, from its appComponent or from appComponent.parentComponent.
     * Several methods also write newly created providers back into fields of those components, so
     * the state they share belongs to the parents, not to this class.
     */
    public final ActivityComponentImpl appCompComponent;
    /**
     * Despite their names, these six fields hold the memoized value itself. Each starts as a fresh
     * MemoizedSentinel, which also serves as that slot's monitor during the first build. After a
     * successful build the field holds the built object and the sentinel is no longer reachable
     * through it.
     */
    private volatile Object fragmentLock;
    private volatile Object homeTabsLock;
    private volatile Object homeFragmentLock;
    private volatile Object homeModelLock;
    private volatile Object settingsLock;
    private volatile Object featureLock;

    /**
     * Returns the one MapListenerRegistrar for this component, which every card and the fragment
     * share. The fast path reads homeFragmentLock once. If it no longer holds a sentinel, it is
     * already the registrar and is returned without locking.
     */
    final MapListenerRegistrar createHomeController() {
        Object b = homeFragmentLock;
        if (b instanceof MemoizedSentinel) {
            // Locks the sentinel rather than this, so building this slot never blocks the other
            // memoized slots. A thread that read the sentinel before the build finished still
            // locks that same object and then sees the result on the re-read.
            synchronized (b) {
                // The re-read inside the monitor catches the case where another thread finished
                // the build between the first read and acquiring the lock. Without it, two
                // registrars could be built and handed out.
                b = homeFragmentLock;
                if (b instanceof MemoizedSentinel) {
                    // The map provider belongs to the activity component and is created on first
                    // need with the same arguments wherever it is filled in, including the two
                    // places in inject. All of those then share one provider object.
                    Provider mapProvider = appCompComponent.mapProvider3;
                    if (mapProvider == null) {
                        mapProvider = new SwitchingProvider27(appCompComponent, 36);
                        appCompComponent.mapProvider3 = (f.b.b_2) mapProvider;
                    }
                    // DoubleCheck.lazy turns the provider into a Lazy that calls get at most once
                    // and caches the result. The registrar therefore defers resolving the map
                    // until it first asks for it.
                    Lazy next = DoubleCheck.lazy(mapProvider);
                    b = new MapListenerRegistrar(next);
                    // reentrantCheck returns the new registrar if the slot still holds the
                    // sentinel or the same object. If building the registrar re-entered this
                    // method and stored a different instance, it throws IllegalStateException
                    // instead. If the constructor throws, the field keeps its sentinel and the
                    // next call retries the build.
                    homeFragmentLock = DoubleCheck.reentrantCheck(homeFragmentLock, b);
                }
            }
        }
        return (MapListenerRegistrar) b;
    }

    /**
     * Builds a new view model on every call, but always around the single shared registrar. The
     * explicit null check throws before Optional.of is reached. The registrar is wrapped in a
     * present Optional because the view model's constructor takes an Optional.
     */
    final PlacesCardViewModelImpl createPlacesAdapter() {
        ExploreLoadingModelFactory adapter = appCompComponent.exploreLibraryUiComponent();
        MapListenerRegistrar registrar = createHomeController();
        if (registrar == null) throw new NullPointerException();
        Optional<MapListenerRegistrar> homeControllerProvider = Optional.of(registrar);
        PlacesCardViewModelImpl adapterImpl = new PlacesCardViewModelImpl(adapter, homeControllerProvider);
        return adapterImpl;
    }

    /**
     * Builds a new HomePlacesCardFactory on every call. The view model is not built here: the
     * factory receives a Lazy over the placesAdapterProvider field, which is filled with
     * ComponentProvider(this, 2) on first need.
     */
    final HomePlacesCardFactory createPlacesCard() {
        ExploreManager exploreManager = appCompComponent.appComponent.exploreManager();
        PassiveAssistState managerService = appCompComponent.appComponent.homeDataManager();
        Provider provider = placesAdapterProvider;
        if (provider == null) {
            provider = new ComponentProvider(this, 2);
            placesAdapterProvider = (Provider<PlacesCardViewModelImpl>) provider;
        }

        // Each call wraps the provider in a fresh Lazy, so caching is per factory. For example,
        // two factories built by two calls each run the provider's get once when first used, which
        // makes two gets in total, not one.
        Lazy b = DoubleCheck.lazy(provider);

        return new HomePlacesCardFactory(exploreManager, managerService, b);
    }

    /**
     * Same pattern as createPlacesAdapter but with the ExploreViewModelFactory. It returns a new
     * PlacesCardModelImpl holding the shared registrar in a present Optional, and a null registrar
     * throws first.
     */
    final PlacesCardModelImpl createPlacesChip() {
        ExploreViewModelFactory adapter = appCompComponent.exploreViewModelFactory();
        MapListenerRegistrar registrar = createHomeController();
        if (registrar == null) throw new NullPointerException();
        Optional<MapListenerRegistrar> homeControllerProvider = Optional.of(registrar);
        return new PlacesCardModelImpl(adapter, homeControllerProvider);
    }

    /**
     * Despite its name, this returns a ScavengerHuntCard. The card receives the explore manager,
     * the passive assist state and a Lazy over placesHelperProvider, which is filled with
     * ComponentProvider(this, 4) the first time any call finds it null.
     */
    final ScavengerHuntCard createPlacesHelper() {
        ExploreManager exploreManager = appCompComponent.appComponent.exploreManager();
        PassiveAssistState managerService = appCompComponent.appComponent.homeDataManager();
        Provider provider = placesHelperProvider;
        if (provider == null) {
            provider = new ComponentProvider(this, 4);
            placesHelperProvider = (Provider<PlacesCardModelImpl>) provider;
        }

        Lazy b = DoubleCheck.lazy(provider);

        return new ScavengerHuntCard(exploreManager, managerService, b);
    }

    /**
     * Unlike createPlacesCard, the item model here is built right away rather than behind a Lazy.
     * Each PlacesSingleCardProvider gets its own PlacesCardItemModelImpl over the card model
     * factory and the shared registrar.
     */
    final PlacesSingleCardProvider createPlacesBanner() {
        ExploreManager exploreManager = appCompComponent.appComponent.exploreManager();
        PassiveAssistState managerService = appCompComponent.appComponent.homeDataManager();
        ExploreCardModelFactory cardModelFactory = appCompComponent.exploreCardModelFactory();
        MapListenerRegistrar registrar = createHomeController();
        if (registrar == null) throw new NullPointerException();
        Optional<MapListenerRegistrar> homeControllerProvider = Optional.of(registrar);
        PlacesCardItemModelImpl placesCardItem = new PlacesCardItemModelImpl(cardModelFactory, homeControllerProvider);
        return new PlacesSingleCardProvider(exploreManager, managerService, placesCardItem);
    }

    /**
     * Builds a PlacesDefaultCard item from the passive assist model factory and the shared
     * registrar. It wraps that item in a new PlacesPassiveAssistCard together with the explore
     * manager and the passive assist state, and every call builds both objects anew.
     */
    final PlacesPassiveAssistCard createPlacesHeader() {
        ExploreManager exploreManager = appCompComponent.appComponent.exploreManager();
        PassiveAssistState service = appCompComponent.appComponent.homeDataManager();
        ExplorePassiveAssistModelFactory adapter = appCompComponent.explorePassiveAssistModelFactory();
        MapListenerRegistrar registrar = createHomeController();
        if (registrar == null) throw new NullPointerException();
        Optional<MapListenerRegistrar> homeControllerProvider = Optional.of(registrar);
        PlacesDefaultCard placesCardItem = new PlacesDefaultCard(adapter, homeControllerProvider);
        return new PlacesPassiveAssistCard(exploreManager, service, placesCardItem);
    }

    /**
     * Asks the major event factory for a card set, passing fresh layouts, true, and the shared
     * registrar cast to MapListenerRegistry. The registrar comes out of the Optional built just
     * before, so the get cannot fail there.
     */
    final CardsProvider createMajorEventCard() {
        MajorEventCardFactory adapter = appCompComponent.majorEventCardFactory();
        MapListenerRegistrar registrar = createHomeController();
        if (registrar == null) throw new NullPointerException();
        Optional<MapListenerRegistrar> homeControllerProvider = Optional.of(registrar);
        MajorEventCardSet eventsController = adapter.create(new MajorEventCardLayouts(), true,
                (MapListenerRegistry) homeControllerProvider.get());

        // A null card set is rejected with a NullPointerException, because this binding is
        // declared non-null. A non-null set is cast to CardsProvider before it is returned.
        if (eventsController != null) {
            return (CardsProvider) eventsController;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Builds a new MajorEventCardController on every call. The card set reaches it only through
     * majorEventCardProvider, which is filled with ComponentProvider(this, 7) on first need and
     * shared with createRouteCardsController.
     */
    final MajorEventCardController createMajorEventController() {
        Provider provider = majorEventCardProvider;
        if (provider == null) {
            provider = new ComponentProvider(this, 7);
            majorEventCardProvider = (Provider<CardsProvider>) provider;
        }
        if (provider != null) {
            // ProviderOfLazy gives a Provider whose every get returns a new Lazy over the card set
            // provider. The controller can therefore obtain card sets lazily, and each call it
            // makes gets a Lazy of its own.
            Provider eventsController = ProviderOfLazy.create(provider);

            // The passive assist, server parameter and events network parameter providers live on
            // the app component and are created there on first need. They are passed as Providers,
            // not instances, so nothing they supply is resolved while the controller is built.
            AppComponentImpl appComponent = appCompComponent.appComponent;
            Provider homeDataManager = appComponent.passiveAssistStateProvider;
            if (homeDataManager == null) {
                homeDataManager = new SwitchingProvider32(appComponent, 331);
                appComponent.passiveAssistStateProvider = (Provider) homeDataManager;
            }
            AppComponentImpl appComponent1 = appCompComponent.appComponent;
            Provider networkConfig = appComponent1.serverParametersProvider;
            if (networkConfig == null) {
                networkConfig = new SwitchingProvider32(appComponent1, 72);
                appComponent1.serverParametersProvider = (Provider) networkConfig;
            }
            AppComponentImpl appComponent2 = appCompComponent.appComponent;
            Provider ugcEventsNetworkParams = appComponent2.eventsNetworkParamsProvider;
            if (ugcEventsNetworkParams == null) {
                ugcEventsNetworkParams = new SwitchingProvider32(appComponent2, 363);
                appComponent2.eventsNetworkParamsProvider = (Provider) ugcEventsNetworkParams;
            }

            Provider<EventsEntryPointFactory> eventsEntryPointFactory = appCompComponent.eventsEntryPointFactoryProvider();
            return new MajorEventCardController(eventsController, homeDataManager, networkConfig, ugcEventsNetworkParams,
                    eventsEntryPointFactory);
        } else {
            throw new NullPointerException();
        }
    }

    final PlacesCardPresenter createPlacesService() {
        Application application = appCompComponent.appComponent.parentComponent.application();
        if (application != null) {
            // startPageProvider2 is filled with the same arguments at every site in this class, so
            // both Lazy wrappers built below sit over one shared provider object. They still cache
            // on their own: the presenter's and the model's wrappers each call get once.
            Provider startPageProvider = appCompComponent.startPageProvider2;
            if (startPageProvider == null) {
                startPageProvider = new SwitchingProvider27(appCompComponent, 47);
                appCompComponent.startPageProvider2 = (f.b.b_2) startPageProvider;
            }
            Lazy startPage = DoubleCheck.lazy(startPageProvider);

            // Both registrar lookups in this method return the same scoped instance. The presenter
            // and PlacesCardModel2 therefore register through one MapListenerRegistrar.
            MapListenerRegistrar homeControllerProvider = createHomeController();

            Provider placesSearch = appCompComponent.searchProvider;
            if (placesSearch == null) {
                placesSearch = new SwitchingProvider27(appCompComponent, 43);
                appCompComponent.searchProvider = (f.b.b_2) placesSearch;
            }
            Lazy search = DoubleCheck.lazy(placesSearch);

            Provider startPage2Provider = appCompComponent.startPageProvider2;
            if (startPage2Provider == null) {
                startPage2Provider = new SwitchingProvider27(appCompComponent, 47);
                appCompComponent.startPageProvider2 = (f.b.b_2) startPage2Provider;
            }
            Lazy startPage2 = DoubleCheck.lazy(startPage2Provider);

            MapListenerRegistrar homeContoller = createHomeController();
            PlacesCardModel2 placesCardModel2 = new PlacesCardModel2(search, startPage2, homeContoller);
            TimeSource timeSourceProvider = appCompComponent.timeSource();
            ScrollTrackerFactory scrollTrackerFactory = appCompComponent.scrollTrackerFactory();

            // The presenter receives the application, a lazy start page, the registrar, the
            // freshly built model, the time source and a scroll tracker factory. It is returned
            // directly, with no caching here.
            PlacesCardPresenter placesCardPresenter = new PlacesCardPresenter(application, startPage, homeControllerProvider, placesCardModel2, timeSourceProvider,
                    scrollTrackerFactory);
            return placesCardPresenter;

        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Builds a new PlacesCardController from the passive assist state and a Lazy over the
     * presenter provider. The presenter is therefore not built until the controller first needs
     * it.
     */
    final PlacesCardController createPlacesCollection() {
        PassiveAssistState passiveAssistState = appCompComponent.appComponent.homeDataManager();
        // The local shadows the field of the same name, so the field is read and written through
        // this. Writing the field without that qualifier would assign only the local, and a new
        // provider would be created on every call.
        Provider placesCollectionProvider = this.placesCollectionProvider;
        if (placesCollectionProvider == null) {
            placesCollectionProvider = new ComponentProvider(this, 9);
            this.placesCollectionProvider = (Provider<PlacesCardPresenter>) placesCollectionProvider;
        }
        Lazy placesCardsProviderLazy = DoubleCheck.lazy(placesCollectionProvider);

        return new PlacesCardController(passiveAssistState, placesCardsProviderLazy);
    }

    /**
     * Builds an ExploreGuideModel from lazy search and start page bindings, the shared registrar,
     * the passive assist state and the activity. It then wraps the model in a new
     * PlacesCardsProvider that also receives the passive assist state.
     */
    final PlacesCardsProvider createPlacesBinder() {
        Provider searchPresenter = appCompComponent.searchProvider;
        if (searchPresenter == null) {
            searchPresenter = new SwitchingProvider27(appCompComponent, 43);
            appCompComponent.searchProvider = (f.b.b_2) searchPresenter;
        }
        Lazy exploreGuideBinding = DoubleCheck.lazy(searchPresenter);
        Provider cardsHelper = appCompComponent.startPageProvider2;
        if (cardsHelper == null) {
            cardsHelper = new SwitchingProvider27(appCompComponent, 47);
            appCompComponent.startPageProvider2 = (f.b.b_2) cardsHelper;
        }
        Lazy cardsEvent = DoubleCheck.lazy(cardsHelper);

        MapListenerRegistrar home = createHomeController();
        PassiveAssistState passiveAssistState = appCompComponent.appComponent.homeDataManager();
        // The activity is read straight from the activity component field without a null check,
        // unlike the GmmActivity casts elsewhere in this class, which check for null.
        AppCompatActivity navBarColoring = appCompComponent.activity;
        ExploreGuideModel guideCardModel = new ExploreGuideModel(exploreGuideBinding, cardsEvent, home,
                passiveAssistState,
                navBarColoring);

        PassiveAssistState passiveAssistState2 = appCompComponent.appComponent.homeDataManager();
        return new PlacesCardsProvider(guideCardModel, passiveAssistState2);
    }

    /**
     * Passes only providers, so building the list factory resolves none of them. The registry
     * provider comes from this class, with ComponentProvider(this, 13), and the view context and
     * settings store providers come from the parent components, each created on first need.
     */
    final PlacesCardListFactory createPlacesCardList() {
        Provider registryProvider = mapListenerRegistryProvider;
        if (registryProvider == null) {
            registryProvider = new ComponentProvider(this, 13);
            mapListenerRegistryProvider = (Provider<Optional<MapListenerRegistry>>) registryProvider;
        }
        Provider viewContext = appCompComponent.viewContextProvider;
        if (viewContext == null) {
            viewContext = new SwitchingProvider27(appCompComponent, 22);
            appCompComponent.viewContextProvider = (Provider) viewContext;
        }
        Provider<ExploreListItemFactory> listItemFactory = appCompComponent.exploreListItemFactoryProvider();
        AppComponentImpl appComponent = appCompComponent.appComponent;
        Provider passiveAssistState = appComponent.passiveAssistStateProvider;
        if (passiveAssistState == null) {
            passiveAssistState = new SwitchingProvider32(appComponent, 331);
            appComponent.passiveAssistStateProvider = (Provider) passiveAssistState;
        }
        Provider<ExploreSectionFactory> sectionFactory = appCompComponent.exploreSectionFactoryProvider();
        AppComponentImpl appComponent1 = appCompComponent.appComponent;
        Provider settingsStore = appComponent1.settingsStoreProvider;
        if (settingsStore == null) {
            settingsStore = new SwitchingProvider32(appComponent1, 2);
            appComponent1.settingsStoreProvider = (Provider) settingsStore;
        }
        return new PlacesCardListFactory(registryProvider, viewContext, listItemFactory, passiveAssistState,
                sectionFactory, settingsStore);
    }

    /**
     * Memoizes one HomePrefetchImpl per instance using the same double-checked sentinel pattern as
     * createHomeController, with homeModelLock as both the slot and its monitor.
     */
    final HomePrefetchImpl createHomePrefetch() {
        Object b = homeModelLock;
        if (b instanceof MemoizedSentinel) {
            synchronized (b) {
                b = homeModelLock;
                if (b instanceof MemoizedSentinel) {
                    // Touches a static field of the class before constructing it.
                    Object defaultValue = HomePrefetchImpl.DEFAULT;
                    // The three executor and metrics dependencies must all be non-null. The first
                    // null throws, and the field then still holds its sentinel, so a later call
                    // tries the whole build again rather than returning a half-built prefetch.
                    com.google.common.util.a.cg executorService = appCompComponent.appComponent.parentComponent.listeningExecutor();
                    if (executorService == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    BackgroundExecutor backgroundExecutor = appCompComponent.appComponent.parentComponent.backgroundExecutor();
                    if (backgroundExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MetricsRecorder metricsRecorder = appCompComponent.appComponent.parentComponent.metricsRecorder();
                    if (metricsRecorder == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    b = new HomePrefetchImpl(executorService, backgroundExecutor, metricsRecorder);
                    // Stores the prefetch through reentrantCheck. Once stored, every later call
                    // takes the fast path and returns it without locking.
                    homeModelLock = DoubleCheck.reentrantCheck(homeModelLock, b);
                }
            }
        }
        return (HomePrefetchImpl) b;
    }

    /**
     * Builds a new PlacesExploreCard on every call. It gets a new list factory, a view factory
     * cached on this component, and a lazy prefetch.
     */
    final PlacesExploreCard createPlacesExploreCard() {
        ExploreManager exploreManager = appCompComponent.appComponent.exploreManager();
        PlacesCardListFactory listFactory = createPlacesCardList();
        PassiveAssistState passiveAssistState = appCompComponent.appComponent.homeDataManager();
        // The view factory is built only on the first call that finds the field null. It is then
        // kept, so all explore cards from this component share one ExploreCardViewFactoryImpl.
        ExploreCardViewFactory viewFactory = exploreCardViewFactory;
        if (viewFactory == null) {
            ActivityComponentImpl activityComponent = appCompComponent;
            // homeCardsProvider is read from the activity component as it stands, with no
            // create-on-first-need fallback, unlike viewContextProvider and
            // passiveAssistStateProvider next to it.
            Provider common = activityComponent.homeCardsProvider;
            Provider viewContext = activityComponent.viewContextProvider;
            if (viewContext == null) {
                viewContext = new SwitchingProvider27(activityComponent, 22);
                activityComponent.viewContextProvider = (Provider) viewContext;
            }
            AppComponentImpl appComponent = appCompComponent.appComponent;
            Provider passiveAssist = appComponent.passiveAssistStateProvider;
            if (passiveAssist == null) {
                passiveAssist = new SwitchingProvider32(appComponent, 331);
                appComponent.passiveAssistStateProvider = (Provider) passiveAssist;
            }
            ExploreCardViewFactoryImpl factoryImpl = new ExploreCardViewFactoryImpl(common, viewContext,
                    passiveAssist);
            exploreCardViewFactory = (ExploreCardViewFactory) factoryImpl;
            viewFactory = factoryImpl;
        }
        // homeStateProvider is filled with ComponentProvider(this, 14) in both this method and
        // inject, so whichever runs first creates it and the other reuses it.
        Provider prefetch = homeStateProvider;
        if (prefetch == null) {
            prefetch = new ComponentProvider(this, 14);
            homeStateProvider = (Provider<HomePrefetchImpl>) prefetch;
        }
        Lazy prefetchLazy = DoubleCheck.lazy(prefetch);
        return new PlacesExploreCard(exploreManager, listFactory, passiveAssistState, viewFactory, prefetchLazy);
    }

    /**
     * Builds a new PlacesPromoCard from a lazy start page over the shared startPageProvider2, the
     * activity read without a null check, and the passive assist state.
     */
    final PlacesPromoCard createPlacesPromoCard() {
        Provider startPageProvider = appCompComponent.startPageProvider2;
        if (startPageProvider == null) {
            startPageProvider = new SwitchingProvider27(appCompComponent, 47);
            appCompComponent.startPageProvider2 = (f.b.b_2) startPageProvider;
        }
        Lazy startPage = DoubleCheck.lazy(startPageProvider);
        AppCompatActivity activity = appCompComponent.activity;
        PassiveAssistState passiveAssistState = appCompComponent.appComponent.homeDataManager();
        return new PlacesPromoCard(startPage, activity, passiveAssistState);
    }

    /**
     * Despite its name, this returns a new CardImpressionLogger each time. The logger receives the
     * metrics recorder provider rather than a recorder, and both feed builders call this, so each
     * feed gets a logger of its own.
     */
    final CardImpressionLogger createRouteHelper() {
        AppComponentImpl appComponent = appCompComponent.appComponent;
        Provider<MetricsRecorder> metricsRecorder = appComponent.metricsRecorderProvider;
        if (metricsRecorder == null) {
            metricsRecorder = new SwitchingProvider32(appComponent, 14);
            appComponent.metricsRecorderProvider = (Provider) metricsRecorder;
        }
        return new CardImpressionLogger(metricsRecorder);
    }

    /**
     * Despite its name, this builds the explore feed in three layers. An ExploreCardList holds the
     * individual cards, an ExploreCardListBuilder wraps that list with more lazy cards, and an
     * ExploreFeed adds the renderer, loggers and config. Almost every card is a Lazy, so building
     * the feed constructs none of the lazily wired cards.
     */
    final ExploreFeed createRouteCardsController() {
        ExploreManager exploreManager = appCompComponent.appComponent.exploreManager();
        PassiveAssistState passiveAssistState = appCompComponent.appComponent.homeDataManager();
        // The feedback card is taken as an instance from the activity component, not lazily, so it
        // is resolved while the feed is being built.
        FeedbackCard feedbackCard = appCompComponent.feedbackCard();
        // The four places cards here come from this class's own provider fields, filled with
        // ComponentProvider(this, 1), (this, 3), (this, 5) and (this, 6) on first need. The two
        // explore card providers come from the activity component.
        Provider placesCard = placesCardProvider;
        if (placesCard == null) {
            placesCard = new ComponentProvider(this, 1);
            placesCardProvider = (Provider<HomePlacesCardFactory>) placesCard;
        }
        Lazy placesCardLazy = DoubleCheck.lazy(placesCard);
        Lazy explorePlacesLazy = DoubleCheck.lazy(appCompComponent.explorePlacesCardProvider());
        Provider scavengerHunt = scavengerHuntCardProvider;
        if (scavengerHunt == null) {
            scavengerHunt = new ComponentProvider(this, 3);
            scavengerHuntCardProvider = (Provider<ScavengerHuntCard>) scavengerHunt;
        }
        Lazy scavengerHuntLazy = DoubleCheck.lazy(scavengerHunt);
        Provider placesBanner = placesBannerProvider;
        if (placesBanner == null) {
            placesBanner = new ComponentProvider(this, 5);
            placesBannerProvider = (Provider<PlacesSingleCardProvider>) placesBanner;
        }
        Lazy placesBannerLazy = DoubleCheck.lazy(placesBanner);
        Provider passiveAssistCard = placesPassiveAssistCardProvider;
        if (passiveAssistCard == null) {
            passiveAssistCard = new ComponentProvider(this, 6);
            placesPassiveAssistCardProvider = (Provider<PlacesPassiveAssistCard>) passiveAssistCard;
        }
        Lazy passiveAssistCardLazy = DoubleCheck.lazy(passiveAssistCard);
        Lazy exploreExtraLazy = DoubleCheck.lazy(appCompComponent.exploreExtraCardProvider());
        // The controller is built right away, and that call also fills majorEventCardProvider. The
        // null test just below therefore finds the field already set, and both objects share the
        // same card set provider.
        MajorEventCardController majorEventController = createMajorEventController();
        Provider majorEventCards = majorEventCardProvider;
        if (majorEventCards == null) {
            majorEventCards = new ComponentProvider(this, 7);
            majorEventCardProvider = (Provider<CardsProvider>) majorEventCards;
        }
        if (majorEventCards == null) {
            throw new NullPointerException();
        }
        // EventCardsHelper gets a Provider of Lazy over the same card set provider the controller
        // uses, plus the passive assist state and server parameter providers. It can therefore
        // fetch card sets lazily on demand.
        Provider majorEventCardsLazy = ProviderOfLazy.create(majorEventCards);
        AppComponentImpl appComponent = appCompComponent.appComponent;
        Provider passiveAssistStateProvider = appComponent.passiveAssistStateProvider;
        if (passiveAssistStateProvider == null) {
            passiveAssistStateProvider = new SwitchingProvider32(appComponent, 331);
            appComponent.passiveAssistStateProvider = (Provider) passiveAssistStateProvider;
        }
        AppComponentImpl appComponent1 = appCompComponent.appComponent;
        Provider<ServerParameters> serverParameters = appComponent1.serverParametersProvider;
        if (serverParameters == null) {
            serverParameters = new SwitchingProvider32(appComponent1, 72);
            appComponent1.serverParametersProvider = (Provider) serverParameters;
        }
        EventCardsHelper eventCardsHelper = new EventCardsHelper(majorEventCardsLazy, passiveAssistStateProvider,
                serverParameters);
        // The card list receives everything gathered so far in a fixed positional order.
        // Reordering these arguments would compile only where the types happen to line up, so keep
        // them in step with the constructor.
        ExploreCardList exploreCardList = new ExploreCardList(exploreManager, passiveAssistState, feedbackCard,
                placesCardLazy, explorePlacesLazy, scavengerHuntLazy, placesBannerLazy, passiveAssistCardLazy,
                exploreExtraLazy, majorEventController, eventCardsHelper);
        // The builder layer gets a second lookup of the explore manager and passive assist state,
        // plus Lazies over five more providers on this class (ComponentProvider ids 8, 10, 11, 12
        // and 15), each filled on first need.
        ExploreManager exploreManager2 = appCompComponent.appComponent.exploreManager();
        PassiveAssistState passiveAssistState2 = appCompComponent.appComponent.homeDataManager();
        Provider placesController = placesCardControllerProvider;
        if (placesController == null) {
            placesController = new ComponentProvider(this, 8);
            placesCardControllerProvider = (Provider<PlacesCardController>) placesController;
        }
        Lazy placesControllerLazy = DoubleCheck.lazy(placesController);
        Provider placesBinder = placesBinderProvider;
        if (placesBinder == null) {
            placesBinder = new ComponentProvider(this, 10);
            placesBinderProvider = (Provider<PlacesCardsProvider>) placesBinder;
        }
        Lazy placesBinderLazy = DoubleCheck.lazy(placesBinder);
        Provider noticeCard = noticeCardProvider;
        if (noticeCard == null) {
            noticeCard = new ComponentProvider(this, 11);
            noticeCardProvider = (Provider<NoticeCard>) noticeCard;
        }
        Lazy noticeCardLazy = DoubleCheck.lazy(noticeCard);
        Provider placesExplore = placesExploreCardProvider;
        if (placesExplore == null) {
            placesExplore = new ComponentProvider(this, 12);
            placesExploreCardProvider = (Provider<PlacesExploreCard>) placesExplore;
        }
        Lazy placesExploreLazy = DoubleCheck.lazy(placesExplore);
        Provider placesPromo = placesPromoCardProvider;
        if (placesPromo == null) {
            placesPromo = new ComponentProvider(this, 15);
            placesPromoCardProvider = (Provider<PlacesPromoCard>) placesPromo;
        }
        Lazy placesPromoLazy = DoubleCheck.lazy(placesPromo);
        ExploreCardListBuilder cardListBuilder = new ExploreCardListBuilder(exploreCardList, exploreManager2,
                passiveAssistState2, placesControllerLazy, placesBinderLazy, noticeCardLazy, placesExploreLazy,
                placesPromoLazy);
        ActivityComponentImpl activityComponent = appCompComponent;
        // cardRendererProvider is on the activity component and shared with createRouteFeed. Both
        // feeds wrap it in Lazies of their own, so each resolves the renderer once on first use.
        Provider cardRenderer = activityComponent.cardRendererProvider;
        if (cardRenderer == null) {
            cardRenderer = new SwitchingProvider27(activityComponent, 833);
            activityComponent.cardRendererProvider = (f.b.b_2) cardRenderer;
        }
        Lazy cardRendererLazy = DoubleCheck.lazy(cardRenderer);
        CardImpressionLogger impressionLogger = createRouteHelper();
        AppComponentImpl appComponent2 = appCompComponent.appComponent;
        Provider<MetricsRecorder> metricsRecorder = appComponent2.metricsRecorderProvider;
        if (metricsRecorder == null) {
            metricsRecorder = new SwitchingProvider32(appComponent2, 14);
            appComponent2.metricsRecorderProvider = (Provider) metricsRecorder;
        }
        // The feed receives two loggers: the per-call impression logger and a new FeedLogger over
        // the app component's metrics recorder provider. That provider is created on first need,
        // exactly as in createRouteHelper.
        FeedLogger feedLogger = new FeedLogger(metricsRecorder);
        PassiveAssistState passiveAssistState3 = appCompComponent.appComponent.homeDataManager();
        ExploreManager exploreManager3 = appCompComponent.appComponent.exploreManager();
        ModConfig modConfig = appCompComponent.appComponent.modConfig();
        return new ExploreFeed(cardListBuilder, cardRendererLazy, impressionLogger, feedLogger, passiveAssistState3,
                exploreManager3, modConfig);
    }

    /**
     * Builds a new StartDrivingCard from a Lazy over the activity component's navigation starter
     * provider, created on first need, and the current ModConfig.
     */
    final StartDrivingCard createStartDriving() {
        ActivityComponentImpl activityComponent = appCompComponent;
        Provider navigationStarter = activityComponent.navigationStarterProvider;
        if (navigationStarter == null) {
            navigationStarter = new SwitchingProvider27(activityComponent, 84);
            activityComponent.navigationStarterProvider = (Provider) navigationStarter;
        }
        Lazy navigationStarterLazy = DoubleCheck.lazy(navigationStarter);
        ModConfig modConfig = appCompComponent.appComponent.modConfig();
        return new StartDrivingCard(navigationStarterLazy, modConfig);
    }

    /**
     * Builds the promo card model first and then the card around it. The application and
     * persistent store must be non-null, and the activity must be a non-null GmmActivity.
     */
    final VanagonPromoCard createVanagonPromo() {
        Application application = appCompComponent.appComponent.parentComponent.application();
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The cast runs before the null check, so an activity of another type fails with
        // ClassCastException, while a null activity passes the cast and is rejected with the
        // NullPointerException below.
        GmmActivity activity = (GmmActivity) appCompComponent.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        PersistentStore persistentStore = appCompComponent.appComponent.parentComponent.persistentStore();
        if (persistentStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The listener set is the scoped one from createHomeSettings, so the promo model registers
        // into the same HomeListenerSet that inject gives the fragment.
        HomeListenerSet homeListeners = createHomeSettings();
        ModConfig modConfig = appCompComponent.appComponent.modConfig();
        VanagonPromoCardModel cardModel = new VanagonPromoCardModel(activity, persistentStore, homeListeners,
                modConfig);
        ModConfig modConfig2 = appCompComponent.appComponent.modConfig();
        return new VanagonPromoCard(application, cardModel, modConfig2);
    }

    /**
     * Returns the one CardsDisplayHelper cached on this component and builds it on the first call.
     * The check is not synchronized, so concurrent first calls may each build a helper; the later
     * write stays and later calls share it.
     */
    final CardsDisplayHelper createCardsHelper() {
        CardsDisplayHelper helper = cardsDisplayHelper;
        if (helper == null) {
            ActivityComponentImpl activityComponent = appCompComponent;
            AppCompatActivity activity = activityComponent.activity;
            PersistentStore persistentStore = activityComponent.appComponent.parentComponent.persistentStore();
            if (persistentStore == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            helper = new CardsDisplayHelper(activity, persistentStore);
            cardsDisplayHelper = helper;
        }
        return helper;
    }

    /**
     * Builds a new TrafficCardHelper on every call, around a Lazy over the app component's
     * location provider. The destination and area traffic cards therefore each get a helper of
     * their own.
     */
    private final TrafficCardHelper createTrafficBinder() {
        AppComponentImpl appComponent = appCompComponent.appComponent;
        Provider location = appComponent.locationProvider;
        if (location == null) {
            location = new SwitchingProvider32(appComponent, 5);
            appComponent.locationProvider = (Provider) location;
        }
        Lazy locationLazy = DoubleCheck.lazy(location);
        return new TrafficCardHelper(locationLazy);
    }

    /**
     * Assembles the destination card from a GmmActivity and many lazily resolved services. It also
     * builds a fresh DestinationLoader and a fresh traffic helper, and takes the display helper
     * cached on this component.
     */
    final DestinationCard createDestinationCard() {
        GmmActivity activity = (GmmActivity) appCompComponent.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        AppComponentImpl appComponent = appCompComponent.appComponent;
        Provider navigation = appComponent.navigationProvider;
        if (navigation == null) {
            navigation = new SwitchingProvider32(appComponent, 9);
            appComponent.navigationProvider = (Provider) navigation;
        }
        // Navigation is wired twice: once as a plain Lazy for the card, and once through
        // ProviderOfLazy for the loader. Both sit over the same app component provider, but they
        // cache separately.
        Lazy navigationLazy = DoubleCheck.lazy(navigation);
        ActivityComponentImpl activityComponent = appCompComponent;
        Provider routeService = activityComponent.routeServiceProvider;
        if (routeService == null) {
            routeService = new SwitchingProvider27(activityComponent, 46);
            activityComponent.routeServiceProvider = (Provider) routeService;
        }
        Lazy routeServiceLazy = DoubleCheck.lazy(routeService);
        AppComponentImpl appComponent1 = appCompComponent.appComponent;
        Provider commute = appComponent1.commuteProvider;
        if (commute == null) {
            commute = new SwitchingProvider32(appComponent1, 442);
            appComponent1.commuteProvider = (Provider) commute;
        }
        Lazy commuteLazy = DoubleCheck.lazy(commute);
        AppComponentImpl appComponent2 = appCompComponent.appComponent;
        Provider offline = appComponent2.offlineProvider;
        if (offline == null) {
            offline = new SwitchingProvider32(appComponent2, 59);
            appComponent2.offlineProvider = (Provider) offline;
        }
        Lazy offlineLazy = DoubleCheck.lazy(offline);
        AppComponentImpl appComponent3 = appCompComponent.appComponent;
        Provider locationServices = appComponent3.locationServicesProvider;
        if (locationServices == null) {
            locationServices = new SwitchingProvider32(appComponent3, 3);
            appComponent3.locationServicesProvider = (Provider) locationServices;
        }
        Lazy locationServicesLazy = DoubleCheck.lazy(locationServices);
        // createCardsHelper returns the shared display helper, so every destination card built
        // here reports through one CardsDisplayHelper instance.
        CardsDisplayHelper displayHelper = createCardsHelper();
        PassiveAssistState passiveAssistState = appCompComponent.appComponent.homeDataManager();
        ModConfig modConfig = appCompComponent.appComponent.modConfig();
        ActivityComponentImpl activityComponent1 = appCompComponent;
        Provider personalPlaces = activityComponent1.personalPlacesProvider;
        if (personalPlaces == null) {
            personalPlaces = new SwitchingProvider27(activityComponent1, 48);
            activityComponent1.personalPlacesProvider = (f.b.b_2) personalPlaces;
        }
        if (personalPlaces == null) {
            throw new NullPointerException();
        }
        Provider personalPlacesLazy = ProviderOfLazy.create(personalPlaces);
        AppComponentImpl appComponent4 = appCompComponent.appComponent;
        Provider navigation1 = appComponent4.navigationProvider;
        if (navigation1 == null) {
            navigation1 = new SwitchingProvider32(appComponent4, 9);
            appComponent4.navigationProvider = (Provider) navigation1;
        }
        if (navigation1 == null) {
            throw new NullPointerException();
        }
        Provider navigationLazy1 = ProviderOfLazy.create(navigation1);
        // The loader receives Providers of Lazy for personal places and navigation. Each get it
        // makes yields a new Lazy, so it is not tied to a single cached instance.
        DestinationLoader destinationLoader = new DestinationLoader(personalPlacesLazy, navigationLazy1);
        TrafficCardHelper trafficHelper = createTrafficBinder();
        return new DestinationCard(activity, navigationLazy, routeServiceLazy, commuteLazy, offlineLazy,
                locationServicesLazy, displayHelper, passiveAssistState, modConfig, destinationLoader, trafficHelper);
    }

    /**
     * Builds a new YourDirectionsCard from the GmmActivity, a Lazy over navigation, and Lazies
     * over the directions history and recent routes providers taken from the activity component.
     */
    final YourDirectionsCard createYourDirections() {
        GmmActivity activity = (GmmActivity) appCompComponent.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        AppComponentImpl appComponent = appCompComponent.appComponent;
        Provider navigation = appComponent.navigationProvider;
        if (navigation == null) {
            navigation = new SwitchingProvider32(appComponent, 9);
            appComponent.navigationProvider = (Provider) navigation;
        }
        Lazy navigationLazy = DoubleCheck.lazy(navigation);
        Lazy directionsHistory = DoubleCheck.lazy(appCompComponent.directionsHistoryProvider());
        Lazy recentRoutes = DoubleCheck.lazy(appCompComponent.recentRoutesProvider());
        return new YourDirectionsCard(activity, navigationLazy, directionsHistory, recentRoutes);
    }

    /**
     * Wraps the card in a new YourDirectionsCardProvider through a Lazy over
     * yourDirectionsProvider, filled with ComponentProvider(this, 21) on first need. The card is
     * built only when the provider first asks for it.
     */
    final YourDirectionsCardProvider createYourDirectionsAdapter2() {
        Provider yourDirections = yourDirectionsProvider;
        if (yourDirections == null) {
            yourDirections = new ComponentProvider(this, 21);
            yourDirectionsProvider = (Provider<YourDirectionsCard>) yourDirections;
        }
        Lazy yourDirectionsLazy = DoubleCheck.lazy(yourDirections);
        return new YourDirectionsCardProvider(yourDirectionsLazy);
    }

    /**
     * Builds a new AreaTrafficCard. It takes Lazies over the activity's traffic provider and the
     * app component's traffic data provider, the shared registrar, a fresh traffic helper and the
     * current ModConfig.
     */
    final AreaTrafficCard createAreaTrafficCard() {
        ActivityComponentImpl activityComponent = appCompComponent;
        Provider traffic = activityComponent.trafficProvider;
        if (traffic == null) {
            traffic = new SwitchingProvider27(activityComponent, 90);
            activityComponent.trafficProvider = (f.b.b_2) traffic;
        }
        Lazy trafficLazy = DoubleCheck.lazy(traffic);
        Lazy trafficData = DoubleCheck.lazy(appCompComponent.appComponent.trafficDataProvider());
        MapListenerRegistrar registrar = createHomeController();
        TrafficCardHelper trafficHelper = createTrafficBinder();
        ModConfig modConfig = appCompComponent.appComponent.modConfig();
        return new AreaTrafficCard(trafficLazy, trafficData, registrar, trafficHelper, modConfig);
    }

    /**
     * Builds the location promo card model from the GmmActivity and four lazily resolved services.
     * Those are location prompt, location settings, location permission and prompts, each created
     * on the activity component when first needed.
     */
    final LocationPromoCardModel createLocationPromoCard() {
        GmmActivity activity = (GmmActivity) appCompComponent.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Lazy locationPrompt = DoubleCheck.lazy(appCompComponent.locationPromptProvider());
        Lazy locationSettings = DoubleCheck.lazy(appCompComponent.locationSettingsProvider());
        ActivityComponentImpl activityComponent = appCompComponent;
        Provider locationPermission = activityComponent.locationPermissionProvider;
        if (locationPermission == null) {
            locationPermission = new SwitchingProvider27(activityComponent, 56);
            activityComponent.locationPermissionProvider = (Provider) locationPermission;
        }
        Lazy locationPermissionLazy = DoubleCheck.lazy(locationPermission);
        ActivityComponentImpl activityComponent1 = appCompComponent;
        Provider prompts = activityComponent1.promptsProvider;
        if (prompts == null) {
            prompts = new SwitchingProvider27(activityComponent1, 105);
            activityComponent1.promptsProvider = (Provider) prompts;
        }
        Lazy promptsLazy = DoubleCheck.lazy(prompts);
        return new LocationPromoCardModel(activity, locationPrompt, locationSettings, locationPermissionLazy,
                promptsLazy);
    }

    /**
     * Passes the card model provider itself, ComponentProvider(this, 24), rather than a Lazy over
     * it. How often the model is resolved is left to LocationPromoCardProvider.
     */
    final LocationPromoCardProvider createLocationPromo() {
        AppComponentImpl appComponent = appCompComponent.appComponent;
        Provider locationServices = appComponent.locationServicesProvider;
        if (locationServices == null) {
            locationServices = new SwitchingProvider32(appComponent, 3);
            appComponent.locationServicesProvider = (Provider) locationServices;
        }
        Lazy locationServicesLazy = DoubleCheck.lazy(locationServices);
        PermissionChecker permissionChecker = appCompComponent.appComponent.permissionChecker();
        Provider<LocationPromoCardModel> cardModel = locationPromoCardModelProvider;
        if (cardModel == null) {
            cardModel = new ComponentProvider(this, 24);
            locationPromoCardModelProvider = (Provider) cardModel;
        }
        ModConfig modConfig = appCompComponent.appComponent.modConfig();
        return new LocationPromoCardProvider(locationServicesLazy, permissionChecker, cardModel, modConfig);
    }

    /**
     * Builds the commute setup card from four dependencies, none of them resolved here. They are a
     * raw provider for the card model, a Provider of Lazy for commute settings, and raw providers
     * for the event bus and ModConfig.
     */
    final CommuteSetupCard createCommuteSetupCard() {
        Provider cardModel = commuteSetupProvider;
        if (cardModel == null) {
            cardModel = new ComponentProvider(this, 26);
            commuteSetupProvider = (Provider<CommuteSetupCardModel>) cardModel;
        }
        ActivityComponentImpl activityComponent = appCompComponent;
        Provider commuteSettings = activityComponent.commuteSettingsProvider;
        if (commuteSettings == null) {
            commuteSettings = new SwitchingProvider27(activityComponent, 68);
            activityComponent.commuteSettingsProvider = (Provider) commuteSettings;
        }
        if (commuteSettings == null) {
            throw new NullPointerException();
        }
        Provider commuteSettingsLazy = ProviderOfLazy.create(commuteSettings);
        AppComponentImpl appComponent = appCompComponent.appComponent;
        Provider eventBus = appComponent.eventBusProvider;
        if (eventBus == null) {
            eventBus = new SwitchingProvider32(appComponent, 100);
            appComponent.eventBusProvider = (Provider) eventBus;
        }
        AppComponentImpl appComponent1 = appCompComponent.appComponent;
        Provider<ModConfig> modConfig = appComponent1.modConfigProvider;
        if (modConfig == null) {
            modConfig = new SwitchingProvider32(appComponent1, 291);
            appComponent1.modConfigProvider = (Provider) modConfig;
        }
        return new CommuteSetupCard(cardModel, commuteSettingsLazy, eventBus, modConfig);
    }

    /**
     * Builds a new CommuteSetupCardProvider around commuteSetupCardProvider, which is filled with
     * ComponentProvider(this, 25) on first need. No card is built until that provider is called.
     */
    final CommuteSetupCardProvider createCommuteSetupHelper() {
        Provider<CommuteSetupCard> setupCard = commuteSetupCardProvider;
        if (setupCard == null) {
            setupCard = new ComponentProvider(this, 25);
            commuteSetupCardProvider = (Provider) setupCard;
        }
        return new CommuteSetupCardProvider(setupCard);
    }

    /**
     * The activity component's saved routes provider is null-checked before ProviderOfLazy wraps
     * it. Route service, application, resources, directions service and ModConfig are also passed
     * as providers, so building the card resolves none of them.
     */
    final SavedRoutesCard createSavedRoutes() {
        Provider savedRoutes = appCompComponent.savedRoutesProvider();
        if (savedRoutes == null) {
            throw new NullPointerException();
        }
        Provider savedRoutesLazy = ProviderOfLazy.create(savedRoutes);
        ActivityComponentImpl activityComponent = appCompComponent;
        Provider routeService = activityComponent.routeServiceProvider;
        if (routeService == null) {
            routeService = new SwitchingProvider27(activityComponent, 46);
            activityComponent.routeServiceProvider = (Provider) routeService;
        }
        if (routeService == null) {
            throw new NullPointerException();
        }
        Provider routeServiceLazy = ProviderOfLazy.create(routeService);
        AppComponentImpl appComponent = appCompComponent.appComponent;
        Provider application = appComponent.applicationProvider;
        if (application == null) {
            application = new SwitchingProvider32(appComponent, 0);
            appComponent.applicationProvider = (Provider) application;
        }
        Provider<Resources> resources = appCompComponent.appComponent.resourcesProvider();
        AppComponentImpl appComponent1 = appCompComponent.appComponent;
        Provider directionsService = appComponent1.directionsServiceProvider;
        if (directionsService == null) {
            directionsService = new SwitchingProvider32(appComponent1, 8);
            appComponent1.directionsServiceProvider = (Provider) directionsService;
        }
        AppComponentImpl appComponent2 = appCompComponent.appComponent;
        Provider modConfig = appComponent2.modConfigProvider;
        if (modConfig == null) {
            modConfig = new SwitchingProvider32(appComponent2, 291);
            appComponent2.modConfigProvider = (Provider) modConfig;
        }
        return new SavedRoutesCard(savedRoutesLazy, routeServiceLazy, application, resources, directionsService,
                modConfig);
    }

    /**
     * Despite its name, this builds the driving feed. A DrivingCardList of mostly lazy cards goes
     * into a DrivingFeed together with a lazy renderer, a new impression logger and ModConfig, and
     * every call builds a new feed.
     */
    final DrivingFeed createRouteFeed() {
        // Each card provider field is read and, when null, filled with a ComponentProvider over
        // this class before it is wrapped in a Lazy. The ids used are 17, 18, 19, 20, 22, 23, 28,
        // 30, 31, 32, 34 and 35.
        Provider startDriving = this.startDrivingProvider;
        if (startDriving == null) {
            startDriving = new ComponentProvider(this, 17);
            this.startDrivingProvider = (Provider<StartDrivingCard>) startDriving;
        }
        Lazy startDrivingLazy = DoubleCheck.lazy(startDriving);
        Provider vanagonPromo = this.vanagonPromoProvider;
        if (vanagonPromo == null) {
            vanagonPromo = new ComponentProvider(this, 18);
            this.vanagonPromoProvider = (Provider<VanagonPromoCard>) vanagonPromo;
        }
        Lazy vanagonPromoLazy = DoubleCheck.lazy(vanagonPromo);
        Provider destination = destinationProvider;
        if (destination == null) {
            destination = new ComponentProvider(this, 19);
            destinationProvider = (Provider<DestinationCard>) destination;
        }
        Lazy destinationLazy = DoubleCheck.lazy(destination);
        Provider yourDirections = this.yourDirectionsAdapter;
        if (yourDirections == null) {
            yourDirections = new ComponentProvider(this, 20);
            this.yourDirectionsAdapter = (Provider<YourDirectionsCardProvider>) yourDirections;
        }
        Lazy yourDirectionsLazy = DoubleCheck.lazy(yourDirections);
        Provider areaTraffic = this.areaTrafficProvider;
        if (areaTraffic == null) {
            areaTraffic = new ComponentProvider(this, 22);
            this.areaTrafficProvider = (Provider<AreaTrafficCard>) areaTraffic;
        }
        Lazy areaTrafficLazy = DoubleCheck.lazy(areaTraffic);
        // The feedback card, commute setup provider, major event controller and saved routes card
        // are built right away, not lazily, so building the feed constructs all four of them.
        FeedbackCard feedbackCard = appCompComponent.feedbackCard();
        Provider locationPromo = locationPromoProvider;
        if (locationPromo == null) {
            locationPromo = new ComponentProvider(this, 23);
            locationPromoProvider = (Provider<LocationPromoCardProvider>) locationPromo;
        }
        Lazy locationPromoLazy = DoubleCheck.lazy(locationPromo);
        CommuteSetupCardProvider commuteSetup = createCommuteSetupHelper();
        Provider navStats = navStatsCardProvider;
        if (navStats == null) {
            navStats = new ComponentProvider(this, 28);
            navStatsCardProvider = (Provider<NavStatsCard>) navStats;
        }
        Lazy navStatsLazy = DoubleCheck.lazy(navStats);
        Provider oddEvenPromo = oddEvenPromoProvider;
        if (oddEvenPromo == null) {
            oddEvenPromo = new ComponentProvider(this, 30);
            oddEvenPromoProvider = (Provider<OddEvenLicensePromoCard>) oddEvenPromo;
        }
        Lazy oddEvenPromoLazy = DoubleCheck.lazy(oddEvenPromo);
        Provider rodizioPromo = rodizioPromoProvider;
        if (rodizioPromo == null) {
            rodizioPromo = new ComponentProvider(this, 31);
            rodizioPromoProvider = (Provider<RodizioLicensePromoCard>) rodizioPromo;
        }
        Lazy rodizioPromoLazy = DoubleCheck.lazy(rodizioPromo);
        Provider parkingCards = this.parkingCardsProvider;
        if (parkingCards == null) {
            parkingCards = new ComponentProvider(this, 32);
            this.parkingCardsProvider = (Provider<ParkingLocationCard>) parkingCards;
        }
        Lazy parkingCardsLazy = DoubleCheck.lazy(parkingCards);
        Provider twoWheelerPromo = this.twoWheelerPromoProvider;
        if (twoWheelerPromo == null) {
            twoWheelerPromo = new ComponentProvider(this, 34);
            this.twoWheelerPromoProvider = (Provider<TwoWheelerPromoCard>) twoWheelerPromo;
        }
        Lazy twoWheelerPromoLazy = DoubleCheck.lazy(twoWheelerPromo);
        Provider alertCard = this.alertCardProvider;
        if (alertCard == null) {
            alertCard = new ComponentProvider(this, 35);
            this.alertCardProvider = (Provider<AlertCard>) alertCard;
        }
        Lazy alertCardLazy = DoubleCheck.lazy(alertCard);
        MajorEventCardController majorEventController = createMajorEventController();
        SavedRoutesCard savedRoutes = createSavedRoutes();
        // The server parameters and persistent store come straight from the parent component and
        // must be non-null. Either null aborts the build with the non-@Nullable message before the
        // card list exists.
        ServerParameters serverParameters = appCompComponent.appComponent.parentComponent.serverParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        PassiveAssistState passiveAssistState = appCompComponent.appComponent.homeDataManager();
        PersistentStore persistentStore = appCompComponent.appComponent.parentComponent.persistentStore();
        if (persistentStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // Argument order here must match the DrivingCardList constructor exactly. Several
        // arguments share the raw Lazy type, so a swap would still compile and would feed the
        // wrong card into a slot.
        DrivingCardList cardList = new DrivingCardList(startDrivingLazy, vanagonPromoLazy, destinationLazy,
                yourDirectionsLazy, areaTrafficLazy, feedbackCard, locationPromoLazy, commuteSetup, navStatsLazy,
                oddEvenPromoLazy, rodizioPromoLazy, parkingCardsLazy, twoWheelerPromoLazy, alertCardLazy,
                majorEventController, savedRoutes, serverParameters, passiveAssistState, persistentStore);
        ActivityComponentImpl activityComponent = appCompComponent;
        Provider cardRenderer = activityComponent.cardRendererProvider;
        if (cardRenderer == null) {
            cardRenderer = new SwitchingProvider27(activityComponent, 833);
            activityComponent.cardRendererProvider = (f.b.b_2) cardRenderer;
        }
        Lazy cardRendererLazy = DoubleCheck.lazy(cardRenderer);
        CardImpressionLogger impressionLogger = createRouteHelper();
        ModConfig modConfig = appCompComponent.appComponent.modConfig();
        return new DrivingFeed(cardList, cardRendererLazy, impressionLogger, modConfig);
    }

    /**
     * Returns the TransitCommonCard cached on this component, building it on the first call with a
     * single unsynchronized check. The application is looked up only to enforce that it is
     * non-null. The card itself is built from the clock, which must be non-null, the directions
     * formatter and a new StationCardFactory.
     */
    final TransitCommonCard createTransitCommon() {
        TransitCommonCard card = transitCommonCard;
        if (card == null) {
            if (appCompComponent.appComponent.parentComponent.application() == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            Clock clock = appCompComponent.appComponent.parentComponent.clock();
            if (clock == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            DirectionsFormatter directionsFormatter = appCompComponent.appComponent.directionsFormatter();
            ActivityComponentImpl activityComponent = appCompComponent;
            AppComponentImpl appComponent = activityComponent.appComponent;
            Provider application = appComponent.applicationProvider;
            if (application == null) {
                application = new SwitchingProvider32(appComponent, 0);
                appComponent.applicationProvider = (Provider) application;
            }
            AppComponentImpl appComponent1 = activityComponent.appComponent;
            Provider serverParameters = appComponent1.serverParametersProvider;
            if (serverParameters == null) {
                serverParameters = new SwitchingProvider32(appComponent1, 72);
                appComponent1.serverParametersProvider = (Provider) serverParameters;
            }
            AppComponentImpl appComponent2 = activityComponent.appComponent;
            Provider clockProvider = appComponent2.clockProvider;
            if (clockProvider == null) {
                clockProvider = new SwitchingProvider32(appComponent2, 1);
                appComponent2.clockProvider = (Provider) clockProvider;
            }
            Provider<TransitLineViewFactory> lineViewFactory = activityComponent.transitLineViewFactoryProvider();
            Provider stationViewFactory = activityComponent.stationViewFactoryProvider;
            if (stationViewFactory == null) {
                stationViewFactory = new SwitchingProvider27(activityComponent, 311);
                activityComponent.stationViewFactoryProvider = (Provider) stationViewFactory;
            }
            // The station card factory receives providers only: application, server parameters and
            // clock from the app component, and the line and station view factories from the
            // activity component. It resolves them itself when it builds cards.
            StationCardFactory stationCardFactory = new StationCardFactory(application, serverParameters,
                    clockProvider, lineViewFactory, stationViewFactory);
            // The chained assignment stores the card in the field and in the local in one step, so
            // the value returned is exactly the cached object.
            card = transitCommonCard = new TransitCommonCard(clock, directionsFormatter, stationCardFactory);
        }
        return card;
    }

    /**
     * Memoizes one HomeTabsModel per instance. The model receives Lazies over the explore,
     * driving, transit and main feed providers (ComponentProvider ids 0, 16, 36 and 52), so no
     * feed is built until its tab first asks for it.
     */
    private final HomeTabsModel createTabStripHelper() {
        Object b = homeTabsLock;
        if (b instanceof MemoizedSentinel) {
            synchronized (b) {
                b = homeTabsLock;
                if (b instanceof MemoizedSentinel) {
                    TabStripController tabStripController = appCompComponent.tabStripController();
                    Provider exploreFeed = this.exploreFeedProvider;
                    if (exploreFeed == null) {
                        exploreFeed = new ComponentProvider(this, 0);
                        this.exploreFeedProvider = (Provider<ExploreFeed>) exploreFeed;
                    }
                    Lazy exploreFeedLazy = DoubleCheck.lazy(exploreFeed);
                    Provider drivingFeed = drivingFeedProvider;
                    if (drivingFeed == null) {
                        drivingFeed = new ComponentProvider(this, 16);
                        drivingFeedProvider = (Provider<DrivingFeed>) drivingFeed;
                    }
                    Lazy drivingFeedLazy = DoubleCheck.lazy(drivingFeed);
                    Provider transitFeed = this.transitFeedProvider;
                    if (transitFeed == null) {
                        transitFeed = new ComponentProvider(this, 36);
                        this.transitFeedProvider = (Provider<TransitFeed>) transitFeed;
                    }
                    Lazy transitFeedLazy = DoubleCheck.lazy(transitFeed);
                    Provider mainFeed = mainFeedProvider;
                    if (mainFeed == null) {
                        mainFeed = new ComponentProvider(this, 52);
                        mainFeedProvider = (Provider<MainFeed>) mainFeed;
                    }
                    Lazy mainFeedLazy = DoubleCheck.lazy(mainFeed);
                    Lazy tabStripState = DoubleCheck.lazy(appCompComponent.tabStripStateProvider());
                    ActivityComponentImpl activityComponent = appCompComponent;
                    Provider prompts = activityComponent.promptsProvider;
                    if (prompts == null) {
                        prompts = new SwitchingProvider27(activityComponent, 105);
                        activityComponent.promptsProvider = (Provider) prompts;
                    }
                    Lazy promptsLazy = DoubleCheck.lazy(prompts);
                    // A null interaction logger throws while the monitor is held. The slot keeps
                    // its sentinel, so the model is rebuilt from scratch on the next call.
                    InteractionLogger interactionLogger = appCompComponent.appComponent.parentComponent.interactionLogger();
                    if (interactionLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    b = new HomeTabsModel(tabStripController, exploreFeedLazy, drivingFeedLazy, transitFeedLazy,
                            mainFeedLazy, tabStripState, promptsLazy, interactionLogger);
                    homeTabsLock = DoubleCheck.reentrantCheck(homeTabsLock, b);
                }
            }
        }
        return (HomeTabsModel) b;
    }

    /**
     * Memoizes one HomeTabsController per instance under fragmentLock. It calls
     * createTabStripHelper while holding this monitor, so the two locks are always taken in the
     * order fragmentLock, then homeTabsLock.
     */
    private final HomeTabsController createTabStripPresenter() {
        Object b = fragmentLock;
        if (b instanceof MemoizedSentinel) {
            synchronized (b) {
                b = fragmentLock;
                if (b instanceof MemoizedSentinel) {
                    ActivityComponentImpl activityComponent = appCompComponent;
                    AppCompatActivity activity = activityComponent.activity;
                    TabStripController tabStripController = activityComponent.tabStripController();
                    // Because the model is memoized, the controller holds the same HomeTabsModel
                    // that inject later assigns to fragment.tabsModel, so the fragment and the
                    // controller work on one shared model.
                    HomeTabsModel tabsModel = createTabStripHelper();
                    ViewBinder viewBinder = appCompComponent.viewBinder();
                    // A new ViewContext is created for this controller only, separate from the
                    // viewContextProvider binding that other methods use.
                    ViewContext viewContext = new ViewContext();
                    PassiveAssistState passiveAssistState = appCompComponent.appComponent.homeDataManager();
                    ActivityComponentImpl activityComponent1 = appCompComponent;
                    Provider common = activityComponent1.homeCardsProvider;
                    Provider homeTabs = activityComponent1.homeTabsProvider();
                    AppComponentImpl appComponent = appCompComponent.appComponent;
                    Provider passiveAssist = appComponent.passiveAssistStateProvider;
                    if (passiveAssist == null) {
                        passiveAssist = new SwitchingProvider32(appComponent, 331);
                        appComponent.passiveAssistStateProvider = (Provider) passiveAssist;
                    }
                    AppComponentImpl appComponent1 = appCompComponent.appComponent;
                    Provider modConfigProvider = appComponent1.modConfigProvider;
                    if (modConfigProvider == null) {
                        modConfigProvider = new SwitchingProvider32(appComponent1, 291);
                        appComponent1.modConfigProvider = (Provider) modConfigProvider;
                    }
                    Provider tabsView = homeTabsViewProvider;
                    if (tabsView == null) {
                        tabsView = new ComponentProvider(this, 53);
                        homeTabsViewProvider = (Provider<HomeTabsView>) tabsView;
                    }
                    // The view factory receives only providers: the activity's home cards and home
                    // tabs providers, the passive assist and ModConfig providers, and
                    // homeTabsViewProvider, filled with ComponentProvider(this, 53) on first need.
                    HomeTabsViewFactory viewFactory = new HomeTabsViewFactory(common, homeTabs, passiveAssist,
                            modConfigProvider, tabsView);
                    ModConfig modConfig = appCompComponent.appComponent.modConfig();
                    MetricsRecorder metricsRecorder = appCompComponent.appComponent.parentComponent.metricsRecorder();
                    if (metricsRecorder == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    b = new HomeTabsController(activity, tabStripController, tabsModel, viewBinder, viewContext,
                            passiveAssistState, viewFactory, modConfig, metricsRecorder);
                    fragmentLock = DoubleCheck.reentrantCheck(fragmentLock, b);
                }
            }
        }
        return (HomeTabsController) b;
    }

    /**
     * Memoizes one HomeFeatures per instance. It is built from a Lazy over the app component's
     * account provider, a Lazy over featureRegistryProvider (ComponentProvider(this, 56)) and the
     * explore manager.
     */
    private final HomeFeatures createHomeFeatures() {
        Object b = featureLock;
        if (b instanceof MemoizedSentinel) {
            synchronized (b) {
                b = featureLock;
                if (b instanceof MemoizedSentinel) {
                    AppComponentImpl appComponent = appCompComponent.appComponent;
                    Provider account = appComponent.accountProvider;
                    if (account == null) {
                        account = new SwitchingProvider32(appComponent, 272);
                        appComponent.accountProvider = (Provider) account;
                    }
                    Lazy accountLazy = DoubleCheck.lazy(account);
                    Provider featureRegistry = featureRegistryProvider;
                    if (featureRegistry == null) {
                        featureRegistry = new ComponentProvider(this, 56);
                        featureRegistryProvider = (Provider<FeatureRegistry>) featureRegistry;
                    }
                    Lazy featureRegistryLazy = DoubleCheck.lazy(featureRegistry);
                    ExploreManager exploreManager = appCompComponent.appComponent.exploreManager();
                    HomeFeatures homeFeatures = new HomeFeatures(accountLazy, featureRegistryLazy, exploreManager);
                    // The new instance goes through reentrantCheck before it is stored, so a
                    // recursive call that has already stored a different HomeFeatures makes this
                    // throw rather than return a second one.
                    featureLock = DoubleCheck.reentrantCheck(featureLock, homeFeatures);
                    b = homeFeatures;
                }
            }
        }
        return (HomeFeatures) b;
    }

    /**
     * Fills every injected field of the fragment, directly and in one pass, so it must run before
     * the fragment reads any of them. Each nullable lookup that comes back null throws on the
     * spot, which leaves the fields assigned before it set and all later fields unset.
     */
    @Override
    public final void inject(Object obj) {
        // Any argument that is not a HomeFragment fails here with ClassCastException, before any
        // field is touched.
        HomeFragment fragment = (HomeFragment) obj;
        ActivityComponentImpl activityComponent = appCompComponent;
        ImmutableMap emptyMap = ImmutableMap.of();
        Map injectorFactories = activityComponent.fragmentInjectorFactories();
        // The fragment gets a new DispatchingAndroidInjector built from an empty ImmutableMap and
        // the activity component's fragment injector factories, passed in that order.
        fragment.androidInjector = new DispatchingAndroidInjector(emptyMap, injectorFactories);
        // The controller is built first, and building it memoizes the tab model. The later
        // createTabStripHelper call therefore returns that same model rather than a new one.
        fragment.tabsController = createTabStripPresenter();
        fragment.tabStripController = appCompComponent.tabStripController();
        fragment.tabsModel = createTabStripHelper();
        fragment.bottomSheetController = appCompComponent.bottomSheetController();
        Clock clock = appCompComponent.appComponent.parentComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.clock = clock;
        AppComponentImpl appComponent = appCompComponent.appComponent;
        Provider settingsStoreProvider = appComponent.settingsStoreProvider;
        if (settingsStoreProvider == null) {
            settingsStoreProvider = new SwitchingProvider32(appComponent, 2);
            appComponent.settingsStoreProvider = (Provider) settingsStoreProvider;
        }
        // The settings store and account arrive as Lazies over app component providers created on
        // first need, so injection does not resolve them.
        fragment.settingsStore = DoubleCheck.lazy(settingsStoreProvider);
        AppComponentImpl appComponent1 = appCompComponent.appComponent;
        Provider account = appComponent1.accountProvider;
        if (account == null) {
            account = new SwitchingProvider32(appComponent1, 272);
            appComponent1.accountProvider = (Provider) account;
        }
        fragment.account = DoubleCheck.lazy(account);
        // This is the same scoped HomeListenerSet that createVanagonPromo passes to the promo card
        // model.
        fragment.homeListeners = createHomeSettings();
        ActivityComponentImpl activityComponent2 = appCompComponent;
        // Cast before the null check, as in the other GmmActivity lookups: a wrong type throws
        // ClassCastException, and a null activity throws NullPointerException with the
        // non-@Nullable message.
        GmmActivity activity = (GmmActivity) activityComponent2.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        ActivityHelper activityHelper = activityComponent2.activityHelper();
        // PlaceSheetHelper receives the settings store as a direct instance, while the fragment
        // field above holds a Lazy over a provider. The two are separate lookups.
        SettingsStore settingsStore = activityComponent2.appComponent.parentComponent.settingsStore();
        if (settingsStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ServerParameters serverParameters = activityComponent2.appComponent.parentComponent.serverParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        InteractionLogger interactionLogger = activityComponent2.appComponent.parentComponent.interactionLogger();
        if (interactionLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The place sheet helper mixes three kinds of dependency: direct instances, raw Providers
        // (layers, personal places, search, placemark, saved places, layer state) and Lazies
        // (place sheet, offline, map view, network). Each provider missing on the activity or app
        // component is created there first.
        Lazy placeSheet = DoubleCheck.lazy(activityComponent2.placeSheetProvider());
        Provider layers = activityComponent2.layersProvider;
        if (layers == null) {
            layers = new SwitchingProvider27(activityComponent2, 13);
            activityComponent2.layersProvider = (f.b.b_2) layers;
        }
        Provider personalPlaces = activityComponent2.personalPlacesProvider;
        if (personalPlaces == null) {
            personalPlaces = new SwitchingProvider27(activityComponent2, 48);
            activityComponent2.personalPlacesProvider = (f.b.b_2) personalPlaces;
        }
        Provider search = activityComponent2.searchProvider;
        if (search == null) {
            search = new SwitchingProvider27(activityComponent2, 43);
            activityComponent2.searchProvider = (f.b.b_2) search;
        }
        Provider<Placemark> placemark = activityComponent2.placemarkProvider();
        Provider savedPlaces = activityComponent2.savedPlacesProvider;
        if (savedPlaces == null) {
            savedPlaces = new SwitchingProvider27(activityComponent2, 104);
            activityComponent2.savedPlacesProvider = (Provider) savedPlaces;
        }
        Provider layerState = activityComponent2.layerStateProvider;
        if (layerState == null) {
            layerState = new SwitchingProvider27(activityComponent2, 103);
            activityComponent2.layerStateProvider = (f.b.b_2) layerState;
        }
        AppComponentImpl appComponent2 = activityComponent2.appComponent;
        Provider offline = appComponent2.offlineProvider;
        if (offline == null) {
            offline = new SwitchingProvider32(appComponent2, 59);
            appComponent2.offlineProvider = (Provider) offline;
        }
        Lazy offlineLazy = DoubleCheck.lazy(offline);
        Provider mapView = activityComponent2.mapViewProvider;
        if (mapView == null) {
            mapView = new SwitchingProvider27(activityComponent2, 101);
            activityComponent2.mapViewProvider = (Provider) mapView;
        }
        Lazy mapViewLazy = DoubleCheck.lazy(mapView);
        AppComponentImpl appComponent3 = activityComponent2.appComponent;
        Provider network = appComponent3.networkProvider;
        if (network == null) {
            network = new SwitchingProvider32(appComponent3, 95);
            appComponent3.networkProvider = (Provider) network;
        }
        Lazy networkLazy = DoubleCheck.lazy(network);
        fragment.placeSheetHelper = new PlaceSheetHelper(activity, activityHelper, settingsStore, serverParameters,
                interactionLogger, placeSheet, layers, personalPlaces, search, placemark, savedPlaces, layerState,
                offlineLazy, mapViewLazy, networkLazy);
        // The tab strip state Lazy given to the fragment is a new wrapper, separate from the one
        // held by the tab model, so each resolves the binding on its own.
        fragment.tabStripState = DoubleCheck.lazy(appCompComponent.tabStripStateProvider());
        fragment.homeLogger = appCompComponent.appComponent.homeLogger();
        BackgroundExecutor backgroundExecutor = appCompComponent.appComponent.parentComponent.backgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.backgroundExecutor = backgroundExecutor;
        ActivityComponentImpl activityComponent3 = appCompComponent;
        Provider prompts = activityComponent3.promptsProvider;
        if (prompts == null) {
            prompts = new SwitchingProvider27(activityComponent3, 105);
            activityComponent3.promptsProvider = (Provider) prompts;
        }
        fragment.prompts = DoubleCheck.lazy(prompts);
        ActivityComponentImpl activityComponent4 = appCompComponent;
        // RouteSheetHelper receives the raw home cards provider and two separate Provider-of-Lazy
        // wrappers over the same route service provider. Both null tests follow creation on first
        // need and so see a non-null value.
        Provider common = activityComponent4.homeCardsProvider;
        Provider routeService = activityComponent4.routeServiceProvider;
        if (routeService == null) {
            routeService = new SwitchingProvider27(activityComponent4, 46);
            activityComponent4.routeServiceProvider = (Provider) routeService;
        }
        if (routeService == null) {
            throw new NullPointerException();
        }
        Provider routeServiceLazy = ProviderOfLazy.create(routeService);
        ActivityComponentImpl activityComponent5 = appCompComponent;
        Provider routeService1 = activityComponent5.routeServiceProvider;
        if (routeService1 == null) {
            routeService1 = new SwitchingProvider27(activityComponent5, 46);
            activityComponent5.routeServiceProvider = (Provider) routeService1;
        }
        if (routeService1 == null) {
            throw new NullPointerException();
        }
        Provider routeServiceLazy1 = ProviderOfLazy.create(routeService1);
        fragment.routeSheetHelper = new RouteSheetHelper(common, routeServiceLazy, routeServiceLazy1);
        ServerParameters serverParameters1 = appCompComponent.appComponent.parentComponent.serverParameters();
        if (serverParameters1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.serverParameters = serverParameters1;
        // The fragment gets the passive assist state itself, taken from the app component,
        // together with server parameters and the persistent store, both of which must be
        // non-null.
        fragment.passiveAssistState = appCompComponent.appComponent.homeDataManager();
        PersistentStore persistentStore = appCompComponent.appComponent.parentComponent.persistentStore();
        if (persistentStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.persistentStore = persistentStore;
        ActivityComponentImpl activityComponent6 = appCompComponent;
        Provider promo = activityComponent6.promoProvider;
        if (promo == null) {
            promo = new SwitchingProvider27(activityComponent6, 95);
            activityComponent6.promoProvider = (f.b.b_2) promo;
        }
        fragment.promo = DoubleCheck.lazy(promo);
        // This is the same scoped registrar that every places and traffic card here receives, so
        // map listeners from the fragment and from the cards go into one registrar.
        fragment.mapListenerRegistrar = createHomeController();
        Provider tutorial = tutorialProvider;
        if (tutorial == null) {
            tutorial = new ComponentProvider(this, 54);
            tutorialProvider = (Provider<TutorialController>) tutorial;
        }
        fragment.tutorial = DoubleCheck.lazy(tutorial);
        // Scoped, so repeated injection through this instance hands every fragment the same
        // HomeFeatures.
        fragment.homeFeatures = createHomeFeatures();
        fragment.homeScreenState = appCompComponent.homeScreenState();
        AppComponentImpl appComponent4 = appCompComponent.appComponent;
        Provider application = appComponent4.applicationProvider;
        if (application == null) {
            application = new SwitchingProvider32(appComponent4, 0);
            appComponent4.applicationProvider = (Provider) application;
        }
        AppComponentImpl appComponent5 = appCompComponent.appComponent;
        Provider persistentStoreProvider = appComponent5.persistentStoreProvider;
        if (persistentStoreProvider == null) {
            persistentStoreProvider = new SwitchingProvider32(appComponent5, 7);
            appComponent5.persistentStoreProvider = (Provider) persistentStoreProvider;
        }
        Provider<Executor> executorProvider = appCompComponent.appComponent.executorProvider();
        AppComponentImpl appComponent6 = appCompComponent.appComponent;
        Provider<MetricsRecorder> metricsRecorder = appComponent6.metricsRecorderProvider;
        if (metricsRecorder == null) {
            metricsRecorder = new SwitchingProvider32(appComponent6, 14);
            appComponent6.metricsRecorderProvider = (Provider) metricsRecorder;
        }
        // The startup helper receives providers only: application, persistent store, executor and
        // metrics recorder. Nothing is resolved during injection.
        fragment.startupHelper = new HomeStartupHelper(application, persistentStoreProvider, executorProvider,
                metricsRecorder);
        GmmActivity activity2 = (GmmActivity) appCompComponent.activity;
        if (activity2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        ViewBinder viewBinder = appCompComponent.viewBinder();
        ActivityComponentImpl activityComponent7 = appCompComponent;
        Provider mapPointPicker = activityComponent7.mapPointPickerProvider;
        if (mapPointPicker == null) {
            mapPointPicker = new SwitchingProvider27(activityComponent7, 17);
            activityComponent7.mapPointPickerProvider = (Provider) mapPointPicker;
        }
        Lazy mapPointPickerLazy = DoubleCheck.lazy(mapPointPicker);
        ActivityComponentImpl activityComponent8 = appCompComponent;
        // fragmentLauncher is cached on the activity component with a single unsynchronized check,
        // so any other code reading that field sees the launcher built here.
        FragmentLauncher fragmentLauncher = activityComponent8.fragmentLauncher;
        if (fragmentLauncher == null) {
            AppCompatActivity launcherActivity = activityComponent8.activity;
            fragmentLauncher = new FragmentLauncher(launcherActivity);
            activityComponent8.fragmentLauncher = fragmentLauncher;
        }
        ServerParameters serverParameters2 = appCompComponent.appComponent.parentComponent.serverParameters();
        if (serverParameters2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The map point picker entry point is new per injection. It receives the GmmActivity, the
        // view binder, a lazy picker, the shared fragment launcher, and server parameters that
        // must be non-null.
        fragment.mapPointPicker = new MapPointPickerEntryPoint(activity2, viewBinder, mapPointPickerLazy,
                fragmentLauncher, serverParameters2);
        ActivityComponentImpl activityComponent9 = appCompComponent;
        Provider layerState1 = activityComponent9.layerStateProvider;
        if (layerState1 == null) {
            layerState1 = new SwitchingProvider27(activityComponent9, 103);
            activityComponent9.layerStateProvider = (f.b.b_2) layerState1;
        }
        fragment.layerState = DoubleCheck.lazy(layerState1);
        ActivityComponentImpl activityComponent10 = appCompComponent;
        AppCompatActivity activity3 = activityComponent10.activity;
        DeviceInfo deviceInfo = activityComponent10.appComponent.parentComponent.deviceInfo();
        if (deviceInfo == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ActivityComponentImpl activityComponent11 = appCompComponent;
        // Reuses the activity's map provider that createHomeController also fills, so the map
        // helper and the registrar resolve the map from one provider object, each through its own
        // Lazy.
        Provider mapProvider = activityComponent11.mapProvider3;
        if (mapProvider == null) {
            mapProvider = new SwitchingProvider27(activityComponent11, 36);
            activityComponent11.mapProvider3 = (f.b.b_2) mapProvider;
        }
        Lazy mapLazy = DoubleCheck.lazy(mapProvider);
        SettingsStore settingsStore1 = appCompComponent.appComponent.parentComponent.settingsStore();
        if (settingsStore1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        Executor executor = appCompComponent.appComponent.parentComponent.primaryExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        Executor executor1 = appCompComponent.appComponent.parentComponent.secondaryExecutor();
        if (executor1 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The map helper receives two executors from the parent component, primary and secondary,
        // and both must be non-null; a null either way throws before the helper is built.
        fragment.mapHelper = new HomeMapHelper(activity3, deviceInfo, mapLazy, settingsStore1, executor, executor1);
        AppComponentImpl appComponent7 = appCompComponent.appComponent;
        Provider notifications = appComponent7.notificationsProvider;
        if (notifications == null) {
            notifications = new SwitchingProvider32(appComponent7, 56);
            appComponent7.notificationsProvider = (Provider) notifications;
        }
        fragment.notifications = DoubleCheck.lazy(notifications);
        // The fragment's prefetch Lazy sits over the same homeStateProvider field that
        // createPlacesExploreCard uses, so whichever runs first creates the
        // ComponentProvider(this, 14).
        Provider prefetch = homeStateProvider;
        if (prefetch == null) {
            prefetch = new ComponentProvider(this, 14);
            homeStateProvider = (Provider<HomePrefetchImpl>) prefetch;
        }
        fragment.prefetch = DoubleCheck.lazy(prefetch);
        AppComponentImpl appComponent8 = appCompComponent.appComponent;
        Provider homeCache = appComponent8.homeCacheProvider;
        if (homeCache == null) {
            homeCache = new SwitchingProvider32(appComponent8, 444);
            appComponent8.homeCacheProvider = (Provider) homeCache;
        }
        if (homeCache == null) {
            throw new NullPointerException();
        }
        Provider homeCacheLazy = ProviderOfLazy.create(homeCache);
        ActivityComponentImpl activityComponent12 = appCompComponent;
        Provider mapProvider1 = activityComponent12.mapProvider3;
        if (mapProvider1 == null) {
            mapProvider1 = new SwitchingProvider27(activityComponent12, 36);
            activityComponent12.mapProvider3 = (f.b.b_2) mapProvider1;
        }
        if (mapProvider1 == null) {
            throw new NullPointerException();
        }
        Provider mapLazy1 = ProviderOfLazy.create(mapProvider1);
        AppComponentImpl appComponent9 = appCompComponent.appComponent;
        Provider locationServices = appComponent9.locationServicesProvider;
        if (locationServices == null) {
            locationServices = new SwitchingProvider32(appComponent9, 3);
            appComponent9.locationServicesProvider = (Provider) locationServices;
        }
        if (locationServices == null) {
            throw new NullPointerException();
        }
        Provider locationServicesLazy = ProviderOfLazy.create(locationServices);
        AppComponentImpl appComponent10 = appCompComponent.appComponent;
        Provider<Executor> workExecutor = appComponent10.workExecutorProvider;
        if (workExecutor == null) {
            workExecutor = new SwitchingProvider32(appComponent10, 105);
            appComponent10.workExecutorProvider = (Provider) workExecutor;
        }
        // The prefetch scheduler receives Provider-of-Lazy wrappers for the home cache, map and
        // location services, plus the raw work executor provider. Each wrapped provider is created
        // on first need and null-checked before it is wrapped.
        fragment.prefetchScheduler = new HomePrefetchScheduler(homeCacheLazy, mapLazy1, locationServicesLazy,
                workExecutor);
        Provider assistiveShortcuts = assistiveShortcutsProvider;
        if (assistiveShortcuts == null) {
            assistiveShortcuts = new ComponentProvider(this, 57);
            assistiveShortcutsProvider = (Provider<AssistiveShortcutsController>) assistiveShortcuts;
        }
        // The assistive shortcuts and overlay controller are held behind Lazies over this class's
        // providers (ComponentProvider ids 57 and 58). They are built only when the fragment first
        // calls get.
        fragment.assistiveShortcuts = DoubleCheck.lazy(assistiveShortcuts);
        Provider overlayController = overlayControllerProvider;
        if (overlayController == null) {
            overlayController = new ComponentProvider(this, 58);
            overlayControllerProvider = (Provider<HomeOverlayController>) overlayController;
        }
        fragment.overlayController = DoubleCheck.lazy(overlayController);
        AppComponentImpl appComponent11 = appCompComponent.appComponent;
        Provider experiments = appComponent11.experimentsProvider;
        if (experiments == null) {
            experiments = new SwitchingProvider32(appComponent11, 290);
            appComponent11.experimentsProvider = (Provider) experiments;
        }
        fragment.experiments = DoubleCheck.lazy(experiments);
        ActivityComponentImpl activityComponent13 = appCompComponent;
        Provider homeExtras = activityComponent13.homeExtrasProvider;
        if (homeExtras == null) {
            homeExtras = new SwitchingProvider27(activityComponent13, 834);
            activityComponent13.homeExtrasProvider = (Provider) homeExtras;
        }
        // The last two fields are Lazies over the app component's experiments provider and the
        // activity component's home extras provider, each created on first need.
        fragment.homeExtras = DoubleCheck.lazy(homeExtras);
    }

    /**
     * Every memoized slot starts with its own fresh sentinel, so each slot locks on a different
     * monitor and slots can be built independently of one another.
     */
    ApplicationComponent2(ActivityComponentImpl activityComponentImpl) {
        appCompComponent = activityComponentImpl;
        fragmentLock = new MemoizedSentinel();
        homeTabsLock = new MemoizedSentinel();
        homeFragmentLock = new MemoizedSentinel();
        homeModelLock = new MemoizedSentinel();
        settingsLock = new MemoizedSentinel();
        featureLock = new MemoizedSentinel();
    }

    /**
     * Memoizes one HomeListenerSet per instance. It has no dependencies, so the only way the build
     * can fail is the reentrant check; the fragment and the vanagon promo model both receive this
     * same set.
     */
    final HomeListenerSet createHomeSettings() {
        Object b = settingsLock;
        if (b instanceof MemoizedSentinel) {
            synchronized (b) {
                b = settingsLock;
                if (b instanceof MemoizedSentinel) {
                    b = new HomeListenerSet();
                    settingsLock = DoubleCheck.reentrantCheck(settingsLock, b);
                }
            }
        }
        return (HomeListenerSet) b;
    }
}

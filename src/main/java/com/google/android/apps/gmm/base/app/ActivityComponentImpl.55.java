package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.api.InteractionLogger;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.layout.LayoutBoundsProvider;
import com.google.android.apps.gmm.base.layout.LayoutController;
import com.google.android.apps.gmm.base.layouts.CardOptionPresets;
import com.google.android.apps.gmm.base.viewmodels.ThumbsUpHelper;
import com.google.android.apps.gmm.base.viewmodels.UserActionsHelper;
import com.google.android.apps.gmm.cardui.CardLayoutSelector;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardType;
import com.google.android.apps.gmm.cardui.factories.FactualEditCardFactory;
import com.google.android.apps.gmm.cardui.factories.GenericCardFactory;
import com.google.android.apps.gmm.cardui.factories.KnowledgeEditCardFactory;
import com.google.android.apps.gmm.cardui.factories.NearbyStationCardFactory;
import com.google.android.apps.gmm.cardui.factories.PhotoCarouselCardFactory;
import com.google.android.apps.gmm.cardui.factories.PhotoGalleryEntryCardFactory;
import com.google.android.apps.gmm.cardui.factories.PlacePhotoListCardFactory;
import com.google.android.apps.gmm.cardui.factories.PlaceSnippetCardFactory;
import com.google.android.apps.gmm.cardui.factories.PlaceSummaryCardFactory;
import com.google.android.apps.gmm.cardui.factories.PlaceSummaryCompactCardFactory;
import com.google.android.apps.gmm.cardui.factories.ProfileActivityCardFactory;
import com.google.android.apps.gmm.cardui.factories.ProfileReviewCardFactory;
import com.google.android.apps.gmm.cardui.factories.ProfileSummaryCardFactory;
import com.google.android.apps.gmm.cardui.factories.ReviewHashtagsFactory;
import com.google.android.apps.gmm.cardui.factories.SchematicMapCardFactory;
import com.google.android.apps.gmm.cardui.factories.ThumbsUpCardFactory;
import com.google.android.apps.gmm.cardui.factories.TiledIconCardFactory;
import com.google.android.apps.gmm.cardui.factories.TransitAlertCardFactory;
import com.google.android.apps.gmm.cardui.factories.UserActionButtonsCardFactory;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.station.departures.StationInfoFactory;
import com.google.android.apps.gmm.directions.station.departures.StationSummaryFactory;
import com.google.android.apps.gmm.directions.summary.DirectionsSummaryHelper;
import com.google.android.apps.gmm.directions.summary.cards.BoardedTransitVehicleCardFactory;
import com.google.android.apps.gmm.directions.summary.cards.DirectionsSummaryCardFactory;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryCommonModule;
import com.google.android.apps.gmm.navigation.ui.controller.NavigationUiController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningEditor;
import com.google.android.apps.gmm.photo.gallery.core.GalleryEntryViewFactory;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.placephotopicker.api.PhotoPickerProvider;
import com.google.android.apps.gmm.place.actions.PlaceActionsFactory;
import com.google.android.apps.gmm.place.reviews.OwnerResponseCardFactory;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.search.networkerror.NoNetworkCardFactory;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.util.format.TextFormatter;
import com.google.android.apps.gmm.shared.util.threading.TaskRunner;
import com.google.android.apps.gmm.shared.webview.intent.UriIntentParser;
import com.google.android.apps.gmm.startpage.cards.OfflineMapCardFactory;
import com.google.android.apps.gmm.startpage.cards3.OfflineRegionListCard;
import com.google.android.apps.gmm.ugc.hashtags.HashtagsPage;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.android.apps.gmm.util.cardui.CardFactoryRegistry;
import com.google.android.apps.gmm.util.cardui.CardOptions;
import com.google.android.apps.gmm.util.cardui.CardOptionsBuilder;
import com.google.android.apps.gmm.util.cardui.CardWidth;
import com.google.android.apps.gmm.util.cardui.layouts.CardFactorySet;
import com.google.android.apps.gmm.util.cardui.layouts.CarouselLayouts;
import com.google.android.apps.gmm.util.cardui.layouts.CommonLayouts;
import com.google.android.apps.gmm.util.cardui.layouts.DirectionsLayouts;
import com.google.android.apps.gmm.util.cardui.layouts.LayoutKeys;
import com.google.android.apps.gmm.util.cardui.layouts.ListLayouts;
import com.google.android.apps.gmm.util.cardui.layouts.PhotoListLayouts;
import com.google.android.apps.gmm.util.cardui.layouts.PlaceActionLayouts;
import com.google.android.apps.gmm.util.cardui.layouts.PlaceSummaryLayouts;
import com.google.android.apps.gmm.util.cardui.layouts.ProfileLayouts;
import com.google.android.apps.gmm.util.cardui.layouts.ReviewLayouts;
import com.google.android.apps.gmm.util.cardui.layouts.SnippetLayouts;
import com.google.android.apps.gmm.util.cardui.layouts.StationLayouts;
import com.google.android.apps.gmm.util.cardui.layouts.TiledIconLayouts;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.a.ao;
import com.google.common.a.ap;
import com.google.common.a.cu;
import com.google.common.a.e_2;
import com.google.protos.cards.api.ListLayoutType;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.g_2;
import f.provide.Provider;

/**
 * Page-scoped component that builds the card factory registry on demand. Provider fields stay null
 * until first needed. Whichever code path reads one first stores a new SwitchingProvider in it,
 * and later reads reuse the stored instance. The numeric argument picks which binding that
 * provider serves. The same number must always go with the same field, or a field would hand out a
 * different binding depending on which path filled it.
 */
final class ActivityComponentImpl implements PageComponent {
    /**
     * Volatile so that a provider stored by one thread is seen by every other thread that later
     * checks the field for null.
     */
    public volatile Provider<CardFragmentFactory> cardContextProvider;
    public volatile Provider<PersonalPlacesStore> personalPlacesProvider;
    public volatile Provider<PhotoCache> photoCacheProvider;
    public volatile Provider<PhotoPickerProvider> photoPickerProvider;
    public volatile Provider<ReviewSubmitter> reviewProvider;
    public volatile Provider<PlanningItemsView> planningProvider;
    public volatile Provider<DirectionsApi> directionsApiProvider;
    public volatile Provider<LayerPanel> layersProvider;
    public volatile Provider<PlanningEditor> planningEditorProvider;
    public volatile Provider<LayoutBoundsProvider> layoutBoundsProvider;
    public volatile Provider<HashtagsPage> hashtagsProvider;
    public volatile Provider<UriIntentParser> webViewClientProvider;
    private volatile Provider<LocationHistoryCommonModule> locationHistoryModuleProvider;
    public volatile Provider<HomePlacesCardFactory> homePlacesCardFactoryProvider;
    public volatile Provider genericProvider;
    private volatile Provider<NavigationUiController> navigationUiControllerProvider;
    private volatile Provider<LayoutController> layoutControllerProvider;
    private volatile Provider<OfflineRegionListCard> startPageController;
    private volatile Provider<StationInfoFactory> stationInfoFactoryProvider;
    private volatile Provider<ThanksCardFactory> thanksCardFactoryProvider;
    public volatile Provider<ViewBinder> viewBinderProvider;
    /**
     * App-wide providers are cached on this shared object, not here. The lazy fills below (hashtag
     * flags, interaction logger, contributions, text formatter, place summary service) write into
     * appComponent's fields. Every component that uses the same appComponent then sees the
     * provider once it is stored.
     */
    public final AppComponentImpl appComponent;
    private volatile Object userActionsHelperCache;
    private volatile Object thumbsUpHelperCache;
    /**
     * Holds a MemoizedSentinel until the registry has been built, then the built
     * CardFactoryRegistry. cardFactoryRegistry() relies on it never being null. With null, the
     * instanceof test fails, the else branch copies null, and the method returns null without
     * building anything.
     */
    private volatile Object cardUiModel;

    @Override
    public final CardFactoryRegistry cardFactoryRegistry() {
        // The volatile field is read once into a local. The fast path after the first build then
        // costs a single volatile read and no lock.
        Object cached = this.cardUiModel;
        Object registry;
        // Scoped binding: built once under a double-checked lock.
        if (cached instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself. Every thread that saw the sentinel locks the
            // same object, so only one of them runs the build. Threads that arrive after the field
            // has been replaced never reach this lock.
            synchronized (cached) {
                // The field is read again inside the lock. Another thread may have finished the
                // build while this one waited. Using the first read here would build a second
                // registry and hit the check at the end.
                registry = this.cardUiModel;
                if (registry instanceof MemoizedSentinel) {
                    // Reads the static field, which initializes the class.
                    Object layoutsMarker = CardFactorySet.INSTANCE;
                    // The same cardContextProvider backs thirteen factories, from the generic
                    // cards to the knowledge edit cards. Each one gets its own DoubleCheck.lazy
                    // wrapper, and a wrapper remembers the first value it gets. So the shared
                    // provider is called at most once per wrapper, at most thirteen times in all,
                    // and only when a factory first asks for its value.
                    Provider genericCards = cardContextProvider;
                    if (genericCards == null) {
                        // Every null check on cardContextProvider in this build uses 41. Whichever
                        // check runs first stores the provider, and later checks reuse it.
                        genericCards = new SwitchingProvider<>(this, 41);
                        cardContextProvider = (Provider) genericCards;
                    }
                    // Wrapping in DoubleCheck.lazy means GenericCardFactory receives a lazy
                    // handle. Nothing behind cardContextProvider is built while the registry
                    // itself is being assembled.
                    Lazy genericCardsLazy = DoubleCheck.lazy(genericCards);
                    GenericCardFactory genericFactory = new GenericCardFactory(genericCardsLazy);
                    Provider tiledIconCards = cardContextProvider;
                    if (tiledIconCards == null) {
                        tiledIconCards = new SwitchingProvider<>(this, 41);
                        cardContextProvider = (Provider) tiledIconCards;
                    }
                    Lazy tiledIconCardsLazy = DoubleCheck.lazy(tiledIconCards);
                    TiledIconCardFactory tiledIconFactory = new TiledIconCardFactory(tiledIconCardsLazy);
                    Provider reviewCards = cardContextProvider;
                    if (reviewCards == null) {
                        reviewCards = new SwitchingProvider<>(this, 41);
                        cardContextProvider = (Provider) reviewCards;
                    }
                    Lazy reviewCardsLazy = DoubleCheck.lazy(reviewCards);
                    Provider hashtags = this.hashtagsProvider;
                    if (hashtags == null) {
                        hashtags = new SwitchingProvider<>(this, 44);
                        this.hashtagsProvider = (Provider) hashtags;
                    }
                    if (hashtags == null) {
                        throw new NullPointerException();
                    }
                    g_2 hashtagsLazy = new g_2<>(hashtags);
                    // Hashtag flags come from the app component. They are passed on as the
                    // provider itself, not wrapped with DoubleCheck.lazy, unlike the page-level
                    // card providers.
                    AppComponentImpl flagsComponent = appComponent;
                    Provider hashtagFlags = flagsComponent.hashtagFlagsProvider;
                    if (hashtagFlags == null) {
                        AppSwitchingProvider<HashtagFlags> flagsSwitch;
                        AppSwitchingProvider flagsRaw = flagsSwitch = new AppSwitchingProvider<>(flagsComponent, 274);
                        flagsComponent.hashtagFlagsProvider = (Provider) flagsSwitch;
                        hashtagFlags = flagsRaw;
                    }
                    AppComponentImpl loggerComponent = appComponent;
                    // The interaction logger is also handed over as a plain provider. A separate
                    // interactionLogger() call on the parent component is made for the snippet and
                    // carousel factories below.
                    Provider<InteractionLogger> interactionLogger = loggerComponent.interactionLoggerProvider;
                    if (interactionLogger == null) {
                        interactionLogger = new AppSwitchingProvider<>(loggerComponent, 56);
                        loggerComponent.interactionLoggerProvider = (Provider) interactionLogger;
                    }
                    // This factory exists only to be passed into ProfileReviewCardFactory on the
                    // next line. It is not one of the entries of CardFactorySet.
                    ReviewHashtagsFactory reviewHashtagsFactory = new ReviewHashtagsFactory(hashtagsLazy, hashtagFlags,
                            interactionLogger);
                    ProfileReviewCardFactory profileReviewFactory = new ProfileReviewCardFactory(reviewCardsLazy, reviewHashtagsFactory);
                    OwnerResponseCardFactory ownerResponseFactory = new OwnerResponseCardFactory();
                    // This provider field is named startPageController but holds the
                    // OfflineRegionListCard binding. The offline map factory receives it directly,
                    // without a lazy wrapper.
                    Provider<OfflineRegionListCard> offlineRegions = this.startPageController;
                    if (offlineRegions == null) {
                        offlineRegions = new SwitchingProvider<>(this, 284);
                        this.startPageController = (Provider) offlineRegions;
                    }
                    OfflineMapCardFactory offlineMapFactory = new OfflineMapCardFactory(offlineRegions);
                    Provider networkErrorCards = cardContextProvider;
                    if (networkErrorCards == null) {
                        networkErrorCards = new SwitchingProvider<>(this, 41);
                        cardContextProvider = (Provider) networkErrorCards;
                    }
                    Lazy networkErrorCardsLazy = DoubleCheck.lazy(networkErrorCards);
                    NoNetworkCardFactory noNetworkFactory = new NoNetworkCardFactory(networkErrorCardsLazy);
                    ProfileActivityCardFactory profileActivityFactory = new ProfileActivityCardFactory();
                    // Component methods on the parent must not return null. A null aborts the
                    // whole build with this NullPointerException, before the field is written.
                    InteractionLogger snippetLogger = appComponent.parentComponent.interactionLogger();
                    if (snippetLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // Same non-null rule as for the interaction logger. A null task runner aborts
                    // the build and leaves the field holding the sentinel.
                    TaskRunner taskRunner = appComponent.parentComponent.taskRunner();
                    if (taskRunner == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Provider snippetCards = cardContextProvider;
                    if (snippetCards == null) {
                        snippetCards = new SwitchingProvider<>(this, 41);
                        cardContextProvider = (Provider) snippetCards;
                    }
                    Lazy snippetCardsLazy = DoubleCheck.lazy(snippetCards);
                    Provider photoCache = this.photoCacheProvider;
                    if (photoCache == null) {
                        photoCache = new SwitchingProvider<>(this, 55);
                        this.photoCacheProvider = (Provider) photoCache;
                    }
                    Lazy photoCacheLazy = DoubleCheck.lazy(photoCache);
                    Provider reviews = this.reviewProvider;
                    if (reviews == null) {
                        reviews = new SwitchingProvider<>(this, 42);
                        this.reviewProvider = (Provider) reviews;
                    }
                    Lazy reviewsLazy = DoubleCheck.lazy(reviews);
                    // The argument order is logger, task runner, then lazy card context, photo
                    // cache and review handles. The three lazy handles are each wrapped separately
                    // above.
                    PlaceSnippetCardFactory placeSnippetFactory = new PlaceSnippetCardFactory(snippetLogger, taskRunner,
                            snippetCardsLazy, photoCacheLazy, reviewsLazy);
                    // The contributions provider lives on the app component and is filled there on
                    // first use. It is then wrapped lazily so the profile summary factory does not
                    // resolve it until needed.
                    AppComponentImpl contributionsComponent = appComponent;
                    Provider contributions = contributionsComponent.contributionsProvider;
                    if (contributions == null) {
                        contributions = new AppSwitchingProvider<>(contributionsComponent, 9);
                        contributionsComponent.contributionsProvider = (Provider) contributions;
                    }
                    Lazy contributionsLazy = DoubleCheck.lazy(contributions);
                    ProfileSummaryCardFactory profileSummaryFactory = new ProfileSummaryCardFactory(contributionsLazy);
                    // Reads the static field, which initializes the class.
                    Object directionsMarker = DirectionsSummaryCardFactory.INSTANCE;
                    // The directions summary helper is built through this component's own method,
                    // not through a provider field.
                    DirectionsSummaryHelper directionsHelper = directionsSummaryHelper();
                    DirectionsSummaryCardFactory directionsSummaryFactory = new DirectionsSummaryCardFactory(directionsHelper);
                    // placeSummaryCardFactory() is called three times: here, for the photo list
                    // factory, and for the photo carousel factory. Each call's result goes to one
                    // consumer only. Whether the three share an instance is decided inside that
                    // method.
                    PlaceSummaryCardFactory placeSummaryFactory = placeSummaryCardFactory();
                    AppComponentImpl formatterComponent = appComponent;
                    Provider textFormatter = formatterComponent.textFormatterProvider;
                    if (textFormatter == null) {
                        AppSwitchingProvider<TextFormatter> formatterSwitch;
                        AppSwitchingProvider formatterRaw = formatterSwitch = new AppSwitchingProvider<>(formatterComponent, 332);
                        formatterComponent.textFormatterProvider = (Provider) formatterSwitch;
                        textFormatter = formatterRaw;
                    }
                    Provider<StationInfoFactory> stationInfo = this.stationInfoFactoryProvider;
                    if (stationInfo == null) {
                        stationInfo = new SwitchingProvider<>(this, 307);
                        this.stationInfoFactoryProvider = (Provider) stationInfo;
                    }
                    // StationSummaryFactory gets the text formatter and station info providers as
                    // they are, without lazy wrappers. It is used only to build
                    // NearbyStationCardFactory.
                    StationSummaryFactory stationSummaryFactory = new StationSummaryFactory(textFormatter,
                            stationInfo);
                    Provider stationCards = cardContextProvider;
                    if (stationCards == null) {
                        stationCards = new SwitchingProvider<>(this, 41);
                        cardContextProvider = (Provider) stationCards;
                    }
                    Lazy stationCardsLazy = DoubleCheck.lazy(stationCards);
                    NearbyStationCardFactory nearbyStationFactory = new NearbyStationCardFactory(stationSummaryFactory, stationCardsLazy);
                    PlaceSummaryCardFactory photoListSummaryFactory = placeSummaryCardFactory();
                    PlacePhotoListCardFactory placePhotoListFactory = new PlacePhotoListCardFactory(photoListSummaryFactory);
                    Provider alertCards = cardContextProvider;
                    if (alertCards == null) {
                        alertCards = new SwitchingProvider<>(this, 41);
                        cardContextProvider = (Provider) alertCards;
                    }
                    Lazy alertCardsLazy = DoubleCheck.lazy(alertCards);
                    TransitAlertCardFactory transitAlertFactory = new TransitAlertCardFactory(alertCardsLazy);
                    Provider schematicCards = cardContextProvider;
                    if (schematicCards == null) {
                        schematicCards = new SwitchingProvider<>(this, 41);
                        cardContextProvider = (Provider) schematicCards;
                    }
                    Lazy schematicCardsLazy = DoubleCheck.lazy(schematicCards);
                    SchematicMapCardFactory schematicMapFactory = new SchematicMapCardFactory(schematicCardsLazy);
                    GalleryEntryViewFactory galleryEntryViewFactory = new GalleryEntryViewFactory();
                    Provider galleryCards = cardContextProvider;
                    if (galleryCards == null) {
                        galleryCards = new SwitchingProvider<>(this, 41);
                        cardContextProvider = (Provider) galleryCards;
                    }
                    Lazy galleryCardsLazy = DoubleCheck.lazy(galleryCards);
                    PhotoGalleryEntryCardFactory photoGalleryEntryFactory = new PhotoGalleryEntryCardFactory(galleryEntryViewFactory, galleryCardsLazy);
                    // Settings must be non-null. Like the other parent component calls, a null
                    // here aborts the build before the field is written.
                    SettingsStore settings = appComponent.parentComponent.settingsStore();
                    if (settings == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The place actions factory comes from this component's own method. It goes
                    // only to the compact place summary factory.
                    PlaceActionsFactory placeActions = placeActionsFactory();
                    AppComponentImpl summaryServiceComponent = appComponent;
                    Provider summaryService = summaryServiceComponent.placeSummaryServiceProvider;
                    if (summaryService == null) {
                        summaryService = new AppSwitchingProvider<>(summaryServiceComponent, 3);
                        summaryServiceComponent.placeSummaryServiceProvider = (Provider) summaryService;
                    }
                    Lazy summaryServiceLazy = DoubleCheck.lazy(summaryService);
                    Provider directionsApi = this.directionsApiProvider;
                    if (directionsApi == null) {
                        directionsApi = new SwitchingProvider<>(this, 46);
                        this.directionsApiProvider = (Provider) directionsApi;
                    }
                    Lazy directionsApiLazy = DoubleCheck.lazy(directionsApi);
                    Provider compactCards = cardContextProvider;
                    if (compactCards == null) {
                        compactCards = new SwitchingProvider<>(this, 41);
                        cardContextProvider = (Provider) compactCards;
                    }
                    Lazy compactCardsLazy = DoubleCheck.lazy(compactCards);
                    Provider personalPlaces = this.personalPlacesProvider;
                    if (personalPlaces == null) {
                        personalPlaces = new SwitchingProvider<>(this, 48);
                        this.personalPlacesProvider = (Provider) personalPlaces;
                    }
                    Lazy personalPlacesLazy = DoubleCheck.lazy(personalPlaces);
                    // The argument order is settings, place actions, then lazy place summary
                    // service, directions API, card context and personal places. Four of these are
                    // lazy handles over different providers.
                    PlaceSummaryCompactCardFactory placeSummaryCompactFactory = new PlaceSummaryCompactCardFactory(settings, placeActions, summaryServiceLazy,
                            directionsApiLazy, compactCardsLazy, personalPlacesLazy);
                    InteractionLogger carouselLogger = appComponent.parentComponent.interactionLogger();
                    if (carouselLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PlaceSummaryCardFactory carouselSummaryFactory = placeSummaryCardFactory();
                    Provider carouselCards = cardContextProvider;
                    if (carouselCards == null) {
                        carouselCards = new SwitchingProvider<>(this, 41);
                        cardContextProvider = (Provider) carouselCards;
                    }
                    Lazy carouselCardsLazy = DoubleCheck.lazy(carouselCards);
                    PhotoCarouselCardFactory photoCarouselFactory = new PhotoCarouselCardFactory(carouselLogger, carouselSummaryFactory,
                            carouselCardsLazy);
                    Provider factualEditCards = cardContextProvider;
                    if (factualEditCards == null) {
                        factualEditCards = new SwitchingProvider<>(this, 41);
                        cardContextProvider = (Provider) factualEditCards;
                    }
                    Lazy factualEditCardsLazy = DoubleCheck.lazy(factualEditCards);
                    FactualEditCardFactory factualEditFactory = new FactualEditCardFactory(factualEditCardsLazy);
                    // The thumbs-up and user-action helpers come from this component's own
                    // methods. They are fields for now and are not read again below.
                    ThumbsUpHelper thumbsUp = thumbsUpHelper();
                    ThumbsUpCardFactory thumbsUpFactory = new ThumbsUpCardFactory(thumbsUp);
                    UserActionsHelper userActions = userActionsHelper();
                    UserActionButtonsCardFactory userActionButtonsFactory = new UserActionButtonsCardFactory(userActions);
                    Provider knowledgeEditCards = cardContextProvider;
                    if (knowledgeEditCards == null) {
                        knowledgeEditCards = new SwitchingProvider<>(this, 41);
                        cardContextProvider = (Provider) knowledgeEditCards;
                    }
                    Lazy knowledgeEditCardsLazy = DoubleCheck.lazy(knowledgeEditCards);
                    KnowledgeEditCardFactory knowledgeEditFactory = new KnowledgeEditCardFactory(knowledgeEditCardsLazy);
                    // These 22 factories are the only ones the registrations below take from the
                    // set, always through the set's fields. Every constructor argument is a
                    // distinct type, so swapping two arguments fails to compile.
                    CardFactorySet factories = new CardFactorySet(genericFactory,
                            tiledIconFactory, profileReviewFactory, ownerResponseFactory, offlineMapFactory, noNetworkFactory,
                            profileActivityFactory, placeSnippetFactory, profileSummaryFactory, directionsSummaryFactory,
                            placeSummaryFactory, nearbyStationFactory, placePhotoListFactory, transitAlertFactory,
                            schematicMapFactory, photoGalleryEntryFactory, placeSummaryCompactFactory, photoCarouselFactory,
                            factualEditFactory, thumbsUpFactory, userActionButtonsFactory, knowledgeEditFactory);
                    // The registry is filled completely while it is only held in locals. Other
                    // threads get it only through the volatile write at the end of the build, so
                    // they never see a partly registered registry.
                    CardFactoryRegistry newRegistry = new CardFactoryRegistry();
                    registry = newRegistry;
                    // A fresh layout selector is set on every new registry. Nothing in this build
                    // shares one between registries.
                    newRegistry.layoutSelector = new CardLayoutSelector();
                    // Four list layout types, each mapped to the ListLayouts constant of the same
                    // name. A list layout type missing from this map has no list layout in this
                    // registry.
                    ListLayoutType horizontalList = ListLayoutType.HORIZONTAL_LIST_SCROLLABLE;
                    ListLayouts horizontalListLayout = ListLayouts.HORIZONTAL_LIST_SCROLLABLE;
                    newRegistry.listLayouts.put(horizontalList, horizontalListLayout);
                    ListLayoutType plainVerticalList = ListLayoutType.VERTICAL_LIST_NO_BACKGROUND_NO_MARGIN;
                    ListLayouts plainVerticalListLayout = ListLayouts.VERTICAL_LIST_NO_BACKGROUND_NO_MARGIN;
                    newRegistry.listLayouts.put(plainVerticalList, plainVerticalListLayout);
                    ListLayoutType noMarginVerticalList = ListLayoutType.VERTICAL_LIST_NO_MARGIN;
                    ListLayouts noMarginVerticalListLayout = ListLayouts.VERTICAL_LIST_NO_MARGIN;
                    newRegistry.listLayouts.put(noMarginVerticalList, noMarginVerticalListLayout);
                    ListLayoutType verticalList = ListLayoutType.VERTICAL_LIST;
                    ListLayouts verticalListLayout = ListLayouts.VERTICAL_LIST;
                    newRegistry.listLayouts.put(verticalList, verticalListLayout);
                    // Every card type below is registered exactly once, so no registration here
                    // replaces an earlier one. Types that need non-default options build them
                    // through a fresh CardOptionsBuilder. Only the width is set. Flags and the
                    // view transform are copied from the builder's defaults.
                    CardType ratingPickerType = CardType.PROFILE_RATING_PICKER;
                    ReviewLayouts ratingPickerLayout = ReviewLayouts.PROFILE_RATING_PICKER;
                    CardOptionsBuilder ratingPickerOptions = new CardOptionsBuilder();
                    // Block style is a shared width preset from CardFactorySet. Other entries
                    // either use the list item preset or wrap a single CardWidth value.
                    ratingPickerOptions.width = CardFactorySet.BLOCK_STYLE;
                    ao ratingPickerWidth = ratingPickerOptions.width;
                    int ratingPickerFlags = ratingPickerOptions.flags;
                    e_2<ViewModel, ViewModel> ratingPickerTransform = ratingPickerOptions.viewTransform;
                    // The rating picker and the review-with-rating card are both served by the
                    // profile review factory. Only the rating picker uses block-style width.
                    newRegistry.register(ratingPickerType, ratingPickerLayout, new CardOptions(ratingPickerWidth, ratingPickerFlags, ratingPickerTransform), factories.profileReviewFactory);
                    CardType ownerReplyType = CardType.PLACE_REVIEW_OWNER_RESPONSE;
                    // Some card types are keyed by a LayoutKeys constant instead of a layout enum.
                    // register accepts both forms.
                    cu ownerReplyLayout = LayoutKeys.PLACE_REVIEW_OWNER_RESPONSE;
                    OwnerResponseCardFactory ownerReplyFactory = factories.ownerResponseFactory;
                    newRegistry.register(ownerReplyType, ownerReplyLayout, CardOptions.DEFAULT, ownerReplyFactory);
                    CardType directionsCompactType = CardType.DIRECTIONS_SUMMARY_COMPACT;
                    DirectionsLayouts directionsCompactLayout = DirectionsLayouts.DIRECTIONS_SUMMARY_COMPACT;
                    DirectionsSummaryCardFactory directionsCompactFactory = factories.directionsSummaryFactory;
                    // Both compact directions summary types, with and without duration, use one
                    // factory and differ only in layout.
                    newRegistry.register(directionsCompactType, directionsCompactLayout, CardOptions.DEFAULT, directionsCompactFactory);
                    CardType directionsNoDurationType = CardType.DIRECTIONS_SUMMARY_COMPACT_WITHOUT_DURATION;
                    DirectionsLayouts directionsNoDurationLayout = DirectionsLayouts.DIRECTIONS_SUMMARY_COMPACT_WITHOUT_DURATION;
                    DirectionsSummaryCardFactory directionsNoDurationFactory = factories.directionsSummaryFactory;
                    newRegistry.register(directionsNoDurationType, directionsNoDurationLayout, CardOptions.DEFAULT, directionsNoDurationFactory);
                    CardType footerSimpleType = CardType.FOOTER_SIMPLE;
                    CommonLayouts footerSimpleLayout = CommonLayouts.FOOTER_SIMPLE;
                    GenericCardFactory footerSimpleFactory = factories.genericFactory;
                    // All footer, header, list item and image text types that take the generic
                    // factory get the same GenericCardFactory instance from the set.
                    newRegistry.register(footerSimpleType, footerSimpleLayout, CardOptions.DEFAULT, footerSimpleFactory);
                    CardType footerWrapType = CardType.FOOTER_SIMPLE_WRAP_CONTENT;
                    CommonLayouts footerWrapLayout = CommonLayouts.FOOTER_SIMPLE_WRAP_CONTENT;
                    GenericCardFactory footerWrapFactory = factories.genericFactory;
                    newRegistry.register(footerWrapType, footerWrapLayout, CardOptions.DEFAULT, footerWrapFactory);
                    CardType footerRightImageType = CardType.FOOTER_RIGHT_IMAGE;
                    CommonLayouts footerRightImageLayout = CommonLayouts.FOOTER_RIGHT_IMAGE;
                    GenericCardFactory footerRightImageFactory = factories.genericFactory;
                    newRegistry.register(footerRightImageType, footerRightImageLayout, CardOptions.DEFAULT, footerRightImageFactory);
                    CardType footerExpandType = CardType.FOOTER_EXPAND;
                    CommonLayouts footerExpandLayout = CommonLayouts.FOOTER_EXPAND;
                    GenericCardFactory footerExpandFactory = factories.genericFactory;
                    newRegistry.register(footerExpandType, footerExpandLayout, CardOptions.DEFAULT, footerExpandFactory);
                    CardType sectionHeaderType = CardType.SECTION_HEADER;
                    CommonLayouts sectionHeaderLayout = CommonLayouts.SECTION_HEADER;
                    GenericCardFactory sectionHeaderFactory = factories.genericFactory;
                    newRegistry.register(sectionHeaderType, sectionHeaderLayout, CardOptions.DEFAULT, sectionHeaderFactory);
                    CardType offlineAreaType = CardType.OFFLINE_MAP;
                    cu offlineAreaLayout = LayoutKeys.OFFLINE_MAP;
                    OfflineMapCardFactory offlineAreaFactory = factories.offlineMapFactory;
                    newRegistry.register(offlineAreaType, offlineAreaLayout, CardOptions.DEFAULT, offlineAreaFactory);
                    CardType reviewWithRatingType = CardType.PROFILE_ACTIVITY_REVIEW_WITH_RATING;
                    ReviewLayouts reviewWithRatingLayout = ReviewLayouts.PROFILE_ACTIVITY_REVIEW_WITH_RATING;
                    ProfileReviewCardFactory reviewWithRatingFactory = factories.profileReviewFactory;
                    newRegistry.register(reviewWithRatingType, reviewWithRatingLayout, CardOptions.DEFAULT, reviewWithRatingFactory);
                    CardType networkErrorType = CardType.NO_NETWORK;
                    cu networkErrorLayout = LayoutKeys.NO_NETWORK;
                    NoNetworkCardFactory networkErrorFactory = factories.noNetworkFactory;
                    newRegistry.register(networkErrorType, networkErrorLayout, CardOptions.DEFAULT, networkErrorFactory);
                    CardType summaryType = CardType.PLACE_SUMMARY;
                    PlaceSummaryLayouts summaryLayout = PlaceSummaryLayouts.PLACE_SUMMARY;
                    PlaceSummaryCardFactory summaryFactory = factories.placeSummaryFactory;
                    newRegistry.register(summaryType, summaryLayout, CardOptions.DEFAULT, summaryFactory);
                    // This is the only registration here that uses a preset from CardOptionPresets
                    // rather than CardOptions.DEFAULT or a builder.
                    newRegistry.register(CardType.PLACE_SUMMARY_COMPACT_WITH_PHOTO,
                            PlaceSummaryLayouts.PLACE_SUMMARY_COMPACT_WITH_PHOTO,
                            CardOptionPresets.COMPACT_WITH_PHOTO, factories.placeSummaryFactory);
                    CardType imageOverlaidType = CardType.IMAGE_OVERLAID_TEXT;
                    CommonLayouts imageOverlaidLayout = CommonLayouts.IMAGE_OVERLAID_TEXT;
                    GenericCardFactory imageOverlaidFactory = factories.genericFactory;
                    newRegistry.register(imageOverlaidType, imageOverlaidLayout, CardOptions.DEFAULT, imageOverlaidFactory);
                    CardType imageBottomType = CardType.IMAGE_BOTTOM_TEXT;
                    CommonLayouts imageBottomLayout = CommonLayouts.IMAGE_BOTTOM_TEXT;
                    GenericCardFactory imageBottomFactory = factories.genericFactory;
                    newRegistry.register(imageBottomType, imageBottomLayout, CardOptions.DEFAULT, imageBottomFactory);
                    CardType listItemType = CardType.LIST_ITEM;
                    CommonLayouts listItemLayout = CommonLayouts.LIST_ITEM;
                    CardOptionsBuilder listItemOptions = new CardOptionsBuilder();
                    // The list item style preset is used by five list item types. Colored
                    // background list items use block style instead.
                    listItemOptions.width = CardFactorySet.LIST_ITEM_STYLE;
                    ao listItemWidth = listItemOptions.width;
                    int listItemFlags = listItemOptions.flags;
                    e_2<ViewModel, ViewModel> listItemTransform = listItemOptions.viewTransform;
                    newRegistry.register(listItemType, listItemLayout, new CardOptions(listItemWidth, listItemFlags, listItemTransform), factories.genericFactory);
                    CardType listCompactType = CardType.LIST_ITEM_COMPACT;
                    CommonLayouts listCompactLayout = CommonLayouts.LIST_ITEM_COMPACT;
                    CardOptionsBuilder listCompactOptions = new CardOptionsBuilder();
                    listCompactOptions.width = CardFactorySet.LIST_ITEM_STYLE;
                    ao listCompactWidth = listCompactOptions.width;
                    int listCompactFlags = listCompactOptions.flags;
                    e_2<ViewModel, ViewModel> listCompactTransform = listCompactOptions.viewTransform;
                    newRegistry.register(listCompactType, listCompactLayout, new CardOptions(listCompactWidth, listCompactFlags, listCompactTransform), factories.genericFactory);
                    CardType listButtonType = CardType.LIST_ITEM_COMPACT_WITH_BUTTON;
                    CommonLayouts listButtonLayout = CommonLayouts.LIST_ITEM_COMPACT_WITH_BUTTON;
                    CardOptionsBuilder listButtonOptions = new CardOptionsBuilder();
                    listButtonOptions.width = CardFactorySet.LIST_ITEM_STYLE;
                    ao listButtonWidth = listButtonOptions.width;
                    int listButtonFlags = listButtonOptions.flags;
                    e_2<ViewModel, ViewModel> listButtonTransform = listButtonOptions.viewTransform;
                    newRegistry.register(listButtonType, listButtonLayout, new CardOptions(listButtonWidth, listButtonFlags, listButtonTransform), factories.genericFactory);
                    CardType listDividerType = CardType.LIST_ITEM_WRAP_CONTENT_WITH_DIVIDER;
                    CommonLayouts listDividerLayout = CommonLayouts.LIST_ITEM_WRAP_CONTENT_WITH_DIVIDER;
                    CardOptionsBuilder listDividerOptions = new CardOptionsBuilder();
                    listDividerOptions.width = CardFactorySet.LIST_ITEM_STYLE;
                    ao listDividerWidth = listDividerOptions.width;
                    int listDividerFlags = listDividerOptions.flags;
                    e_2<ViewModel, ViewModel> listDividerTransform = listDividerOptions.viewTransform;
                    newRegistry.register(listDividerType, listDividerLayout, new CardOptions(listDividerWidth, listDividerFlags, listDividerTransform), factories.genericFactory);
                    CardType listPhotoType = CardType.LIST_ITEM_WITH_PHOTO;
                    CommonLayouts listPhotoLayout = CommonLayouts.LIST_ITEM_WITH_PHOTO;
                    CardOptionsBuilder listPhotoOptions = new CardOptionsBuilder();
                    listPhotoOptions.width = CardFactorySet.LIST_ITEM_STYLE;
                    ao listPhotoWidth = listPhotoOptions.width;
                    int listPhotoFlags = listPhotoOptions.flags;
                    e_2<ViewModel, ViewModel> listPhotoTransform = listPhotoOptions.viewTransform;
                    newRegistry.register(listPhotoType, listPhotoLayout, new CardOptions(listPhotoWidth, listPhotoFlags, listPhotoTransform), factories.genericFactory);
                    CardType listColoredType = CardType.LIST_ITEM_COLORED_BACKGROUND_WITH_PHOTO;
                    CommonLayouts listColoredLayout = CommonLayouts.LIST_ITEM_COLORED_BACKGROUND_WITH_PHOTO;
                    CardOptionsBuilder listColoredOptions = new CardOptionsBuilder();
                    listColoredOptions.width = CardFactorySet.BLOCK_STYLE;
                    ao listColoredWidth = listColoredOptions.width;
                    int listColoredFlags = listColoredOptions.flags;
                    e_2<ViewModel, ViewModel> listColoredTransform = listColoredOptions.viewTransform;
                    newRegistry.register(listColoredType, listColoredLayout, new CardOptions(listColoredWidth, listColoredFlags, listColoredTransform), factories.genericFactory);
                    CardType signInType = CardType.SIGN_IN;
                    CommonLayouts signInLayout = CommonLayouts.SIGN_IN;
                    GenericCardFactory signInFactory = factories.genericFactory;
                    newRegistry.register(signInType, signInLayout, CardOptions.DEFAULT, signInFactory);
                    CardType profileType = CardType.PROFILE_SUMMARY;
                    ProfileLayouts profileLayout = ProfileLayouts.PROFILE_SUMMARY;
                    CardOptionsBuilder profileOptions = new CardOptionsBuilder();
                    profileOptions.width = CardFactorySet.BLOCK_STYLE;
                    ao profileWidth = profileOptions.width;
                    int profileFlags = profileOptions.flags;
                    e_2<ViewModel, ViewModel> profileTransform = profileOptions.viewTransform;
                    newRegistry.register(profileType, profileLayout, new CardOptions(profileWidth, profileFlags, profileTransform), factories.profileSummaryFactory);
                    CardType profileCompactType = CardType.PROFILE_SUMMARY_COMPACT;
                    ProfileLayouts profileCompactLayout = ProfileLayouts.PROFILE_SUMMARY_COMPACT;
                    CardOptionsBuilder profileCompactOptions = new CardOptionsBuilder();
                    profileCompactOptions.width = CardFactorySet.BLOCK_STYLE;
                    ao profileCompactWidth = profileCompactOptions.width;
                    int profileCompactFlags = profileCompactOptions.flags;
                    e_2<ViewModel, ViewModel> profileCompactTransform = profileCompactOptions.viewTransform;
                    newRegistry.register(profileCompactType, profileCompactLayout, new CardOptions(profileCompactWidth, profileCompactFlags, profileCompactTransform), factories.profileSummaryFactory);
                    CardType tiledExpanderType = CardType.TILED_ICON_EXPANDER;
                    TiledIconLayouts tiledExpanderLayout = TiledIconLayouts.TILED_ICON_EXPANDER;
                    TiledIconCardFactory tiledExpanderFactory = factories.tiledIconFactory;
                    newRegistry.register(tiledExpanderType, tiledExpanderLayout, CardOptions.DEFAULT, tiledExpanderFactory);
                    CardType headerBottomImageType = CardType.HEADER_BOTTOM_IMAGE;
                    CommonLayouts headerBottomImageLayout = CommonLayouts.HEADER_BOTTOM_IMAGE;
                    GenericCardFactory headerBottomImageFactory = factories.genericFactory;
                    newRegistry.register(headerBottomImageType, headerBottomImageLayout, CardOptions.DEFAULT, headerBottomImageFactory);
                    CardType headerColoredType = CardType.HEADER_COLORED_BACKGROUND;
                    CommonLayouts headerColoredLayout = CommonLayouts.HEADER_COLORED_BACKGROUND;
                    GenericCardFactory headerColoredFactory = factories.genericFactory;
                    newRegistry.register(headerColoredType, headerColoredLayout, CardOptions.DEFAULT, headerColoredFactory);
                    CardType headerCenteredType = CardType.HEADER_COLORED_BACKGROUND_WITH_CENTERED_TEXT;
                    CommonLayouts headerCenteredLayout = CommonLayouts.HEADER_COLORED_BACKGROUND_WITH_CENTERED_TEXT;
                    GenericCardFactory headerCenteredFactory = factories.genericFactory;
                    newRegistry.register(headerCenteredType, headerCenteredLayout, CardOptions.DEFAULT, headerCenteredFactory);
                    CardType headerHighlightedType = CardType.HEADER_HIGHLIGHTED_TEXT;
                    CommonLayouts headerHighlightedLayout = CommonLayouts.HEADER_HIGHLIGHTED_TEXT;
                    GenericCardFactory headerHighlightedFactory = factories.genericFactory;
                    newRegistry.register(headerHighlightedType, headerHighlightedLayout, CardOptions.DEFAULT, headerHighlightedFactory);
                    CardType headerSimpleType = CardType.HEADER_SIMPLE;
                    CommonLayouts headerSimpleLayout = CommonLayouts.HEADER_SIMPLE;
                    GenericCardFactory headerSimpleFactory = factories.genericFactory;
                    newRegistry.register(headerSimpleType, headerSimpleLayout, CardOptions.DEFAULT, headerSimpleFactory);
                    CardType headerBoldType = CardType.HEADER_BOLD;
                    CommonLayouts headerBoldLayout = CommonLayouts.HEADER_BOLD;
                    CardOptionsBuilder headerBoldOptions = new CardOptionsBuilder();
                    CardWidth headerBoldMargin = CardWidth.WITH_MARGIN;
                    // Bold headers, body text, tiled icons with title, the photo gallery entry and
                    // the compact place summary action cards wrap CardWidth.WITH_MARGIN. Each of
                    // these entries creates its own wrapper rather than sharing a preset.
                    headerBoldOptions.width = new ap<>(headerBoldMargin);
                    ao headerBoldWidth = headerBoldOptions.width;
                    int headerBoldFlags = headerBoldOptions.flags;
                    e_2<ViewModel, ViewModel> headerBoldTransform = headerBoldOptions.viewTransform;
                    newRegistry.register(headerBoldType, headerBoldLayout, new CardOptions(headerBoldWidth, headerBoldFlags, headerBoldTransform), factories.genericFactory);
                    CardType boldFooterType = CardType.HEADER_BOLD_WITH_FOOTER;
                    CommonLayouts boldFooterLayout = CommonLayouts.HEADER_BOLD_WITH_FOOTER;
                    CardOptionsBuilder boldFooterOptions = new CardOptionsBuilder();
                    CardWidth boldFooterMargin = CardWidth.WITH_MARGIN;
                    boldFooterOptions.width = new ap<>(boldFooterMargin);
                    ao boldFooterWidth = boldFooterOptions.width;
                    int boldFooterFlags = boldFooterOptions.flags;
                    e_2<ViewModel, ViewModel> boldFooterTransform = boldFooterOptions.viewTransform;
                    newRegistry.register(boldFooterType, boldFooterLayout, new CardOptions(boldFooterWidth, boldFooterFlags, boldFooterTransform), factories.genericFactory);
                    CardType boldFooterImageType = CardType.HEADER_BOLD_WITH_FOOTER_AND_IMAGE;
                    CommonLayouts boldFooterImageLayout = CommonLayouts.HEADER_BOLD_WITH_FOOTER_AND_IMAGE;
                    CardOptionsBuilder boldFooterImageOptions = new CardOptionsBuilder();
                    CardWidth boldFooterImageMargin = CardWidth.WITH_MARGIN;
                    boldFooterImageOptions.width = new ap<>(boldFooterImageMargin);
                    ao boldFooterImageWidth = boldFooterImageOptions.width;
                    int boldFooterImageFlags = boldFooterImageOptions.flags;
                    e_2<ViewModel, ViewModel> boldFooterImageTransform = boldFooterImageOptions.viewTransform;
                    newRegistry.register(boldFooterImageType, boldFooterImageLayout, new CardOptions(boldFooterImageWidth, boldFooterImageFlags, boldFooterImageTransform), factories.genericFactory);
                    CardType boldWrapBodyType = CardType.HEADER_BOLD_WITH_FOOTER_WRAP_BODY;
                    CommonLayouts boldWrapBodyLayout = CommonLayouts.HEADER_BOLD_WITH_FOOTER_WRAP_BODY;
                    CardOptionsBuilder boldWrapBodyOptions = new CardOptionsBuilder();
                    CardWidth boldWrapBodyMargin = CardWidth.WITH_MARGIN;
                    boldWrapBodyOptions.width = new ap<>(boldWrapBodyMargin);
                    ao boldWrapBodyWidth = boldWrapBodyOptions.width;
                    int boldWrapBodyFlags = boldWrapBodyOptions.flags;
                    e_2<ViewModel, ViewModel> boldWrapBodyTransform = boldWrapBodyOptions.viewTransform;
                    newRegistry.register(boldWrapBodyType, boldWrapBodyLayout, new CardOptions(boldWrapBodyWidth, boldWrapBodyFlags, boldWrapBodyTransform), factories.genericFactory);
                    CardType listFaintType = CardType.LIST_ITEM_FAINT;
                    CommonLayouts listFaintLayout = CommonLayouts.LIST_ITEM_FAINT;
                    GenericCardFactory listFaintFactory = factories.genericFactory;
                    newRegistry.register(listFaintType, listFaintLayout, CardOptions.DEFAULT, listFaintFactory);
                    CardType activityType = CardType.PROFILE_ACTIVITY;
                    SnippetLayouts activityLayout = SnippetLayouts.PROFILE_ACTIVITY;
                    ProfileActivityCardFactory activityFactory = factories.profileActivityFactory;
                    newRegistry.register(activityType, activityLayout, CardOptions.DEFAULT, activityFactory);
                    CardType snippetType = CardType.PLACE_SNIPPET;
                    SnippetLayouts snippetLayout = SnippetLayouts.PLACE_SNIPPET;
                    PlaceSnippetCardFactory snippetFactory = factories.placeSnippetFactory;
                    // Five place snippet types share one PlaceSnippetCardFactory. Only the blurred
                    // category variant sets block-style width; the rest use default options.
                    newRegistry.register(snippetType, snippetLayout, CardOptions.DEFAULT, snippetFactory);
                    CardType snippetCategoryType = CardType.PLACE_SNIPPET_WITH_CATEGORY;
                    SnippetLayouts snippetCategoryLayout = SnippetLayouts.PLACE_SNIPPET_WITH_CATEGORY;
                    PlaceSnippetCardFactory snippetCategoryFactory = factories.placeSnippetFactory;
                    newRegistry.register(snippetCategoryType, snippetCategoryLayout, CardOptions.DEFAULT, snippetCategoryFactory);
                    CardType snippetBlurredType = CardType.PLACE_SNIPPET_WITH_CATEGORY_BLURRED;
                    SnippetLayouts snippetBlurredLayout = SnippetLayouts.PLACE_SNIPPET_WITH_CATEGORY_BLURRED;
                    CardOptionsBuilder snippetBlurredOptions = new CardOptionsBuilder();
                    snippetBlurredOptions.width = CardFactorySet.BLOCK_STYLE;
                    ao snippetBlurredWidth = snippetBlurredOptions.width;
                    int snippetBlurredFlags = snippetBlurredOptions.flags;
                    e_2<ViewModel, ViewModel> snippetBlurredTransform = snippetBlurredOptions.viewTransform;
                    newRegistry.register(snippetBlurredType, snippetBlurredLayout, new CardOptions(snippetBlurredWidth, snippetBlurredFlags, snippetBlurredTransform), factories.placeSnippetFactory);
                    CardType genericSnippetType = CardType.GENERIC_PLACE_SNIPPET;
                    SnippetLayouts genericSnippetLayout = SnippetLayouts.GENERIC_PLACE_SNIPPET;
                    PlaceSnippetCardFactory genericSnippetFactory = factories.placeSnippetFactory;
                    newRegistry.register(genericSnippetType, genericSnippetLayout, CardOptions.DEFAULT, genericSnippetFactory);
                    CardType snippetButtonType = CardType.PLACE_SNIPPET_WITH_RIGHT_BUTTON;
                    SnippetLayouts snippetButtonLayout = SnippetLayouts.PLACE_SNIPPET_WITH_RIGHT_BUTTON;
                    PlaceSnippetCardFactory snippetButtonFactory = factories.placeSnippetFactory;
                    newRegistry.register(snippetButtonType, snippetButtonLayout, CardOptions.DEFAULT, snippetButtonFactory);
                    CardType headerTallType = CardType.HEADER_BACKGROUND_IMAGE_TALL;
                    CommonLayouts headerTallLayout = CommonLayouts.HEADER_BACKGROUND_IMAGE_TALL;
                    GenericCardFactory headerTallFactory = factories.genericFactory;
                    newRegistry.register(headerTallType, headerTallLayout, CardOptions.DEFAULT, headerTallFactory);
                    CardType bodyTextType = CardType.BODY_TEXT;
                    CommonLayouts bodyTextLayout = CommonLayouts.BODY_TEXT;
                    CardOptionsBuilder bodyTextOptions = new CardOptionsBuilder();
                    CardWidth bodyTextMargin = CardWidth.WITH_MARGIN;
                    bodyTextOptions.width = new ap<>(bodyTextMargin);
                    ao bodyTextWidth = bodyTextOptions.width;
                    int bodyTextFlags = bodyTextOptions.flags;
                    e_2<ViewModel, ViewModel> bodyTextTransform = bodyTextOptions.viewTransform;
                    newRegistry.register(bodyTextType, bodyTextLayout, new CardOptions(bodyTextWidth, bodyTextFlags, bodyTextTransform), factories.genericFactory);
                    CardType boardedVehicleType = CardType.BOARDED_TRANSIT_VEHICLE;
                    cu boardedVehicleLayout = LayoutKeys.BOARDED_TRANSIT_VEHICLE;
                    // This is the only factory created inline and registered directly. It is not
                    // part of CardFactorySet, and nothing else in this build holds it.
                    BoardedTransitVehicleCardFactory boardedVehicleFactory = new BoardedTransitVehicleCardFactory();
                    newRegistry.register(boardedVehicleType, boardedVehicleLayout, CardOptions.DEFAULT, boardedVehicleFactory);
                    CardType titleLinkType = CardType.SECTION_HEADER_TITLE_LINK;
                    CommonLayouts titleLinkLayout = CommonLayouts.SECTION_HEADER_TITLE_LINK;
                    GenericCardFactory titleLinkFactory = factories.genericFactory;
                    newRegistry.register(titleLinkType, titleLinkLayout, CardOptions.DEFAULT, titleLinkFactory);
                    CardType overlaidTwoLinesType = CardType.IMAGE_OVERLAID_TEXT_TWO_LINES;
                    CommonLayouts overlaidTwoLinesLayout = CommonLayouts.IMAGE_OVERLAID_TEXT_TWO_LINES;
                    GenericCardFactory overlaidTwoLinesFactory = factories.genericFactory;
                    newRegistry.register(overlaidTwoLinesType, overlaidTwoLinesLayout, CardOptions.DEFAULT, overlaidTwoLinesFactory);
                    CardType overlaidLeftRightType = CardType.IMAGE_OVERLAID_TEXT_LEFT_AND_RIGHT;
                    CommonLayouts overlaidLeftRightLayout = CommonLayouts.IMAGE_OVERLAID_TEXT_LEFT_AND_RIGHT;
                    GenericCardFactory overlaidLeftRightFactory = factories.genericFactory;
                    newRegistry.register(overlaidLeftRightType, overlaidLeftRightLayout, CardOptions.DEFAULT, overlaidLeftRightFactory);
                    CardType stationType = CardType.NEARBY_STATION_SUMMARY;
                    StationLayouts stationLayout = StationLayouts.NEARBY_STATION_SUMMARY;
                    NearbyStationCardFactory stationFactory = factories.nearbyStationFactory;
                    // Both nearby station types use the same NearbyStationCardFactory and differ
                    // only in layout.
                    newRegistry.register(stationType, stationLayout, CardOptions.DEFAULT, stationFactory);
                    CardType stationCompactType = CardType.NEARBY_STATION_SUMMARY_COMPACT;
                    StationLayouts stationCompactLayout = StationLayouts.NEARBY_STATION_SUMMARY_COMPACT;
                    NearbyStationCardFactory stationCompactFactory = factories.nearbyStationFactory;
                    newRegistry.register(stationCompactType, stationCompactLayout, CardOptions.DEFAULT, stationCompactFactory);
                    CardType photoListType = CardType.PLACE_PHOTO_LIST;
                    PhotoListLayouts photoListLayout = PhotoListLayouts.PLACE_PHOTO_LIST;
                    PlacePhotoListCardFactory photoListFactory = factories.placePhotoListFactory;
                    // Six photo list types share PlacePhotoListCardFactory. Five of them use
                    // default options. The compact place summary carousel, registered later, uses
                    // full width.
                    newRegistry.register(photoListType, photoListLayout, CardOptions.DEFAULT, photoListFactory);
                    CardType photoListShortType = CardType.PLACE_PHOTO_LIST_SHORT;
                    PhotoListLayouts photoListShortLayout = PhotoListLayouts.PLACE_PHOTO_LIST_SHORT;
                    PlacePhotoListCardFactory photoListShortFactory = factories.placePhotoListFactory;
                    newRegistry.register(photoListShortType, photoListShortLayout, CardOptions.DEFAULT, photoListShortFactory);
                    CardType photoGalleryType = CardType.PLACE_PHOTO_LIST_GALLERY;
                    PhotoListLayouts photoGalleryLayout = PhotoListLayouts.PLACE_PHOTO_LIST_GALLERY;
                    PlacePhotoListCardFactory photoGalleryFactory = factories.placePhotoListFactory;
                    newRegistry.register(photoGalleryType, photoGalleryLayout, CardOptions.DEFAULT, photoGalleryFactory);
                    CardType photoGalleryTwoType = CardType.PLACE_PHOTO_LIST_GALLERY_2_ITEMS;
                    PhotoListLayouts photoGalleryTwoLayout = PhotoListLayouts.PLACE_PHOTO_LIST_GALLERY_2_ITEMS;
                    PlacePhotoListCardFactory photoGalleryTwoFactory = factories.placePhotoListFactory;
                    newRegistry.register(photoGalleryTwoType, photoGalleryTwoLayout, CardOptions.DEFAULT, photoGalleryTwoFactory);
                    CardType genericCarouselType = CardType.GENERIC_PHOTO_CAROUSEL_4_ITEMS;
                    CarouselLayouts genericCarouselLayout = CarouselLayouts.GENERIC_PHOTO_CAROUSEL_4_ITEMS;
                    PhotoCarouselCardFactory genericCarouselFactory = factories.photoCarouselFactory;
                    // The two four-item photo carousels and the two place snippet carousel items
                    // all use PhotoCarouselCardFactory.
                    newRegistry.register(genericCarouselType, genericCarouselLayout, CardOptions.DEFAULT, genericCarouselFactory);
                    CardType placeCarouselType = CardType.PLACE_PHOTO_CAROUSEL_4_ITEMS;
                    CarouselLayouts placeCarouselLayout = CarouselLayouts.PLACE_PHOTO_CAROUSEL_4_ITEMS;
                    PhotoCarouselCardFactory placeCarouselFactory = factories.photoCarouselFactory;
                    newRegistry.register(placeCarouselType, placeCarouselLayout, CardOptions.DEFAULT, placeCarouselFactory);
                    CardType photoListPaddedType = CardType.PLACE_PHOTO_LIST_SHORT_SCROLLABLE_WITH_LEFT_PADDING;
                    PhotoListLayouts photoListPaddedLayout = PhotoListLayouts.PLACE_PHOTO_LIST_SHORT_SCROLLABLE_WITH_LEFT_PADDING;
                    PlacePhotoListCardFactory photoListPaddedFactory = factories.placePhotoListFactory;
                    newRegistry.register(photoListPaddedType, photoListPaddedLayout, CardOptions.DEFAULT, photoListPaddedFactory);
                    CardType alertType = CardType.TRANSIT_ALERT_SUMMARY;
                    cu alertLayout = LayoutKeys.TRANSIT_ALERT_SUMMARY;
                    TransitAlertCardFactory alertFactory = factories.transitAlertFactory;
                    newRegistry.register(alertType, alertLayout, CardOptions.DEFAULT, alertFactory);
                    CardType schematicType = CardType.TRANSIT_SCHEMATIC_MAP_SUMMARY;
                    cu schematicLayout = LayoutKeys.TRANSIT_SCHEMATIC_MAP_SUMMARY;
                    SchematicMapCardFactory schematicFactory = factories.schematicMapFactory;
                    newRegistry.register(schematicType, schematicLayout, CardOptions.DEFAULT, schematicFactory);
                    CardType counterType = CardType.USER_CONTRIBUTION_COUNTER;
                    ProfileLayouts counterLayout = ProfileLayouts.USER_CONTRIBUTION_COUNTER;
                    ProfileSummaryCardFactory counterFactory = factories.profileSummaryFactory;
                    newRegistry.register(counterType, counterLayout, CardOptions.DEFAULT, counterFactory);
                    CardType secondaryButtonType = CardType.BUTTON_WITH_SECONDARY_TEXT;
                    CommonLayouts secondaryButtonLayout = CommonLayouts.BUTTON_WITH_SECONDARY_TEXT;
                    GenericCardFactory secondaryButtonFactory = factories.genericFactory;
                    newRegistry.register(secondaryButtonType, secondaryButtonLayout, CardOptions.DEFAULT, secondaryButtonFactory);
                    CardType headerRightBodyType = CardType.HEADER_RIGHT_BODY;
                    CommonLayouts headerRightBodyLayout = CommonLayouts.HEADER_RIGHT_BODY;
                    GenericCardFactory headerRightBodyFactory = factories.genericFactory;
                    newRegistry.register(headerRightBodyType, headerRightBodyLayout, CardOptions.DEFAULT, headerRightBodyFactory);
                    CardType tiledTitleType = CardType.TILED_ICON_WITH_TITLE;
                    TiledIconLayouts tiledTitleLayout = TiledIconLayouts.TILED_ICON_WITH_TITLE;
                    CardOptionsBuilder tiledTitleOptions = new CardOptionsBuilder();
                    CardWidth tiledTitleMargin = CardWidth.WITH_MARGIN;
                    tiledTitleOptions.width = new ap<>(tiledTitleMargin);
                    ao tiledTitleWidth = tiledTitleOptions.width;
                    int tiledTitleFlags = tiledTitleOptions.flags;
                    e_2<ViewModel, ViewModel> tiledTitleTransform = tiledTitleOptions.viewTransform;
                    newRegistry.register(tiledTitleType, tiledTitleLayout, new CardOptions(tiledTitleWidth, tiledTitleFlags, tiledTitleTransform), factories.tiledIconFactory);
                    CardType carouselPlaceType = CardType.PLACE_SNIPPET_CAROUSEL_PLACE_ITEM;
                    // The place item and generic item carousel types map to the same
                    // PLACE_SNIPPET_CAROUSEL layout with the same full-width options. Only the
                    // card type tells them apart.
                    CarouselLayouts carouselPlaceLayout = CarouselLayouts.PLACE_SNIPPET_CAROUSEL;
                    CardOptionsBuilder carouselPlaceOptions = new CardOptionsBuilder();
                    CardWidth carouselPlaceFullWidth = CardWidth.FULL_WIDTH;
                    carouselPlaceOptions.width = new ap<>(carouselPlaceFullWidth);
                    ao carouselPlaceWidth = carouselPlaceOptions.width;
                    int carouselPlaceFlags = carouselPlaceOptions.flags;
                    e_2<ViewModel, ViewModel> carouselPlaceTransform = carouselPlaceOptions.viewTransform;
                    // Full width is applied here by wrapping CardWidth.FULL_WIDTH. It is used for
                    // carousel items, authorship headers, the padded top image header, the right
                    // square image list item and the profile activity action cards.
                    newRegistry.register(carouselPlaceType, carouselPlaceLayout, new CardOptions(carouselPlaceWidth, carouselPlaceFlags, carouselPlaceTransform), factories.photoCarouselFactory);
                    CardType carouselGenericType = CardType.PLACE_SNIPPET_CAROUSEL_GENERIC_ITEM;
                    CarouselLayouts carouselGenericLayout = CarouselLayouts.PLACE_SNIPPET_CAROUSEL;
                    CardOptionsBuilder carouselGenericOptions = new CardOptionsBuilder();
                    CardWidth carouselGenericFullWidth = CardWidth.FULL_WIDTH;
                    carouselGenericOptions.width = new ap<>(carouselGenericFullWidth);
                    ao carouselGenericWidth = carouselGenericOptions.width;
                    int carouselGenericFlags = carouselGenericOptions.flags;
                    e_2<ViewModel, ViewModel> carouselGenericTransform = carouselGenericOptions.viewTransform;
                    newRegistry.register(carouselGenericType, carouselGenericLayout, new CardOptions(carouselGenericWidth, carouselGenericFlags, carouselGenericTransform), factories.photoCarouselFactory);
                    CardType compactCarouselType = CardType.PLACE_SUMMARY_COMPACT_CAROUSEL;
                    PhotoListLayouts compactCarouselLayout = PhotoListLayouts.PLACE_SUMMARY_COMPACT_CAROUSEL;
                    CardOptionsBuilder compactCarouselOptions = new CardOptionsBuilder();
                    CardWidth compactCarouselFullWidth = CardWidth.FULL_WIDTH;
                    compactCarouselOptions.width = new ap<>(compactCarouselFullWidth);
                    ao compactCarouselWidth = compactCarouselOptions.width;
                    int compactCarouselFlags = compactCarouselOptions.flags;
                    e_2<ViewModel, ViewModel> compactCarouselTransform = compactCarouselOptions.viewTransform;
                    newRegistry.register(compactCarouselType, compactCarouselLayout, new CardOptions(compactCarouselWidth, compactCarouselFlags, compactCarouselTransform), factories.placePhotoListFactory);
                    CardType galleryEntryType = CardType.PHOTO_GALLERY_ENTRY;
                    cu galleryEntryLayout = LayoutKeys.PHOTO_GALLERY_ENTRY;
                    CardOptionsBuilder galleryEntryOptions = new CardOptionsBuilder();
                    CardWidth galleryEntryMargin = CardWidth.WITH_MARGIN;
                    galleryEntryOptions.width = new ap<>(galleryEntryMargin);
                    ao galleryEntryWidth = galleryEntryOptions.width;
                    int galleryEntryFlags = galleryEntryOptions.flags;
                    e_2<ViewModel, ViewModel> galleryEntryTransform = galleryEntryOptions.viewTransform;
                    newRegistry.register(galleryEntryType, galleryEntryLayout, new CardOptions(galleryEntryWidth, galleryEntryFlags, galleryEntryTransform), factories.photoGalleryEntryFactory);
                    CardType factualItemType = CardType.USER_FACTUAL_EDIT_ITEM_DATA;
                    cu factualItemLayout = LayoutKeys.USER_FACTUAL_EDIT_ITEM_DATA;
                    FactualEditCardFactory factualItemFactory = factories.factualEditFactory;
                    newRegistry.register(factualItemType, factualItemLayout, CardOptions.DEFAULT, factualItemFactory);
                    CardType bodyTitleType = CardType.BODY_TEXT_WITH_TITLE;
                    CommonLayouts bodyTitleLayout = CommonLayouts.BODY_TEXT_WITH_TITLE;
                    CardOptionsBuilder bodyTitleOptions = new CardOptionsBuilder();
                    CardWidth bodyTitleMargin = CardWidth.WITH_MARGIN;
                    bodyTitleOptions.width = new ap<>(bodyTitleMargin);
                    ao bodyTitleWidth = bodyTitleOptions.width;
                    int bodyTitleFlags = bodyTitleOptions.flags;
                    e_2<ViewModel, ViewModel> bodyTitleTransform = bodyTitleOptions.viewTransform;
                    newRegistry.register(bodyTitleType, bodyTitleLayout, new CardOptions(bodyTitleWidth, bodyTitleFlags, bodyTitleTransform), factories.genericFactory);
                    CardType headlineBackgroundType = CardType.HEADER_BACKGROUND_IMAGE_WITH_HEADLINE;
                    CommonLayouts headlineBackgroundLayout = CommonLayouts.HEADER_BACKGROUND_IMAGE_WITH_HEADLINE;
                    CardOptionsBuilder headlineBackgroundOptions = new CardOptionsBuilder();
                    headlineBackgroundOptions.width = CardFactorySet.BLOCK_STYLE;
                    ao headlineBackgroundWidth = headlineBackgroundOptions.width;
                    int headlineBackgroundFlags = headlineBackgroundOptions.flags;
                    e_2<ViewModel, ViewModel> headlineBackgroundTransform = headlineBackgroundOptions.viewTransform;
                    newRegistry.register(headlineBackgroundType, headlineBackgroundLayout, new CardOptions(headlineBackgroundWidth, headlineBackgroundFlags, headlineBackgroundTransform), factories.genericFactory);
                    CardType headlineOverlaidType = CardType.IMAGE_OVERLAID_TEXT_WITH_HEADLINE;
                    CommonLayouts headlineOverlaidLayout = CommonLayouts.IMAGE_OVERLAID_TEXT_WITH_HEADLINE;
                    CardOptionsBuilder headlineOverlaidOptions = new CardOptionsBuilder();
                    headlineOverlaidOptions.width = CardFactorySet.BLOCK_STYLE;
                    ao headlineOverlaidWidth = headlineOverlaidOptions.width;
                    int headlineOverlaidFlags = headlineOverlaidOptions.flags;
                    e_2<ViewModel, ViewModel> headlineOverlaidTransform = headlineOverlaidOptions.viewTransform;
                    newRegistry.register(headlineOverlaidType, headlineOverlaidLayout, new CardOptions(headlineOverlaidWidth, headlineOverlaidFlags, headlineOverlaidTransform), factories.genericFactory);
                    CardType authorshipRightType = CardType.HEADER_RIGHT_IMAGE_WITH_AUTHORSHIP;
                    CommonLayouts authorshipRightLayout = CommonLayouts.HEADER_RIGHT_IMAGE_WITH_AUTHORSHIP;
                    CardOptionsBuilder authorshipRightOptions = new CardOptionsBuilder();
                    CardWidth authorshipRightFullWidth = CardWidth.FULL_WIDTH;
                    authorshipRightOptions.width = new ap<>(authorshipRightFullWidth);
                    ao authorshipRightWidth = authorshipRightOptions.width;
                    int authorshipRightFlags = authorshipRightOptions.flags;
                    e_2<ViewModel, ViewModel> authorshipRightTransform = authorshipRightOptions.viewTransform;
                    newRegistry.register(authorshipRightType, authorshipRightLayout, new CardOptions(authorshipRightWidth, authorshipRightFlags, authorshipRightTransform), factories.genericFactory);
                    CardType authorshipTopType = CardType.HEADER_TOP_IMAGE_WITH_AUTHORSHIP;
                    CommonLayouts authorshipTopLayout = CommonLayouts.HEADER_TOP_IMAGE_WITH_AUTHORSHIP;
                    CardOptionsBuilder authorshipTopOptions = new CardOptionsBuilder();
                    CardWidth authorshipTopFullWidth = CardWidth.FULL_WIDTH;
                    authorshipTopOptions.width = new ap<>(authorshipTopFullWidth);
                    ao authorshipTopWidth = authorshipTopOptions.width;
                    int authorshipTopFlags = authorshipTopOptions.flags;
                    e_2<ViewModel, ViewModel> authorshipTopTransform = authorshipTopOptions.viewTransform;
                    newRegistry.register(authorshipTopType, authorshipTopLayout, new CardOptions(authorshipTopWidth, authorshipTopFlags, authorshipTopTransform), factories.genericFactory);
                    CardType topImagePaddingType = CardType.HEADER_TOP_IMAGE_WITH_PADDING;
                    CommonLayouts topImagePaddingLayout = CommonLayouts.HEADER_TOP_IMAGE_WITH_PADDING;
                    CardOptionsBuilder topImagePaddingOptions = new CardOptionsBuilder();
                    CardWidth topImagePaddingFullWidth = CardWidth.FULL_WIDTH;
                    topImagePaddingOptions.width = new ap<>(topImagePaddingFullWidth);
                    ao topImagePaddingWidth = topImagePaddingOptions.width;
                    int topImagePaddingFlags = topImagePaddingOptions.flags;
                    e_2<ViewModel, ViewModel> topImagePaddingTransform = topImagePaddingOptions.viewTransform;
                    newRegistry.register(topImagePaddingType, topImagePaddingLayout, new CardOptions(topImagePaddingWidth, topImagePaddingFlags, topImagePaddingTransform), factories.genericFactory);
                    CardType photoListGalleryType = CardType.PHOTO_LIST_GALLERY;
                    CommonLayouts photoListGalleryLayout = CommonLayouts.PHOTO_LIST_GALLERY;
                    CardOptionsBuilder photoListGalleryOptions = new CardOptionsBuilder();
                    photoListGalleryOptions.width = CardFactorySet.BLOCK_STYLE;
                    ao photoListGalleryWidth = photoListGalleryOptions.width;
                    int photoListGalleryFlags = photoListGalleryOptions.flags;
                    e_2<ViewModel, ViewModel> photoListGalleryTransform = photoListGalleryOptions.viewTransform;
                    newRegistry.register(photoListGalleryType, photoListGalleryLayout, new CardOptions(photoListGalleryWidth, photoListGalleryFlags, photoListGalleryTransform), factories.genericFactory);
                    CardType directionsActionType = CardType.PLACE_SUMMARY_COMPACT_WITH_DIRECTIONS_ACTION;
                    PlaceActionLayouts directionsActionLayout = PlaceActionLayouts.PLACE_SUMMARY_COMPACT_WITH_DIRECTIONS_ACTION;
                    CardOptionsBuilder directionsActionOptions = new CardOptionsBuilder();
                    CardWidth directionsActionMargin = CardWidth.WITH_MARGIN;
                    directionsActionOptions.width = new ap<>(directionsActionMargin);
                    ao directionsActionWidth = directionsActionOptions.width;
                    int directionsActionFlags = directionsActionOptions.flags;
                    e_2<ViewModel, ViewModel> directionsActionTransform = directionsActionOptions.viewTransform;
                    // The directions and star action variants are the only types served by
                    // PlaceSummaryCompactFactory. Both use margin width.
                    newRegistry.register(directionsActionType, directionsActionLayout, new CardOptions(directionsActionWidth, directionsActionFlags, directionsActionTransform), factories.placeSummaryCompactFactory);
                    CardType starActionType = CardType.PLACE_SUMMARY_COMPACT_WITH_STAR_ACTION;
                    PlaceActionLayouts starActionLayout = PlaceActionLayouts.PLACE_SUMMARY_COMPACT_WITH_STAR_ACTION;
                    CardOptionsBuilder starActionOptions = new CardOptionsBuilder();
                    CardWidth starActionMargin = CardWidth.WITH_MARGIN;
                    starActionOptions.width = new ap<>(starActionMargin);
                    ao starActionWidth = starActionOptions.width;
                    int starActionFlags = starActionOptions.flags;
                    e_2<ViewModel, ViewModel> starActionTransform = starActionOptions.viewTransform;
                    newRegistry.register(starActionType, starActionLayout, new CardOptions(starActionWidth, starActionFlags, starActionTransform), factories.placeSummaryCompactFactory);
                    CardType coloredAuthorshipType = CardType.HEADER_COLORED_BACKGROUND_WITH_AUTHORSHIP;
                    CommonLayouts coloredAuthorshipLayout = CommonLayouts.HEADER_COLORED_BACKGROUND_WITH_AUTHORSHIP;
                    CardOptionsBuilder coloredAuthorshipOptions = new CardOptionsBuilder();
                    coloredAuthorshipOptions.width = CardFactorySet.BLOCK_STYLE;
                    ao coloredAuthorshipWidth = coloredAuthorshipOptions.width;
                    int coloredAuthorshipFlags = coloredAuthorshipOptions.flags;
                    e_2<ViewModel, ViewModel> coloredAuthorshipTransform = coloredAuthorshipOptions.viewTransform;
                    newRegistry.register(coloredAuthorshipType, coloredAuthorshipLayout, new CardOptions(coloredAuthorshipWidth, coloredAuthorshipFlags, coloredAuthorshipTransform), factories.genericFactory);
                    CardType coloredRightImageType = CardType.HEADER_COLORED_BACKGROUND_WITH_RIGHT_IMAGE;
                    CommonLayouts coloredRightImageLayout = CommonLayouts.HEADER_COLORED_BACKGROUND_WITH_RIGHT_IMAGE;
                    CardOptionsBuilder coloredRightImageOptions = new CardOptionsBuilder();
                    coloredRightImageOptions.width = CardFactorySet.BLOCK_STYLE;
                    ao coloredRightImageWidth = coloredRightImageOptions.width;
                    int coloredRightImageFlags = coloredRightImageOptions.flags;
                    e_2<ViewModel, ViewModel> coloredRightImageTransform = coloredRightImageOptions.viewTransform;
                    newRegistry.register(coloredRightImageType, coloredRightImageLayout, new CardOptions(coloredRightImageWidth, coloredRightImageFlags, coloredRightImageTransform), factories.genericFactory);
                    CardType twoButtonsType = CardType.LIST_ITEM_TWO_BUTTONS;
                    CommonLayouts twoButtonsLayout = CommonLayouts.LIST_ITEM_TWO_BUTTONS;
                    CardOptionsBuilder twoButtonsOptions = new CardOptionsBuilder();
                    twoButtonsOptions.width = CardFactorySet.BLOCK_STYLE;
                    ao twoButtonsWidth = twoButtonsOptions.width;
                    int twoButtonsFlags = twoButtonsOptions.flags;
                    e_2<ViewModel, ViewModel> twoButtonsTransform = twoButtonsOptions.viewTransform;
                    newRegistry.register(twoButtonsType, twoButtonsLayout, new CardOptions(twoButtonsWidth, twoButtonsFlags, twoButtonsTransform), factories.genericFactory);
                    CardType squareImageType = CardType.LIST_ITEM_WITH_RIGHT_SQUARE_IMAGE;
                    CommonLayouts squareImageLayout = CommonLayouts.LIST_ITEM_WITH_RIGHT_SQUARE_IMAGE;
                    CardOptionsBuilder squareImageOptions = new CardOptionsBuilder();
                    CardWidth squareImageFullWidth = CardWidth.FULL_WIDTH;
                    squareImageOptions.width = new ap<>(squareImageFullWidth);
                    ao squareImageWidth = squareImageOptions.width;
                    int squareImageFlags = squareImageOptions.flags;
                    e_2<ViewModel, ViewModel> squareImageTransform = squareImageOptions.viewTransform;
                    newRegistry.register(squareImageType, squareImageLayout, new CardOptions(squareImageWidth, squareImageFlags, squareImageTransform), factories.genericFactory);
                    CardType thumbsUpItemType = CardType.PROFILE_ACTIVITY_THUMBS_UP_ON_REVIEW;
                    cu thumbsUpItemLayout = LayoutKeys.PROFILE_ACTIVITY_THUMBS_UP_ON_REVIEW;
                    CardOptionsBuilder thumbsUpItemOptions = new CardOptionsBuilder();
                    CardWidth thumbsUpItemFullWidth = CardWidth.FULL_WIDTH;
                    thumbsUpItemOptions.width = new ap<>(thumbsUpItemFullWidth);
                    ao thumbsUpItemWidth = thumbsUpItemOptions.width;
                    int thumbsUpItemFlags = thumbsUpItemOptions.flags;
                    e_2<ViewModel, ViewModel> thumbsUpItemTransform = thumbsUpItemOptions.viewTransform;
                    // Thumbs-up and user action button cards each have a dedicated factory built
                    // from the helpers obtained above. The two action button types share one
                    // factory.
                    newRegistry.register(thumbsUpItemType, thumbsUpItemLayout, new CardOptions(thumbsUpItemWidth, thumbsUpItemFlags, thumbsUpItemTransform), factories.thumbsUpFactory);
                    CardType actionButtonsType = CardType.PROFILE_ACTIVITY_USER_ACTION_BUTTONS;
                    cu actionButtonsLayout = LayoutKeys.PROFILE_ACTIVITY_USER_ACTION_BUTTONS;
                    CardOptionsBuilder actionButtonsOptions = new CardOptionsBuilder();
                    CardWidth actionButtonsFullWidth = CardWidth.FULL_WIDTH;
                    actionButtonsOptions.width = new ap<>(actionButtonsFullWidth);
                    ao actionButtonsWidth = actionButtonsOptions.width;
                    int actionButtonsFlags = actionButtonsOptions.flags;
                    e_2<ViewModel, ViewModel> actionButtonsTransform = actionButtonsOptions.viewTransform;
                    newRegistry.register(actionButtonsType, actionButtonsLayout, new CardOptions(actionButtonsWidth, actionButtonsFlags, actionButtonsTransform), factories.userActionButtonsFactory);
                    CardType reactionsType = CardType.PROFILE_ACTIVITY_USER_ACTION_BUTTONS_WITH_REACTIONS;
                    cu reactionsLayout = LayoutKeys.PROFILE_ACTIVITY_USER_ACTION_BUTTONS_WITH_REACTIONS;
                    CardOptionsBuilder reactionsOptions = new CardOptionsBuilder();
                    CardWidth reactionsFullWidth = CardWidth.FULL_WIDTH;
                    reactionsOptions.width = new ap<>(reactionsFullWidth);
                    ao reactionsWidth = reactionsOptions.width;
                    int reactionsFlags = reactionsOptions.flags;
                    e_2<ViewModel, ViewModel> reactionsTransform = reactionsOptions.viewTransform;
                    newRegistry.register(reactionsType, reactionsLayout, new CardOptions(reactionsWidth, reactionsFlags, reactionsTransform), factories.userActionButtonsFactory);
                    CardType knowledgeItemType = CardType.KNOWLEDGE_ENTITY_EDIT_ITEM_DATA;
                    cu knowledgeItemLayout = LayoutKeys.KNOWLEDGE_ENTITY_EDIT_ITEM_DATA;
                    KnowledgeEditCardFactory knowledgeItemFactory = factories.knowledgeEditFactory;
                    newRegistry.register(knowledgeItemType, knowledgeItemLayout, CardOptions.DEFAULT, knowledgeItemFactory);
                    // DoubleCheck.reentrantCheck stores the new registry, or throws
                    // IllegalStateException in one case. That case is when the field no longer
                    // holds the sentinel and holds a different object. The Java lock is reentrant,
                    // so a call back into cardFactoryRegistry() from inside this build on the same
                    // thread would not block. It would store its own registry first, and this
                    // check turns that into an error rather than silently keeping two.
                    this.cardUiModel = DoubleCheck.reentrantCheck(this.cardUiModel, registry);
                }
            }
        } else {
            // Fast path: the field already holds the built registry, so it is returned without
            // taking the lock.
            registry = cached;
        }
        // The cast succeeds for a built registry. It returns null only if the field was null to
        // begin with.
        return (CardFactoryRegistry) registry;
    }
}

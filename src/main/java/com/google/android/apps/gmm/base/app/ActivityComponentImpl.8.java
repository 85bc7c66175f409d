package com.google.android.apps.gmm.base.app;
import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.transition.impl.MainMapState;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.LayoutController;
import com.google.android.apps.gmm.cardui.actions.CardActionFactoryImpl;
import com.google.android.apps.gmm.cardui.actions.CardCommandHandler;
import com.google.android.apps.gmm.cardui.actions.CityExpertDialogAction;
import com.google.android.apps.gmm.cardui.actions.DeleteHistoryItemAction;
import com.google.android.apps.gmm.cardui.actions.DeletePlaceAliasAction;
import com.google.android.apps.gmm.cardui.actions.DirectionsAction;
import com.google.android.apps.gmm.cardui.actions.ExpandTiledItemsHandler;
import com.google.android.apps.gmm.cardui.actions.InvokeExternalAppHandler;
import com.google.android.apps.gmm.cardui.actions.LocationHistorySettingsAction;
import com.google.android.apps.gmm.cardui.actions.MapsActivitiesHandler;
import com.google.android.apps.gmm.cardui.actions.MyMapsCard;
import com.google.android.apps.gmm.cardui.actions.MyMapsListAction;
import com.google.android.apps.gmm.cardui.actions.NearbyStationHandler;
import com.google.android.apps.gmm.cardui.actions.OdelayHandler;
import com.google.android.apps.gmm.cardui.actions.OpenUrlAction;
import com.google.android.apps.gmm.cardui.actions.PhotosHandler;
import com.google.android.apps.gmm.cardui.actions.PlaceCardAction;
import com.google.android.apps.gmm.cardui.actions.PlaceListHandler;
import com.google.android.apps.gmm.cardui.actions.PublicProfileAction;
import com.google.android.apps.gmm.cardui.actions.RoverNotificationsOptInAction;
import com.google.android.apps.gmm.cardui.actions.RoverOptInCard;
import com.google.android.apps.gmm.cardui.actions.SendDismissTodoHandler;
import com.google.android.apps.gmm.cardui.actions.SetPlaceAliasHandler;
import com.google.android.apps.gmm.cardui.actions.ShowEventSheetHandler;
import com.google.android.apps.gmm.cardui.actions.ShowMapHandler;
import com.google.android.apps.gmm.cardui.actions.ShowOfflineMapHandler;
import com.google.android.apps.gmm.cardui.actions.ShowPlaceHandler;
import com.google.android.apps.gmm.cardui.actions.SignInHandler;
import com.google.android.apps.gmm.cardui.actions.StartFeedbackHandler;
import com.google.android.apps.gmm.cardui.actions.TransitAlertsAction;
import com.google.android.apps.gmm.cardui.actions.TransitSchematicMapAction;
import com.google.android.apps.gmm.cardui.actions.TriggerWebAppHandler;
import com.google.android.apps.gmm.cardui.actions.UserPhotosAction;
import com.google.android.apps.gmm.cardui.actions.ViewOffersHandler;
import com.google.android.apps.gmm.cardui.actions.ViewPhotosHandler;
import com.google.android.apps.gmm.cardui.actions.ViewPlaceOnMapAction;
import com.google.android.apps.gmm.cardui.actions.WriteReviewAction;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardModel;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.experiences.details.ExperienceEventReporter;
import com.google.android.apps.gmm.experiences.showtimes.core.ShowtimesController;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.home.cards.places.PlacesCardController;
import com.google.android.apps.gmm.home.cards.places.PlacesCardViewModel;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.localstream.core.LocalStreamSource;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.LoginManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.core.geo.MapGeometry;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityController;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.GuidedNavPresenter;
import com.google.android.apps.gmm.navigator.Navigator;
import com.google.android.apps.gmm.offline.core.OfflineProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.FcRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileDismissTodoCaller;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileDismissTodoCallerImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileDismissTodoRequestFactoryImpl;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.hashtags.HashtagsPage;
import com.google.android.apps.gmm.ugc.tasks.core.TasksController;
import com.google.android.apps.gmm.ugc.thanks.ui.ThanksPage;
import com.google.android.libraries.time.Clock;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;

/**
 * One component per activity, holding that activity and a link to the app-wide component. Its
 * volatile provider fields start null and are filled the first time they are needed. Once set, a
 * field is reused, so every consumer in this activity sees the same Provider object.
 */
final class ActivityComponentImpl implements PageComponent {
  public final AppComponentImpl appComponent;

  public final AppCompatActivity activity;

  /**
   * Holds a MemoizedSentinel until the card action factory has been built, then the built object.
   * Being volatile, a thread that sees the replacement also sees the fully built factory.
   */
  private volatile Object videoCache2;

  /**
   * Each of these provider fields is filled with a SwitchingProvider27 bound to this component and
   * a fixed index. A field must always get the same index wherever it is filled (41 here, 17 for
   * placeProvider, 46 for directionsApiProvider, and so on). Otherwise, which provider a consumer
   * receives would depend on which code path filled the field first.
   */
  public volatile Provider<CardFragmentFactory> cardContextProvider;

  public volatile Provider<PlacePresenter> placeProvider;

  public volatile Provider<ReviewSubmitter> reviewProvider;

  public volatile Provider<MapController> mapProvider3;

  public volatile Provider<SearchService> searchProvider;

  public volatile Provider<HashtagsPage> hashtagsProvider;

  public volatile Provider<DirectionsApi> directionsApiProvider;

  public volatile Provider<StartPageView> startPageProvider2;

  public volatile Provider<PersonalPlacesStore> personalPlacesProvider;

  public volatile Provider<ContributionController> contributionsProvider2;

  public volatile Provider<OfflineProvider> offlineProvider;

  public volatile Provider<SettingsProvider> settingsProvider;

  public volatile Provider<MapsActivityController> mapsActivityProvider;

  public volatile Provider navAutoProvider;

  public volatile Provider<MapLoadController> myMapsProvider;

  public volatile Provider<PhotoCache> photoProvider2;

  public volatile Provider<FeedbackManager> feedbackProvider;

  public volatile Provider<LayerPanel> layersProvider;

  public volatile Provider<ExperienceEventReporter> experiencesDetailsProvider;

  public volatile FcRpc fcRpc;

  public volatile Provider navigatorProvider;

  public volatile Provider objectProvider;

  public volatile Provider<LocalStreamSource<MapGeometry>> localStreamProvider;

  public volatile Provider<LayoutController> layoutProvider;

  public volatile Provider<TasksController> tasksProvider;

  public volatile Provider<PlacesCardViewModel> placesCardViewModelProvider;

  public volatile Provider<PlacesCardController> placesCardControllerProvider;

  public volatile Provider<GuidedNavPresenter> guidedNavPresenterProvider;

  /**
   * Created at most once per component. The only write shown happens inside the card-UI lock
   * below.
   */
  private volatile TactileDismissTodoCaller netCardService;

  private volatile Provider<ShowtimesController> showtimesProvider;

  private volatile Provider<ThanksPage> thanksProvider;

  // Builds the card UI component once, guarded by double-checked locking.
  private final CardModel getCardUiComponent() {
    // Fast path: this branch is skipped once the field holds anything other than a
    // MemoizedSentinel, so later calls return without taking a lock.
    Object instance = this.videoCache2;
    if ((instance instanceof MemoizedSentinel)) {
      // The lock is the sentinel object itself. Every thread that read the same sentinel waits on
      // the same monitor.
      synchronized (instance) {
        // Re-read under the lock. A thread that waited while another finished building will now
        // see the factory, skip the build, and return the shared instance.
        instance = this.videoCache2;
        if ((instance instanceof MemoizedSentinel)) {
          // This method throws NullPointerException if the parent component yields no Application.
          // Nothing has been cached on this component yet at that point, so a later call retries
          // from the start.
          Application application = this.appComponent.parentComponent.getActivityComponentProvider();
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppCompatActivity activity = this.activity;
          MainMapState mainMapState = getMainMapState();
          // The activity must be a BaseFragmentActivity. Any other AppCompatActivity fails here
          // with ClassCastException, after the Application and MainMapState have already been
          // fetched.
          if ((BaseFragmentActivity) this.activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Provider fields are read into locals and stored back when created. Later reads of the
          // same field in this method then reuse that provider rather than making another.
          Provider<CardFragmentFactory> builderInternal = this.cardContextProvider;
          if (builderInternal == null) {
            builderInternal = new SwitchingProvider27<>(this, 41);
            this.cardContextProvider = (Provider) builderInternal;
          }
          // DoubleCheck.lazy calls the provider's get() at most once per Lazy. Each handler gets
          // its own Lazy, so plplace and plplace2 each call get() separately. Whether they end up
          // with the same PlacePresenter depends on the provider, not on this method.
          Lazy<CardFragmentFactory> plcardcontext = DoubleCheck.lazy(builderInternal);
          Provider<PlacePresenter> builderInternal2 = this.placeProvider;
          if (builderInternal2 == null) {
            builderInternal2 = new SwitchingProvider27<>(this, 17);
            this.placeProvider = (Provider<PlacePresenter>) builderInternal2;
          }
          Lazy<PlacePresenter> plplace = DoubleCheck.lazy(builderInternal2);
          // Handlers are built in the same order as CardActionFactoryImpl's parameters. The
          // constructor is positional, so adding or moving a handler means changing both places
          // together.
          ShowPlaceHandler showPlaceHandler = new ShowPlaceHandler(plcardcontext, plplace);
          Provider<ReviewSubmitter> builderInternal3 = this.reviewProvider;
          if (builderInternal3 == null) {
            builderInternal3 = new SwitchingProvider27<>(this, 42);
            this.reviewProvider = (Provider<ReviewSubmitter>) builderInternal3;
          }
          Provider<PlacePresenter> builderInternal4 = this.placeProvider;
          if (builderInternal4 == null) {
            builderInternal4 = new SwitchingProvider27<>(this, 17);
            this.placeProvider = (Provider<PlacePresenter>) builderInternal4;
          }
          if (this.appComponent.parentComponent.getPlaceStateProvider() == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The review action is given the raw providers, not Lazy wrappers. Each get() it makes
          // goes straight to the provider.
          WriteReviewAction writeReviewAction = new WriteReviewAction(builderInternal3, builderInternal4);
          BaseFragmentActivity host = (BaseFragmentActivity) this.activity;
          if (host == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Provider<MapController> builderInternal5 = this.mapProvider3;
          if (builderInternal5 == null) {
            builderInternal5 = new SwitchingProvider27<>(this, 36);
            this.mapProvider3 = (Provider<MapController>) builderInternal5;
          }
          Lazy<MapController> lamap = DoubleCheck.lazy(builderInternal5);
          ShowMapHandler showMapHandler = new ShowMapHandler(host, lamap);
          BaseFragmentActivity host2 = (BaseFragmentActivity) this.activity;
          if (host2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Provider<PlacePresenter> builderInternal6 = this.placeProvider;
          if (builderInternal6 == null) {
            builderInternal6 = new SwitchingProvider27<>(this, 17);
            this.placeProvider = (Provider<PlacePresenter>) builderInternal6;
          }
          Lazy<PlacePresenter> plplace2 = DoubleCheck.lazy(builderInternal6);
          Provider<SearchService> builderInternal7 = this.searchProvider;
          if (builderInternal7 == null) {
            builderInternal7 = new SwitchingProvider27<>(this, 43);
            this.searchProvider = (Provider<SearchService>) builderInternal7;
          }
          Lazy<SearchService> plsearch = DoubleCheck.lazy(builderInternal7);
          Provider<HashtagsPage> builderInternal8 = this.hashtagsProvider;
          if (builderInternal8 == null) {
            builderInternal8 = new SwitchingProvider27<>(this, 44);
            this.hashtagsProvider = (Provider<HashtagsPage>) builderInternal8;
          }
          Lazy<HashtagsPage> plhashtagsPage = DoubleCheck.lazy(builderInternal8);
          AppComponentImpl appComponent1 = this.appComponent;
          // App-level providers are cached on the app component, not on this one. Every activity
          // component sharing that app component therefore reuses the same provider object. The
          // number passed to ScopedProvider has no link to the SwitchingProvider27 indexes in this
          // class.
          Provider cardHashtagsPages = appComponent1.cardHashtagsPages;
          if (cardHashtagsPages == null) {
            cardHashtagsPages = new ScopedProvider<>(appComponent1, 274);
            appComponent1.cardHashtagsPages = (Provider) cardHashtagsPages;
          }
          Lazy plhashtagsPage2 = DoubleCheck.lazy(cardHashtagsPages);
          EventLogger eventLogger = this.appComponent.parentComponent.getEventLogger();
          if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The executor provider is fetched here and again for the rover notifications action.
          // Each fetch is null-checked on its own.
          ExecutorProvider executorProvider = this.appComponent.parentComponent.getExecutorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PlaceCardAction placeCardAction = new PlaceCardAction(host2, plplace2, plsearch, plhashtagsPage, plhashtagsPage2, eventLogger, executorProvider);
          AppCompatActivity activity4 = this.activity;
          Provider<DirectionsApi> builderInternal10 = this.directionsApiProvider;
          if (builderInternal10 == null) {
            builderInternal10 = new SwitchingProvider27<>(this, 46);
            this.directionsApiProvider = (Provider<DirectionsApi>) builderInternal10;
          }
          Lazy<DirectionsApi> lazy = DoubleCheck.lazy(builderInternal10);
          DirectionsAction directionsAction = new DirectionsAction(activity4, lazy);
          Provider<StartPageView> builderInternal11 = this.startPageProvider2;
          if (builderInternal11 == null) {
            builderInternal11 = new SwitchingProvider27<>(this, 47);
            this.startPageProvider2 = (Provider<StartPageView>) builderInternal11;
          }
          Lazy<StartPageView> lastartPage = DoubleCheck.lazy(builderInternal11);
          OdelayHandler odelayHandler = new OdelayHandler(lastartPage);
          BaseFragmentActivity host3 = (BaseFragmentActivity) this.activity;
          if (host3 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          OpenUrlAction openUrlAction = new OpenUrlAction(host3);
          BaseFragmentActivity host4 = (BaseFragmentActivity) this.activity;
          if (host4 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Provider<CardFragmentFactory> builderInternal12 = this.cardContextProvider;
          if (builderInternal12 == null) {
            builderInternal12 = new SwitchingProvider27<>(this, 41);
            this.cardContextProvider = (Provider<CardFragmentFactory>) builderInternal12;
          }
          Lazy<CardFragmentFactory> plcardcontext2 = DoubleCheck.lazy(builderInternal12);
          ViewPlaceOnMapAction viewPlaceOnMapAction = new ViewPlaceOnMapAction(host4, plcardcontext2);
          Provider<StartPageView> builderInternal13 = this.startPageProvider2;
          if (builderInternal13 == null) {
            builderInternal13 = new SwitchingProvider27<>(this, 47);
            this.startPageProvider2 = (Provider<StartPageView>) builderInternal13;
          }
          Lazy<StartPageView> lastartPage2 = DoubleCheck.lazy(builderInternal13);
          ExpandTiledItemsHandler expandTiledItemsHandler = new ExpandTiledItemsHandler(lastartPage2);
          Provider<PersonalPlacesStore> builderInternal14 = this.personalPlacesProvider;
          if (builderInternal14 == null) {
            builderInternal14 = new SwitchingProvider27<>(this, 48);
            this.personalPlacesProvider = (Provider<PersonalPlacesStore>) builderInternal14;
          }
          Lazy<PersonalPlacesStore> lapersonalPlacesStore = DoubleCheck.lazy(builderInternal14);
          DeleteHistoryItemAction deleteHistoryItemAction = new DeleteHistoryItemAction(lapersonalPlacesStore);
          Provider<ContributionController> builderInternal16 = this.contributionsProvider2;
          if (builderInternal16 == null) {
            builderInternal16 = new SwitchingProvider27<>(this, 49);
            this.contributionsProvider2 = (Provider<ContributionController>) builderInternal16;
          }
          Lazy<ContributionController> plcontributionController = DoubleCheck.lazy(builderInternal16);
          PublicProfileAction publicProfileAction = new PublicProfileAction(plcontributionController);
          Provider<PersonalPlacesStore> builderInternal17 = this.personalPlacesProvider;
          if (builderInternal17 == null) {
            builderInternal17 = new SwitchingProvider27<>(this, 48);
            this.personalPlacesProvider = (Provider<PersonalPlacesStore>) builderInternal17;
          }
          Lazy<PersonalPlacesStore> lapersonalPlacesStore2 = DoubleCheck.lazy(builderInternal17);
          DeletePlaceAliasAction deletePlaceAliasAction = new DeletePlaceAliasAction(lapersonalPlacesStore2);
          Provider<PersonalPlacesStore> builderInternal18 = this.personalPlacesProvider;
          if (builderInternal18 == null) {
            builderInternal18 = new SwitchingProvider27<>(this, 48);
            this.personalPlacesProvider = (Provider<PersonalPlacesStore>) builderInternal18;
          }
          Lazy<PersonalPlacesStore> lapersonalPlacesStore3 = DoubleCheck.lazy(builderInternal18);
          SetPlaceAliasHandler setPlaceAliasHandler = new SetPlaceAliasHandler(lapersonalPlacesStore3);
          Provider<OfflineProvider> builderInternal19 = this.offlineProvider;
          if (builderInternal19 == null) {
            builderInternal19 = new SwitchingProvider27<>(this, 50);
            this.offlineProvider = (Provider<OfflineProvider>) builderInternal19;
          }
          Lazy<OfflineProvider> laoffline = DoubleCheck.lazy(builderInternal19);
          ShowOfflineMapHandler showOfflineMapHandler = new ShowOfflineMapHandler(laoffline);
          Provider<SettingsProvider> builderInternal20 = this.settingsProvider;
          if (builderInternal20 == null) {
            builderInternal20 = new SwitchingProvider27<>(this, 51);
            this.settingsProvider = (Provider<SettingsProvider>) builderInternal20;
          }
          Lazy<SettingsProvider> lasettings = DoubleCheck.lazy(builderInternal20);
          AppComponentImpl appComponent2 = this.appComponent;
          Provider configuration = appComponent2.provideConfigurationProvider;
          if (configuration == null) {
            configuration = new ScopedProvider<>(appComponent2, 7);
            appComponent2.provideConfigurationProvider = (Provider) configuration;
          }
          Lazy laconfiguration = DoubleCheck.lazy(configuration);
          LocationHistorySettingsAction locationHistorySettingsAction = new LocationHistorySettingsAction(lasettings, laconfiguration);
          BaseFragmentActivity host5 = (BaseFragmentActivity) this.activity;
          if (host5 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          ViewOffersHandler viewOffersHandler = new ViewOffersHandler(host5);
          // Unlike the Lazy-wrapped dependencies, the login manager is obtained now. Building the
          // card UI therefore also builds or fetches it.
          LoginManager loginManager = getLoginManager();
          SignInHandler signInHandler = new SignInHandler(loginManager);
          Provider<MapsActivityController> builderInternal21 = this.mapsActivityProvider;
          if (builderInternal21 == null) {
            builderInternal21 = new SwitchingProvider27<>(this, 52);
            this.mapsActivityProvider = (Provider<MapsActivityController>) builderInternal21;
          }
          Lazy<MapsActivityController> lamapsActivity = DoubleCheck.lazy(builderInternal21);
          MapsActivitiesHandler mapsActivitiesHandler = new MapsActivitiesHandler(lamapsActivity);
          // Unlike the provider fields, the caller itself is cached. Every SendDismissTodoHandler
          // built by this component shares the one instance.
          TactileDismissTodoCaller caller = this.netCardService;
          if (caller == null) {
            // The cast requires getDismissTodoRequestFactory to return a
            // TactileDismissTodoRequestFactoryImpl. Any other implementation fails here with
            // ClassCastException.
            TactileDismissTodoRequestFactoryImpl requestFactory = (TactileDismissTodoRequestFactoryImpl) getDismissTodoRequestFactory();
            caller = new TactileDismissTodoCallerImpl(requestFactory);

            this.netCardService = caller;
          }
          AppComponentImpl appComponent3 = this.appComponent;
          Provider personalPlaces = appComponent3.personalPlacesProvider2;
          if (personalPlaces == null) {
            personalPlaces = new ScopedProvider<>(appComponent3, 59);
            appComponent3.personalPlacesProvider2 = (Provider) personalPlaces;
          }
          Lazy placesStore2 = DoubleCheck.lazy(personalPlaces);
          SendDismissTodoHandler sendDismissTodoHandler = new SendDismissTodoHandler(caller, placesStore2);
          Provider<CardFragmentFactory> builderInternal23 = this.cardContextProvider;
          if (builderInternal23 == null) {
            builderInternal23 = new SwitchingProvider27<>(this, 41);
            this.cardContextProvider = (Provider<CardFragmentFactory>) builderInternal23;
          }
          Lazy<CardFragmentFactory> plcardcontext3 = DoubleCheck.lazy(builderInternal23);
          CardCommandHandler cardCommandHandler = new CardCommandHandler(plcardcontext3);
          Provider<DirectionsApi> builderInternal24 = this.directionsApiProvider;
          if (builderInternal24 == null) {
            builderInternal24 = new SwitchingProvider27<>(this, 46);
            this.directionsApiProvider = (Provider<DirectionsApi>) builderInternal24;
          }
          Lazy<DirectionsApi> lazy2 = DoubleCheck.lazy(builderInternal24);
          NearbyStationHandler nearbyStationHandler = new NearbyStationHandler(lazy2);
          // This field is a raw Provider, so the Lazy built from it is untyped as well. The
          // element type is not checked at compile time.
          Provider navAutoInternal = this.navAutoProvider;
          if (navAutoInternal == null) {
            navAutoInternal = new SwitchingProvider27<>(this, 53);
            this.navAutoProvider = navAutoInternal;
          }
          Lazy navAuto = DoubleCheck.lazy(navAutoInternal);
          CityExpertDialogAction cityExpertDialogAction = new CityExpertDialogAction(navAuto);
          BaseFragmentActivity host6 = (BaseFragmentActivity) this.activity;
          if (host6 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Provider<MapLoadController> builderInternal26 = this.myMapsProvider;
          if (builderInternal26 == null) {
            builderInternal26 = new SwitchingProvider27<>(this, 54);
            this.myMapsProvider = (Provider<MapLoadController>) builderInternal26;
          }
          Lazy<MapLoadController> lamapLoadController = DoubleCheck.lazy(builderInternal26);
          MyMapsCard myMapsCard = new MyMapsCard(host6, lamapLoadController);
          Provider<MapLoadController> builderInternal27 = this.myMapsProvider;
          if (builderInternal27 == null) {
            builderInternal27 = new SwitchingProvider27<>(this, 54);
            this.myMapsProvider = (Provider<MapLoadController>) builderInternal27;
          }
          Lazy<MapLoadController> lamapLoadController2 = DoubleCheck.lazy(builderInternal27);
          MyMapsListAction myMapsListAction = new MyMapsListAction(lamapLoadController2);
          Provider<ContributionController> contributions = this.contributionsProvider2;
          if (contributions == null) {
            contributions = new SwitchingProvider27<>(this, 49);
            this.contributionsProvider2 = (Provider<ContributionController>) contributions;
          }
          Lazy<ContributionController> lacontributionController = DoubleCheck.lazy(contributions);
          UserPhotosAction userPhotosAction = new UserPhotosAction(lacontributionController);
          Provider<PhotoCache> builderInternal28 = this.photoProvider2;
          if (builderInternal28 == null) {
            builderInternal28 = new SwitchingProvider27<>(this, 55);
            this.photoProvider2 = (Provider<PhotoCache>) builderInternal28;
          }
          Lazy<PhotoCache> laphoto = DoubleCheck.lazy(builderInternal28);
          AppComponentImpl appComponent4 = this.appComponent;
          Provider photoCache = appComponent4.mPhotoCache;
          if (photoCache == null) {
            photoCache = new ScopedProvider<>(appComponent4, 275);
            appComponent4.mPhotoCache = (Provider) photoCache;
          }
          Lazy laphotoCache = DoubleCheck.lazy(photoCache);
          // unitTaskProvider() is called on every build, and its result is not stored in a field
          // here. Only the Lazy wrapper limits it to a single get().
          Lazy unit = DoubleCheck.lazy(this.appComponent.unitTaskProvider());
          ViewPhotosHandler viewPhotosHandler = new ViewPhotosHandler(laphoto, laphotoCache, unit);
          AppCompatActivity activity5 = this.activity;
          InvokeExternalAppHandler invokeExternalAppHandler = new InvokeExternalAppHandler(activity5);
          Provider<FeedbackManager> builderInternal29 = this.feedbackProvider;
          if (builderInternal29 == null) {
            builderInternal29 = new SwitchingProvider27<>(this, 56);
            this.feedbackProvider = (Provider<FeedbackManager>) builderInternal29;
          }
          Lazy<FeedbackManager> lafHandler = DoubleCheck.lazy(builderInternal29);
          StartFeedbackHandler startFeedbackHandler = new StartFeedbackHandler(lafHandler);
          // Like the login manager, the navigator is obtained while the card UI is being built,
          // not deferred.
          Navigator navigator = getNavigator();
          TriggerWebAppHandler triggerWebAppHandler = new TriggerWebAppHandler(navigator);
          Provider<DirectionsApi> builderInternal30 = this.directionsApiProvider;
          if (builderInternal30 == null) {
            builderInternal30 = new SwitchingProvider27<>(this, 46);
            this.directionsApiProvider = (Provider<DirectionsApi>) builderInternal30;
          }
          Lazy<DirectionsApi> lazy3 = DoubleCheck.lazy(builderInternal30);
          TransitAlertsAction transitAlertsAction = new TransitAlertsAction(lazy3);
          Provider<DirectionsApi> builderInternal31 = this.directionsApiProvider;
          if (builderInternal31 == null) {
            builderInternal31 = new SwitchingProvider27<>(this, 46);
            this.directionsApiProvider = (Provider<DirectionsApi>) builderInternal31;
          }
          Lazy<DirectionsApi> lazy4 = DoubleCheck.lazy(builderInternal31);
          TransitSchematicMapAction transitSchematicMapAction = new TransitSchematicMapAction(lazy4);
          Provider<PhotoCache> builderInternal32 = this.photoProvider2;
          if (builderInternal32 == null) {
            builderInternal32 = new SwitchingProvider27<>(this, 55);
            this.photoProvider2 = (Provider<PhotoCache>) builderInternal32;
          }
          Lazy<PhotoCache> laphoto2 = DoubleCheck.lazy(builderInternal32);
          PhotosHandler photosHandler = new PhotosHandler(laphoto2);
          AppComponentImpl appComponent5 = this.appComponent;
          // Same app-level configuration provider as for the location history action. Since the
          // field was filled earlier in this build, this read reuses it. The two Lazy wrappers
          // still call get() separately.
          Provider configuration2 = appComponent5.provideConfigurationProvider;
          if (configuration2 == null) {
            configuration2 = new ScopedProvider<>(appComponent5, 7);
            appComponent5.provideConfigurationProvider = (Provider) configuration2;
          }
          Lazy laconfiguration2 = DoubleCheck.lazy(configuration2);
          // A null clock aborts the whole build with NullPointerException. By this point some
          // provider fields on this component and the app component may already have been filled,
          // but the sentinel is still in place.
          Clock clock = this.appComponent.parentComponent.getClockProvider();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          RoverOptInCard roverOptInCard = new RoverOptInCard(laconfiguration2, clock);
          ExecutorProvider executorProvider2 = this.appComponent.parentComponent.getExecutorProvider();
          if (executorProvider2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl appComponent6 = this.appComponent;
          Provider internalDef = appComponent6.defaultNotificationHelperProvider;
          if (internalDef == null) {
            // This 17 belongs to ScopedProvider on the app component. It is unrelated to the
            // SwitchingProvider27 index 17 used for placeProvider.
            internalDef = new ScopedProvider<>(appComponent6, 17);
            appComponent6.defaultNotificationHelperProvider = (Provider) internalDef;
          }
          Lazy def = DoubleCheck.lazy(internalDef);
          Lazy toastPresenterLazy = DoubleCheck.lazy(this.appComponent.provideToastPresenterProvider());
          Provider<SettingsProvider> builderInternal33 = this.settingsProvider;
          if (builderInternal33 == null) {
            builderInternal33 = new SwitchingProvider27<>(this, 51);
            this.settingsProvider = (Provider<SettingsProvider>) builderInternal33;
          }
          Lazy<SettingsProvider> lasettings3 = DoubleCheck.lazy(builderInternal33);
          // The Application is fetched a second time for the notifications action and null-checked
          // again, rather than reusing the value from the start of the method.
          Application application2 = this.appComponent.parentComponent.getActivityComponentProvider();
          if (application2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppCompatActivity activity3 = this.activity;
          RoverNotificationsOptInAction roverNotificationsOptInAction = new RoverNotificationsOptInAction(executorProvider2, def, toastPresenterLazy, lasettings3, application2, activity3);
          Provider<PersonalPlacesStore> builderInternal34 = this.personalPlacesProvider;
          if (builderInternal34 == null) {
            builderInternal34 = new SwitchingProvider27<>(this, 48);
            this.personalPlacesProvider = (Provider<PersonalPlacesStore>) builderInternal34;
          }
          Lazy<PersonalPlacesStore> lapersonalPlacesStore4 = DoubleCheck.lazy(builderInternal34);
          EventLogger eventLogger2 = this.appComponent.parentComponent.getEventLogger();
          if (eventLogger2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PlaceListHandler placeListHandler = new PlaceListHandler(lapersonalPlacesStore4, eventLogger2);
          Provider<CardFragmentFactory> builderInternal35 = this.cardContextProvider;
          if (builderInternal35 == null) {
            builderInternal35 = new SwitchingProvider27<>(this, 41);
            this.cardContextProvider = (Provider<CardFragmentFactory>) builderInternal35;
          }
          Lazy<CardFragmentFactory> plcardcontext4 = DoubleCheck.lazy(builderInternal35);
          Provider<ExperienceEventReporter> builderInternal36 = this.experiencesDetailsProvider;
          if (builderInternal36 == null) {
            builderInternal36 = new SwitchingProvider27<>(this, 57);
            this.experiencesDetailsProvider = (Provider<ExperienceEventReporter>) builderInternal36;
          }
          Lazy<ExperienceEventReporter> laexperienceEventReporter = DoubleCheck.lazy(builderInternal36);
          ShowEventSheetHandler showEventSheetHandler = new ShowEventSheetHandler(plcardcontext4, laexperienceEventReporter);
          AppComponentImpl appComponent7 = this.appComponent;
          Provider internalDefw = appComponent7.cardProvider;
          if (internalDefw == null) {
            internalDefw = new ScopedProvider<>(appComponent7, 276);
            appComponent7.cardProvider = (Provider) internalDefw;
          }
          Lazy card = DoubleCheck.lazy(internalDefw);

          // The single factory that receives every handler built above. The arguments are
          // positional and must follow the constructor's parameter order exactly.
          instance = new CardActionFactoryImpl(application, activity, mainMapState, showPlaceHandler, writeReviewAction, showMapHandler, placeCardAction,
                  directionsAction, odelayHandler, openUrlAction, viewPlaceOnMapAction, expandTiledItemsHandler, deleteHistoryItemAction,
                  publicProfileAction, deletePlaceAliasAction, setPlaceAliasHandler, showOfflineMapHandler, locationHistorySettingsAction,
                  viewOffersHandler, signInHandler, mapsActivitiesHandler, sendDismissTodoHandler, cardCommandHandler, nearbyStationHandler,
                  cityExpertDialogAction, myMapsCard, myMapsListAction, userPhotosAction, viewPhotosHandler, invokeExternalAppHandler,
                  startFeedbackHandler, triggerWebAppHandler, transitAlertsAction, transitSchematicMapAction, photosHandler, roverOptInCard,
                  roverNotificationsOptInAction, placeListHandler, showEventSheetHandler, card);
          // reentrantCheck returns the new instance if the field still holds the sentinel. If a
          // call made during construction has already stored a different object, it throws
          // IllegalStateException. Storing the result replaces the sentinel, and from then on
          // callers take the fast path.
          videoCache2 = DoubleCheck.reentrantCheck(videoCache2, instance);
        }
      }
    }
    // Returns the cached object on every call after the first. Callers share one factory and must
    // not expect a fresh one.
    return (CardModel) instance;
  }
}

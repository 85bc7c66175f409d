package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.DirectionsModelFactory;
import com.google.android.apps.gmm.directions.DirectionsStateFactory;
import com.google.android.apps.gmm.offline.OfflineManagementProvider;
import com.google.android.apps.gmm.offline.OfflineManagerProvider;
import com.google.android.apps.gmm.offline.OfflineLoginUiProvider;
import com.google.android.apps.gmm.offline.OfflineOnboardingProvider;
import com.google.android.apps.gmm.personalplaces.PlaceListDetailsFragmentSubcomponent;
import com.google.android.apps.gmm.place.PlacePageVeneer;

// Providers and instances for the bindings of the activity component.
@SuppressWarnings("rawtypes")
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.injection.ActivityComponent {

  /**
   * Every field in this class is volatile, so a reference written by one thread is seen by reads
   * in other threads without a lock. Volatile does not make a check-then-assign atomic, though:
   * two threads that both read null can both go on to assign. Public fields like this one can be
   * read and written by other code in the package, because the class itself is package-private.
   */
  public volatile f.b.b_2<com.google.android.apps.gmm.layers.api.LayersController> layersControllerProvider;

  /**
   * Public, like the fields for layers, home binding, location service, location binding, local
   * posts and location history. Narrowing any of them to private breaks every outside reader.
   */
  public volatile f.b.b_2<com.google.android.apps.gmm.home.cards.places.PlacesCardFactory> placesCardFactoryProvider;

  /**
   * Declared with the raw f.b.b_2 type, with no type argument. The class-level rawtypes
   * suppression exists for fields like this one. The compiler does not check what this field
   * holds, so a mismatch only surfaces as a cast failure where a value is read.
   */
  public volatile f.b.b_2 homeBindingProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.core.GuidedNavBinder> guidedNavBinderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.common.NavigationUiState> navigationUiStateProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.search.NavigationSearchController> navigationSearchControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.search.NavigationSearchPresenter> navigationSearchPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.settings.navigation.NavigationSettingsPresenter> navigationSettingsPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.common.NavigationUiTransition> navigationUiTransitionProvider;

  /**
   * Holds the instance directly rather than wrapped in f.b.b_2. It is null, the Java default,
   * until something assigns it, so readers must allow for null.
   */
  private volatile com.google.android.apps.gmm.explore.library.ui.LibraryViewModelFactory libraryViewModelFactory;

  /**
   * Raw type, like the home, major events, location, personal score, hotel booking, passive
   * assist, local posts, attributes, thanks, post trip, saved place and missing road binding
   * fields. Giving any of them a type argument removes one reason for the rawtypes suppression.
   * The suppression can only be dropped once all of them have one.
   */
  private volatile f.b.b_2 libraryBindingProvider;

  /**
   * Uses the simple name brought in by the import of DirectionsModelFactory. Removing that import
   * stops this line from compiling.
   */
  private volatile f.b.b_2<DirectionsModelFactory> directionsModelFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.NetworkStatusMonitor> networkStatusMonitorProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.directions.sheet.DirectionsCardFactory> directionsCardFactoryProvider;

  private volatile f.b.b_2 majorEventsBindingProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.majorevents.MajorEventsCardController> majorEventsCardControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.query.builders.QueryBuilder> queryBuilderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.sync.SyncDispatcher> syncDispatcherProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.base.views.binding.ViewBinder> viewBinderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.base.layout.LayoutController> layoutControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.graph.ActivityGraphLoader> activityGraphLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.mappointpicker.MapPointPickerController> mapPointPickerControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.mappointpicker.MapPointPickerPresenter> mapPointPickerPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.home.tabstrip.api.TabStripController> tabStripControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.location.data.LocationDataSource> locationDataSourceProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.base.lists.ListAdapterFactory> listAdapterFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.MapsActivityController> mapsActivityControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlacesManager> personalPlacesManagerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.NavigationMediaController> navigationMediaControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.experiences.showtimes.binding.ShowtimesBinder> showtimesBinderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupController> commuteSetupControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.mylocation.MyLocationController> myLocationControllerProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.location.LocationService> locationServiceProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.offline.header.OfflineHeaderController> offlineHeaderControllerProvider;

  /**
   * The wrapped type is OfflineLoginUiProvider itself. The doubled suffix in the field name
   * follows the pattern used throughout: wrapped type name plus "Provider".
   */
  private volatile f.b.b_2<OfflineLoginUiProvider> offlineLoginUiProviderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.startpage.viewmodel.StartPageViewModelFactory> startPageViewModelFactoryProvider;

  /**
   * Same doubled-suffix pattern as the offline login field. The wrapped type is
   * OfflineOnboardingProvider.
   */
  private volatile f.b.b_2<OfflineOnboardingProvider> offlineOnboardingProviderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.offline.onboarding.OnboardingController> onboardingControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.offline.OfflineWorker> offlineWorkerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.offline.onboarding.OnboardingPresenter> onboardingPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.offline.OfflineExpirationChecker> offlineExpirationCheckerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.offline.OfflineSyncScheduler> offlineSyncSchedulerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.attributes.AttributesController> attributesControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.offline.settingsui.OfflineSettingsPresenter> offlineSettingsPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.offline.OfflineDownloadManager> offlineDownloadManagerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.core.GuidedNavState> guidedNavStateProvider;

  /**
   * Depends on the DirectionsStateFactory import.
   */
  private volatile f.b.b_2<DirectionsStateFactory> directionsStateFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.search.results.api.SearchResultsLoader> searchResultsLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.widget.WidgetController> widgetControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.entry.TimelineEntryController> timelineEntryControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.oobe.LocationHistoryOobeController> locationHistoryOobeControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.modules.api.ModuleRegistry> moduleRegistryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.experience.ExperienceController> experienceControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.placeinfo.PlaceInfoController> placeInfoControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.query.builders.QueryUpdater> queryUpdaterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.directions.station.departures.DeparturesController> departuresControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.settings.SettingsController> settingsControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.notification.ui.api.NotificationUiController> notificationUiControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.settings.SettingsPresenter> settingsPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.settings.SettingsViewModelFactory> settingsViewModelFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.suggest.SuggestController> suggestControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.gsashared.module.localposts.viewmodel.LocalPostsViewModelFactory> localPostsViewModelFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.api.UgcController> ugcControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.offerings.api.OfferingsController> offeringsControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.offerings.OfferingsPresenter> offeringsPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.api.UgcPresenter> ugcPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.api.UgcLoader> ugcLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.api.UgcUploader> ugcUploaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.api.UgcTaskManager> ugcTaskManagerProvider;

  /**
   * Depends on the OfflineManagementProvider import. The name doubles "Provider" for the same
   * reason as the other offline fields.
   */
  private volatile f.b.b_2<OfflineManagementProvider> offlineManagementProviderProvider;

  /**
   * Depends on the OfflineManagerProvider import.
   */
  private volatile f.b.b_2<OfflineManagerProvider> offlineManagerProviderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.header.PlaceHeaderController> placeHeaderControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.header.binding.HeaderBinder> headerBinderProvider;

  /**
   * Public and raw at once. Outside readers get an unchecked value and must cast it themselves.
   */
  public volatile f.b.b_2 locationBindingProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlacesRepository> personalPlacesRepositoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlacesSyncer> personalPlacesSyncerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlacesLoader> personalPlacesLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.favorites.FavoritesController> favoritesControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlacesUpdater> personalPlacesUpdaterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.personalscore.core.PersonalScoreController> personalScoreControllerProvider;

  private volatile f.b.b_2 personalScoreBindingProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.shared.notices.NoticesController> noticesControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.photo.PhotoLoader> photoLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.photo.PhotoManager> photoManagerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.photo.upload.binding.UploadBinder> uploadBinderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.photo.PhotoViewerController> photoViewerControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.arrival.ArrivalController> arrivalControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.action.PlaceActionController> placeActionControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.rap.RapController> rapControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.ads.PlaceAdsController> placeAdsControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.modules.place.actions.ActionsModule> actionsModuleProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.experience.ExperiencePresenter> experiencePresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.settings.SettingsLoader> settingsLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.entry.TimelineEntryPresenter> timelineEntryPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.tutorial.TutorialController> tutorialControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.yourplaces.YourPlacesController> yourPlacesControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.yourplaces.YourPlacesPresenter> yourPlacesPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.lists.ListsController> listsControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.parkinglocation.ParkingLocationController> parkingLocationControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.search.SearchController> searchControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.hotelbooking.binding.HotelBookingBinder> hotelBookingBinderProvider;

  private volatile f.b.b_2 hotelBookingBindingProvider;

  private volatile f.b.b_2 passiveAssistBindingProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.passiveassist.PassiveAssistController> passiveAssistControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.freenav.display.FreeNavDisplayController> freeNavDisplayControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.permission.PermissionController> permissionControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.attributes.AttributesPresenter> attributesPresenterProvider;

  /**
   * Stored as a plain instance, like rpcStub, batchRpcClient and rpcService. Each stays null until
   * assigned, and volatile makes a completed assignment visible to other threads.
   */
  private volatile com.google.android.apps.gmm.shared.net.v2.rpc.RpcClient rpcClient;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.personal.notes.NotesController> notesControllerProvider;

  /**
   * Plain instance rather than a wrapped one. It defaults to null, like the other RPC instance
   * fields.
   */
  private volatile com.google.android.apps.gmm.shared.net.v2.rpc.RpcStub rpcStub;

  /**
   * Public raw field. No type argument protects readers outside this class.
   */
  public volatile f.b.b_2 localPostsBindingProvider;

  /**
   * Depends on the PlaceListDetailsFragmentSubcomponent import.
   */
  private volatile f.b.b_2<PlaceListDetailsFragmentSubcomponent> placeListDetailsFragmentSubcomponentProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlacesMigrator> personalPlacesMigratorProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.personal.constellations.ConstellationsController> constellationsControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.modules.place.events.EventsModule> eventsModuleProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.malls.MallsController> mallsControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.modules.place.follow.FollowModule> followModuleProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.minimap.MinimapController> minimapControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.cards.CardController> cardControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.cards.CardAdapter> cardAdapterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.overview.OverviewController> overviewControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.tabs.binding.TabsBinder> tabsBinderProvider;

  /**
   * Depends on the PlacePageVeneer import.
   */
  private volatile f.b.b_2<PlacePageVeneer> placePageVeneerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.related.RelatedPlacesController> relatedPlacesControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.photo.placephotopicker.PlacePhotoPickerController> placePhotoPickerControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.photo.placephotopicker.PlacePhotoPickerPresenter> placePhotoPickerPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.api.UgcNotifier> ugcNotifierProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.iamhere.IAmHereController> iAmHereControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.personal.contacts.ContactsController> contactsControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.personal.intelligence.IntelligenceController> intelligenceControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.placeqa.PlaceQaController> placeQaControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.review.ReviewController> reviewControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.alert.AlertController> alertControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.personal.aliassticker.AliasStickerController> aliasStickerControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.attributes.AttributesLoader> attributesLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.attribution.AttributionController> attributionControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.cards.CardBinder> cardBinderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.cards.CardFactory> cardFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.cards.CardLoader> cardLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.editorial.EditorialController> editorialControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.modules.place.contact.ContactModule> contactModuleProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.query.builders.QueryWatcher> queryWatcherProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.PlaceController> placeControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.evinfo.EvInfoController> evInfoControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.majorevents.MajorEventsPlaceModule> majorEventsPlaceModuleProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.explore.PlaceExploreController> placeExploreControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.cards.CardPresenter> cardPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.follow.personal.FollowController> followControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.gasprices.GasPricesController> gasPricesControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.cards.CardRenderer> cardRendererProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.base.models.api.ModelLoader> modelLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.hotelamenities.HotelAmenitiesController> hotelAmenitiesControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.hotelbooking.HotelBookingController> hotelBookingControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.hoteljustifications.HotelJustificationsController> hotelJustificationsControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.modules.place.details.DetailsModule> detailsModuleProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.placeinfo.PlaceInfoPresenter> placeInfoPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.placeinfosuggestedit.SuggestEditController> suggestEditControllerProvider;

  /**
   * Public and typed. This is the only local posts field that carries a type argument; the local
   * posts binding field is raw.
   */
  public volatile f.b.b_2<com.google.android.apps.gmm.gsashared.module.localposts.viewmodel.LocalPostsLoader> localPostsLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.base.nav.NavigationBarController> navigationBarControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.about.api.AboutPresenter> aboutPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.header.binding.HeaderViewModelFactory> headerViewModelFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.attributes.AttributesViewModelFactory> attributesViewModelFactoryProvider;

  private volatile f.b.b_2 attributesBindingProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.popular.api.PopularTimesController> popularTimesControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsController> dayDetailsControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.ads.display.AdsDisplayBinder> adsDisplayBinderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.heroimage.display.HeroImageBinder> heroImageBinderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.planning.hub.PlanningController> planningControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.thanks.display.ThanksDisplayController> thanksDisplayControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.thanks.binding.ThanksBinder> thanksBinderProvider;

  private volatile f.b.b_2 thanksBindingProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.api.UgcPromptController> ugcPromptControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.posttrip.PostTripController> postTripControllerProvider;

  private volatile f.b.b_2 postTripBindingProvider;

  private volatile f.b.b_2 savedPlaceBindingProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.updates.UpdatesController> updatesControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.rap.RapPresenter> rapPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.reservation.display.ReservationDisplayController> reservationDisplayControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.modules.place.journeys.JourneysModule> journeysModuleProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.modules.place.booking.BookingModule> bookingModuleProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.modules.api.ModuleFactory> moduleFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.showtimes.PlaceShowtimesController> placeShowtimesControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.cards.CardSelector> cardSelectorProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.zones.ZonesController> zonesControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.entry.TimelineEntryLoader> timelineEntryLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.summaryheadline.SummaryHeadlineController> summaryHeadlineControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.cards.CardUpdater> cardUpdaterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.cards.CardTracker> cardTrackerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.modules.place.knowledge.KnowledgeModule> knowledgeModuleProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.upcoming.UpcomingController> upcomingControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.related.RelatedPlacesPresenter> relatedPlacesPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.review.ReviewPresenter> reviewPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.review.ReviewLoader> reviewLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.modules.place.listings.ListingsModule> listingsModuleProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.modules.place.media.MediaModule> mediaModuleProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.base.fragments.FragmentFactory> fragmentFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.header.binding.HeaderActionsBinder> headerActionsBinderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.about.api.AboutController> aboutControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.api.PlacePresenter> placePresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.header.binding.HeaderTitleBinder> headerTitleBinderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.about.api.AboutLoader> aboutLoaderProvider;

  /**
   * Public, so code elsewhere in the package may read or replace it directly.
   */
  public volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryLoader> locationHistoryLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.explore.ExploreController> exploreControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.majorevents.cards.content.MajorEventsCardFactory> majorEventsCardFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.explore.entry.ExploreEntryViewModelFactory> exploreEntryViewModelFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.shared.webview.client.WebViewClientFactory> webViewClientFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.directions.views.DirectionsViewFactory> directionsViewFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupPresenter> commuteSetupPresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.timeline.entries.TimelineEntriesViewModelFactory> timelineEntriesViewModelFactoryProvider;

  private volatile f.b.b_2<com.google.android.libraries.curvular.v7support.s> curvularSupportProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.entry.TimelineEntryEditor> timelineEntryEditorProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.core.GuidedNavHandler> guidedNavHandlerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.MapIssueController> mapIssueControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.query.builders.QueryAggregator> queryAggregatorProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.MapIssuePresenter> mapIssuePresenterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.MapIssueLoader> mapIssueLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.reportmissingroad.MissingRoadController> missingRoadControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.reportmissingroad.MissingRoadPresenter> missingRoadPresenterProvider;

  private volatile f.b.b_2 missingRoadBindingProvider;

  /**
   * Plain instance that defaults to null until assigned.
   */
  private volatile com.google.android.apps.gmm.shared.net.v2.rpc.batch.BatchRpcClient batchRpcClient;

  /**
   * Plain instance that defaults to null until assigned.
   */
  private volatile com.google.android.apps.gmm.shared.net.v2.core.RpcService rpcService;

  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.MapIssueSubmitter> mapIssueSubmitterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.MapIssueValidator> mapIssueValidatorProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.saved.api.SavedPlaceLoader> savedPlaceLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.saved.SavedPlaceController> savedPlaceControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.zoom.control.ZoomController> zoomControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.promotion.PromotionController> promotionControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.RpcRequester> rpcRequesterProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.RpcFetcher> rpcFetcherProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.data.DataRpcClient> dataRpcClientProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.RpcChannel> rpcChannelProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.journeys.api.common.JourneyLoader> journeyLoaderProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.RpcCaller> rpcCallerProvider;

  /**
   * This field shares the ViewModelFactory type with the secondary, tertiary and quaternary
   * fields. Only the name tells them apart. Assigning or reading the wrong one still compiles.
   */
  private volatile f.b.b_2<com.google.android.apps.gmm.base.viewmodel.api.ViewModelFactory> primaryViewModelFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.api.MapsActivityLauncher> mapsActivityLauncherProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.RpcSender> rpcSenderProvider;

  /**
   * Same type as the primary, tertiary and quaternary view model factory fields. Keep each use
   * matched to this exact name, because the compiler cannot catch a swap.
   */
  private volatile f.b.b_2<com.google.android.apps.gmm.base.viewmodel.api.ViewModelFactory> secondaryViewModelFactoryProvider;

  /**
   * Same type as the other three view model factory fields. A mix-up between them is invisible to
   * the type checker.
   */
  private volatile f.b.b_2<com.google.android.apps.gmm.base.viewmodel.api.ViewModelFactory> tertiaryViewModelFactoryProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.place.riddler.a.RiddlerController> riddlerControllerProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.RpcInvoker> rpcInvokerProvider;

  /**
   * The fourth ViewModelFactory field. As with the other three, only the field name tells them
   * apart.
   */
  private volatile f.b.b_2<com.google.android.apps.gmm.base.viewmodel.api.ViewModelFactory> quaternaryViewModelFactoryProvider;
}

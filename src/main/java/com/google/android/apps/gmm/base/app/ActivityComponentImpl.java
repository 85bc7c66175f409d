package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.AgencyInfoFragmentFactory;
import com.google.android.apps.gmm.directions.ContactInfoFactory;
import f.provide.Provider;

/**
 * Final, so no subclass can add or override members, and package-private, so only code in
 * com.google.android.apps.gmm.base.app can name this class; code elsewhere reaches an instance
 * only through the PageComponent type. The class holds nothing but fields, all volatile and none
 * initialised here, so each one reads as null until code assigns it.
 */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components2.PageComponent {
    /**
     * Public on a package-private class: the modifier lets any code that can name the class read
     * or write this field. In practice that is code in this package, and that code can also
     * replace the provider. Volatile means a write to this field happens-before every later read
     * of it on any thread, so an object fully built before it is stored here is seen fully built.
     * That covers one read or one write only. A read, a null test and a write are separate steps,
     * and two threads can both see null and both assign, leaving the last write in place.
     */
    public volatile Provider<com.google.android.apps.gmm.layers.api.LayersSettings> layersSettingsProvider;
    /**
     * Raw Provider with no type argument, unlike the typed fields around it. The compiler checks
     * nothing about what it provides, so a provider of any type can be stored here. Whatever is
     * taken from it is checked only by a cast at run time, and a wrong type shows up there as a
     * ClassCastException rather than at compile time. The same holds for every other raw Provider
     * field in this class.
     */
    private volatile Provider firstUntypedProvider;
    private volatile Provider secondUntypedProvider;
    /**
     * Holds a LibraryViewFactory itself, not a Provider of one. Readers get this one reference, or
     * null while it is unset, instead of asking a provider each time.
     */
    private volatile com.google.android.apps.gmm.explore.library.ui.LibraryViewFactory libraryViewFactory;
    private volatile Provider<com.google.android.apps.gmm.place.header.viewmodel.HeaderViewModelFactory> headerViewModelFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.presence.api.PresenceManager> presenceManagerProvider;
    private volatile Provider<com.google.android.apps.gmm.locationsharing.ui.SharingFragmentFactory> sharingFragmentFactoryProvider;
    private volatile Provider thirdUntypedProvider;
    private volatile Provider<com.google.android.apps.gmm.place.extras.PlaceExtrasController> placeExtrasControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.timeline.TimelineFragmentFactory> timelineFragmentFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.cardui.CardActionHandler> cardActionHandlerProvider;
    private volatile Provider<com.google.android.apps.gmm.cardui.CardViewFactory> cardViewFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.base.interaction.InteractionTracker> interactionTrackerProvider;
    private volatile Provider<com.google.android.apps.gmm.actions.factories.ContentActionFactory> contentActionFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.addaplace.data.PlaceDraftStore> placeDraftStoreProvider;
    private volatile Provider<com.google.android.apps.gmm.addaplace.data.PlaceDraftValidator> placeDraftValidatorProvider;
    private volatile Provider<com.google.android.apps.gmm.addaplace.AddAPlaceController> addAPlaceControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.addaplace.data.PlaceDraftUploader> placeDraftUploaderProvider;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.PersonalPlacesManager> personalPlacesManagerProvider;
    private volatile Provider<com.google.android.apps.gmm.reportmapissue.ReportMapIssueController> reportMapIssueControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupController> commuteSetupControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragmentFactory> commuteSetupFragmentFactoryProvider;
    private volatile Provider<AgencyInfoFragmentFactory> agencyInfoFragmentFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoController> agencyInfoControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.timeline.TimelineController> timelineControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.experiences.cards.ExperienceCardFactory> experienceCardFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.experiences.cards.ExperienceCardController> experienceCardControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.core.CoreController> coreControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.base.interaction.InteractionLogger> interactionLoggerProvider;
    /**
     * Public like the layers-settings provider above, so in-package code may read or overwrite it
     * directly. Any code that writes here must store a fully built provider, because readers on
     * other threads can see the new reference as soon as the write lands.
     */
    public volatile Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardFactory> placesCardFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.locationsharing.ui.SharingPromptFactory> sharingPromptFactoryProvider;
    /**
     * Like the other rpc client fields (LookupClient, QueryClient, UpdateClient and the rest),
     * this holds the client object directly rather than a Provider. Code using it must handle null
     * until it has been assigned.
     */
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.batch.BatchClient batchClient;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.PersonalPlacesLoader> personalPlacesLoaderProvider;
    private volatile Provider<com.google.android.apps.gmm.locationsharing.ui.SharingSettingsFactory> sharingSettingsFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.navigation.ui.arrival.ArrivalController> arrivalControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.hotels.datepicker.calendar.DatePickerViewModel> datePickerViewModelProvider;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsController> dayDetailsControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.majorevents.cards.content.EventCardFactory> eventCardFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.navigation.media.MediaSessionController> mediaSessionControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.navigation.media.MediaPlaybackController> mediaPlaybackControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.base.views.sheet.SheetController> sheetControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.timeline.TimelineSettings> timelineSettingsProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.LookupClient lookupClient;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.cards.TimelineCardFactory> timelineCardFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavStateFactory> freeNavStateFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.mapping.MappingController> mappingControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.settings.SettingsFragmentFactory> settingsFragmentFactoryProvider;
    private volatile Provider fourthUntypedProvider;
    /**
     * This class stores TransitFeedController twice: as an object here and as a provider on the
     * next line. The two fields are independent, so nothing in the types makes the provider yield
     * the instance kept here. Each may also be null while the other is set.
     */
    private volatile com.google.android.apps.gmm.transit.feed.TransitFeedController transitFeedController;
    private volatile Provider<com.google.android.apps.gmm.transit.feed.TransitFeedController> transitFeedControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupPromptFactory> commuteSetupPromptFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.settings.SettingsPageFactory> settingsPageFactoryProvider;
    private volatile Provider fifthUntypedProvider;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.journal.JournalLoader> journalLoaderProvider;
    private volatile Provider<com.google.android.apps.gmm.navigation.ui.common.inject.NavigationUiFactory> navigationUiFactoryProvider;
    private volatile Provider<ContactInfoFactory> contactInfoFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.hub.CommuteHubController> commuteHubControllerProvider;
    private volatile Provider sixthUntypedProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.hub.CommuteHubFragmentFactory> commuteHubFragmentFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.immersive.ImmersiveCommuteController> immersiveCommuteControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.immersive.ImmersiveCommuteFragmentFactory> immersiveCommuteFragmentFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteScheduleEditor> commuteScheduleEditorProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteModeSelector> commuteModeSelectorProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupLogger> commuteSetupLoggerProvider;
    private volatile Provider seventhUntypedProvider;
    private volatile Provider<com.google.android.apps.gmm.presence.geofence.GeofenceManager> geofenceManagerProvider;
    private volatile Provider<com.google.android.apps.gmm.features.FeatureController> featureControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.timeline.TimelineEditor> timelineEditorProvider;
    private volatile Provider<com.google.android.apps.gmm.reportmapissue.ReportMapIssueLauncher> reportMapIssueLauncherProvider;
    private volatile Provider<com.google.android.apps.gmm.navigation.api.NavigationLauncher> navigationLauncherProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.contributions.ContributionsController> contributionsControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.contributions.ContributionsFragmentFactory> contributionsFragmentFactoryProvider;
    public volatile Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardController> placesCardControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.search.SearchController> searchControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.search.SearchLauncher> searchLauncherProvider;
    private volatile Provider<com.google.android.apps.gmm.majorevents.cards.content.EventCardController> eventCardControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.shared.webview.client.WebViewClientFactory> webViewClientFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.experiences.categorical.CategoricalController> categoricalControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackModuleFactory> feedbackModuleFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.experiences.details.DetailsController> detailsControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.experiences.ExperiencesController> experiencesControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.explore.ExploreController> exploreControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.presence.detection.DetectionController> detectionControllerProvider;
    private volatile Provider eighthUntypedProvider;
    private volatile Provider<com.google.android.apps.gmm.actions.ActionHandler> actionHandlerProvider;
    private volatile Provider ninthUntypedProvider;
    private volatile Provider<com.google.android.apps.gmm.base.events.EventDispatcher> eventDispatcherProvider;
    private volatile Provider<com.google.android.apps.gmm.home.cards.feedback.FeedbackCardFactory> feedbackCardFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.feedback.FeedbackLauncher> feedbackLauncherProvider;
    private volatile Provider<com.google.android.apps.gmm.search.SearchFragmentFactory> searchFragmentFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.didyoumean.DidYouMeanController> didYouMeanControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.widget.DirectionsWidgetController> directionsWidgetControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.actions.launch.MapActionFactory> mapActionFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.guidance.GuidanceViewFactory> guidanceViewFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.query.QueryFormatter> queryFormatterProvider;
    private volatile Provider<com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsCardFactory> yourDirectionsCardFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.actions.factories.NavigationActionFactory> navigationActionFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.DirectionsController> directionsControllerProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.QueryClient queryClient;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.UpdateClient updateClient;
    private volatile Provider<com.google.android.apps.gmm.distancetool.DistanceToolController> distanceToolControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.place.attributes.AttributesController> attributesControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.summary.SummaryViewFactory> summaryViewFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.droppedpin.DroppedPinController> droppedPinControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.timeline.TimelineLoader> timelineLoaderProvider;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.PersonalPlacesSync> personalPlacesSyncProvider;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.PersonalPlacesEditor> personalPlacesEditorProvider;
    private volatile Provider<com.google.android.apps.gmm.locationsharing.ui.SharingOverviewFactory> sharingOverviewFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.timeline.TimelineNotifier> timelineNotifierProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.ListClient listClient;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsFragmentFactory> dayDetailsFragmentFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.PersonalPlacesNotifier> personalPlacesNotifierProvider;
    public volatile Provider<com.google.android.apps.gmm.ugc.events.builder.EventBuilderFactory> eventBuilderFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.mylocation.marker.LocationMarkerController> locationMarkerControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.presence.api.PresenceListener> presenceListenerProvider;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.api.PlaceListStore> placeListStoreProvider;
    private volatile Provider<com.google.android.apps.gmm.localstream.api.LocalStreamController> localStreamControllerProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.SubmitClient submitClient;
    private volatile Provider<com.google.android.apps.gmm.ugc.offerings.api.OfferingsController> offeringsControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.widgets.api.WidgetController> widgetControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.visual.api.VisualController> visualControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.parkinglocation.api.ParkingLocationManager> parkingLocationManagerProvider;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.cache.PlaceCache> placeCacheProvider;
    private volatile Provider<com.google.android.apps.gmm.place.placeqa.api.PlaceQaController> placeQaControllerProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.direct.DirectClient directClient;
    private volatile Provider<com.google.android.apps.gmm.explore.library.ui.LibraryListViewModel> libraryListViewModelProvider;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningController> planningControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.posttrip.api.PostTripController> postTripControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.visibility.api.VisibilityController> visibilityControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.photo.api.PhotoUploadController> photoUploadControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.place.reservation.api.ReservationController> reservationControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.api.DirectionsService> directionsServiceProvider;
    private volatile Provider<com.google.android.apps.gmm.explore.library.ui.LibraryPageController> libraryPageControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.search.results.SearchResultsFactory> searchResultsFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.explore.library.ui.LibraryTabFactory> libraryTabFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.video.playback.api.VideoPlayerFactory> videoPlayerFactoryProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.DeleteClient deleteClient;
    private volatile Provider<com.google.android.apps.gmm.base.binding.api.ActivityBindings> activityBindingsProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.tasks.api.TasksController> tasksControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.place.follow.api.FollowController> followControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.place.follow.cards.FollowCardFactory> followCardFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.base.fragments.api.FragmentLauncher> fragmentLauncherProvider;
    private volatile Provider<com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavStateController> freeNavStateControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavStateStore> freeNavStateStoreProvider;
    private volatile Provider<com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavStateListener> freeNavStateListenerProvider;
    private volatile Provider<com.google.android.apps.gmm.promotion.PromotionController> promotionControllerProvider;
    /**
     * Both type arguments are fixed: StorageReference<PlaceItem> first, then FragmentFactory.
     * Unlike the raw Provider fields, a value of ao with other type arguments cannot be assigned
     * here without the compiler rejecting it or warning of an unchecked conversion.
     */
    private volatile com.google.common.a.ao<com.google.android.apps.gmm.storage.StorageReference<com.google.android.apps.gmm.base.model.PlaceItem>, com.google.android.apps.gmm.base.fragments.FragmentFactory> placeReferenceToFragment;
    private volatile Provider<com.google.android.apps.gmm.shared.util.background.BackgroundExecutor> backgroundExecutorProvider;
    private volatile Provider<com.google.android.apps.gmm.mapsactivity.graph.GraphController> graphControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.util.ActivityUtil> activityUtilProvider;
    private volatile Provider<com.google.android.apps.gmm.shared.net.v2.rpc.ReportClient> reportClientProvider;
    private volatile Provider<com.google.android.apps.gmm.base.fragments.host.FragmentStack> fragmentStackProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.SyncClient syncClient;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupLauncher> commuteSetupLauncherProvider;
    /**
     * This field and the next have the same type, Provider<EventCardBinder>, so the type cannot
     * tell them apart. Code must pick the primary or secondary one by field name, and swapping
     * them still compiles.
     */
    private volatile Provider<com.google.android.apps.gmm.majorevents.cards.binding.EventCardBinder> primaryEventCardBinderProvider;
    private volatile Provider<com.google.android.apps.gmm.majorevents.cards.binding.EventCardBinder> secondaryEventCardBinderProvider;
    private volatile Provider<com.google.android.apps.gmm.explore.api.ExploreLauncher> exploreLauncherProvider;
    private volatile Provider<com.google.android.apps.gmm.base.binding.api.ActivityLifecycle> activityLifecycleProvider;
    private volatile Provider<com.google.android.apps.gmm.explore.library.ui.LibraryItemViewModel> libraryItemViewModelProvider;
    private volatile Provider<com.google.android.apps.gmm.happiness.api.SurveyController> surveyControllerProvider;
    public volatile Provider<com.google.android.apps.gmm.util.api.UtilityService> utilityServiceProvider;
    private volatile Provider tenthUntypedProvider;
    private volatile Provider<com.google.android.apps.gmm.iamhere.IAmHereController> iAmHereControllerProvider;
    /**
     * Declared as Object, so anything can be stored and every reader must cast. As with the other
     * volatile fields, a single read sees the latest assignment, but the field carries no guard
     * against two threads both finding it null and assigning it in turn.
     */
    private volatile Object lazySingleton;
    private volatile Provider<com.google.android.apps.gmm.mylocation.MyLocationController> myLocationControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.indoor.IndoorController> indoorControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.traffic.notification.backend.TrafficAlertManager> trafficAlertManagerProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.summary.SummaryController> summaryControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.base.binding.config.BindingConfig> bindingConfigProvider;
    private volatile Provider<com.google.android.apps.gmm.ads.events.AdEventLogger> adEventLoggerProvider;
    private volatile Provider<com.google.android.apps.gmm.streetview.StreetViewController> streetViewControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.shared.account.AccountService> accountServiceProvider;
    private volatile Provider<com.google.android.apps.gmm.presence.PresenceController> presenceControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.shared.webview.WebViewFragmentFactory> webViewFragmentFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.shared.webview.WebViewDialogFactory> webViewDialogFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.shared.webview.client.WebViewCallbacks> webViewCallbacksProvider;
    private volatile Provider<com.google.android.apps.gmm.shared.webview.WebViewController> webViewControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.features.base.FeatureRegistry> featureRegistryProvider;
    private volatile Provider<com.google.android.apps.gmm.features.FeatureListener> featureListenerProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.StatusClient statusClient;
    private volatile Provider<com.google.android.apps.gmm.base.binding.dispatch.BindingDispatcher> bindingDispatcherProvider;
    private volatile Provider<com.google.android.apps.gmm.base.windows.config.WindowConfig> windowConfigProvider;
    private volatile Provider<com.google.android.apps.gmm.base.support.SupportController> supportControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.voice.api.VoiceController> voiceControllerProvider;
    /**
     * As with TransitFeedController, a CacheManager is kept both directly and, on the next line,
     * behind a Provider. The two fields are not linked, so changing one does not change the other.
     */
    private volatile com.google.android.apps.gmm.util.cache.CacheManager cacheManager;
    private volatile Provider<com.google.android.apps.gmm.util.cache.CacheManager> cacheManagerProvider;
    /**
     * Same type as personalPlacesActionsProvider further down: two separate
     * Provider<PersonalPlacesActionFactory> fields. The compiler accepts either where one is
     * expected, so only the field name decides which provider is used.
     */
    private volatile Provider<com.google.android.apps.gmm.actions.launch.PersonalPlacesActionFactory> personalPlacesActionFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.happiness.HappinessController> happinessControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.hashtags.backend.HashtagsController> hashtagsControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.location.client.LocationClientController> locationClientControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.home.entry.HomeEntryController> homeEntryControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.traffic.notification.backend.TrafficAlertChannel> trafficAlertChannelProvider;
    private volatile Provider<com.google.android.apps.gmm.actions.launch.LocationSharingActionFactory> locationSharingActionFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.home.tabstrip.api.TabStripController> tabStripControllerProvider;
    private volatile com.google.android.apps.gmm.personalplaces.backend.PlacesBackend placesBackend;
    private volatile Provider<com.google.android.apps.gmm.hotels.booking.HotelBookingController> hotelBookingControllerProvider;
    /**
     * Public and raw: in-package code may store a provider of any type here, and nothing checks
     * the type until a cast at the point of use.
     */
    public volatile Provider eleventhUntypedProvider;
    private volatile Provider twelfthUntypedProvider;
    private volatile com.google.android.apps.gmm.base.views.asyncimageview.AsyncImageLoader asyncImageLoader;
    private volatile Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardViewModel> placesCardViewModelProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.events.EventsController> eventsControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.actions.launch.MyMapsActionFactory> myMapsActionFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.locationsharing.LocationSharingController> locationSharingControllerProvider;
    private volatile Provider thirteenthUntypedProvider;
    /**
     * Second field of type Provider<PersonalPlacesActionFactory>, alongside
     * personalPlacesActionFactoryProvider. Each may be null on its own, and assigning one leaves
     * the other unchanged.
     */
    private volatile Provider<com.google.android.apps.gmm.actions.launch.PersonalPlacesActionFactory> personalPlacesActionsProvider;
    private volatile Provider<com.google.android.apps.gmm.notifications.api.channels.NotificationChannelManager> notificationChannelManagerProvider;
    private volatile Provider<com.google.android.apps.gmm.login.base.LoginController> loginControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.login.LoginManager> loginManagerProvider;
    private volatile Provider fourteenthUntypedProvider;
    private volatile Provider<com.google.android.apps.gmm.login.LoginPromptFactory> loginPromptFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.login.LoginStateStore> loginStateStoreProvider;
    private volatile Provider<com.google.android.apps.gmm.base.data.api.DataStoreFactory> dataStoreFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupStore> commuteSetupStoreProvider;
    private volatile Provider<com.google.android.apps.gmm.majorevents.browse.EventsListFactory> eventsListFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.majorevents.browse.EventsMapFactory> eventsMapFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.majorevents.disruptions.EventsHost> eventsHostProvider;
    private volatile Provider<com.google.android.apps.gmm.labs.LabsController> labsControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.actions.factories.StreetViewActionFactory> streetViewActionFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.settings.SettingsController> settingsControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.photo.upload.factories.UploadItemFactory> uploadItemFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.rendering.RenderingController> renderingControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.layers.LayersManager> layersManagerProvider;
    private volatile Provider<com.google.android.apps.gmm.settings.SettingsStore> settingsStoreProvider;
    private volatile Provider<com.google.android.apps.gmm.messaging.common.MessagingClient> messagingClientProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.DetailsClient detailsClient;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.SummaryClient summaryClient;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.fetch.FetchClient fetchClient;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.FeedClient feedClient;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.EditClient editClient;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.PersonalPlacesSettings> personalPlacesSettingsProvider;
    private volatile Provider<com.google.android.apps.gmm.ugc.localguide.LocalGuideController> localGuideControllerProvider;
    private volatile com.google.android.apps.gmm.base.views.asyncimageview.AsyncImageCache asyncImageCache;
    private volatile Provider<com.google.android.apps.gmm.personalplaces.constellations.client.ConstellationsClient> constellationsClientProvider;
    private volatile Provider<com.google.android.apps.gmm.gsashared.module.localposts.display.LocalPostsViewFactory> localPostsViewFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.notifications.api.NotificationsController> notificationsControllerProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.BatchUpdateClient batchUpdateClient;
    private volatile Provider fifteenthUntypedProvider;
    /**
     * Public, so in-package code may read or reassign the ActivityHost provider directly. Because
     * the field is volatile, a reassignment is visible to later reads on any thread. A reader that
     * copied the old reference keeps using that old provider.
     */
    public volatile Provider<com.google.android.apps.gmm.base.binding.api.ActivityHost> activityHostProvider;
    private volatile Provider<com.google.android.apps.gmm.actions.factories.WebViewActionFactory> webViewActionFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.mymaps.MyMapsController> myMapsControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.base.viewmodels.ViewModelFactory> viewModelFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.place.heroimage.display.HeroImageViewFactory> heroImageViewFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.navigation.ui.common.inject.NavigationQueueFactory> navigationQueueFactoryProvider;
    private volatile Provider<com.google.android.apps.gmm.navigation.ui.common.NavigationUiController> navigationUiControllerProvider;
    private volatile Provider<com.google.android.apps.gmm.directions.DirectionsFragmentFactory> directionsFragmentFactoryProvider;
}

package com.google.android.apps.gmm.base.app;
import com.google.android.apps.gmm.directions.DirectionsRouteFactory;

/**
 * Final and package-private, so no subclass can change how these fields are kept, and only code in
 * com.google.android.apps.gmm.base.app can name this type directly; other code reaches it through
 * ActivityComponent. Every field below is volatile. A write by one thread is seen by later reads
 * on any thread, and a thread that reads a non-null reference also sees every write made before
 * that reference was stored. Volatile does not make a read-null-then-assign sequence atomic,
 * though. Two threads that both read null may each store a value, and the later store replaces the
 * earlier one.
 */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.component.ActivityComponent {
    /**
     * Public, unlike most fields here, so code outside this class can read it or overwrite it
     * without going through any method. Every reader after the write sees the new value. The same
     * holds for the other public fields: placesCardControllerProvider, rawProviderAtlas,
     * placeInfoApiProvider, geometryHelperProvider, messagingClientProvider, rawProviderSextant,
     * commuteSetupState and the block that starts with commuteSetupStateProvider.
     */
    public volatile f.provide.Provider<com.google.android.apps.gmm.layers.api.LayerStateController> layerStateControllerProvider;
    public volatile f.provide.Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardController> placesCardControllerProvider;
    /**
     * Raw Provider with no type argument, so get() returns Object and every caller must cast. A
     * cast to the wrong type compiles and fails only at runtime with ClassCastException. The same
     * applies to rawProviderBeacon, rawProviderCompass, rawProviderDrifter, rawProviderEcho,
     * rawProviderLantern, rawProviderMariner, rawProviderPilot, rawProviderSextant and
     * rawProviderVoyager.
     */
    public volatile f.provide.Provider rawProviderAtlas;
    private volatile f.provide.Provider<com.google.android.apps.gmm.shared.net.v2.rpc.RpcServiceStub> rpcServiceStubProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.shared.net.v2.rpc.data.RpcDataClient> rpcDataClientProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.reportaproblem.common.notification.ProblemReportNotifier> problemReportNotifierProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.reportaproblem.common.notification.ProblemReportNotificationHandler> problemReportNotificationHandlerProvider;
    public volatile f.provide.Provider<com.google.android.apps.gmm.place.info.api.PlaceInfoApi> placeInfoApiProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.routepreview.RoutePreviewController> routePreviewControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.routepreview.RoutePreviewPresenter> routePreviewPresenterProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.locationsharing.group.LocationShareGroupManager> locationShareGroupManagerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.personalplaces.PersonalPlacesManager> personalPlacesManagerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.personalplaces.constellations.api.ConstellationsApi> constellationsApiProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.DirectionsStateController> directionsStateControllerProvider;
    private volatile f.provide.Provider rawProviderBeacon;
    private volatile f.provide.Provider rawProviderCompass;
    private volatile f.provide.Provider<com.google.android.apps.gmm.explore.ExploreController> exploreControllerProvider;
    /**
     * Holds the binder object itself rather than a Provider, so all readers share this one
     * reference once it is assigned. Java leaves the field null until something assigns it, and a
     * reader has to handle that case. rpcEventSender, libraryItemViewBinder, rpcBaseClient,
     * rpcRequestFactory, timelineBuilder and rpcResponseParser work the same way.
     */
    private volatile com.google.android.apps.gmm.explore.library.ui.LibraryViewBinder libraryViewBinder;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupController> commuteSetupControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.base.kit.KitNavigator> kitNavigatorProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.setup.flow.CommuteSetupFlowState> commuteSetupFlowStateProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.prompts.PromptController> promptControllerProvider;
    private volatile f.provide.Provider rawProviderDrifter;
    private volatile f.provide.Provider<com.google.android.apps.gmm.layers.LayersMenuController> layersMenuControllerProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.event.RpcEventSender rpcEventSender;
    private volatile f.provide.Provider<com.google.android.apps.gmm.search.SearchController> searchControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.geo.GeoService> geoServiceProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.didyoumean.DidYouMeanController> didYouMeanControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.quick.binding.CardBinding> cardBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.place.placeqa.data.QuestionListLoader> questionListLoaderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.quick.binding.ChipBinding> chipBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.notify.api.NotificationDispatcher> notificationDispatcherProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.notify.api.NotificationEmitter> notificationEmitterProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.place.reservation.ReservationController> reservationControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.place.review.edit.ReviewEditor> reviewEditorProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.base.ux.UxActionRow> uxActionRowProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.base.defaults.ReviewCardFactory> reviewCardFactoryProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.place.riddler.RiddlerController> riddlerControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.place.riddler.flow.RiddlerFlowState> riddlerFlowStateProvider;
    private volatile f.provide.Provider rawProviderEcho;
    private volatile f.provide.Provider<com.google.android.apps.gmm.reportmapissue.MapIssueReporter> mapIssueReporterProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.reportmapissue.MapIssueFormController> mapIssueFormControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.reportmapissue.MapIssueLocationPicker> mapIssueLocationPickerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.reportmapissue.MapIssuePhotoPicker> mapIssuePhotoPickerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.reportmapissue.MapIssueSubmitter> mapIssueSubmitterProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.reportmapissue.MapIssueCategorySelector> mapIssueCategorySelectorProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.reportmapissue.MapIssueNotesEditor> mapIssueNotesEditorProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.settings.SettingsPageController> settingsPageControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.map.helper.bitmap.api.BitmapLoader> bitmapLoaderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.routepreview.RoutePreviewLauncher> routePreviewLauncherProvider;
    public volatile f.provide.Provider<com.google.android.apps.gmm.map.geometry.GeometryHelper> geometryHelperProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.navigation.ui.freenav.display.FreeNavDisplayController> freeNavDisplayControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.personalplaces.planning.home.PlanningHomeController> planningHomeControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.quick.binding.RowBinding> rowBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.shared.webview.client.WebViewClientFactory> webViewClientFactoryProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.experiences.showtimes.ShowtimesController> showtimesControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.layers.LayersButtonController> layersButtonControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.search.SearchResultsLoader> searchResultsLoaderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.abtest.AbTestManager> abTestManagerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.quick.binding.HeaderBinding> headerBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.navigation.media.MediaPlaybackController> mediaPlaybackControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.startpage.StartPageController> startPageControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.startpage.StartPageLoader> startPageLoaderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.quick.binding.FooterBinding> footerBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.startpage.StartPageRenderer> startPageRendererProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.base.bar.ActionBarController> actionBarControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupLauncher> commuteSetupLauncherProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.station.detail.StationDetailController> stationDetailControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.quick.binding.ButtonBinding> buttonBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.streetview.StreetViewController> streetViewControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.search.SearchQueryParser> searchQueryParserProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.search.SearchRequestBuilder> searchRequestBuilderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.search.SearchResponseHandler> searchResponseHandlerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.base.ux.UxBanner> uxBannerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.search.base.SearchBaseFactory> searchBaseFactoryProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.search.SearchHistory> searchHistoryProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.suggest.SuggestController> suggestControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.search.SearchResultsController> searchResultsControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.mapsactivity.entity.ActivityEntityLoader> activityEntityLoaderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing.SegmentEditor> segmentEditorProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.mapsactivity.entity.ActivityEntityStore> activityEntityStoreProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.personalplaces.semanticlocation.dialog.SemanticLocationDialogFactory> semanticLocationDialogFactoryProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.DirectionsQueryController> directionsQueryControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.personalplaces.PersonalPlacesStore> personalPlacesStoreProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.mapsactivity.locationhistory.settings.LocationHistorySettingsController> locationHistorySettingsControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.settings.SettingsMenuController> settingsMenuControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.settings.SettingsEntryController> settingsEntryControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.base.ux.UxBottomSheet> uxBottomSheetProvider;
    private volatile f.provide.Provider rawProviderLantern;
    private volatile f.provide.Provider<com.google.android.apps.gmm.sharing.ShareController> shareControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.sharing.ShareSheetLauncher> shareSheetLauncherProvider;
    public volatile f.provide.Provider<com.google.android.apps.gmm.messaging.common.MessagingClient> messagingClientProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.place.review.base.builder.ReviewBuilder> reviewBuilderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.place.review.base.builder.ReviewDraftBuilder> reviewDraftBuilderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.base.ux.UxPanel> uxPanelProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.experiences.showtimes.binding.ShowtimesListBinding> showtimesListBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.experiences.showtimes.binding.ShowtimesRowBinding> showtimesRowBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.photo.PhotoUploader> photoUploaderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.photo.PhotoCarouselController> photoCarouselControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.api.UgcContributionApi> ugcContributionApiProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.base.views.tooltip.TooltipController> tooltipControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.notify.api.NotificationFactory> notificationFactoryProvider;
    private volatile f.provide.Provider rawProviderMariner;
    private volatile com.google.android.apps.gmm.explore.library.ui.LibraryItemViewBinder libraryItemViewBinder;
    private volatile f.provide.Provider<com.google.android.apps.gmm.traffic.TrafficLayerController> trafficLayerControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.traffic.TrafficAlertController> trafficAlertControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.traffic.TrafficIncidentController> trafficIncidentControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.traffic.notification.builder.TrafficNotificationBuilder> trafficNotificationBuilderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.traffic.notification.TrafficNotificationManager> trafficNotificationManagerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.traffic.TrafficReportController> trafficReportControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoController> agencyInfoControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.streetview.StreetViewLauncher> streetViewLauncherProvider;
    /**
     * A separate field from streetViewPresenterProvider just below. Assigning one does not change
     * the other, and no declaration here makes the stored presenter equal what that provider's
     * get() returns. Code that writes one of them must keep the pair consistent itself.
     */
    private volatile com.google.android.apps.gmm.streetview.StreetViewPresenter streetViewPresenter;
    private volatile f.provide.Provider<com.google.android.apps.gmm.streetview.StreetViewPresenter> streetViewPresenterProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.shared.util.image.ImageCache> imageCacheProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.base.RpcBaseClient rpcBaseClient;
    private volatile f.provide.Provider<com.google.android.apps.gmm.suggest.api.SuggestApi> suggestApiProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.suggest.SuggestLoader> suggestLoaderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.iamhere.IAmHereController> iAmHereControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.search.sets.SearchSetController> searchSetControllerProvider;
    private volatile f.provide.Provider rawProviderPilot;
    private volatile f.provide.Provider<com.google.android.apps.gmm.place.placeqa.summarycard.QaSummaryCardController> qaSummaryCardControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.update.UpdateChecker> updateCheckerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.iamhere.IAmHereNotifier> iAmHereNotifierProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.reportmapissue.MapIssueConfirmation> mapIssueConfirmationProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.personalplaces.PersonalPlacesSyncer> personalPlacesSyncerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.place.actions.binding.PlaceActionsBinding> placeActionsBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.summary.RouteSummaryBuilder> routeSummaryBuilderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.analytics.base.AnalyticsBase> analyticsBaseProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.analytics.AnalyticsLogger> analyticsLoggerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.locationsharing.map.api.SharedLocationMapApi> sharedLocationMapApiProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.thanks.display.ThanksPageController> thanksPageControllerProvider;
    /**
     * Both public and raw, so outside code can store a Provider of any type here and still
     * compile. A mismatch shows up only when a reader casts the result of get().
     */
    public volatile f.provide.Provider rawProviderSextant;
    private volatile f.provide.Provider<com.google.android.apps.gmm.settings.SettingsToggleController> settingsToggleControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.assist.AssistController> assistControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.events.builder.EventBuilder> eventBuilderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.events.EventsController> eventsControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.clientnotification.ClientNotificationController> clientNotificationControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.api.UgcTaskApi> ugcTaskApiProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.quick.binding.IconBinding> iconBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.api.UgcReviewApi> ugcReviewApiProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.api.UgcEditApi> ugcEditApiProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.ugc.tasks.UgcTaskController> ugcTaskControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.base.views.kit.ViewKitController> viewKitControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.shared.util.ThreadUtil> threadUtilProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.alerts.AlertsController> alertsControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.photo.upload.builder.PhotoUploadBuilder> photoUploadBuilderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.hub.CommuteHubController> commuteHubControllerProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.RpcRequestFactory rpcRequestFactory;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.header.display.DirectionsHeaderController> directionsHeaderControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.station.detail.StationDepartureBoard> stationDepartureBoardProvider;
    /**
     * The only type here named through the import at the top of the file. Removing that import
     * breaks this line alone; writing the fully qualified name here would make the import
     * unneeded.
     */
    private volatile f.provide.Provider<DirectionsRouteFactory> directionsRouteFactoryProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.transit.go.helper.TransitGoHelper> transitGoHelperProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.transit.go.api.TransitGoApi> transitGoApiProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.DirectionsSheetController> directionsSheetControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.station.detail.StationLinesController> stationLinesControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.quick.binding.LabelBinding> labelBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.quick.binding.BadgeBinding> badgeBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.DirectionsTripController> directionsTripControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.DirectionsTripCardController> directionsTripCardControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.quick.binding.DividerBinding> dividerBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.DirectionsTransitController> directionsTransitControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.transit.go.TransitGoController> transitGoControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupScheduler> commuteSetupSchedulerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupNotifier> commuteSetupNotifierProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.DirectionsWalkingController> directionsWalkingControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.DirectionsDrivingController> directionsDrivingControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.summary.RouteSummaryFormatter> routeSummaryFormatterProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.shared.webview.client.WebViewClientHandler> webViewClientHandlerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupValidator> commuteSetupValidatorProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.explore.entry.ExploreEntryController> exploreEntryControllerProvider;
    /**
     * Public, and paired with the public commuteSetupStateProvider further down. Outside code can
     * overwrite either one without touching the other, so a reader of the state field and a caller
     * of that provider may get different objects.
     */
    public volatile com.google.android.apps.gmm.directions.commute.setup.CommuteSetupState commuteSetupState;
    private volatile com.google.android.apps.gmm.place.timeline.builder.TimelineBuilder timelineBuilder;
    private volatile f.provide.Provider<com.google.android.apps.gmm.place.timeline.TimelineController> timelineControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardLoader> placesCardLoaderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.voice.dialog.VoiceDialogController> voiceDialogControllerProvider;
    private volatile com.google.android.apps.gmm.shared.net.v2.rpc.RpcResponseParser rpcResponseParser;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.DirectionsTaxiController> directionsTaxiControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.mapsactivity.model.ActivityModel> activityModelProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.shared.webview.WebViewController> webViewControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.base.fragments.common.FragmentHelper> fragmentHelperProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.shared.webview.WebViewLauncher> webViewLauncherProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.ads.whythisad.display.WhyThisAdController> whyThisAdControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.appwidget.DirectionsWidgetController> directionsWidgetControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupRouteSelector> commuteSetupRouteSelectorProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.iamhere.card.IAmHereCardController> iAmHereCardControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsController> yourDirectionsControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsLoader> yourDirectionsLoaderProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsStore> yourDirectionsStoreProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsCardBinding> yourDirectionsCardBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.personalplaces.PersonalPlacesListController> personalPlacesListControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsController> dayDetailsControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.place.about.api.PlaceAboutApi> placeAboutApiProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.shared.kit.UrlLauncherFactory> urlLauncherFactoryProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.quick.binding.ImageBinding> imageBindingProvider;
    private volatile f.provide.Provider rawProviderVoyager;
    /**
     * Stored apart from questionStoreProvider on the next line. The two are independent fields,
     * and replacing one leaves the other as it was.
     */
    private volatile com.google.android.apps.gmm.place.placeqa.data.QuestionStore questionStore;
    private volatile f.provide.Provider<com.google.android.apps.gmm.place.placeqa.data.QuestionStore> questionStoreProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.place.review.edit.ReviewPublisher> reviewPublisherProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.base.kit.KitState> kitStateProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.directions.DirectionsCyclingController> directionsCyclingControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.search.SearchSessionManager> searchSessionManagerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.quick.binding.SectionBinding> sectionBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.quick.binding.ToggleBinding> toggleBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.navigation.ui.auto.AutoNavController> autoNavControllerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.navigation.ui.auto.AutoNavPresenter> autoNavPresenterProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.experiences.showtimes.binding.ShowtimesHeaderBinding> showtimesHeaderBindingProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.video.VideoPlayer> videoPlayerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.video.VideoController> videoControllerProvider;
    public volatile f.provide.Provider<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupState> commuteSetupStateProvider;
    public volatile f.provide.Provider<com.google.android.libraries.curvular.az> curvularEnvironmentProvider;
    public volatile f.provide.Provider<com.google.android.libraries.curvular.bg> curvularBinderProvider;
    public volatile f.provide.Provider<com.google.android.apps.gmm.experiences.showtimes.binding.ShowtimesCardBinding> showtimesCardBindingProvider;
    public volatile f.provide.Provider<com.google.android.apps.gmm.explore.visual.builder.VisualExploreBuilder> visualExploreBuilderProvider;
    /**
     * Final, so every constructor must assign it exactly once, and nothing can reassign it
     * afterwards. Because it is public, any code holding this object can reach the
     * AppComponentImpl reference directly.
     */
    public final AppComponentImpl appComponent;

    // Lazily created scoped instances, held untyped.
    private volatile Object memoizedAmber;
    /**
     * These fields are typed Object, so the compiler does not tie a field to the class stored in
     * it. A reader must cast to the same type the writer stored, or it gets a ClassCastException
     * at runtime. Java starts each field at null. If a field is filled after a null check,
     * volatile is what ensures that a reader who sees the reference also sees the finished object.
     * Without volatile, another thread could see the reference before the constructor's writes to
     * that object. Two threads that pass the null check together can still each create an
     * instance, unless the writer also holds a lock while it checks and assigns.
     */
    private volatile Object memoizedBasalt;
    private volatile Object memoizedCedar;
    private volatile Object memoizedDune;
    private volatile Object memoizedEmber;
    private volatile Object memoizedFern;
    private volatile Object memoizedGarnet;
    private volatile Object memoizedHarbor;
    private volatile Object memoizedIris;
    private volatile Object memoizedJade;
    private volatile Object memoizedKelp;
    private volatile Object memoizedLarch;
    private volatile Object memoizedMaple;
    private volatile Object memoizedNectar;
    private volatile Object memoizedOnyx;
    private volatile Object memoizedPebble;
    private volatile Object memoizedQuartz;
    private volatile Object memoizedReef;
    private volatile Object memoizedSage;
    private volatile Object memoizedThistle;
    private volatile Object memoizedUmber;
    private volatile Object memoizedViolet;
    private volatile Object memoizedWillow;
    private volatile Object memoizedYarrow;
    private volatile Object memoizedZinnia;
    private volatile Object memoizedAlder;
    private volatile Object memoizedBirch;
    private volatile Object memoizedCoral;
    private volatile Object memoizedDelta;
    private volatile Object memoizedElm;
    private volatile Object memoizedFlint;
    private volatile Object memoizedGranite;
    private volatile Object memoizedHazel;
    private volatile Object memoizedIvy;
    private volatile Object memoizedJuniper;
    private volatile Object memoizedKestrel;
    private volatile Object memoizedLotus;
    private volatile Object memoizedMarble;
    private volatile Object memoizedNickel;
    private volatile Object memoizedOak;
    private volatile Object memoizedPine;
    private volatile Object memoizedQuill;
    private volatile Object memoizedRidge;
    private volatile Object memoizedSlate;
    private volatile Object memoizedTopaz;
    private volatile Object memoizedTulip;
    private volatile Object memoizedValley;
    private volatile Object memoizedWalnut;
    private volatile Object memoizedAspen;
    private volatile Object memoizedBramble;
    private volatile Object memoizedCobalt;
    private volatile Object memoizedDahlia;
    private volatile Object memoizedEbony;
    private volatile Object memoizedFalcon;
    private volatile Object memoizedGlacier;
    private volatile Object memoizedHeron;
    private volatile Object memoizedIndigo;
    private volatile Object memoizedJasper;
    private volatile Object memoizedLagoon;
    private volatile Object memoizedMeadow;
    private volatile Object memoizedNimbus;
    private volatile Object memoizedOpal;
    private volatile Object memoizedPoplar;
    private volatile Object memoizedRaven;
    private volatile Object memoizedSierra;
    private volatile Object memoizedTundra;
    private volatile Object memoizedUrsa;
    private volatile Object memoizedVista;
    private volatile Object memoizedWren;
    private volatile Object memoizedAcacia;
    private volatile Object memoizedBreeze;
    private volatile Object memoizedCanyon;
    private volatile Object memoizedDaisy;
    private volatile Object memoizedEagle;
    private volatile Object memoizedFjord;
    private volatile Object memoizedGrove;
    private volatile Object memoizedHollow;
    private volatile Object memoizedIslet;
    private volatile Object memoizedJetty;
    private volatile Object memoizedKarst;
    private volatile Object memoizedLilac;
    private volatile Object memoizedMesa;
    private volatile Object memoizedNova;
    private volatile Object memoizedOrchid;
    private volatile Object memoizedPrairie;
    private volatile Object memoizedQuarry;
    private volatile Object memoizedRowan;
    private volatile Object memoizedSpruce;
    private volatile Object memoizedTide;
    private volatile Object memoizedUpland;
    private volatile Object memoizedVine;
    private volatile Object memoizedWharf;
    private volatile Object memoizedAzure;
    private volatile Object memoizedBoulder;
    private volatile Object memoizedCirrus;
    private volatile Object memoizedDrift;
    private volatile Object memoizedEstuary;
    private volatile Object memoizedFossil;
    private volatile Object memoizedGully;
    private volatile Object memoizedHickory;
    private volatile Object memoizedInlet;
    private volatile Object memoizedJasmine;
}

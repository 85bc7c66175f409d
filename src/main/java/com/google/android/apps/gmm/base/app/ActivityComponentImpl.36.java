package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.common.api.CommonApiModule;
import com.google.android.apps.gmm.didyoumean.DidYouMeanProvider;
import com.google.android.apps.gmm.didyoumean.DidYouMeanSuggestionsProvider;
import com.google.android.apps.gmm.directions.DirectionsStateFactory;
import com.google.android.apps.gmm.directions.commute.setup.CandidateProvider;
import com.google.android.apps.gmm.directions.commute.setup.CommitterSubcomponentBuilder;
import com.google.android.apps.gmm.directions.commute.setup.CommuteHomeProvider;
import com.google.android.apps.gmm.directions.commute.setup.NotifierSubcomponentBuilder;
import com.google.android.apps.gmm.directions.commute.setup.PrefsSubcomponentBuilder;
import com.google.android.apps.gmm.directions.commute.setup.RouteInfoProvider;
import com.google.android.apps.gmm.directions.commute.setup.ScheduleSubcomponentBuilder;
import com.google.android.apps.gmm.directions.commute.setup.SetupActionsProvider;
import com.google.android.apps.gmm.directions.commute.setup.SetupResultProvider;
import com.google.android.apps.gmm.directions.commute.setup.StationProvider;
import com.google.android.apps.gmm.directions.commute.setup.SummarySubcomponentBuilder;
import com.google.android.apps.gmm.directions.commute.setup.TimesSubcomponentBuilder;
import com.google.android.apps.gmm.distancetool.DistanceToolLayout;
import com.google.android.apps.gmm.features.inject.FeatureModule;
import com.google.android.apps.gmm.home.cards.places.PlacesCardModule;
import com.google.android.apps.gmm.iamhere.IamHereController;
import com.google.android.apps.gmm.iamhere.IamHereProvider;
import com.google.android.apps.gmm.iamhere.IamHereStoreProvider;
import com.google.android.apps.gmm.iamhere.IamHereSyncProvider;
import com.google.android.apps.gmm.layers.api.LayersFeature;
import com.google.android.apps.gmm.ae.modules.CardModule;
import com.google.android.apps.gmm.ae.modules.ConfigModule;
import com.google.android.apps.gmm.login.module.LoginModule;
import com.google.android.apps.gmm.mapsactivity.locationhistory.oobe.LocationHistoryOobeModule;
import com.google.android.apps.gmm.mapsactivity.module.MapsActivityDetailsModule;
import com.google.android.apps.gmm.mapsactivity.module.MapsActivityModule;
import com.google.android.apps.gmm.navigation.ui.guidednav.module.GuidedNavModule;
import com.google.android.apps.gmm.offline.OfflineModule;
import com.google.android.apps.gmm.personalplaces.list.PersonalPlacesListModule;
import com.google.android.apps.gmm.personalplaces.semanticlocation.dialog.ConsentDialogFactory;
import com.google.android.apps.gmm.place.module.PlaceDetailsModule;
import com.google.android.apps.gmm.place.module.PlaceModule;
import com.google.android.apps.gmm.place.placeinfo.PlaceInfoModule;
import com.google.android.apps.gmm.place.riddler.RiddlerGameProvider;
import com.google.android.apps.gmm.profile.ProfileDetailsModule;
import com.google.android.apps.gmm.profile.ProfileModule;
import com.google.android.apps.gmm.promotion.PromotionFragmentFactory;
import com.google.android.apps.gmm.search.panel.api.SearchPanelModule;
import com.google.android.apps.gmm.settings.SettingsEditor;
import com.google.android.apps.gmm.settings.SettingsPrefs;
import com.google.android.apps.gmm.settings.SettingsScreen;
import com.google.android.apps.gmm.sharing.SharingLinksProvider;
import com.google.android.apps.gmm.suggest.SuggestCache;
import com.google.android.apps.gmm.suggest.SuggestController;
import com.google.android.apps.gmm.suggest.SuggestListener;
import com.google.android.apps.gmm.traffic.TrafficHubItemProvider;
import com.google.android.apps.gmm.traffic.TrafficHubProvider;
import com.google.android.apps.gmm.traffic.TrafficIncidentProvider;
import com.google.android.apps.gmm.traffic.notification.injection.AreaTrafficNotificationInjector;
import com.google.android.apps.gmm.traffic.notification.injection.NotificationServiceInjector;
import com.google.android.apps.gmm.traffic.notification.injection.NotificationSettingsInjector;
import com.google.android.apps.gmm.traffic.notification.injection.TrafficNotificationInjector;
import com.google.android.apps.gmm.transit.go.GuidanceRecordingComponent;
import com.google.android.apps.gmm.tutorial.TutorialModule;
import com.google.android.apps.gmm.ugc.module.PlacePickerModule;
import com.google.android.apps.gmm.ugc.module.PostTripModule;
import com.google.android.apps.gmm.ugc.module.TasksModule;
import com.google.android.apps.gmm.ugc.module.TodoListModule;
import com.google.android.apps.gmm.ugc.api.UgcAttachmentsModule;
import com.google.android.apps.gmm.ugc.api.UgcDraftsModule;
import com.google.android.apps.gmm.ugc.api.UgcEditorModule;
import com.google.android.apps.gmm.ugc.api.UgcSubmitterModule;
import com.google.android.apps.gmm.ugc.module.UgcTasksDetailModule;
import com.google.android.apps.gmm.ugc.module.UgcTasksModule;
import com.google.android.apps.gmm.ugc.api.UgcValidatorModule;
import com.google.android.apps.gmm.ugc.events.EventsModuleBase;
import com.google.android.apps.gmm.ugc.localguide.ControllerProvider;
import com.google.android.apps.gmm.ugc.photo.PhotoCardProvider;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksPageModule;
import com.google.android.apps.gmm.widget.WidgetModule;

// Each getter lazily creates a provider that dispatches on its binding index.
final class ActivityComponentImpl implements PageComponent {
    /**
     * Public and volatile, so code outside this class may read or replace these. None of the
     * getters in this file read or write them.
     */
    public volatile f.b.b_2<LayersFeature> layersFeatureProvider;
    public volatile f.b.b_2<PlacesCardModule> placesCardProvider;
    /**
     * Raw type, so nothing ties this field to one provided type. Reads from it need an unchecked
     * cast at the use site.
     */
    public volatile f.b.b_2 untypedProvider;
    private volatile f.b.b_2<OfflineModule> offlineModuleProvider;
    private volatile f.b.b_2<GuidedNavModule> guidedNavModuleProvider;
    private volatile f.b.b_2<DirectionsStateFactory> directionsStateFactoryProvider;
    private volatile f.b.b_2<SearchPanelModule> searchPanelModuleProvider;
    private volatile f.b.b_2<WidgetModule> widgetModuleProvider;
    private volatile f.b.b_2<MapsActivityModule> mapsActivityModuleProvider;
    private volatile f.b.b_2<LocationHistoryOobeModule> locationHistoryOobeProvider;
    private volatile f.b.b_2<CommonApiModule> commonApiModuleProvider;
    private volatile f.b.b_2<PlaceModule> placeModuleProvider;
    private volatile f.b.b_2<PlaceInfoModule> placeInfoModuleProvider;
    private volatile f.b.b_2<FeatureModule> featureModuleProvider;
    private volatile f.b.b_2<PlaceDetailsModule> placeDetailsModuleProvider;
    private volatile f.b.b_2<SettingsScreen> settingsScreenProvider;
    private volatile f.b.b_2<MapsActivityDetailsModule> mapsActivityDetailsProvider;
    private volatile f.b.b_2<TutorialModule> tutorialModuleProvider;
    private volatile f.b.b_2<ProfileModule> profileModuleProvider;
    private volatile f.b.b_2<ProfileDetailsModule> profileDetailsModuleProvider;
    private volatile f.b.b_2<PersonalPlacesListModule> personalPlacesListProvider;
    private volatile f.b.b_2<ThanksPageModule> thanksPageProvider;
    /**
     * Typed as Object, so each reader must cast to the expected type. A null here reads the same
     * as never having been set.
     */
    private volatile Object scopedInstance;
    private volatile Object sharedInstance;
    private volatile Object singletonInstance;
    private volatile Object cachedInstance;
    private volatile Object retainedInstance;
    private volatile Object memoizedInstance;
    private volatile Object lazyInstance;
    private volatile Object heldInstance;

    /**
     * Lazy getter: the field starts null, the first call builds the provider, and later calls
     * return the stored one. Every getter below repeats this shape and differs only in its field,
     * its type argument and the integer it passes.
     */
    private f.b.b_2<SettingsPrefs> getSettingsPrefs() {
    // Copying the volatile field into a local means it is read once on the fast path. The null
    // check and the return then see the same value, even if another thread writes the field in
    // between.
    f.b.b_2<SettingsPrefs> provider = this.settingsPrefsProvider;
    // There is no lock. Two threads that both see null here each build their own ModuleProvider,
    // and the later write below wins. Each caller still gets a non-null provider, but two callers
    // are not guaranteed the same object.
    if (provider == null) {
    // The only thing that varies between getters is this integer. Each getter in this file passes
    // a different one, counting up by one from 484. Reusing a number would make two getters build
    // ModuleProviders from identical arguments.
    provider = new ModuleProvider<>(this, 484);
    // The field is volatile, so a thread that later reads a non-null value sees a fully
    // constructed ModuleProvider, not one whose constructor writes are still pending. Dropping
    // volatile would lose that guarantee.
    this.settingsPrefsProvider = provider;
    }
    // Returns the local, not the field, so this call's result is the non-null provider it checked
    // or built, whatever a concurrent caller stored meanwhile.
    return provider;
    }
    /**
     * Declared after its getter. This is legal because methods may refer to fields declared
     * anywhere in the class. It starts null, which is what triggers creation on the first call.
     */
    private volatile f.b.b_2<SettingsPrefs> settingsPrefsProvider;

    private f.b.b_2<SettingsEditor> getSettingsEditor() {
    f.b.b_2<SettingsEditor> provider = this.settingsEditorProvider;
    if (provider == null) {
    // The integer is one past the previous getter's. The getters are laid out so the integers stay
    // in declaration order, which makes a duplicate easy to spot.
    provider = new ModuleProvider<>(this, 485);
    this.settingsEditorProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<SettingsEditor> settingsEditorProvider;

    private f.b.b_2<SuggestCache> getSuggestCache() {
    f.b.b_2<SuggestCache> provider = this.suggestCacheProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 486);
    this.suggestCacheProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<SuggestCache> suggestCacheProvider;

    private f.b.b_2<SuggestController> getSuggestController() {
    f.b.b_2<SuggestController> provider = this.suggestControllerProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 487);
    this.suggestControllerProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<SuggestController> suggestControllerProvider;

    private f.b.b_2<SuggestListener> getSuggestListener() {
    f.b.b_2<SuggestListener> provider = this.suggestListenerProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 488);
    this.suggestListenerProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<SuggestListener> suggestListenerProvider;

    /**
     * The method name and the provided type do not match. Callers get a provider of CardModule,
     * and the field it caches is cardModuleProvider.
     */
    private f.b.b_2<CardModule> getLocationSharing() {
    f.b.b_2<CardModule> provider = this.cardModuleProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 489);
    this.cardModuleProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<CardModule> cardModuleProvider;

    /**
     * Callers get a provider of ConfigModule, and the result is cached in configModuleProvider,
     * whatever the method name suggests.
     */
    private f.b.b_2<ConfigModule> getLocationSharingEvents() {
    f.b.b_2<ConfigModule> provider = this.configModuleProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 490);
    this.configModuleProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<ConfigModule> configModuleProvider;

    private f.b.b_2<TrafficIncidentProvider> getTrafficIncidents() {
    f.b.b_2<TrafficIncidentProvider> provider = this.trafficIncidentProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 491);
    this.trafficIncidentProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<TrafficIncidentProvider> trafficIncidentProvider;

    private f.b.b_2<TrafficHubProvider> getTrafficLayer() {
    f.b.b_2<TrafficHubProvider> provider = this.trafficHubProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 492);
    this.trafficHubProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<TrafficHubProvider> trafficHubProvider;

    private f.b.b_2<TrafficHubItemProvider> getTrafficModel() {
    f.b.b_2<TrafficHubItemProvider> provider = this.trafficHubItemProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 493);
    this.trafficHubItemProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<TrafficHubItemProvider> trafficHubItemProvider;

    /**
     * The method name and the provided type do not match. This returns the
     * TrafficNotificationInjector provider, built with 494.
     */
    private f.b.b_2<TrafficNotificationInjector> getTrafficAlertStore() {
    f.b.b_2<TrafficNotificationInjector> provider = this.trafficNotificationProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 494);
    this.trafficNotificationProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<TrafficNotificationInjector> trafficNotificationProvider;

    private f.b.b_2<AreaTrafficNotificationInjector> getTrafficAlertPrefs() {
    f.b.b_2<AreaTrafficNotificationInjector> provider = this.areaTrafficNotificationProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 495);
    this.areaTrafficNotificationProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<AreaTrafficNotificationInjector> areaTrafficNotificationProvider;

    private f.b.b_2<NotificationSettingsInjector> getTrafficAlertScheduler() {
    f.b.b_2<NotificationSettingsInjector> provider = this.notificationSettingsProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 496);
    this.notificationSettingsProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<NotificationSettingsInjector> notificationSettingsProvider;

    private f.b.b_2<NotificationServiceInjector> getTrafficAlertChannel() {
    f.b.b_2<NotificationServiceInjector> provider = this.notificationServiceProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 497);
    this.notificationServiceProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<NotificationServiceInjector> notificationServiceProvider;

    /**
     * Despite the name, the cached provider is for GuidanceRecordingComponent, built with 498.
     */
    private f.b.b_2<GuidanceRecordingComponent> getTransitGoState() {
    f.b.b_2<GuidanceRecordingComponent> provider = this.guidanceRecordingProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 498);
    this.guidanceRecordingProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<GuidanceRecordingComponent> guidanceRecordingProvider;

    private f.b.b_2<ControllerProvider> getLocalGuideUploader() {
    f.b.b_2<ControllerProvider> provider = this.localGuideProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 499);
    this.localGuideProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<ControllerProvider> localGuideProvider;

    private f.b.b_2<PhotoCardProvider> getPhotoUploader() {
    f.b.b_2<PhotoCardProvider> provider = this.photoCardProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 500);
    this.photoCardProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<PhotoCardProvider> photoCardProvider;

    /**
     * 501 through 505 cover drafts, submitter, editor, attachments and validator, in that order.
     */
    private f.b.b_2<UgcDraftsModule> getUgcDrafts() {
    f.b.b_2<UgcDraftsModule> provider = this.ugcDraftsProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 501);
    this.ugcDraftsProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<UgcDraftsModule> ugcDraftsProvider;

    private f.b.b_2<UgcSubmitterModule> getUgcSubmitter() {
    f.b.b_2<UgcSubmitterModule> provider = this.ugcSubmitterProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 502);
    this.ugcSubmitterProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<UgcSubmitterModule> ugcSubmitterProvider;

    private f.b.b_2<UgcEditorModule> getUgcEditor() {
    f.b.b_2<UgcEditorModule> provider = this.ugcEditorProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 503);
    this.ugcEditorProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<UgcEditorModule> ugcEditorProvider;

    private f.b.b_2<UgcAttachmentsModule> getUgcAttachments() {
    f.b.b_2<UgcAttachmentsModule> provider = this.ugcAttachmentsProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 504);
    this.ugcAttachmentsProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<UgcAttachmentsModule> ugcAttachmentsProvider;

    private f.b.b_2<UgcValidatorModule> getUgcValidator() {
    f.b.b_2<UgcValidatorModule> provider = this.ugcValidatorProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 505);
    this.ugcValidatorProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<UgcValidatorModule> ugcValidatorProvider;

    /**
     * Despite the name, this returns the PlacePickerModule provider, built with 506.
     */
    private f.b.b_2<PlacePickerModule> getUgcMediaSession() {
    f.b.b_2<PlacePickerModule> provider = this.placePickerProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 506);
    this.placePickerProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<PlacePickerModule> placePickerProvider;

    /**
     * Despite the name, this returns the PostTripModule provider, built with 507.
     */
    private f.b.b_2<PostTripModule> getUgcPlaceSession() {
    f.b.b_2<PostTripModule> provider = this.postTripProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 507);
    this.postTripProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<PostTripModule> postTripProvider;

    private f.b.b_2<UgcTasksModule> getUgcReviewStatus() {
    f.b.b_2<UgcTasksModule> provider = this.ugcTasksProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 508);
    this.ugcTasksProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<UgcTasksModule> ugcTasksProvider;

    private f.b.b_2<UgcTasksDetailModule> getUgcReviewPending() {
    f.b.b_2<UgcTasksDetailModule> provider = this.ugcTasksDetailProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 509);
    this.ugcTasksDetailProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<UgcTasksDetailModule> ugcTasksDetailProvider;

    private f.b.b_2<TasksModule> getUgcQuestions() {
    f.b.b_2<TasksModule> provider = this.tasksModuleProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 510);
    this.tasksModuleProvider = provider;
    }
    return provider;
    }
    private volatile f.b.b_2<TasksModule> tasksModuleProvider;

    private f.b.b_2<TodoListModule> getUgcSurvey() {
    f.b.b_2<TodoListModule> provider = this.todoListProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 511);
    this.todoListProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<ConsentDialogFactory> getSemanticLocationDialog() {
    f.b.b_2<ConsentDialogFactory> provider = this.consentDialogProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 512);
    this.consentDialogProvider = provider;
    }
    return provider;
    }

    /**
     * From here through getCommuteSetupPrefs the integers run 513 to 524, one per commute setup
     * getter, in the order they appear.
     */
    private f.b.b_2<SetupResultProvider> getCommuteSetupWizard() {
    f.b.b_2<SetupResultProvider> provider = this.setupResultProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 513);
    this.setupResultProvider = provider;
    }
    return provider;
    }

    /**
     * This hands out a provider of the builder type itself, not of a built notifier. Each caller
     * decides when to build.
     */
    private f.b.b_2<NotifierSubcomponentBuilder> getCommuteSetupNotifier() {
    f.b.b_2<NotifierSubcomponentBuilder> provider = this.notifierBuilderProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 514);
    this.notifierBuilderProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<StationProvider> getCommuteSetupStep() {
    f.b.b_2<StationProvider> provider = this.stationProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 515);
    this.stationProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<CandidateProvider> getCommuteSetupRoute() {
    f.b.b_2<CandidateProvider> provider = this.candidateProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 516);
    this.candidateProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<TimesSubcomponentBuilder> getCommuteSetupTimes() {
    f.b.b_2<TimesSubcomponentBuilder> provider = this.timesBuilderProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 517);
    this.timesBuilderProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<ScheduleSubcomponentBuilder> getCommuteSetupSchedule() {
    f.b.b_2<ScheduleSubcomponentBuilder> provider = this.scheduleBuilderProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 518);
    this.scheduleBuilderProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<SummarySubcomponentBuilder> getCommuteSetupSummary() {
    f.b.b_2<SummarySubcomponentBuilder> provider = this.summaryBuilderProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 519);
    this.summaryBuilderProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<CommuteHomeProvider> getCommuteSetupHome() {
    f.b.b_2<CommuteHomeProvider> provider = this.commuteHomeProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 520);
    this.commuteHomeProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<SetupActionsProvider> getCommuteSetupWork() {
    f.b.b_2<SetupActionsProvider> provider = this.setupActionsProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 521);
    this.setupActionsProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<RouteInfoProvider> getCommuteSetupLocation() {
    f.b.b_2<RouteInfoProvider> provider = this.routeInfoProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 522);
    this.routeInfoProvider = provider;
    }
    return provider;
    }

    /**
     * This provides the builder type, like the other SubcomponentBuilder getters. Nothing here
     * builds the committer.
     */
    private f.b.b_2<CommitterSubcomponentBuilder> getCommuteSetupCommitter() {
    f.b.b_2<CommitterSubcomponentBuilder> provider = this.committerBuilderProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 523);
    this.committerBuilderProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<PrefsSubcomponentBuilder> getCommuteSetupPrefs() {
    f.b.b_2<PrefsSubcomponentBuilder> provider = this.prefsBuilderProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 524);
    this.prefsBuilderProvider = provider;
    }
    return provider;
    }

    /**
     * 525 and 526 are the two DidYouMean getters, the plain provider first and then suggestions.
     */
    private f.b.b_2<DidYouMeanProvider> getDidYouMean() {
    f.b.b_2<DidYouMeanProvider> provider = this.didYouMeanProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 525);
    this.didYouMeanProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<DidYouMeanSuggestionsProvider> getDidYouMeanSuggestions() {
    f.b.b_2<DidYouMeanSuggestionsProvider> provider = this.didYouMeanSuggestionsProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 526);
    this.didYouMeanSuggestionsProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<DistanceToolLayout> getDistanceTool() {
    f.b.b_2<DistanceToolLayout> provider = this.distanceToolProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 527);
    this.distanceToolProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<EventsModuleBase> getUgcEvents() {
    f.b.b_2<EventsModuleBase> provider = this.ugcEventsProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 528);
    this.ugcEventsProvider = provider;
    }
    return provider;
    }

    /**
     * 529 through 532 go to the four IamHere getters in declaration order: provider, controller,
     * store, sync.
     */
    private f.b.b_2<IamHereProvider> getIAmHereCheckin() {
    f.b.b_2<IamHereProvider> provider = this.iamHereProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 529);
    this.iamHereProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<IamHereController> getIAmHereSession() {
    f.b.b_2<IamHereController> provider = this.iamHereControllerProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 530);
    this.iamHereControllerProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<IamHereStoreProvider> getIAmHereStore() {
    f.b.b_2<IamHereStoreProvider> provider = this.iamHereStoreProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 531);
    this.iamHereStoreProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<IamHereSyncProvider> getIAmHereSync() {
    f.b.b_2<IamHereSyncProvider> provider = this.iamHereSyncProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 532);
    this.iamHereSyncProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<LoginModule> getLoginSession() {
    f.b.b_2<LoginModule> provider = this.loginModuleProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 533);
    this.loginModuleProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<PromotionFragmentFactory> getPromotion() {
    f.b.b_2<PromotionFragmentFactory> provider = this.promotionProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 534);
    this.promotionProvider = provider;
    }
    return provider;
    }

    private f.b.b_2<RiddlerGameProvider> getRiddlerGame() {
    f.b.b_2<RiddlerGameProvider> provider = this.riddlerGameProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 535);
    this.riddlerGameProvider = provider;
    }
    return provider;
    }

    /**
     * 536 is the highest integer passed in this file. The sequence from 484 has no gaps, 53
     * getters in all.
     */
    private f.b.b_2<SharingLinksProvider> getSharingLinks() {
    f.b.b_2<SharingLinksProvider> provider = this.sharingLinksProvider;
    if (provider == null) {
    provider = new ModuleProvider<>(this, 536);
    this.sharingLinksProvider = provider;
    }
    return provider;
    }

}

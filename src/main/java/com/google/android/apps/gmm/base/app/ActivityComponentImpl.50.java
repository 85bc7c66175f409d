package com.google.android.apps.gmm.base.app;

import android.app.Application;
import com.google.android.apps.gmm.directions.AgencyInfoFragmentFactory;
import java.util.concurrent.Executor;

/**
 * Activity-level component. It holds one activity and reaches app-wide bindings through
 * appComponent. Some bindings are memoized once per component under a double-checked lock. Others
 * are handed out as providers that are created on first request and then reused.
 */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.component.ActivityComponent {

    public final AppComponentImpl appComponent;

    private volatile f.b.b_2 adapterProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.setup.CommuteSetupSaver> commuteSetupSaveProvider;

    private volatile f.b.b_2<AgencyInfoFragmentFactory> agencyInfoProvider;

    public final f.b.b_2<android.support.v7.app.p> activityProvider;

    public final android.support.v7.app.p activity;

    public volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.sync.PersonalPlacesSyncer> personalPlacesSyncProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.search.api.SearchService> searchProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupHelper> commuteSetupHelperProvider;

    public volatile f.b.b_2 genericProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.layers.api.LayersController> layersProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.place.info.core.PlaceInfoController> placeInfoProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.home.cards.places.PlacesCardController> placesCardProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationTracer> traceProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.directions.options.DirectionsOptionsController> directionsOptionsProvider3;

    private volatile f.b.b_2<com.google.android.apps.gmm.base.state.citation.CitationPresenter> citationProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.ads.engine.AdsManager> adsProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.streetview.StreetViewLauncher> streetViewProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.shared.settings.PreferenceStore> preferenceProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.intents.PresenceHandler> presenceProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.shared.webview.WebViewFactory> webViewProvider2;

    private volatile f.b.b_2<com.google.android.apps.gmm.shared.webview.WebViewClientFactory> webViewClientProvider3;

    private volatile f.b.b_2<com.google.android.apps.gmm.shared.webview.js.JsBridge> webViewJsProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.shared.webview.WebViewCallbacks> webViewCallbacksProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.assist.feedback.FeedbackLauncher> feedbackProvider3;

    private volatile f.b.b_2<com.google.android.apps.gmm.intents.location.LocationIntentHandler> locationProvider2;

    private volatile f.b.b_2<com.google.android.apps.gmm.intent.util.UrlBuilder> urlBuilderProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.assist.AccessibilityHelper> accessibilityProvider2;

    private volatile f.b.b_2<com.google.android.apps.gmm.labs.LabsManager> labsProvider2;

    private volatile f.b.b_2<com.google.android.apps.gmm.placedetails.core.PlaceDetailsLoader> placeDetailsProvider3;

    public volatile f.b.b_2<com.google.android.apps.gmm.util.api.UtilityService> utilProvider2;

    public volatile f.b.b_2<com.google.android.apps.gmm.photo.api.PhotoService> photoProvider2;

    public volatile f.b.b_2<com.google.android.apps.gmm.photo.placephotopicker.api.PlacePhotoPicker> photoPickerProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.reportmapissue.api.ReportMapIssueService> reportMapIssueProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.localstream.core.LocalStreamService> localStreamProvider3;

    private volatile f.b.b_2<com.google.android.apps.gmm.intents.url.UrlRequestHandler> preferencesProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.personalscore.calc.PersonalScoreCalculator> personalScoreCalculator;

    private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.requests.NetRequestHandler> netRequestProvider6;

    private volatile f.b.b_2<com.google.android.apps.gmm.place.placeqa.data.PlaceQaService> placeQaDProvider;

    private volatile f.b.b_2<com.google.android.apps.gmm.ugc.thanks.data.ThanksService> thanksProvider2;

    public volatile f.b.b_2<com.google.android.apps.gmm.base.fragments.api.GmmActivity> fragmentProvider;

    public volatile f.b.b_2<com.google.android.apps.gmm.place.api.PlacePageOpener> placeProvider;

    /**
     * Each memoized field holds either the sentinel or the built instance, which is why it is
     * typed Object and cast only on return. After the instance is stored, callers skip the lock
     * entirely.
     */
    private volatile Object thumbnailCache;

    private volatile Object personalScoreSingleton;

    private volatile Object labsCache;

    /**
     * Despite its name, this field is the memo for photoUpload(); the cast at the end of that
     * method depends on nothing else writing to it.
     */
    private volatile Object cachedHeroImage;

    private volatile Object hotelsCache;

    private volatile Object reviewCache;

    private volatile Object ugcEventsCache;

    private volatile Object ugcEventsOptionsCache;

    private volatile Object cachedValue40;

    /**
     * Builds the thumbnail model once per component from the street view controller and server
     * parameters.
     */
    final com.google.android.apps.gmm.streetview.thumbnail.impl.DefaultThumbnailModel streetViewThumbnailCache() {
        Object obj = this.thumbnailCache;
        // Double-checked lazy initialization: the field holds a sentinel until the instance is built.
        if ((obj instanceof dagger.internal.MemoizedSentinel)) {
            // The lock is the sentinel object itself, so every thread racing on this field blocks
            // on the same monitor. The field is read again inside the lock because another thread
            // may have stored the instance while this one waited.
            synchronized ((obj)) {
                obj = this.thumbnailCache;
                if (((obj instanceof dagger.internal.MemoizedSentinel))) {
                    com.google.android.apps.gmm.streetview.StreetViewController streetViewController = streetView();

                    // Each parent accessor is declared non-null. A null return therefore fails
                    // here with an NPE, before a half-built instance can be memoized.
                    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    obj = new com.google.android.apps.gmm.streetview.thumbnail.impl.DefaultThumbnailModel(streetViewController, serverParameters);
                    // reentrantCheck keeps the instance if the field still holds the sentinel, or
                    // if building it recursively stored this same object. If a recursive call
                    // already stored a different instance, it throws IllegalStateException instead
                    // of letting two copies exist.
                    this.thumbnailCache = dagger.internal.DoubleCheck.reentrantCheck(this.thumbnailCache, obj);
                }
            }
        }
        return (com.google.android.apps.gmm.streetview.thumbnail.impl.DefaultThumbnailModel) obj;
    }

    /**
     * Provider fields are filled without a lock. Two threads may each create a provider here; the
     * later write wins, and each caller uses the one it built. Only the provider object can be
     * duplicated, because it is created, not the instance it supplies.
     */
    final f.b.b_2<com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupHelper> commuteSetupHelper() {
        Object obj = this.commuteSetupHelperProvider;
        if (obj == null) {
            obj = new ActivitySwitchingProvider(this, 754);
            this.commuteSetupHelperProvider = ((f.b.b_2) (obj));
        }
        return ((f.b.b_2) (obj));
    }

    /**
     * Not memoized: each call builds a new view model with its own ViewModelSupport, and fails
     * with an NPE if the parent has no account manager.
     */
    final com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningListViewModel planningListViewModel() {
        com.google.android.libraries.curvular.ViewModelSupport viewModelSupport = new com.google.android.libraries.curvular.ViewModelSupport();
        com.google.android.apps.gmm.login.api.AccountManager accountManager = appComponent.parentComponent.getAccountManager();
        if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.personalplaces.planning.data.PlanningManager planningManager = appComponent.getPlanningManager();
        return new com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningListViewModel(viewModelSupport, accountManager, planningManager);
    }

    /**
     * Passes providers rather than instances, so the activity and server parameters are only
     * resolved when the view model asks for them.
     */
    final com.google.android.apps.gmm.search.placecards.viewmodel.PlaceCardViewModel placeCardViewModel() {
        f.b.b_2<android.support.v7.app.p> activityProvider1 = activityProvider;
        AppComponentImpl appComponent1 = appComponent;
        f.b.b_2<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> serverParametersProvider = appComponent1.serverParametersProvider;
        // This app-level field is also filled in personalScoreMeter(). Both places build it with
        // the same switching id, so whichever runs first creates the provider the other one
        // reuses. Changing the id in only one place would make the result depend on call order.
        if (serverParametersProvider == null) {
            serverParametersProvider = new AppSwitchingProvider<>(appComponent1, 72);
            appComponent1.serverParametersProvider = (f.b.b_2) serverParametersProvider;
        }
        return new com.google.android.apps.gmm.search.placecards.viewmodel.PlaceCardViewModel((f.b.b_2) activityProvider1, serverParametersProvider);
    }

    final com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningSignInViewModel planningSignInViewModel() {
        com.google.android.libraries.curvular.ViewModelSupport viewModelSupport = new com.google.android.libraries.curvular.ViewModelSupport();
        com.google.android.apps.gmm.login.api.AccountManager accountManager = appComponent.parentComponent.getAccountManager();
        if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return new com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningSignInViewModel(viewModelSupport, accountManager);
    }

    final f.b.b_2 commuteSetup() {
        f.b.b_2 provider = this.adapterProvider;
        if (provider == null) {
            provider = new ActivitySwitchingProvider(this, 756);
            this.adapterProvider = ((f.b.b_2) (provider));
        }
        return provider;
    }

    /**
     * Builds the upload manager once per component. Any missing parent binding throws an NPE
     * before anything is stored.
     */
    final com.google.android.apps.gmm.photo.upload.PhotoUploadManager photoUpload() {
        Object sZ;
        if ((sZ = this.cachedHeroImage) instanceof dagger.internal.MemoizedSentinel) {
            synchronized (sZ) {
                sZ = this.cachedHeroImage;
                if ((sZ instanceof dagger.internal.MemoizedSentinel)) {
                    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }

                    com.google.android.apps.gmm.timing.Clock clock = appComponent.parentComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.permission.PermissionChecker permissionChecker = appComponent.getPermissionManager2();

                    com.google.android.apps.gmm.permission.PermissionRequester permissionManager = createPermissionManager();

                    com.google.android.apps.gmm.util.logging.api.AnalyticsLogger analytics = appComponent.parentComponent.getAnalyticsLogger();
                    if (analytics == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }

                    // Wrapped so the unit task provider is only asked on first use and the same
                    // result is returned afterwards. Building the upload manager therefore does
                    // not build that dependency.
                    dagger.Lazy unitTaskProvider = dagger.internal.DoubleCheck.lazy(appComponent.getUnitTaskProvider());

                    sZ = new com.google.android.apps.gmm.photo.upload.impl.PhotoUploadManagerImpl(serverParameters,
                            clock,
                            permissionChecker,
                            permissionManager, analytics, unitTaskProvider);


                    this.cachedHeroImage = dagger.internal.DoubleCheck.reentrantCheck(this.cachedHeroImage, sZ);
                }
            }
        }
        return (com.google.android.apps.gmm.photo.upload.PhotoUploadManager) sZ;
    }

    /**
     * Builds the hotels controller once per component, from the event logger and server
     * parameters.
     */
    final com.google.android.apps.gmm.hotels.api.HotelsController hotels() {
        Object hotelsCache;
        if ((hotelsCache = this.hotelsCache) instanceof dagger.internal.MemoizedSentinel) {
            synchronized (hotelsCache) {
                hotelsCache = this.hotelsCache;
                if ((hotelsCache instanceof dagger.internal.MemoizedSentinel)) {
                    com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }

                    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    hotelsCache = new com.google.android.apps.gmm.hotels.api.HotelsController(
                            eventLogger, serverParameters);
                    this.hotelsCache = dagger.internal.DoubleCheck.reentrantCheck(this.hotelsCache, hotelsCache);
                }
            }
        }
        return (com.google.android.apps.gmm.hotels.api.HotelsController) hotelsCache;
    }

    /**
     * Builds the review controller once per component. It runs its work through the parent's
     * background and UI executors.
     */
    final com.google.android.apps.gmm.review.core.ReviewController review() {
        Object reviewCache;
        if ((reviewCache = this.reviewCache) instanceof dagger.internal.MemoizedSentinel) {
            synchronized (reviewCache) {
                reviewCache = this.reviewCache;
                if ((reviewCache instanceof dagger.internal.MemoizedSentinel)) {
                    android.support.v7.app.p activity = this.activity;

                    Executor backgroundExecutor = appComponent.parentComponent.getBackgroundExecutor();
                    if (backgroundExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }

                    Executor uiExecutor = appComponent.parentComponent.getUiExecutor();
                    if (uiExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }

                    Application application = appComponent.parentComponent.getApplication();
                    if (application == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // A new PhotoUtil is made here, but only once per component, because the
                    // ReviewController holding it is memoized.
                    com.google.android.apps.gmm.photo.util.PhotoUtil photoUtil = new com.google.android.apps.gmm.photo.util.PhotoUtil(application);

                    f.b.b_2 labelDetectorProvider;
                    if((labelDetectorProvider = appComponent.labelDetectorProvider) == null) {
                        labelDetectorProvider = new AppSwitchingProvider<>(appComponent, 324);
                        appComponent.labelDetectorProvider = ((f.b.b_2) (labelDetectorProvider));
                    }

                    // Wrapped lazily so the label detector is only built when ReviewController
                    // first asks for it, then reused.
                    dagger.Lazy labelDetector = dagger.internal.DoubleCheck.lazy(labelDetectorProvider);

                    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    reviewCache = new com.google.android.apps.gmm.review.core.ReviewController(
                            activity, backgroundExecutor, uiExecutor, photoUtil,
                            labelDetector, serverParameters);
                    this.reviewCache = dagger.internal.DoubleCheck.reentrantCheck(this.reviewCache, reviewCache);
                }
            }
        }
        return (com.google.android.apps.gmm.review.core.ReviewController) reviewCache;
    }

    /**
     * Memoized per component, so every caller shares one view model bound to this activity.
     */
    final com.google.android.apps.gmm.ugc.events.viewmodel.UgcEventsViewModel ugcEvents() {

        Object ugcEventsCache;

        if ((ugcEventsCache = this.ugcEventsCache) instanceof dagger.internal.MemoizedSentinel) {
            synchronized (ugcEventsCache) {
                ugcEventsCache = this.ugcEventsCache;
                if ((ugcEventsCache instanceof dagger.internal.MemoizedSentinel)) {
                    // Called only for its side effect; its result is not passed to the view model.
                    curvularEnvironment();
                    com.google.android.libraries.curvular.BindingSupport bindingSupport = new com.google.android.libraries.curvular.BindingSupport();
                    android.support.v7.app.p activity = this.activity;

                    ugcEventsCache = new com.google.android.apps.gmm.ugc.events.viewmodel.UgcEventsViewModel(bindingSupport, activity);
                    this.ugcEventsCache = dagger.internal.DoubleCheck.reentrantCheck(this.ugcEventsCache, ugcEventsCache);
                }
            }
        }
        return (com.google.android.apps.gmm.ugc.events.viewmodel.UgcEventsViewModel) ugcEventsCache;
    }

    /**
     * Memoized per component, with the options bound to this activity.
     */
    final com.google.android.apps.gmm.ugc.events.viewmodel.UgcEventsOptions ugcEventsOptions() {
        Object ugcEventsOptionsCache;
        if ((ugcEventsOptionsCache = this.ugcEventsOptionsCache) instanceof dagger.internal.MemoizedSentinel) {
            synchronized (ugcEventsOptionsCache) {
                ugcEventsOptionsCache = this.ugcEventsOptionsCache;
                if ((ugcEventsOptionsCache instanceof dagger.internal.MemoizedSentinel)) {
                    android.support.v7.app.p activity = this.activity;
                    ugcEventsOptionsCache = new com.google.android.apps.gmm.ugc.events.viewmodel.UgcEventsOptionsImpl(activity);
                    this.ugcEventsOptionsCache = dagger.internal.DoubleCheck.reentrantCheck(this.ugcEventsOptionsCache, ugcEventsOptionsCache);
                }
            }
        }
        return (com.google.android.apps.gmm.ugc.events.viewmodel.UgcEventsOptions) ugcEventsOptionsCache;
    }

    final f.b.b_2<com.google.android.apps.gmm.intents.location.LocationIntentHandler> commute() {
        Object locationProvider = this.locationProvider2;
        if (locationProvider == null) {
            locationProvider = new ActivitySwitchingProvider(this, 791);
            this.locationProvider2 = ((f.b.b_2) (locationProvider));
        }
        return (f.b.b_2<com.google.android.apps.gmm.intents.location.LocationIntentHandler>) locationProvider;
    }

    final f.b.b_2<com.google.android.apps.gmm.intent.util.UrlBuilder> placeCards() {
        Object uriProvider = this.urlBuilderProvider;
        if (uriProvider == null) {
            uriProvider = new ActivitySwitchingProvider(this, 792);
            this.urlBuilderProvider = ((f.b.b_2) (uriProvider));
        }
        return (f.b.b_2<com.google.android.apps.gmm.intent.util.UrlBuilder>) uriProvider;
    }

    /**
     * Not memoized: every call builds a new calculator.
     */
    final com.google.android.apps.gmm.personalscore.calc.PersonalScoreCalculator personalScore() {
        // The activity must also be a GmmActivity, or this cast throws ClassCastException. A null
        // activity passes the cast and then fails the check below with an NPE.
        com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) activity;
        if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // Map overlay access is deferred until the calculator first needs it.
        dagger.Lazy mapOverlay = dagger.internal.DoubleCheck.lazy(getMapOverlayProvider());
        com.google.android.apps.gmm.locating.api.LocationHelper locationHelper = provideLocationHelper2();
        com.google.android.apps.gmm.locating.LocatingFeatures features = createAgFeatures();
        com.google.android.apps.gmm.util.ActivityHelper activityHelper = getActivityHelper();
        Executor backgroundExecutor = appComponent.parentComponent.getBackgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return new com.google.android.apps.gmm.personalscore.calc.PersonalScoreCalculator(
            gmmActivity,
            mapOverlay,
            locationHelper,
            features,
            activityHelper,
            backgroundExecutor,
            eventLogger);
    }

    /**
     * Builds a new intent handler entry on each call. The handler factory gets providers only, so
     * building the entry creates no services.
     */
    final com.google.android.apps.gmm.intents.handlers.IntentHandlerEntry personalScoreMeter() {
        f.b.b_2 fragmentProvider1 = fragmentProvider;
        if (fragmentProvider1 == null) {
            fragmentProvider1 = new ActivitySwitchingProvider(this, 21);
            fragmentProvider = ((f.b.b_2) (fragmentProvider1));
        }
        // The null check happens before wrapping, so a missing map overlay provider fails here
        // rather than when the handler first uses it.
        f.b.b_2 mapOverlayProvider = getMapOverlayProvider();
        if (mapOverlayProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 lazyMapOverlayProvider = new dagger.internal.g_2(mapOverlayProvider);
        f.b.b_2 searchProvider1 = searchProvider;
        if (searchProvider1 == null) {
            searchProvider1 = new ActivitySwitchingProvider(this, 43);
            searchProvider = ((f.b.b_2) (searchProvider1));
        }

        if (searchProvider1 == null) {
            throw new NullPointerException();
        }

        dagger.internal.g_2 lazySearchProvider = new dagger.internal.g_2(searchProvider1);
        f.b.b_2<Executor> ioExecutorProvider = appComponent.getIoExecutorProvider();

        AppComponentImpl appComponent1 = appComponent;
        f.b.b_2 eventProvider;

        if ((eventProvider = appComponent1.eventLoggerProvider) == null) {
            eventProvider = new AppSwitchingProvider(appComponent1, 56);
            appComponent1.eventLoggerProvider = ((f.b.b_2) (eventProvider));
        }

        AppComponentImpl appComponent2 = appComponent;
        f.b.b_2 clientConfigProvider2;

        // Shared with placeDetailsMeter(), which builds this field with the same id. Keep the two
        // in step for the reason given for serverParametersProvider.
        if ((clientConfigProvider2 = appComponent2.clientConfigProvider) == null) {
            clientConfigProvider2 = new AppSwitchingProvider(appComponent2, 7);
            appComponent2.clientConfigProvider = ((f.b.b_2) (clientConfigProvider2));
        }

        if (clientConfigProvider2 == null) {
            throw new NullPointerException();
        }

        dagger.internal.g_2 lazyClientConfigProvider = new dagger.internal.g_2(clientConfigProvider2);
        f.b.b_2 personalScoreCalculator1 = personalScoreCalculator;

        if (personalScoreCalculator1 == null) {
            personalScoreCalculator1 = new ActivitySwitchingProvider(this, 795);
            personalScoreCalculator = ((f.b.b_2) (personalScoreCalculator1));
        }
        AppComponentImpl appComponent3 = appComponent;
        f.b.b_2 serverParametersProvider = appComponent3.serverParametersProvider;
        if (serverParametersProvider == null) {
            serverParametersProvider = new AppSwitchingProvider(appComponent3, 72);
            appComponent3.serverParametersProvider = ((f.b.b_2) (serverParametersProvider));
        }

        // Every dependency is passed as a provider or lazy wrapper. Nothing behind them is built
        // until a matching intent is handled.
        com.google.android.apps.gmm.personalscore.intents.PersonalScoreHandlerFactory personalScoreFactory = new com.google.android.apps.gmm.personalscore.intents.PersonalScoreHandlerFactory(
            fragmentProvider1, lazyMapOverlayProvider, lazySearchProvider, ioExecutorProvider, eventProvider, lazyClientConfigProvider, personalScoreCalculator1, serverParametersProvider);
        // The entry pairs this matcher with the factory. Only requests the matcher accepts reach
        // the factory.
        com.google.common.a.bi<com.google.android.apps.gmm.intents.handlers.IntentRequest> matcher = com.google.android.apps.gmm.personalscore.intents.PersonalScoreIntents.matchFactory;
        return new com.google.android.apps.gmm.intents.handlers.IntentHandlerEntry(matcher, personalScoreFactory);
    }

    /**
     * The predicate reads server parameters captured when the entry is built. The photo service is
     * deferred behind its provider.
     */
    final com.google.android.apps.gmm.intents.handlers.IntentHandlerEntry photoMeter() {
        com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.photo.share.SharePhotoPredicate sharePhotoPredicate = new com.google.android.apps.gmm.photo.share.SharePhotoPredicate(serverParameters);
        f.b.b_2 photoProvider21 = photoProvider2;
        if (photoProvider21 == null) {
            photoProvider21 = new ActivitySwitchingProvider(this, 55);
            photoProvider2 = ((f.b.b_2) (photoProvider21));
        }
        com.google.android.apps.gmm.photo.share.SharePhotoTaskFactory sharePhotoTaskFactory = new com.google.android.apps.gmm.photo.share.SharePhotoTaskFactory(photoProvider21);
        return new com.google.android.apps.gmm.intents.handlers.IntentHandlerEntry(sharePhotoPredicate, sharePhotoTaskFactory);
    }

    /**
     * Also used by placeDetailsMeter(), so both handler factories receive the same provider
     * instance once it exists.
     */
    final f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.requests.NetRequestHandler> netRequest() {
        Object netRequestProvider61 = this.netRequestProvider6;
        if (netRequestProvider61 == null) {
            netRequestProvider61 = new ActivitySwitchingProvider(this, 796);
            this.netRequestProvider6 = ((f.b.b_2) (netRequestProvider61));
        }
        return (f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.requests.NetRequestHandler>) netRequestProvider61;
    }

    /**
     * Builds a new handler entry on each call. The providers it uses are shared with the rest of
     * this component and with appComponent.
     */
    final com.google.android.apps.gmm.intents.handlers.IntentHandlerEntry placeDetailsMeter() {
        f.b.b_2 fragmentProvider1 = fragmentProvider;
        if (fragmentProvider1 == null) {
            // Shared with personalScoreMeter(), which uses the same id for this field.
            fragmentProvider1 = new ActivitySwitchingProvider(this, 21);
            fragmentProvider = ((f.b.b_2) (fragmentProvider1));
        }

        f.b.b_2 placeProvider1 = placeProvider;
        if (placeProvider1 == null) {
            placeProvider1 = new ActivitySwitchingProvider(this, 17);
            placeProvider = ((f.b.b_2) (placeProvider1));
        }


        AppComponentImpl appComponent1 = appComponent;
        f.b.b_2 clock2;
        if ((clock2 = appComponent1.clockProvider) == null) {
            clock2 = new AppSwitchingProvider(appComponent1, 101);
            appComponent1.clockProvider = ((f.b.b_2) (clock2));
        }

        f.b.b_2<com.google.android.apps.gmm.base.transition.impl.MainMapState> featureProvider = getFeatureProvider();

        AppComponentImpl appComponent2 = appComponent;
        f.b.b_2 notificationProvider;

        if ((notificationProvider = appComponent2.notificationProvider) == null) {
            notificationProvider = new AppSwitchingProvider(appComponent2, 17);
            appComponent2.notificationProvider = ((f.b.b_2) (notificationProvider));
        }

        AppComponentImpl appComponent3 = appComponent;
        f.b.b_2 clientConfigProvider2;

        if ((clientConfigProvider2 = appComponent3.clientConfigProvider) == null) {
            clientConfigProvider2 = new AppSwitchingProvider(appComponent3, 7);
            appComponent3.clientConfigProvider = ((f.b.b_2) (clientConfigProvider2));
        }

        // Reuses the provider cached by netRequest() instead of building a separate one.
        f.b.b_2 provider = netRequest();


        AppComponentImpl appComponent4 = appComponent;
        f.b.b_2 mapsActivityProvider;

        if ((mapsActivityProvider = appComponent4.mapsActivityProvider) == null) {
            mapsActivityProvider = new AppSwitchingProvider(appComponent4, 0x165);
            appComponent4.mapsActivityProvider = ((f.b.b_2) (mapsActivityProvider));
        }

        AppComponentImpl appComponent5 = appComponent;
        f.b.b_2 ugcNotificationProvider;

        if ((ugcNotificationProvider = appComponent5.ugcNotificationProvider) == null) {
            ugcNotificationProvider = new AppSwitchingProvider(appComponent5, 0x1a1);
            appComponent5.ugcNotificationProvider = ((f.b.b_2) (ugcNotificationProvider));
        }

        f.b.b_2 placeQaProvider = placeQaDProvider;

        if (placeQaProvider == null) {
            placeQaProvider = new ActivitySwitchingProvider(this, 797);
            placeQaDProvider = ((f.b.b_2) (placeQaProvider));
        }

        AppComponentImpl appComponent6 = appComponent;
        f.b.b_2 executorsProvider;

        if ((executorsProvider = appComponent6.executorsProvider) == null) {
            executorsProvider = new AppSwitchingProvider(appComponent6, 5);
            appComponent6.executorsProvider = ((f.b.b_2) (executorsProvider));
        }

        // Argument order must match the factory constructor. Several arguments are raw provider
        // types, so a swap would still compile.
        com.google.android.apps.gmm.place.cards.PlaceCardHandlerFactory placeCardInfoFactory = new com.google.android.apps.gmm.place.cards.PlaceCardHandlerFactory(
            fragmentProvider1, placeProvider1, clock2, (f.b.b_2) featureProvider, notificationProvider, clientConfigProvider2,
            provider,
            mapsActivityProvider, ugcNotificationProvider, placeQaProvider,
            executorsProvider);
        com.google.common.a.bi<com.google.android.apps.gmm.intents.handlers.IntentRequest> placeFactoryKey = com.google.android.apps.gmm.place.cards.PlaceCardIntents.matchFactory;
        return new com.google.android.apps.gmm.intents.handlers.IntentHandlerEntry(placeFactoryKey, placeCardInfoFactory);
    }
}

package com.google.android.apps.gmm.base.app;
import android.app.Application;
import com.google.protos.client.search.SearchCacheParameters;
import com.google.protos.client.search.SearchResponse;

/**
 * Implementation of PageComponent.
 */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components2.PageComponent {

  public volatile javax.inject.Provider<com.google.android.apps.gmm.base.overlay2.OverlayController>
      layerProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController>
      navigationUiProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.place.core.PlaceController> placeProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.reportmapissue.api.ReportMapIssueService>
      reportMapIssueProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningController>
      planningProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.feedback.api.FeedbackLauncher> feedbackProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.map.display.MapDisplay> mapProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.layers.api.LayersController> layersProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningEditor>
      planningEditorProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.localstream.viewmodel.LocalStreamViewModel>
      localStreamProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.place.info.card.PlaceInfoCard> placeInfoProvider;
  public volatile com.google.android.apps.gmm.parkinglocation.data.ParkingLocationManager parkingLocation;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.parkinglocation.data.ParkingLocationManager>
      parkingLocationProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.locationsharing.ui.LocationSharingController>
      locationSharingProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.personalscore.controller.PersonalScoreController>
      personalScoreProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.personalscore.controller.PersonalScoreListController>
      personalScoreListProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.review.controller.ReviewController>
      reviewProvider;
  public volatile com.google.android.apps.gmm.photo.media.PhotoManager photoManager;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.photo.media.PhotoManager>
      photoManagerProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.experiences.controller.ExperiencesController>
      experiencesProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardController>
      placeCardsProvider;
  public volatile javax.inject.Provider panningProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.navigation.ui.common.NavigationCommonController>
      navigationCommonProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.directions.DirectionsPrefetcher>
      directionsPrefetcherProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.navigation.ui.guidednav.controller.GuidedNavController>
      guidedNavProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.prefs.data.PreferencesManager> preferencesProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.search.network.cache.SearchRequest>
      searchRequestProvider;
  public volatile javax.inject.Provider<com.google.android.apps.gmm.messaging.common.MessagingService>
      messagingProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksViewModel>
      thanksProvider;
  private volatile javax.inject.Provider<com.google.android.apps.gmm.voice.dialog.VoiceDa> voiceDaProvider;
  public final AppComponentImpl appComponent;
  private volatile Object mapModuleInstance;
  private volatile Object reportMapIssueComponentInstance;
  private volatile Object reportMissingRoadComponentInstance;
  private volatile Object searchComponentInstance;
  private volatile Object searchOnlineCacheInstance;
  private volatile Object searchBarComponentInstance;
  private volatile Object searchModuleInstance;
  public final android.support.v7.app.p activity;
  public final javax.inject.Provider<android.support.v7.app.p> activityProvider;
  public final javax.inject.Provider<com.google.common.a.bb<com.google.android.apps.gmm.home.HomePage>>
      homeOptionalProvider;

  /**
   * Builds the report-map-issue component once per ActivityComponentImpl and returns the same
   * instance on every later call. The field holds a MemoizedSentinel until the first build
   * finishes.
   */
  final com.google.android.apps.gmm.reportmapissue.ReportMapIssueComponent reportMapIssueComponent() {
    Object localInstance = reportMapIssueComponentInstance;
    // The first check runs without locking, so calls after the instance is built skip the
    // synchronized block.
    if (localInstance instanceof dagger.internal.MemoizedSentinel) {
      // Locks on the sentinel object itself. Once the field is replaced, later callers never reach
      // this lock.
      synchronized (localInstance) {
        // Reads the field again under the lock, because another thread may have finished the build
        // while this one waited.
        localInstance = reportMapIssueComponentInstance;
        if (localInstance instanceof dagger.internal.MemoizedSentinel) {
          // Throws ClassCastException if the activity is not a BaseActivity. A null activity
          // passes the cast and is caught by the null check below.
          com.google.android.apps.gmm.base.fragments.api.BaseActivity baseActivity =
              (com.google.android.apps.gmm.base.fragments.api.BaseActivity) activity;
          if (baseActivity == null) {
            // Dependencies that may not be null fail fast here rather than reaching the component
            // constructor as null.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.map.MapConfig mapConfig = getMapModuleProvider().getMapConfig();
          if (mapConfig == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          javax.inject.Provider<com.google.android.apps.gmm.map.display.MapDisplay> mapProvider = this.mapProvider;
          // The provider field is filled on first use and reused after that. The check-then-set is
          // not synchronized, so racing callers may each build a provider, and the last write
          // stays in the field.
          if (mapProvider == null) {
            mapProvider = new SwitchingProvider27<>(this, 39);
            this.mapProvider = mapProvider;
          }
          // DoubleCheck.lazy delays the first get() until the component asks for MapDisplay, then
          // returns that same value on every later get().
          dagger.Lazy<com.google.android.apps.gmm.map.display.MapDisplay> lazyMap =
              dagger.internal.DoubleCheck.lazy(mapProvider);
          com.google.android.apps.gmm.login.api.LoginManager loginManager =
              appComponent.parentComponent.getLoginManager();
          if (loginManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.cache.ClockProvider clockProvider =
              appComponent.parentComponent.getClockProvider();
          if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.libraries.view.toast.ToastManager toastManager =
              appComponent.parentComponent.getToastManager();
          if (toastManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              appComponent.parentComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.ugc.thanks.api.ThanksHelper thanksHelper = getThanksHelper();
          com.google.android.apps.gmm.ugc.thanks.api.ThanksController thanksController = getThanksController();
          com.google.android.apps.gmm.reportmapissue.controller.ReportMapIssueController reportMapIssueController =
              createReportMapIssueController();
          // Only providers, not instances, go into the flow, so each dependency is resolved when
          // the flow uses it.
          javax.inject.Provider<android.support.v7.app.p> activityProvider = this.activityProvider;
          javax.inject.Provider<com.google.android.apps.gmm.base.feature.api.FeatureManager> featureProvider =
              getFeatureProvider();
          javax.inject.Provider<com.google.android.apps.gmm.reportmapissue.api.ReportMapIssueService>
              reportMapIssueProvider = this.reportMapIssueProvider;
          if (reportMapIssueProvider == null) {
            reportMapIssueProvider = new SwitchingProvider27<>(this, 79);
            this.reportMapIssueProvider = reportMapIssueProvider;
          }
          javax.inject.Provider<com.google.android.apps.gmm.base.transition.impl.MainMapState> viewProvider =
              getViewProvider();
          AppComponentImpl app = appComponent;
          // Uses the same cached login provider field on appComponent as searchOnlineCache(), so
          // both paths share one provider object once it is set.
          javax.inject.Provider<com.google.android.apps.gmm.login.api.LoginManager> loginProvider = app.loginProvider;
          if (loginProvider == null) {
            loginProvider = new AppComponentSwitchingProvider<>(app, 9);
            app.loginProvider = loginProvider;
          }
          javax.inject.Provider photoHelperProvider = appComponent.getPhotoHelperProvider();
          javax.inject.Provider<com.google.android.apps.gmm.photo.api.PhotoService> photoServiceProvider =
              appComponent.getPhotoServiceProvider();
          com.google.android.apps.gmm.reportmapissue.controller.ReportMapIssueFlow reportMapIssueFlow =
              new com.google.android.apps.gmm.reportmapissue.controller.ReportMapIssueFlow(
                  (javax.inject.Provider) activityProvider, (javax.inject.Provider) featureProvider,
                  reportMapIssueProvider, viewProvider, loginProvider, photoHelperProvider, photoServiceProvider);
          com.google.android.apps.gmm.reportmapissue.controller.ReportMapIssueHelper reportMapIssueHelper =
              createReportMapIssueHelper();
          com.google.android.apps.gmm.reportaproblem.common.api.ReportProblemDependencies reportProblemDeps =
              getReportProblemDeps();
          com.google.android.apps.gmm.util.offline.OfflineHelp offlineHelp = getOfflineHelp();
          javax.inject.Provider<com.google.android.apps.gmm.place.core.PlaceController> placeProvider =
              this.placeProvider;
          if (placeProvider == null) {
            placeProvider = new SwitchingProvider27<>(this, 17);
            this.placeProvider = placeProvider;
          }
          com.google.android.libraries.curvular.ViewBinder viewBinder = getViewBinder();
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Each component build gets its own new MainMapState and ReportMapIssueState.
          com.google.android.apps.gmm.base.transition.impl.MainMapState mainMapState =
              new com.google.android.apps.gmm.base.transition.impl.MainMapState();
          com.google.android.apps.gmm.reportmapissue.state.ReportMapIssueState reportMapIssueState =
              new com.google.android.apps.gmm.reportmapissue.state.ReportMapIssueState();
          com.google.android.apps.gmm.shared.webview.api.WebViewLauncher webViewLauncher =
              (com.google.android.apps.gmm.shared.webview.api.WebViewLauncher) getWebViewLauncher();
          com.google.android.apps.gmm.reportaproblem.controller.ReportProblemController reportProblemController =
              getReportProblemController();
          localInstance = new com.google.android.apps.gmm.reportmapissue.ReportMapIssueComponent(baseActivity,
              mapConfig, lazyMap, loginManager, clockProvider, toastManager, preferenceStore, thanksHelper,
              thanksController, reportMapIssueController, reportMapIssueFlow, reportMapIssueHelper,
              reportProblemDeps, offlineHelp, placeProvider, viewBinder, serverParameters, mainMapState,
              reportMapIssueState, webViewLauncher, reportProblemController);
          // reentrantCheck throws IllegalStateException if building this instance caused a
          // reentrant call that already stored a different instance. Otherwise it returns the new
          // instance.
          reportMapIssueComponentInstance =
              dagger.internal.DoubleCheck.reentrantCheck(reportMapIssueComponentInstance, localInstance);
        }
      }
    }
    // Holds either the instance built above or the one another thread stored before the lock was
    // taken.
    return (com.google.android.apps.gmm.reportmapissue.ReportMapIssueComponent) localInstance;
  }

  /**
   * Builds the missing-road component once, with the same sentinel and double-check pattern as
   * reportMapIssueComponent(). It only needs ServerParameters.
   */
  final com.google.android.apps.gmm.reportmissingroad.controller.ReportMissingRoadComponent reportMissingRoadComponent() {
    Object localInstance = reportMissingRoadComponentInstance;
    if (localInstance instanceof dagger.internal.MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = reportMissingRoadComponentInstance;
        if (localInstance instanceof dagger.internal.MemoizedSentinel) {
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          localInstance =
              new com.google.android.apps.gmm.reportmissingroad.controller.ReportMissingRoadComponent(serverParameters);
          reportMissingRoadComponentInstance =
              dagger.internal.DoubleCheck.reentrantCheck(reportMissingRoadComponentInstance, localInstance);
        }
      }
    }
    return (com.google.android.apps.gmm.reportmissingroad.controller.ReportMissingRoadComponent) localInstance;
  }

  /**
   * Not memoized: every call returns a new SearchRequest that wraps the app-level ServerParameters
   * provider.
   */
  final com.google.android.apps.gmm.search.network.cache.SearchRequest searchRequest() {
    AppComponentImpl app = appComponent;
    javax.inject.Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> serverParametersProvider =
        app.serverParametersProvider;
    if (serverParametersProvider == null) {
      serverParametersProvider = new AppComponentSwitchingProvider<>(app, 72);
      app.serverParametersProvider = serverParametersProvider;
    }
    // Passes the provider, not a ServerParameters value, so each read goes through the provider at
    // use time.
    return new com.google.android.apps.gmm.search.network.cache.SearchRequest(serverParametersProvider);
  }

  /**
   * Returns one cached provider, so the scheduler and the request supplier in searchComponent()
   * receive the same provider object.
   */
  private final javax.inject.Provider<com.google.android.apps.gmm.search.network.cache.SearchRequest> searchRequestProvider() {
    javax.inject.Provider<com.google.android.apps.gmm.search.network.cache.SearchRequest> provider =
        searchRequestProvider;
    if (provider == null) {
      provider = new SwitchingProvider27<>(this, 182);
      searchRequestProvider = provider;
    }
    return provider;
  }

  /**
   * Builds the online search cache once per ActivityComponentImpl. The cache reads login through a
   * Lazy, so the login manager is only created when the cache first uses it.
   */
  private final com.google.android.apps.gmm.search.network.cache.NetworkCache<SearchResponse, com.google.android.apps.gmm.search.network.cache.SearchCacheValue> searchOnlineCache() {
    Object localInstance = searchOnlineCacheInstance;
    if (localInstance instanceof dagger.internal.MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = searchOnlineCacheInstance;
        if (localInstance instanceof dagger.internal.MemoizedSentinel) {
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl app = appComponent;
          javax.inject.Provider loginProvider = app.loginProvider;
          if (loginProvider == null) {
            loginProvider = new AppComponentSwitchingProvider<>(app, 9);
            app.loginProvider = loginProvider;
          }
          dagger.Lazy lazyLogin = dagger.internal.DoubleCheck.lazy(loginProvider);
          com.google.android.apps.gmm.shared.cache.CacheManager cacheManager =
              appComponent.parentComponent.getCacheManager();
          if (cacheManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.libraries.time.Clock clock = appComponent.parentComponent.getClock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.search.network.cache.NetworkCacheBuilder cacheBuilder =
              new com.google.android.apps.gmm.search.network.cache.NetworkCacheBuilder<>(lazyLogin, cacheManager,
                  clock);
          // Size and expiration come from the server's search parameters, falling back to defaults.
          SearchCacheParameters cacheParameters = serverParameters.getSearchParameters().onlineCacheParameters;
          // A null onlineCacheParameters falls back to SearchCacheParameters.DEFAULT_INSTANCE, so
          // maxSize is always taken from a non-null message.
          cacheBuilder.maxSize =
              (cacheParameters == null ? SearchCacheParameters.DEFAULT_INSTANCE : cacheParameters).maxSize;
          // Fixed name under which this cache is built by NetworkCacheBuilder and CacheManager.
          cacheBuilder.name = "SearchNetworkOnlineSearchCache";
          // The search parameters are read a second time for the expiration. Size and expiration
          // come from two separate reads.
          SearchCacheParameters expirationParameters =
              serverParameters.getSearchParameters().onlineCacheParameters;
          // Same null fallback as for maxSize. The expiration is read as a boxed Long.
          Long expiration = (expirationParameters == null
              ? SearchCacheParameters.DEFAULT_INSTANCE
              : expirationParameters).expiration;
          cacheBuilder.expiration = new com.google.common.a.bv<>(expiration);
          localInstance = cacheBuilder.build();
          // build() must not return null, because callers cast and use the result without
          // checking.
          if (localInstance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Stores the built cache in place of the sentinel. A reentrant build that stored a
          // different cache makes reentrantCheck throw.
          searchOnlineCacheInstance =
              dagger.internal.DoubleCheck.reentrantCheck(searchOnlineCacheInstance, localInstance);
        }
      }
    }
    return (com.google.android.apps.gmm.search.network.cache.NetworkCache) localInstance;
  }

  /**
   * Builds the search service once per ActivityComponentImpl. Because searchOnlineCache() is
   * memoized, the service always gets the same online cache.
   */
  final com.google.android.apps.gmm.search.network.SearchService searchComponent() {
    Object localInstance = searchComponentInstance;
    if (localInstance instanceof dagger.internal.MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = searchComponentInstance;
        if (localInstance instanceof dagger.internal.MemoizedSentinel) {
          Application application = appComponent.parentComponent.getApplication();
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters =
              appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore =
              appComponent.parentComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.directions.helpers.data.DirectionsHelper directionsHelper =
              appComponent.getDirectionsHelper();
          com.google.android.apps.gmm.shared.settings.SettingsStore settingsStore =
              appComponent.parentComponent.getSettingsStore();
          if (settingsStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.ai.events.EventLogger eventLogger =
              appComponent.parentComponent.getEventLogger();
          if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger analyticsLogger =
              appComponent.parentComponent.getAnalyticsLogger();
          if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider =
              appComponent.parentComponent.getExecutorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Each app-level provider field is filled on first use and stored back, so later readers
          // see the same provider object.
          javax.inject.Provider preferenceStoreProvider = appComponent.preferenceStoreProvider;
          if (preferenceStoreProvider == null) {
            preferenceStoreProvider =
                new AppComponentSwitchingProvider<com.google.android.apps.gmm.shared.preferences.PreferenceStore>(
                    appComponent, 100);
            appComponent.preferenceStoreProvider = preferenceStoreProvider;
          }
          javax.inject.Provider messagingProvider = appComponent.messagingProvider;
          if (messagingProvider == null) {
            messagingProvider = new AppComponentSwitchingProvider<>(appComponent, 320);
            appComponent.messagingProvider = messagingProvider;
          }
          javax.inject.Provider offlineSessionProvider = appComponent.getOfflineSessionProvider();
          javax.inject.Provider eventLoggerProvider = appComponent.eventLoggerProvider;
          if (eventLoggerProvider == null) {
            eventLoggerProvider =
                new AppComponentSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(
                    appComponent, 56);
            appComponent.eventLoggerProvider = eventLoggerProvider;
          }
          javax.inject.Provider clockProvider = appComponent.clockProvider;
          if (clockProvider == null) {
            clockProvider =
                new AppComponentSwitchingProvider<com.google.android.libraries.time.Clock>(appComponent, 1);
            appComponent.clockProvider = clockProvider;
          }
          javax.inject.Provider executorsProvider = appComponent.executorsProvider;
          if (executorsProvider == null) {
            executorsProvider =
                new AppComponentSwitchingProvider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider>(
                    appComponent, 5);
            appComponent.executorsProvider = executorsProvider;
          }
          // The requester gets providers rather than instances, so each of its dependencies is
          // resolved when it first calls get().
          com.google.android.apps.gmm.search.network.SearchRequester searchRequester =
              new com.google.android.apps.gmm.search.network.SearchRequester(preferenceStoreProvider,
                  messagingProvider, offlineSessionProvider, eventLoggerProvider, clockProvider, executorsProvider);
          // Reads back the provider fields that the requester block just filled. The refiner
          // therefore gets the same provider objects as the requester, unless another thread
          // replaced a field in between.
          javax.inject.Provider refinerPreferenceStoreProvider = appComponent.preferenceStoreProvider;
          if (refinerPreferenceStoreProvider == null) {
            refinerPreferenceStoreProvider =
                new AppComponentSwitchingProvider<com.google.android.apps.gmm.shared.preferences.PreferenceStore>(
                    appComponent, 100);
            appComponent.preferenceStoreProvider = refinerPreferenceStoreProvider;
          }
          javax.inject.Provider refinerMessagingProvider = appComponent.messagingProvider;
          if (refinerMessagingProvider == null) {
            refinerMessagingProvider = new AppComponentSwitchingProvider<>(appComponent, 320);
            appComponent.messagingProvider = refinerMessagingProvider;
          }
          // getOfflineSessionProvider() is called again here instead of reusing the value above.
          // Whether it returns the same object depends on AppComponentImpl.
          javax.inject.Provider refinerOfflineSessionProvider = appComponent.getOfflineSessionProvider();
          javax.inject.Provider refinerEventLoggerProvider = appComponent.eventLoggerProvider;
          if (refinerEventLoggerProvider == null) {
            refinerEventLoggerProvider =
                new AppComponentSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(
                    appComponent, 56);
            appComponent.eventLoggerProvider = refinerEventLoggerProvider;
          }
          javax.inject.Provider refinerClockProvider = appComponent.clockProvider;
          if (refinerClockProvider == null) {
            refinerClockProvider =
                new AppComponentSwitchingProvider<com.google.android.libraries.time.Clock>(appComponent, 1);
            appComponent.clockProvider = refinerClockProvider;
          }
          javax.inject.Provider refinerExecutorsProvider = appComponent.executorsProvider;
          if (refinerExecutorsProvider == null) {
            refinerExecutorsProvider =
                new AppComponentSwitchingProvider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider>(
                    appComponent, 5);
            appComponent.executorsProvider = refinerExecutorsProvider;
          }
          com.google.android.apps.gmm.search.network.SearchRefiner searchRefiner =
              new com.google.android.apps.gmm.search.network.SearchRefiner(refinerPreferenceStoreProvider,
                  refinerMessagingProvider, refinerOfflineSessionProvider, refinerEventLoggerProvider,
                  refinerClockProvider, refinerExecutorsProvider);
          javax.inject.Provider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider>
              schedulerExecutorsProvider = appComponent.executorsProvider;
          if (schedulerExecutorsProvider == null) {
            schedulerExecutorsProvider = new AppComponentSwitchingProvider<>(appComponent, 5);
            appComponent.executorsProvider = schedulerExecutorsProvider;
          }
          // Scheduler and supplier both take the shared provider from searchRequestProvider().
          javax.inject.Provider<com.google.android.apps.gmm.search.network.cache.SearchRequest>
              schedulerRequestProvider = searchRequestProvider();
          com.google.android.apps.gmm.search.network.SearchScheduler searchScheduler =
              new com.google.android.apps.gmm.search.network.SearchScheduler(schedulerExecutorsProvider,
                  schedulerRequestProvider);
          javax.inject.Provider<com.google.android.apps.gmm.search.network.cache.SearchRequest>
              supplierRequestProvider = searchRequestProvider();
          com.google.android.apps.gmm.search.network.SearchRequestSupplier searchRequestSupplier =
              new com.google.android.apps.gmm.search.network.SearchRequestSupplier(supplierRequestProvider);
          // The service itself gets a SearchRequest built directly by searchRequest(), not one
          // taken from that provider.
          com.google.android.apps.gmm.search.network.cache.SearchRequest searchRequest = searchRequest();
          com.google.android.apps.gmm.search.network.cache.NetworkCache<SearchResponse, com.google.android.apps.gmm.search.network.cache.SearchCacheValue>
              onlineCache = searchOnlineCache();
          localInstance = new com.google.android.apps.gmm.search.network.SearchServiceImpl(application,
              serverParameters, preferenceStore, directionsHelper, settingsStore, eventLogger, analyticsLogger,
              executorProvider, searchRequester, searchRefiner, searchScheduler, searchRequestSupplier,
              searchRequest, onlineCache);
          searchComponentInstance =
              dagger.internal.DoubleCheck.reentrantCheck(searchComponentInstance, localInstance);
        }
      }
    }
    return (com.google.android.apps.gmm.search.network.SearchService) localInstance;
  }

  /**
   * Builds the search bar controller once per ActivityComponentImpl, with the same sentinel and
   * double-check pattern as the other memoized components.
   */
  private final com.google.android.apps.gmm.search.bar.SearchBarController searchBarComponent() {
    Object localInstance = searchBarComponentInstance;
    if (localInstance instanceof dagger.internal.MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = searchBarComponentInstance;
        if (localInstance instanceof dagger.internal.MemoizedSentinel) {
          com.google.android.apps.gmm.base.fragments.api.BaseActivity baseActivity =
              (com.google.android.apps.gmm.base.fragments.api.BaseActivity) activity;
          if (baseActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.parentComponent.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Each controller build gets a new ViewCache of its own.
          com.google.android.libraries.curvular.ViewCache viewCache =
              new com.google.android.libraries.curvular.ViewCache();
          AppComponentImpl app = appComponent;
          javax.inject.Provider tutorialProvider = app.tutorialProvider;
          if (tutorialProvider == null) {
            tutorialProvider = new AppComponentSwitchingProvider<>(app, 290);
            app.tutorialProvider = tutorialProvider;
          }
          // The tutorial dependency is wrapped in a Lazy, so it is resolved only when the
          // controller first calls get(), and only once. tutorialManager() is called right away.
          dagger.Lazy lazyTutorial = dagger.internal.DoubleCheck.lazy(tutorialProvider);
          com.google.android.apps.gmm.tutorial.TutorialManager tutorialManager = tutorialManager();
          localInstance = new com.google.android.apps.gmm.search.bar.SearchBarController(baseActivity, eventBus,
              viewCache, lazyTutorial, tutorialManager);
          searchBarComponentInstance =
              dagger.internal.DoubleCheck.reentrantCheck(searchBarComponentInstance, localInstance);
        }
      }
    }
    return (com.google.android.apps.gmm.search.bar.SearchBarController) localInstance;
  }

  /**
   * Returns the cached VoiceDa provider, creating it on the first call. The check-then-set is not
   * synchronized, so racing first calls may each create one.
   */
  final javax.inject.Provider<com.google.android.apps.gmm.voice.dialog.VoiceDa> voiceProvider() {
    javax.inject.Provider<com.google.android.apps.gmm.voice.dialog.VoiceDa> provider = voiceDaProvider;
    if (provider == null) {
      provider = new SwitchingProvider27<>(this, 185);
      voiceDaProvider = provider;
    }
    return provider;
  }
}

package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.apps.gmm.base.layout.MainLayout;
import com.google.android.apps.maps.R;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Generic provider for objects provided by the created component.
 *
 * @param <T> The desired object type.
 */
final class ModuleProvider<T> implements Provider<T> {

  /**
   * Shared by every ModuleProvider built for this component. Its fields cache the providers and
   * per-component instances that the branches below create on demand.
   */
  private final ActivityComponentImpl component;

  /**
   * Selects the branch in provideActivityBindings and is fixed for the life of the instance.
   */
  private final int providerId;

  /**
   * Maps providerId to one binding. Every result is an unchecked cast to T, so an id paired with
   * the wrong type fails as a ClassCastException where the caller uses the value, not here.
   */
  @SuppressWarnings({"unchecked", "ConditionCoveredByFurtherCondition"})
  private final T provideActivityBindings() {
    // Many branches build their dependencies as ModuleProvider or AppModuleProvider instances with
    // other ids. Renumbering a case means updating every constructor call that passes that number
    // and the component field that caches it.
    switch (providerId) {
      case 0:
        return (T) component.provideLayoutController();
      case 1:
        {
          MainLayout mainLayout = (MainLayout) component.activity.findViewById(R.id.mainmap_container);
          if (mainLayout != null) {
            return (T) mainLayout.layoutStore;
          } else {
            // This is the one branch allowed to return null. It does so whenever the activity has
            // no view with the id mainmap_container, so callers of id 1 must handle null.
            return null;
          }
        }
      case 2:
        return (T) component.provideSearchModule();
      case 3:
        {
          // A null from the map component cache fails this binding. Ids 4, 36, 39 and 86 apply the
          // same rule to the map view, controller, state and cache.
          Object mapModel = component.getMapComponentCache().getMapModel();
          if (mapModel == null) {
            // This follows the non-@Nullable @Provides contract. A null is reported at the binding
            // instead of surfacing later as an unrelated failure in the consumer.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) mapModel;
        }
      case 4:
        {
          Object mapView = component.getMapComponentCache().getMapView();
          if (mapView == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) mapView;
        }
      case 5:
        return (T) component.getNavigationBarHelper();
      case 6:
        return (T) component.getRequestScheduler();
      case 7:
        {
          // The provider is created on first use and stored on the component, so later branches
          // that need id 8 reuse the same Provider object. DoubleCheck.lazy still wraps it afresh
          // on every request for id 7. Each new Lazy calls id 8 once, and id 8 builds a new
          // SnapshotImageStoreLogger each time.
          Provider snapshotLoggerProvider = component.snapshotLoggerProvider;
          if (snapshotLoggerProvider == null) {
            snapshotLoggerProvider = new ModuleProvider<>(component, 8);
            component.snapshotLoggerProvider = snapshotLoggerProvider;
          }
          // get() is called at once, so the Lazy defers nothing here and id 8's null checks run
          // during this call. The cast to VeneerBase throws ClassCastException if id 8 yields any
          // other type.
          Object veneer = (com.google.android.apps.gmm.base.veneer.api.VeneerBase) DoubleCheck.lazy(snapshotLoggerProvider).get();
          if (veneer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) veneer;
        }
      case 8:
        {
          // The null check covers only absence. If component.activity is not a GmmActivity, the
          // cast throws ClassCastException first.
          com.google.android.apps.gmm.base.fragments.api.GmmActivity activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          AppComponentImpl appComponent = component.appComponent;
          Provider analyticsProvider = appComponent.analyticsProvider;
          if (analyticsProvider == null) {
            analyticsProvider = new AppModuleProvider<>(appComponent, 14);
            appComponent.analyticsProvider = analyticsProvider;
          }
          // Analytics and assistant are deferred, but the clock and server parameters are fetched
          // and checked now. A null clock fails id 8 even if analytics is never used.
          Lazy analytics = DoubleCheck.lazy(analyticsProvider);
          com.google.android.libraries.time.Clock clock = appComponent.parentComponent.getClock();
          if (clock == null) {
            // Parent-component getters follow the same contract. Any null aborts the branch before
            // the returned object is constructed, though Lazy wrappers and cached providers made
            // earlier in the branch remain.
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Provider assistantProvider = appComponent.assistantProvider;
          if (assistantProvider == null) {
            assistantProvider = new AppModuleProvider<>(appComponent, 56);
            appComponent.assistantProvider = assistantProvider;
          }
          Lazy assistant = DoubleCheck.lazy(assistantProvider);
          return (T) new com.google.android.apps.gmm.base.snapshot.SnapshotImageStoreLogger(activity, analytics, clock, serverParameters, assistant);
        }
      case 9:
        {
          new com.google.android.apps.gmm.messaging.veneer.MessagingModule();
          Provider messagingControllerProvider = component.messagingControllerProvider;
          if (messagingControllerProvider == null) {
            messagingControllerProvider = new ModuleProvider<>(component, 10);
            component.messagingControllerProvider = messagingControllerProvider;
          }
          // Same pattern as id 7, through id 10. get() runs immediately, and the cast to
          // VeneerBase throws ClassCastException for any other type.
          Object veneer = (com.google.android.apps.gmm.base.veneer.api.VeneerBase) DoubleCheck.lazy(messagingControllerProvider).get();
          if (veneer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) veneer;
        }
      case 10:
        return (T) component.getMessagingController();
      case 11:
        {
          com.google.android.apps.gmm.util.ActivityHelper activityHelper = component.getActivityHelper();
          AppComponentImpl appComponent = component.appComponent;
          Provider serverParametersProvider = appComponent.serverParametersProvider;
          if (serverParametersProvider == null) {
            serverParametersProvider = new AppModuleProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParametersProvider;
          }
          // Server parameters reach the gate through id 72 of the app component, wrapped in a Lazy
          // that resolves on the gate's first use.
          Lazy serverParameters = DoubleCheck.lazy(serverParametersProvider);
          return (T) new com.google.android.apps.gmm.messaging.common.MessagingFeatureGate(activityHelper, serverParameters);
        }
      case 12:
        {
          // A null review veneer fails here. The cast to VeneerBase throws ClassCastException if
          // ReviewVeneer is not one.
          com.google.android.apps.gmm.review.impl.ReviewVeneer reviewVeneer = component.getReviewVeneer();
          if (reviewVeneer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) (com.google.android.apps.gmm.base.veneer.api.VeneerBase) reviewVeneer;
        }
      case 13:
        return (T) component.getLayerRegistry();
      case 14:
        {
          // ReviewManager's application, event bus, key holder, thanks controller, logger and
          // preference store are fetched now. The network services, local guide, login,
          // notification channel, review sender, photo helper and photo service are Lazy and
          // resolve on first use.
          AppComponentImpl appComponent = component.appComponent;
          Application application = appComponent.parentComponent.getApplication();
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.parentComponent.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.mapsactivity.api.ActivityKeyHolder activityKeyHolder = appComponent.getActivityKeyHolder();
          com.google.android.apps.gmm.ugc.thanks.api.ThanksController thanksController = component.getThanksController();
          Provider networkServiceProvider = appComponent.networkServiceProvider;
          if (networkServiceProvider == null) {
            networkServiceProvider = new AppModuleProvider<>(appComponent, 6);
            appComponent.networkServiceProvider = networkServiceProvider;
          }
          Lazy submitNetworkService = DoubleCheck.lazy(networkServiceProvider);
          com.google.android.apps.gmm.shared.util.threading.ExecutorProvider submitExecutorProvider = appComponent.parentComponent.getExecutorProvider();
          if (submitExecutorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.v2.rpc.SubmitReviewClient submitReviewClient = (com.google.android.apps.gmm.shared.net.v2.rpc.SubmitReviewClient) new com.google.android.apps.gmm.shared.net.v2.rpc.SubmitReviewClientImpl(submitNetworkService, submitExecutorProvider);
          // This re-reads the field that the block above already filled, so the creation branch
          // does not run again. The submit and delete clients get separate Lazy wrappers over one
          // shared Provider, and each resolves the network service on its own first use.
          networkServiceProvider = appComponent.networkServiceProvider;
          if (networkServiceProvider == null) {
            networkServiceProvider = new AppModuleProvider<>(appComponent, 6);
            appComponent.networkServiceProvider = networkServiceProvider;
          }
          Lazy deleteNetworkService = DoubleCheck.lazy(networkServiceProvider);
          com.google.android.apps.gmm.shared.util.threading.ExecutorProvider deleteExecutorProvider = appComponent.parentComponent.getExecutorProvider();
          if (deleteExecutorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.v2.rpc.DeleteReviewClient deleteReviewClient = (com.google.android.apps.gmm.shared.net.v2.rpc.DeleteReviewClient) new com.google.android.apps.gmm.shared.net.v2.rpc.DeleteReviewClientImpl(deleteNetworkService, deleteExecutorProvider);
          Lazy localGuide = DoubleCheck.lazy(appComponent.localGuideProvider());
          Provider loginProvider = appComponent.loginProvider;
          if (loginProvider == null) {
            loginProvider = new AppModuleProvider<>(appComponent, 9);
            appComponent.loginProvider = loginProvider;
          }
          Lazy login = DoubleCheck.lazy(loginProvider);
          com.google.android.apps.gmm.util.logging.api.AnalyticsLogger analyticsLogger = appComponent.parentComponent.getAnalyticsLogger();
          if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Lazy notificationChannel = DoubleCheck.lazy(appComponent.notificationChannelProvider());
          com.google.android.apps.gmm.ugc.clientnotification.review.ReviewNotificationHandler reviewNotificationHandler = new com.google.android.apps.gmm.ugc.clientnotification.review.ReviewNotificationHandler(analyticsLogger, notificationChannel);
          com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // ReviewSender (id 15) is reached through a Lazy. It and its five dependencies, with
          // their null checks, are built only when ReviewManager first asks for it, not when id 14
          // runs.
          Provider reviewSenderProvider = component.reviewSenderProvider;
          if (reviewSenderProvider == null) {
            reviewSenderProvider = new ModuleProvider<>(component, 15);
            component.reviewSenderProvider = reviewSenderProvider;
          }
          Lazy reviewSender = DoubleCheck.lazy(reviewSenderProvider);
          if (appComponent.parentComponent.getServerParameters() == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Lazy photoHelper = DoubleCheck.lazy(appComponent.photoHelperProvider());
          Lazy photoService = DoubleCheck.lazy(appComponent.photoServiceProvider());
          return (T) new com.google.android.apps.gmm.review.impl.ReviewManager(application, eventBus, activityKeyHolder, thanksController, submitReviewClient, deleteReviewClient, localGuide, login, reviewNotificationHandler, preferenceStore, reviewSender, photoHelper, photoService);
        }
      case 15:
        {
          AppComponentImpl appComponent = component.appComponent;
          Application application = appComponent.parentComponent.getApplication();
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Executor executor = appComponent.parentComponent.getBackgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.ugc.thanks.api.ThanksController thanksController = component.getThanksController();
          return (T) new com.google.android.apps.gmm.review.impl.ReviewSender(application, preferenceStore, executorProvider, executor, thanksController);
        }
      case 16:
        return (T) component.getReviewCardFactory();
      case 17:
        return (T) component.getMapsActivityClient();
      case 18:
        {
          Provider transitSystemRegistryProvider = component.transitSystemRegistryProvider;
          if (transitSystemRegistryProvider == null) {
            transitSystemRegistryProvider = new ModuleProvider<>(component, 19);
            component.transitSystemRegistryProvider = transitSystemRegistryProvider;
          }
          // Id 18 never returns a value. It stores the id-19 provider on the component and then
          // always throws. Any consumer that resolves id 18 fails at that point.
          DoubleCheck.lazy(transitSystemRegistryProvider);
          throw new RuntimeException("Asked to provide an invalid veneer");
        }
      case 19:
        return (T) component.getTransitSystemRegistry();
      case 20:
        return (T) component.addAPlaceManager();
      case 21:
        {
          Object activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) activity;
        }
      case 22:
        // No field caches this, so each call returns a new instance. Ids 24, 28 and 74 behave the
        // same way.
        return (T) new com.google.android.libraries.curvular.ViewRegistry();
      case 23:
        {
          AppComponentImpl appComponent = component.appComponent;
          Provider serverParametersProvider = appComponent.serverParametersProvider;
          if (serverParametersProvider == null) {
            serverParametersProvider = new AppModuleProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParametersProvider;
          }
          Provider webViewModuleProvider = component.webViewModuleProvider;
          if (webViewModuleProvider == null) {
            webViewModuleProvider = new ModuleProvider<>(component, 24);
            component.webViewModuleProvider = webViewModuleProvider;
          }
          Provider activityProvider = component.activityProvider;
          if (activityProvider == null) {
            activityProvider = new ModuleProvider<>(component, 21);
            component.activityProvider = activityProvider;
          }
          Provider uriIntentParserProvider = component.uriIntentParserProvider;
          if (uriIntentParserProvider == null) {
            uriIntentParserProvider = new ModuleProvider<>(component, 25);
            component.uriIntentParserProvider = uriIntentParserProvider;
          }
          // WebViewHost receives raw Providers, not Lazy wrappers, so every get() on them
          // re-enters this switch. Id 24 and id 25 yield a new WebViewModule and a new
          // UriIntentParser per call. Id 21 returns the component's current activity each time.
          return (T) new com.google.android.apps.gmm.shared.webview.WebViewHost(serverParametersProvider, webViewModuleProvider, activityProvider, uriIntentParserProvider);
        }
      case 24:
        return (T) new com.google.android.apps.gmm.shared.webview.WebViewModule();
      case 25:
        {
          Object parserDefault = com.google.android.apps.gmm.shared.webview.intent.UriIntentParser.DEFAULT;
          com.google.android.apps.gmm.directions.api.DirectionsApi directionsApi = component.getServiceMap()
              .getService(com.google.android.apps.gmm.directions.api.DirectionsApi.class);
          if (directionsApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.base.fragments.api.GmmActivity activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.shared.webview.launch.WebViewDependencies webViewDependencies = new com.google.android.apps.gmm.shared.webview.launch.WebViewDependencies(directionsApi, activity);
          return (T) new com.google.android.apps.gmm.shared.webview.intent.UriIntentParser(webViewDependencies);
        }
      case 26:
        return (T) component.getWebViewHelper();
      case 27:
        return (T) component.getWebViewCallbacks();
      case 28:
        return (T) new com.google.android.apps.gmm.shared.webview.JsonUtil();
      case 29:
        {
          com.google.android.apps.gmm.base.fragments.api.GmmActivity activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) new com.google.android.apps.gmm.shared.webview.bridge.ViewBridgeProvider(activity);
        }
      case 30:
        {
          android.support.v7.app.p activity = component.activity;
          return (T) new com.google.android.apps.gmm.shared.webview.bridge.ShtstBridgeProvider(activity);
        }
      case 31:
        {
          com.google.android.apps.gmm.base.fragments.api.GmmActivity activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Provider constellationsProvider = component.constellationsProvider;
          if (constellationsProvider == null) {
            constellationsProvider = new ModuleProvider<>(component, 32);
            component.constellationsProvider = constellationsProvider;
          }
          Lazy constellations = DoubleCheck.lazy(constellationsProvider);
          return (T) new com.google.android.apps.gmm.shared.webview.bridge.TnfBridgeProvider(activity, constellations);
        }
      case 32:
        return (T) component.getWebViewRequestSender();
      case 33:
        {
          com.google.android.apps.gmm.base.fragments.api.GmmActivity activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) new com.google.android.apps.gmm.shared.webview.bridge.JsrBridgeProvider(activity);
        }
      case 34:
        {
          com.google.android.apps.gmm.base.fragments.api.GmmActivity activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) new com.google.android.apps.gmm.shared.webview.bridge.RtsBridgeProvider(activity);
        }
      case 35:
        return (T) component.getReportProblemDeps();
      case 36:
        {
          Object mapController = component.getMapComponentCache().getMapController();
          if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) mapController;
        }
      case 37:
        return (T) component.backupManager();
      case 38:
        return (T) component.loaderService();
      case 39:
        {
          Object mapState = component.getMapComponentCache().getMapState();
          if (mapState == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) mapState;
        }
      case 40:
        return (T) component.getCardUi();
      case 41:
        {
          // Service map lookups are keyed by class. A null result fails here instead of reaching
          // the consumer, as in ids 25, 42, 47, 52, 54, 84, 88, 90 and 95.
          Object cardFragmentFactory = (com.google.android.apps.gmm.cardui.cards.CardFragmentFactory) component.getServiceMap()
              .getService(com.google.android.apps.gmm.cardui.cards.CardFragmentFactory.class);
          if (cardFragmentFactory == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) cardFragmentFactory;
        }
      case 42:
        {
          Object reviewSubmitter = (com.google.android.apps.gmm.review.api.ReviewSubmitter) component.getServiceMap()
              .getService(com.google.android.apps.gmm.review.api.ReviewSubmitter.class);
          if (reviewSubmitter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) reviewSubmitter;
        }
      case 43:
        return (T) component.getSearchController();
      case 44:
        return (T) component.hashtagsManager();
      case 45:
        {
          component.appComponent.getHashtagManager();
          return (T) new com.google.android.apps.gmm.ugc.hashtags.editor.HashtagFactoryModule();
        }
      case 46:
        return (T) component.directionsApi();
      case 47:
        {
          Object startPageView = (com.google.android.apps.gmm.startpage.cards.StartPageView) component.getServiceMap()
              .getService(com.google.android.apps.gmm.startpage.cards.StartPageView.class);
          if (startPageView == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) startPageView;
        }
      case 48:
        return (T) component.personalPlacesStore();
      case 49:
        return (T) component.contributionsStore();
      case 50:
        return (T) component.offlineStore();
      case 51:
        return (T) component.settingsStore();
      case 52:
        {
          Object timelineActionListener = (com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener) component.getServiceMap()
              .getService(com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener.class);
          if (timelineActionListener == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) timelineActionListener;
        }
      case 53:
        {
          com.google.android.apps.gmm.base.fragments.api.GmmActivity activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          AppComponentImpl appComponent = component.appComponent;
          Provider loginProvider = appComponent.loginProvider;
          if (loginProvider == null) {
            loginProvider = new AppModuleProvider<>(appComponent, 9);
            appComponent.loginProvider = loginProvider;
          }
          Lazy login = DoubleCheck.lazy(loginProvider);
          // Login stays behind a Lazy, but the login manager and view binder are fetched now.
          com.google.android.apps.gmm.login.LoginManager loginManager = component.getLoginManager();
          com.google.android.libraries.curvular.ViewBinder viewBinder = component.getViewBinder();
          return (T) new com.google.android.apps.gmm.ugc.localguide.LocalGuideLauncher(activity, login, loginManager, viewBinder);
        }
      case 54:
        {
          Object myMapsController = (com.google.android.apps.gmm.mymaps.api.MyMapsController) component.getServiceMap()
              .getService(com.google.android.apps.gmm.mymaps.api.MyMapsController.class);
          if (myMapsController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) myMapsController;
        }
      case 55:
        return (T) component.photoStore();
      case 56:
        return (T) component.getFeedbackController();
      case 57:
        {
          // The experiences store (id 58) is deferred, so the reporter can be built before the
          // store is first needed.
          Provider experiencesStoreProvider = component.experiencesStoreProvider;
          if (experiencesStoreProvider == null) {
            experiencesStoreProvider = new ModuleProvider<>(component, 58);
            component.experiencesStoreProvider = experiencesStoreProvider;
          }
          Lazy experiencesStore = DoubleCheck.lazy(experiencesStoreProvider);
          return (T) new com.google.android.apps.gmm.experiences.details.ExperienceEventReporter(experiencesStore);
        }
      case 58:
        return (T) component.experiencesStore();
      case 59:
        return (T) component.getCloudMessaging();
      case 60:
        return (T) component.getContributions();
      case 61:
        return (T) component.getDirectionsController();
      case 62:
        return (T) component.getTaskRepository();
      case 63:
        {
          Object store = component.getPersonalPlaces().store;
          if (store == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) store;
        }
      case 64:
        {
          // ceProvider holds id 4, the map view binding. Through the Lazy, RouteCalloutBuilder can
          // be created before a map view exists. Id 4's null check fires only when the builder
          // first resolves it.
          Provider ceProvider = component.ceProvider;
          if (ceProvider == null) {
            ceProvider = new ModuleProvider<>(component, 4);
            component.ceProvider = ceProvider;
          }
          Lazy mapView = DoubleCheck.lazy(ceProvider);
          com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictionsManager licensePlateRestrictions = component.appComponent.getLicensePlateRestrictionsManager();
          Resources resources = component.appComponent.parentComponent.getResources();
          if (resources == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return (T) new com.google.android.apps.gmm.map.callout.RouteCalloutBuilder(mapView, licensePlateRestrictions, resources);
        }
      case 65:
        return (T) component.getIamHereListener();
      case 66:
        {
          com.google.android.apps.gmm.base.fragments.api.GmmActivity activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) new com.google.android.apps.gmm.directions.routepreview.RoutePreviewController(activity);
        }
      case 67:
        {
          // The application and background executor are fetched and checked now. The setup task,
          // preferences (id 68), notifications, notification manager and commute setup stay behind
          // Lazy wrappers until CommuteSetupNotifier uses them.
          AppComponentImpl appComponent = component.appComponent;
          Application application = appComponent.parentComponent.getApplication();
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Executor executor = appComponent.parentComponent.getBackgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Lazy setupTask = DoubleCheck.lazy(appComponent.setupTaskProvider());
          Provider commuteSetupPreferencesProvider = component.commuteSetupPreferencesProvider;
          if (commuteSetupPreferencesProvider == null) {
            commuteSetupPreferencesProvider = new ModuleProvider<>(component, 68);
            component.commuteSetupPreferencesProvider = commuteSetupPreferencesProvider;
          }
          Lazy commuteSetupPreferences = DoubleCheck.lazy(commuteSetupPreferencesProvider);
          Provider commuteNotificationProvider = appComponent.commuteNotificationProvider;
          if (commuteNotificationProvider == null) {
            commuteNotificationProvider = new AppModuleProvider<>(appComponent, 17);
            appComponent.commuteNotificationProvider = commuteNotificationProvider;
          }
          Lazy commuteNotification = DoubleCheck.lazy(commuteNotificationProvider);
          com.google.android.apps.gmm.directions.commute.setup.status.CommuteSetupStatus commuteSetupStatus = component.getCommuteSetupStatus();
          // By now this field is set. commuteNotification and promoNotification therefore wrap the
          // same Provider in two separate Lazy instances that resolve independently.
          commuteNotificationProvider = appComponent.commuteNotificationProvider;
          if (commuteNotificationProvider == null) {
            commuteNotificationProvider = new AppModuleProvider<>(appComponent, 17);
            appComponent.commuteNotificationProvider = commuteNotificationProvider;
          }
          Lazy promoNotification = DoubleCheck.lazy(commuteNotificationProvider);
          Provider notificationManagerProvider = appComponent.notificationManagerProvider;
          if (notificationManagerProvider == null) {
            notificationManagerProvider = new AppModuleProvider<>(appComponent, 85);
            appComponent.notificationManagerProvider = notificationManagerProvider;
          }
          Lazy notificationManager = DoubleCheck.lazy(notificationManagerProvider);
          com.google.android.apps.gmm.directions.commute.setup.CommutePromoNotifier commutePromoNotifier = new com.google.android.apps.gmm.directions.commute.setup.CommutePromoNotifier(promoNotification, notificationManager);
          Provider commuteSetupProvider = appComponent.commuteSetupProvider;
          if (commuteSetupProvider == null) {
            commuteSetupProvider = new AppModuleProvider<>(appComponent, 281);
            appComponent.commuteSetupProvider = commuteSetupProvider;
          }
          Lazy commuteSetup = DoubleCheck.lazy(commuteSetupProvider);
          return (T) new com.google.android.apps.gmm.directions.commute.setup.CommuteSetupNotifier(application, executor, setupTask, commuteSetupPreferences,
              commuteNotification, commuteSetupStatus, commutePromoNotifier, commuteSetup);
        }
      case 68:
        {
          // This is a per-component instance. The first call builds CommuteSetupPreferences and
          // stores it on the component, and every later call returns the stored object without
          // touching any dependency.
          Object commuteSetupPreferences = component.commuteSetupPreferences;
          if (commuteSetupPreferences == null) {
            AppComponentImpl appComponent = component.appComponent;
            com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
            if (preferenceStore == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // This and clientCommuteRepository come from the same app-component method but are
            // separate Lazy wrappers. One goes to the preferences, the other to the setup client.
            Lazy commuteRepository = DoubleCheck.lazy(appComponent.commuteRepositoryProvider());
            com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
            if (serverParameters == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            Lazy clientCommuteRepository = DoubleCheck.lazy(appComponent.commuteRepositoryProvider());
            Provider accountStateProvider = appComponent.accountStateProvider;
            if (accountStateProvider == null) {
              accountStateProvider = new AppModuleProvider<>(appComponent, 19);
              appComponent.accountStateProvider = accountStateProvider;
            }
            Lazy accountState = DoubleCheck.lazy(accountStateProvider);
            Provider commuteScheduleProvider = appComponent.commuteScheduleProvider;
            if (commuteScheduleProvider == null) {
              commuteScheduleProvider = new AppModuleProvider<>(appComponent, 280);
              appComponent.commuteScheduleProvider = commuteScheduleProvider;
            }
            Lazy commuteSchedule = DoubleCheck.lazy(commuteScheduleProvider);
            com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupClient commuteSetupClient = (com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupClient) new com.google.android.apps.gmm.directions.commute.setup.CommuteSetupClientImpl(serverParameters,
                clientCommuteRepository, accountState, commuteSchedule);
            Executor uiExecutor = appComponent.parentComponent.getUiExecutor();
            if (uiExecutor == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // The field is assigned only after every null check above has passed. A failed check
            // leaves it null, and the next request for id 68 runs the whole construction again.
            commuteSetupPreferences = component.commuteSetupPreferences = new com.google.android.apps.gmm.directions.commute.setup.CommuteSetupPreferences(preferenceStore, commuteRepository, commuteSetupClient, uiExecutor);
          }
          return (T) commuteSetupPreferences;
        }
      case 69:
        return (T) component.getDirectionsEngine();
      case 70:
        return (T) component.getDroppedPinController();
      case 71:
        return (T) component.getExperiences();
      case 72:
        {
          // Same caching scheme as id 68. The call is built once per component, assigned to the
          // field only after the executor check passes, and returned unchanged on later calls.
          Object experienceCall = component.experienceCall;
          if (experienceCall == null) {
            AppComponentImpl appComponent = component.appComponent;
            Provider networkServiceProvider = appComponent.networkServiceProvider;
            if (networkServiceProvider == null) {
              networkServiceProvider = new AppModuleProvider<>(appComponent, 6);
              appComponent.networkServiceProvider = networkServiceProvider;
            }
            Lazy networkService = DoubleCheck.lazy(networkServiceProvider);
            com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
            if (executorProvider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.shared.net.v2.rpc.ListExperiencesRequestSpec requestSpec = new com.google.android.apps.gmm.shared.net.v2.rpc.ListExperiencesRequestSpec(networkService,
                executorProvider);
            com.google.android.apps.gmm.shared.net.v2.rpc.ListExperiencesCall listExperiencesCall = (com.google.android.apps.gmm.shared.net.v2.rpc.ListExperiencesCall) new com.google.android.apps.gmm.shared.net.v2.rpc.ListExperiencesCallImpl(requestSpec);
            experienceCall = listExperiencesCall;
            component.experienceCall = listExperiencesCall;
          }
          return (T) experienceCall;
        }
      case 73:
        return (T) component.experiencesController();
      case 74:
        return (T) new com.google.android.apps.gmm.map.state.MapStateStore();
      case 75:
        {
          AppComponentImpl appComponent = component.appComponent;
          com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
          if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.majorevents.api.MajorEventsManager majorEventsManager = appComponent.getMajorEventsManager();
          com.google.android.libraries.time.Clock clock = appComponent.parentComponent.getClock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return (T) new com.google.android.apps.gmm.experiences.sheet.Ue3Logger(eventLogger, majorEventsManager, clock);
        }
      case 76:
        return (T) component.exploreManager();
      case 77:
        return (T) component.feedbackManager();
      case 78:
        return (T) component.myLocationManager();
      case 79:
        return (T) component.reportMapIssueManager();
      case 80:
        return (T) component.tutorialManager();
      case 81:
        return (T) component.locationReporter();
      case 82:
        return (T) component.presenceManager();
      case 83:
        {
          android.support.v7.app.p activity = component.activity;
          Application application = component.appComponent.parentComponent.getApplication();
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.base.controllers.api.LayoutController layoutController = component.provideLayoutController();
          // The navigation UI controller (id 84) is looked up only when ScreenWakeController first
          // resolves it. If the service map yields null, id 84's NullPointerException surfaces at
          // that moment, not while building this controller.
          Provider navigationUiProvider = component.navigationUiProvider;
          if (navigationUiProvider == null) {
            navigationUiProvider = new ModuleProvider<>(component, 84);
            component.navigationUiProvider = navigationUiProvider;
          }
          Lazy navigationUi = DoubleCheck.lazy(navigationUiProvider);
          return (T) new com.google.android.apps.gmm.intent.ScreenWakeController(activity, application, layoutController, navigationUi);
        }
      case 84:
        {
          Object navigationUiController = (com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController) component.getServiceMap()
              .getService(com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController.class);
          if (navigationUiController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) navigationUiController;
        }
      case 85:
        return (T) component.getLayersManager();
      case 86:
        {
          Object mapCache = component.getMapComponentCache().getMapCache();
          if (mapCache == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) mapCache;
        }
      case 87:
        return (T) component.getLayoutBinder();
      case 88:
        {
          Object highlightsHost = (com.google.android.apps.gmm.discovery.highlights.HighlightsHost) component.getServiceMap()
              .getService(com.google.android.apps.gmm.discovery.highlights.HighlightsHost.class);
          if (highlightsHost == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) highlightsHost;
        }
      case 89:
        return (T) component.locationSharingManager();
      case 90:
        {
          Object trafficController = (com.google.android.apps.gmm.traffic.api.TrafficController) component.getServiceMap()
              .getService(com.google.android.apps.gmm.traffic.api.TrafficController.class);
          if (trafficController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) trafficController;
        }
      case 91:
        return (T) component.planningManager();
      case 92:
        return (T) component.dataSourceManager();
      case 93:
        return (T) component.getActivityServices();
      case 94:
        return (T) component.profileManager();
      case 95:
        {
          Object progressiveLayout = (com.google.android.apps.gmm.base.layout.api.ProgressiveLayout) component.getServiceMap()
              .getService(com.google.android.apps.gmm.base.layout.api.ProgressiveLayout.class);
          if (progressiveLayout == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) progressiveLayout;
        }
      case 96:
        return (T) component.getPlacesManager();
      case 97:
        {
          android.support.v7.app.p activity = component.activity;
          // Preference store and background executor are checked now. Login and app state are
          // Lazy, while the login manager and local guide manager are fetched eagerly from their
          // components.
          AppComponentImpl appComponent = component.appComponent;
          com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Executor executor = appComponent.parentComponent.getBackgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.base.controllers.impl.ActivityController activityController = component.getActivityController();
          Provider loginProvider = appComponent.loginProvider;
          if (loginProvider == null) {
            loginProvider = new AppModuleProvider<>(appComponent, 9);
            appComponent.loginProvider = loginProvider;
          }
          Lazy login = DoubleCheck.lazy(loginProvider);
          Provider appStateProvider = appComponent.appStateProvider;
          if (appStateProvider == null) {
            appStateProvider = new AppModuleProvider<>(appComponent, 289);
            appComponent.appStateProvider = appStateProvider;
          }
          Lazy appState = DoubleCheck.lazy(appStateProvider);
          com.google.android.apps.gmm.login.LoginManager loginManager = component.getLoginManager();
          // The local guide and resource cache providers are handed to the badge loader
          // unresolved, so neither is built while this controller is constructed.
          com.google.android.apps.gmm.ugc.localguide.LocalGuideManager localGuideManager = appComponent.localGuideManagerInstance();
          Provider localGuideProvider = appComponent.localGuideProvider();
          Provider resourceCacheProvider = appComponent.resourceCacheProvider;
          if (resourceCacheProvider == null) {
            resourceCacheProvider = new AppModuleProvider<>(appComponent, 54);
            appComponent.resourceCacheProvider = resourceCacheProvider;
          }
          Provider<Executor> ioExecutorProvider = appComponent.getIoExecutorProvider();
          com.google.android.apps.gmm.ugc.localguide.LocalGuideBadgeLoader localGuideBadgeLoader = new com.google.android.apps.gmm.ugc.localguide.LocalGuideBadgeLoader(localGuideProvider,
              resourceCacheProvider, ioExecutorProvider);
          return (T) new com.google.android.apps.gmm.layers.AccountSwitcherController(activity, preferenceStore, executor, activityController, login, appState, loginManager, localGuideManager, localGuideBadgeLoader);
        }
      case 98:
        {
          android.support.v7.app.p activity = component.activity;
          AppComponentImpl appComponent = component.appComponent;
          com.google.android.apps.gmm.base.controllers.impl.ActivityController activityController = component.getActivityController();
          com.google.android.apps.gmm.base.controllers.api.LayoutController layoutController = component.provideLayoutController();
          com.google.android.apps.gmm.shared.net.client.NetworkClient networkClient = appComponent.getNetworkClient();
          com.google.common.util.a.cg executorService = appComponent.parentComponent.getExecutorService();
          if (executorService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.libraries.view.toast.ToastManager toastManager = appComponent.parentComponent.getToastManager();
          if (toastManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.libraries.curvular.ViewBinder viewBinder = component.getViewBinder();
          com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
          if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.base.mod.api.ModManager modManager = appComponent.getModManager();
          com.google.android.apps.gmm.util.ActivityHelper activityHelper = component.getActivityHelper();
          com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor connectivityMonitor = appComponent.parentComponent.getConnectivityMonitor();
          if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.personalplaces.promo.PersonalPlacesPromo personalPlacesPromo = component.getPersonalPlacesManagerPromo();
          // This cast is needed only for LayersOfflineHelper. The presenter itself receives the
          // uncast component.activity.
          com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Same getter as preferenceStore above, fetched and checked again as its own argument to
          // LayersOfflineHelper.
          com.google.android.apps.gmm.shared.settings.PreferenceStore offlinePreferenceStore = appComponent.parentComponent.getPreferenceStore();
          if (offlinePreferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.offline.api.OfflineStore offlineStore = component.offlineStore();
          Executor executor = appComponent.parentComponent.getBackgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.ai.events.EventLogger offlineEventLogger = appComponent.parentComponent.getEventLogger();
          if (offlineEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.layers.LayersOfflineHelper layersOfflineHelper = new com.google.android.apps.gmm.layers.LayersOfflineHelper(gmmActivity, offlinePreferenceStore, offlineStore,
              executor, offlineEventLogger);
          // From here on, every collaborator is a Lazy over a provider cached on the component, so
          // none of them is resolved while LayersMenuPresenter is constructed. A null from a
          // service lookup, such as id 47 or id 84, fails only when the presenter first uses that
          // collaborator. Go by the ids, not the field names: layerProvider holds id 5, which
          // returns getNavigationBarHelper().
          Provider layerControllerProvider = component.layerControllerProvider;
          if (layerControllerProvider == null) {
            layerControllerProvider = new ModuleProvider<>(component, 13);
            component.layerControllerProvider = layerControllerProvider;
          }
          Lazy layerController = DoubleCheck.lazy(layerControllerProvider);
          Provider startPageProvider = component.startPageProvider;
          if (startPageProvider == null) {
            startPageProvider = new ModuleProvider<>(component, 47);
            component.startPageProvider = startPageProvider;
          }
          Lazy startPage = DoubleCheck.lazy(startPageProvider);
          Provider layerProvider = component.layerProvider;
          if (layerProvider == null) {
            layerProvider = new ModuleProvider<>(component, 5);
            component.layerProvider = layerProvider;
          }
          Lazy layer = DoubleCheck.lazy(layerProvider);
          Provider mapsActivityProvider = component.mapsActivityProvider;
          if (mapsActivityProvider == null) {
            mapsActivityProvider = new ModuleProvider<>(component, 52);
            component.mapsActivityProvider = mapsActivityProvider;
          }
          Lazy mapsActivity = DoubleCheck.lazy(mapsActivityProvider);
          Provider navigationUiProvider = component.navigationUiProvider;
          if (navigationUiProvider == null) {
            navigationUiProvider = new ModuleProvider<>(component, 84);
            component.navigationUiProvider = navigationUiProvider;
          }
          Lazy navigationUi = DoubleCheck.lazy(navigationUiProvider);
          Provider offlineProvider = component.offlineProvider;
          if (offlineProvider == null) {
            offlineProvider = new ModuleProvider<>(component, 50);
            component.offlineProvider = offlineProvider;
          }
          Lazy offline = DoubleCheck.lazy(offlineProvider);
          Provider personalPlacesProvider = component.personalPlacesProvider;
          if (personalPlacesProvider == null) {
            personalPlacesProvider = new ModuleProvider<>(component, 48);
            component.personalPlacesProvider = personalPlacesProvider;
          }
          Lazy personalPlaces = DoubleCheck.lazy(personalPlacesProvider);
          Provider contributionsProvider = component.contributionsProvider;
          if (contributionsProvider == null) {
            contributionsProvider = new ModuleProvider<>(component, 49);
            component.contributionsProvider = contributionsProvider;
          }
          Lazy contributions = DoubleCheck.lazy(contributionsProvider);
          Provider locationSharingProvider = component.locationSharingProvider;
          if (locationSharingProvider == null) {
            locationSharingProvider = new ModuleProvider<>(component, 89);
            component.locationSharingProvider = locationSharingProvider;
          }
          Lazy locationSharing = DoubleCheck.lazy(locationSharingProvider);
          Provider myMapsProvider = component.myMapsProvider;
          if (myMapsProvider == null) {
            myMapsProvider = new ModuleProvider<>(component, 54);
            component.myMapsProvider = myMapsProvider;
          }
          Lazy myMaps = DoubleCheck.lazy(myMapsProvider);
          Provider addAPlaceProvider = component.addAPlaceProvider;
          if (addAPlaceProvider == null) {
            addAPlaceProvider = new ModuleProvider<>(component, 100);
            component.addAPlaceProvider = addAPlaceProvider;
          }
          Lazy addAPlace = DoubleCheck.lazy(addAPlaceProvider);
          Provider settingsProvider = component.settingsProvider;
          if (settingsProvider == null) {
            settingsProvider = new ModuleProvider<>(component, 51);
            component.settingsProvider = settingsProvider;
          }
          Lazy settings = DoubleCheck.lazy(settingsProvider);
          Provider feedbackProvider = component.feedbackProvider;
          if (feedbackProvider == null) {
            feedbackProvider = new ModuleProvider<>(component, 56);
            component.feedbackProvider = feedbackProvider;
          }
          Lazy feedback = DoubleCheck.lazy(feedbackProvider);
          Provider messagingProvider = component.messagingProvider;
          if (messagingProvider == null) {
            messagingProvider = new ModuleProvider<>(component, 101);
            component.messagingProvider = messagingProvider;
          }
          Lazy messaging = DoubleCheck.lazy(messagingProvider);
          Provider activityExtrasProvider = component.activityExtrasProvider;
          if (activityExtrasProvider == null) {
            activityExtrasProvider = new ModuleProvider<>(component, 102);
            component.activityExtrasProvider = activityExtrasProvider;
          }
          Lazy activityExtras = DoubleCheck.lazy(activityExtrasProvider);
          Provider loginProvider = appComponent.loginProvider;
          if (loginProvider == null) {
            loginProvider = new AppModuleProvider<>(appComponent, 9);
            appComponent.loginProvider = loginProvider;
          }
          Lazy login = DoubleCheck.lazy(loginProvider);
          com.google.android.apps.gmm.login.LoginManager loginManager = component.getLoginManager();
          Provider layersProvider = component.layersProvider;
          if (layersProvider == null) {
            layersProvider = new ModuleProvider<>(component, 103);
            component.layersProvider = layersProvider;
          }
          Lazy layers = DoubleCheck.lazy(layersProvider);
          // The boxed flag is null-checked before it is passed on.
          Boolean featureFlag = appComponent.parentComponent.getFeatureFlag();
          if (featureFlag == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return (T) new com.google.android.apps.gmm.layers.LayersMenuPresenter(activity, activityController, layoutController, networkClient, executorService, toastManager, viewBinder, eventLogger, serverParameters, modManager, activityHelper, preferenceStore,
              connectivityMonitor, personalPlacesPromo, layersOfflineHelper, layerController, startPage, layer, mapsActivity, navigationUi, offline, personalPlaces, contributions, locationSharing,
              myMaps, addAPlace, settings, feedback, messaging, activityExtras, login, loginManager, layers, featureFlag);
        }
      case 99:
        return (T) component.getViewBinder();
    }
    // Reached by any id outside 0 to 99. The offending id becomes the error message, so a bad
    // number can be traced to the provider that carried it.
    throw new AssertionError(providerId);
  }
}

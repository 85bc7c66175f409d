/*
 * Resolves dependency bindings for an activity-scoped component by integer id. Each ModuleProvider
 * holds one component and one id, and a() divides the id by 100 to pick a group method whose
 * switch builds, looks up or delegates for that id. A binding's own dependencies are usually
 * passed as further ModuleProvider, AppModuleProvider or ApplicationModuleProvider instances.
 * These are created the first time a case needs them and stored in fields of the component or its
 * app component, so later requests reuse them. Wrapping them with DoubleCheck.lazy defers the work
 * until the built object first calls get. A null from a non-nullable source raises
 * NullPointerException, and an id without a binding raises AssertionError.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.res.Resources;
import com.google.android.apps.gmm.base.layout.MainLayout;
import com.google.android.apps.maps.R;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory;
import com.google.android.apps.gmm.ads.whythisad.menu.WhyThisAdDialogFactory;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.defaults.ReviewCardFactory;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoFactory;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoViewModelFactory;
import com.google.android.apps.gmm.directions.station.departures.DirectionsStationPicker;
import com.google.android.apps.gmm.directions.station.departures.StationCardFactory;
import com.google.android.apps.gmm.directions.station.departures.StationInfoFactory;
import com.google.android.apps.gmm.directions.station.departures.TransitItemFactory;
import com.google.android.apps.gmm.directions.station.departures.TransitLineFactory;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.module.ModuleEntry;
import com.google.android.apps.gmm.module.api.ModuleApi;
import com.google.android.apps.gmm.place.details.PlaceAssistantFactory;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.place.placecard.PlaceSheetEntryFactory;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.ContributionThanksRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.ContributionThanksRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.ContributionThanksRpcImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.ThumbsVoteRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.ThumbsVoteRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.ThumbsVoteRpcImpl;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.time.Clock;
import java.util.Calendar;
import java.util.Random;

/**
 * Generic provider for objects provided by the created component.
 *
 * @param <T> The desired object type.
 */
/** Provider implementation. */
final class ModuleProvider<T> implements Provider<T>, f.b.b_2<T> {

  /**
   * Activity-scoped component that every case reads from. Its provider fields, such as
   * snapshotLoggerProvider and webViewModuleProvider, start null and are filled by whichever case
   * first needs them. A few fields hold the built object itself: commuteSetupPreferences,
   * experienceCall, thumbsVoteRpc, moduleApi and contributionThanksRpc. As a result, ids 68, 72,
   * 314, 317 and 318 return the same instance on every call after the first. Its appComponent
   * field leads to application-wide providers and to the parent or base component.
   */
  private final ActivityComponentImpl component;

  /**
   * Binding selector, fixed at construction. The quotient providerId / 100 chooses the group
   * method in a(), and the full value chooses the case inside that method. For example, 854 / 100
   * is 8, so id 854 goes to provideGroup800 and then to its SearchPromo case. Several
   * ModuleProvider instances may carry the same id, and they all resolve to the same binding
   * logic.
   */
  private final int providerId;

  /**
   * Builds the binding for ids 0 to 99. The casts to T are unchecked because T is erased, so a
   * wrong type only shows up as a ClassCastException where the caller uses the result. Cases that
   * construct objects do so anew on each call unless they cache on the component, as ids 68 and 72
   * do.
   */
  @SuppressWarnings({"unchecked", "ConditionCoveredByFurtherCondition"})
  private final T provideActivityBindings() {
    switch (providerId) {
      case 0:
        // Accessor cases like this one return the component method's result unchanged, with no
        // null check and no caching in this class; whether the same object comes back each time is
        // decided by that accessor.
        return (T) component.provideLayoutController();
      case 1:
        {
          // findViewById returns null when the activity's current view hierarchy has no view with
          // that id. The cast throws ClassCastException if the view found is not a MainLayout.
          MainLayout mainLayout = (MainLayout) component.activity.findViewById(R.id.mainmap_container);
          if (mainLayout != null) {
            return (T) mainLayout.layoutStore;
          } else {
            // Unlike most cases, id 1 yields null instead of throwing, so any consumer of this
            // binding must cope with an absent layout store.
            return null;
          }
        }
      case 2:
        return (T) component.provideSearchModule();
      case 3:
        {
          // The map model comes from the map component cache. A null is turned into
          // NullPointerException at resolution time, so a request for id 3 made before the cache
          // holds a model fails at once instead of later inside the consumer. Ids 36, 39 and 86
          // apply the same rule to the map controller, map state and map cache.
          Object mapModel = component.getMapComponentCache().getMapModel();
          if (mapModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) mapModel;
        }
      case 4:
        {
          // Same fail-fast rule as id 3, applied to the map view. Id 64 reaches this case only
          // through a Lazy, so there the null check is postponed until that Lazy is first read.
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
          // The provider for id 8 is created once and stored on the component, so later
          // resolutions of id 7 share it.
          Provider snapshotLoggerProvider = component.snapshotLoggerProvider;
          if (snapshotLoggerProvider == null) {
            snapshotLoggerProvider = new ModuleProvider<>(component, 8);
            component.snapshotLoggerProvider = snapshotLoggerProvider;
          }
          // Calling get right away resolves id 8 during this call, so id 7 builds the
          // SnapshotImageStoreLogger eagerly. The result is cast to VeneerBase, which throws
          // ClassCastException if that logger is not a VeneerBase.
          Object veneer = (com.google.android.apps.gmm.base.veneer.api.VeneerBase) DoubleCheck.lazy(snapshotLoggerProvider).get();
          if (veneer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) veneer;
        }
      case 8:
        {
          // A null activity passes the cast and is caught by the check below. A non-null activity
          // that is not a GmmActivity throws ClassCastException here instead.
          com.google.android.apps.gmm.base.fragments.api.GmmActivity activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // App-level provider fields follow the same fill-once rule as the component's fields.
          // The first case that needs AppModuleProvider id 14 stores it in analyticsProvider, and
          // every later case reuses it.
          AppComponentImpl appComponent = component.appComponent;
          Provider analyticsProvider = appComponent.analyticsProvider;
          if (analyticsProvider == null) {
            analyticsProvider = new AppModuleProvider<>(appComponent, 14);
            appComponent.analyticsProvider = analyticsProvider;
          }
          // Analytics here and the assistant below (AppModuleProvider id 56) go to the logger as
          // Lazy values. Their providers run only on the Lazy's first get, and DoubleCheck keeps
          // that first result for later reads.
          Lazy analytics = DoubleCheck.lazy(analyticsProvider);
          // Clock and server parameters come straight from the parent component and are needed
          // now. A null from either aborts construction of the logger.
          com.google.android.libraries.time.Clock clock = appComponent.parentComponent.getClock();
          if (clock == null) {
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
          // Same pattern as id 7, using the messaging controller. The provider for id 10 is cached
          // on the component and resolved immediately, and the controller must also be a
          // VeneerBase.
          Provider messagingControllerProvider = component.messagingControllerProvider;
          if (messagingControllerProvider == null) {
            messagingControllerProvider = new ModuleProvider<>(component, 10);
            component.messagingControllerProvider = messagingControllerProvider;
          }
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
          // MessagingFeatureGate gets server parameters as a Lazy over AppModuleProvider id 72, so
          // they are fetched only when the gate first reads them. The activity helper is fetched
          // eagerly.
          Provider serverParametersProvider = appComponent.serverParametersProvider;
          if (serverParametersProvider == null) {
            serverParametersProvider = new AppModuleProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParametersProvider;
          }
          Lazy serverParameters = DoubleCheck.lazy(serverParametersProvider);
          return (T) new com.google.android.apps.gmm.messaging.common.MessagingFeatureGate(activityHelper, serverParameters);
        }
      case 12:
        {
          // The review veneer must be non-null and is widened to VeneerBase for the caller.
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
          // Builds a ReviewManager with thirteen constructor arguments. Application, event bus,
          // activity key holder, thanks controller, analytics logger and preference store are
          // fetched now, and the parent-component values are null-checked in this order. Local
          // guide, login, notification channel, review sender, photo helper and photo service
          // arrive as Lazy values and are resolved on the manager's first use.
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
          // The submit and delete clients each get their own Lazy, but both wrap the one provider
          // kept in networkServiceProvider (AppModuleProvider id 6). The second read, before the
          // delete client, finds the field already filled by the first read.
          Lazy submitNetworkService = DoubleCheck.lazy(networkServiceProvider);
          com.google.android.apps.gmm.shared.util.threading.ExecutorProvider submitExecutorProvider = appComponent.parentComponent.getExecutorProvider();
          if (submitExecutorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The submit and delete clients are built anew for each ReviewManager that id 14
          // produces; neither client is cached on a component.
          com.google.android.apps.gmm.shared.net.v2.rpc.SubmitReviewClient submitReviewClient = (com.google.android.apps.gmm.shared.net.v2.rpc.SubmitReviewClient) new com.google.android.apps.gmm.shared.net.v2.rpc.SubmitReviewClientImpl(submitNetworkService, submitExecutorProvider);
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
          // localGuideProvider(), notificationChannelProvider(), photoHelperProvider() and
          // photoServiceProvider() are app component methods rather than fields. Whether those
          // providers are reused across calls is decided there, not here.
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
          // The notification handler gets the analytics logger eagerly and the notification
          // channel lazily.
          com.google.android.apps.gmm.ugc.clientnotification.review.ReviewNotificationHandler reviewNotificationHandler = new com.google.android.apps.gmm.ugc.clientnotification.review.ReviewNotificationHandler(analyticsLogger, notificationChannel);
          com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The provider for id 15 is cached on the component. ReviewManager receives it as a
          // Lazy, so the ReviewSender is constructed only on the manager's first use of it.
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
          // A new ReviewSender on every resolution. The application, preference store, executor
          // provider and background executor come from the parent component and are checked one
          // after another, so the first null among them stops construction. The thanks controller
          // comes from the component.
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
          // Id 18 first fills the cached provider for id 19 and then always throws. No caller ever
          // obtains a value for id 18, yet transitSystemRegistryProvider stays filled after the
          // failed call.
          Provider transitSystemRegistryProvider = component.transitSystemRegistryProvider;
          if (transitSystemRegistryProvider == null) {
            transitSystemRegistryProvider = new ModuleProvider<>(component, 19);
            component.transitSystemRegistryProvider = transitSystemRegistryProvider;
          }
          DoubleCheck.lazy(transitSystemRegistryProvider);
          throw new RuntimeException("Asked to provide an invalid veneer");
        }
      case 19:
        return (T) component.getTransitSystemRegistry();
      case 20:
        return (T) component.addAPlaceManager();
      case 21:
        {
          // Returns the component's activity as a GmmActivity. Ids 23 and 302 obtain it through
          // cached providers with id 21 rather than reading the field themselves.
          Object activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) activity;
        }
      case 22:
        // A fresh ViewRegistry on every resolution; nothing caches it, so two requests for id 22
        // yield distinct registries.
        return (T) new com.google.android.libraries.curvular.ViewRegistry();
      case 23:
        {
          // WebViewHost receives four providers rather than objects. Resolving id 23 therefore
          // creates no server parameters, web view module, activity view or URI parser. It only
          // ensures that providers for AppModuleProvider id 72 and for ids 24, 21 and 25 exist and
          // are cached on their components.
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
          f.b.b_2 activityProvider = component.activityProvider;
          if (activityProvider == null) {
            activityProvider = new ModuleProvider<>(component, 21);
            component.activityProvider = activityProvider;
          }
          Provider uriIntentParserProvider = component.uriIntentParserProvider;
          if (uriIntentParserProvider == null) {
            uriIntentParserProvider = new ModuleProvider<>(component, 25);
            component.uriIntentParserProvider = uriIntentParserProvider;
          }
          return (T) new com.google.android.apps.gmm.shared.webview.WebViewHost(serverParametersProvider, webViewModuleProvider, activityProvider, uriIntentParserProvider);
        }
      case 24:
        return (T) new com.google.android.apps.gmm.shared.webview.WebViewModule();
      case 25:
        {
          Object parserDefault = com.google.android.apps.gmm.shared.webview.intent.UriIntentParser.DEFAULT;
          // DirectionsApi is looked up by class in the component's service map. If it is
          // unregistered, NullPointerException is raised here, before the activity is checked.
          com.google.android.apps.gmm.directions.api.DirectionsApi directionsApi = component.getServiceMap()
              .getService(com.google.android.apps.gmm.directions.api.DirectionsApi.class);
          if (directionsApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.base.fragments.api.GmmActivity activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // WebViewDependencies bundles the directions API with the activity, and the parser built
          // around it is new on each resolution.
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
          // Ids 29, 33 and 34 each build a new bridge provider around the checked GmmActivity. Id
          // 31 does the same but also adds a lazily built request sender.
          com.google.android.apps.gmm.base.fragments.api.GmmActivity activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) new com.google.android.apps.gmm.shared.webview.bridge.ViewBridgeProvider(activity);
        }
      case 30:
        {
          // The activity field is passed on as it is, with no GmmActivity cast and no null check,
          // unlike the neighbouring bridge cases.
          android.support.v7.app.p activity = component.activity;
          return (T) new com.google.android.apps.gmm.shared.webview.bridge.ShtstBridgeProvider(activity);
        }
      case 31:
        {
          com.google.android.apps.gmm.base.fragments.api.GmmActivity activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The request sender for id 32 reaches TnfBridgeProvider as a Lazy, so it is built only
          // when the bridge first needs it.
          f.b.b_2 constellationsProvider = component.constellationsProvider;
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
          // Ids 41, 42, 47, 52, 54, 84, 88, 90 and 95 share this service-map pattern. The service
          // is looked up by class, cast to that interface and rejected with NullPointerException
          // if absent. Each of these ids therefore requires the service to be registered before it
          // is requested.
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
          // LocalGuideLauncher gets the checked activity, a Lazy login over AppModuleProvider id
          // 9, and the component's login manager and view binder; only the login is deferred.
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
          // ExperienceEventReporter gets the experiences store as a Lazy over id 58, so the store
          // is obtained only when the reporter first reads it.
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
          // Reads the store field of the personal places object. A null field fails here rather
          // than inside the consumer.
          Object store = component.getPersonalPlaces().store;
          if (store == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) store;
        }
      case 64:
        {
          // The map view (id 4) is deferred through a Lazy, so RouteCalloutBuilder can be created
          // before the map view exists. The null check in case 4 only runs when the builder first
          // reads the view. Resources are fetched eagerly and must be non-null.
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
          // RoutePreviewController depends only on the checked activity and is created anew on
          // each resolution.
          com.google.android.apps.gmm.base.fragments.api.GmmActivity activity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) new com.google.android.apps.gmm.directions.routepreview.RoutePreviewController(activity);
        }
      case 67:
        {
          // Builds a CommuteSetupNotifier. The application and background executor are required
          // now, as is the commute setup status. The setup task, setup preferences (id 68),
          // commute notification, promo notification, notification manager and commute setup are
          // all Lazy, so the notifier can be created without building any of them.
          AppComponentImpl appComponent = component.appComponent;
          Application application = appComponent.parentComponent.getApplication();
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Executor executor = appComponent.parentComponent.getBackgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // setupTaskProvider() is an app component method; the Lazy around it postpones the setup
          // task until the notifier first uses it.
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
          // commuteNotification and promoNotification are separate Lazy wrappers over the same
          // cached provider, AppModuleProvider id 17. Each one resolves that provider on its own
          // first get, so whether they end up with one instance depends on that provider.
          Lazy commuteNotification = DoubleCheck.lazy(commuteNotificationProvider);
          com.google.android.apps.gmm.directions.commute.setup.status.CommuteSetupStatus commuteSetupStatus = component.getCommuteSetupStatus();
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
          // A CommutePromoNotifier is built per call from the promo notification and notification
          // manager lazies, so each CommuteSetupNotifier has its own promo notifier.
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
          // Cached binding: the first resolution builds CommuteSetupPreferences and stores it in
          // component.commuteSetupPreferences. Later resolutions, including the Lazy inside id 67,
          // return that same object. If any null check below throws, the field stays null and the
          // next request starts over.
          Object commuteSetupPreferences = component.commuteSetupPreferences;
          if (commuteSetupPreferences == null) {
            AppComponentImpl appComponent = component.appComponent;
            com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
            if (preferenceStore == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // commuteRepository and clientCommuteRepository are two Lazies over separate calls to
            // commuteRepositoryProvider(). One goes to the preferences. The other goes into
            // CommuteSetupClientImpl together with account state (AppModuleProvider id 19) and the
            // commute schedule (AppModuleProvider id 280).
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
            // The UI executor is checked last, after the setup client is built. A null executor
            // therefore discards that client and leaves the cache unset.
            Executor uiExecutor = appComponent.parentComponent.getUiExecutor();
            if (uiExecutor == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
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
          // Same caching rule as id 68, applied to the ListExperiencesCall. The request spec and
          // call wrapper are built only on the first resolution, and every later request for id 72
          // receives that call object.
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
            // The implementation is cast to the ListExperiencesCall interface before caching, so
            // the field holds the interface view.
            com.google.android.apps.gmm.shared.net.v2.rpc.ListExperiencesCall listExperiencesCall = (com.google.android.apps.gmm.shared.net.v2.rpc.ListExperiencesCall) new com.google.android.apps.gmm.shared.net.v2.rpc.ListExperiencesCallImpl(requestSpec);
            experienceCall = listExperiencesCall;
            component.experienceCall = listExperiencesCall;
          }
          return (T) experienceCall;
        }
      case 73:
        return (T) component.experiencesController();
      case 74:
        // A new MapStateStore per resolution; no field caches it, so each consumer gets its own
        // store.
        return (T) new com.google.android.apps.gmm.map.state.MapStateStore();
      case 75:
        {
          // Ue3Logger gets the event logger, major events manager and clock, all fetched eagerly;
          // the two parent-component values must be non-null.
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
          // ScreenWakeController receives the activity field unchecked, and the application and
          // layout controller eagerly. The navigation UI controller (id 84) arrives as a Lazy, so
          // the service-map lookup in case 84 and its null check wait until the controller first
          // reads it.
          android.support.v7.app.p activity = component.activity;
          Application application = component.appComponent.parentComponent.getApplication();
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.base.controllers.api.LayoutController layoutController = component.provideLayoutController();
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
          // Builds an AccountSwitcherController. The preference store and background executor are
          // required now, while login (AppModuleProvider id 9) and app state (AppModuleProvider id
          // 289) are Lazy. The login manager and local guide manager are fetched from their
          // component methods.
          android.support.v7.app.p activity = component.activity;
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
          com.google.android.apps.gmm.ugc.localguide.LocalGuideManager localGuideManager = appComponent.localGuideManagerInstance();
          Provider localGuideProvider = appComponent.localGuideProvider();
          Provider resourceCacheProvider = appComponent.resourceCacheProvider;
          if (resourceCacheProvider == null) {
            resourceCacheProvider = new AppModuleProvider<>(appComponent, 54);
            appComponent.resourceCacheProvider = resourceCacheProvider;
          }
          // LocalGuideBadgeLoader takes three providers: local guide, resource cache
          // (AppModuleProvider id 54) and IO executor. Creating it resolves none of them.
          Provider<Executor> ioExecutorProvider = appComponent.getIoExecutorProvider();
          com.google.android.apps.gmm.ugc.localguide.LocalGuideBadgeLoader localGuideBadgeLoader = new com.google.android.apps.gmm.ugc.localguide.LocalGuideBadgeLoader(localGuideProvider,
              resourceCacheProvider, ioExecutorProvider);
          return (T) new com.google.android.apps.gmm.layers.AccountSwitcherController(activity, preferenceStore, executor, activityController, login, appState, loginManager, localGuideManager, localGuideBadgeLoader);
        }
      case 98:
        {
          // Builds a LayersMenuPresenter with 34 constructor arguments, whose order must match its
          // constructor. Dependencies up to the LayersOfflineHelper are fetched eagerly and the
          // parent-component ones are null-checked. After that, most are Lazy over providers
          // cached on the component or app component, so the presenter can be created before those
          // stores and controllers exist. The login manager and feature flag are the eager
          // exceptions among the later ones.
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
          com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
          if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // LayersOfflineHelper is built from its own fetches of the preference store, background
          // executor and event logger, plus the checked GmmActivity and the offline store. Each
          // fetch has its own null check.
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
          f.b.b_2 layerProvider = component.layerProvider;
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
          // Ids 100, 101, 102 and 103, used here for add-a-place, messaging, activity extras and
          // layers, fall in the 100 group. a() hands them to SwitchingProvider27 instead of
          // resolving them in this class.
          f.b.b_2 addAPlaceProvider = component.addAPlaceProvider;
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
          f.b.b_2 feedbackProvider = component.feedbackProvider;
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
          f.b.b_2 layersProvider = component.layersProvider;
          if (layersProvider == null) {
            layersProvider = new ModuleProvider<>(component, 103);
            component.layersProvider = layersProvider;
          }
          Lazy layers = DoubleCheck.lazy(layersProvider);
          // The feature flag is a boxed Boolean; it is rejected if null and passed on still boxed.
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
    // Every id from 0 to 99 has a case above. This line is reached only for ids -99 to -1, which
    // a() also routes here.
    throw new AssertionError(providerId);
  }

  /** Creates the bindings with ids 300 to 399. */
  private final T getFrom300To399() {
    // Unlike the other group methods, each case stores into result and breaks, and the single cast
    // at the end returns it. Ids 314, 317 and 318 cache their object on the component. Ids 320 to
    // 399 each build a new SubcomponentFactory bound to this component.
    int id = providerId;
    Object result;
    switch (id) {
      case 300:
        result = component.provideBinding300();
        break;
      case 301:
        {
          ActivityComponentImpl activityComponent = component;
          // The place presenter provider and the event logger provider (ApplicationModuleProvider
          // id 56) are both passed unresolved. PlaceAssistantFactory therefore builds neither
          // until it asks for them.
          Provider<PlacePresenter> placePresenterProvider = activityComponent.placePresenterProvider;
          if (placePresenterProvider == null) {
            placePresenterProvider = new ModuleProvider<>(activityComponent, 17);
            activityComponent.placePresenterProvider = placePresenterProvider;
          }
          AppComponentImpl appComponent = activityComponent.appComponent;
          Provider<EventLogger> eventLoggerProvider = appComponent.eventLoggerProvider;
          if (eventLoggerProvider == null) {
            eventLoggerProvider = new ApplicationModuleProvider<>(appComponent, 56);
            appComponent.eventLoggerProvider = eventLoggerProvider;
          }
          result = new PlaceAssistantFactory(placePresenterProvider, eventLoggerProvider);
          break;
        }
      case 302:
        {
          // baseFragmentActivityProvider is filled with ModuleProvider id 21, the binding that
          // returns the activity as GmmActivity, and is cached on the component for other users.
          ActivityComponentImpl activityComponent = component;
          f.b.b_2<BaseFragmentActivity> baseFragmentActivityProvider =
              activityComponent.baseFragmentActivityProvider;
          if (baseFragmentActivityProvider == null) {
            baseFragmentActivityProvider = new ModuleProvider<>(activityComponent, 21);
            activityComponent.baseFragmentActivityProvider = baseFragmentActivityProvider;
          }
          // The ad dependency provider and action popup menu factory provider come from component
          // methods rather than cached fields. All three providers reach WhyThisAdDialogFactory
          // unresolved.
          Provider whyThisAdDependencyProvider = activityComponent.whyThisAdDependencyProvider();
          Provider<ActionPopupMenuFactory> actionPopupMenuFactoryProvider =
              activityComponent.actionPopupMenuFactoryProvider();
          result =
              new WhyThisAdDialogFactory(
                  baseFragmentActivityProvider,
                  whyThisAdDependencyProvider,
                  actionPopupMenuFactoryProvider);
          break;
        }
      case 303:
        // AdBlockingPopupMenuFactory has no dependencies and is created afresh on each request.
        result = new AdBlockingPopupMenuFactory();
        break;
      case 304:
        result = component.provideBinding304();
        break;
      case 305:
        result = component.provideBinding305();
        break;
      case 306:
        {
          ActivityComponentImpl activityComponent = component;
          Provider activityProvider = activityComponent.activityProvider;
          // appComponent, appComponent2 and appComponent3 all read the same
          // activityComponent.appComponent field. Each block fills one cached app-level provider:
          // clock (id 1), time-ago formatter (id 334) and place sheet dependency (id 86).
          AppComponentImpl appComponent = activityComponent.appComponent;
          Provider<Clock> clockProvider = appComponent.clockProvider;
          if (clockProvider == null) {
            clockProvider = new ApplicationModuleProvider<>(appComponent, 1);
            appComponent.clockProvider = clockProvider;
          }
          AppComponentImpl appComponent2 = activityComponent.appComponent;
          Provider<TimeAgoFormatter> timeAgoFormatterProvider =
              appComponent2.timeAgoFormatterProvider;
          if (timeAgoFormatterProvider == null) {
            timeAgoFormatterProvider = new ApplicationModuleProvider<>(appComponent2, 334);
            appComponent2.timeAgoFormatterProvider = timeAgoFormatterProvider;
          }
          AppComponentImpl appComponent3 = activityComponent.appComponent;
          Provider placeSheetDependencyProvider = appComponent3.placeSheetDependencyProvider;
          if (placeSheetDependencyProvider == null) {
            placeSheetDependencyProvider = new ApplicationModuleProvider<>(appComponent3, 86);
            appComponent3.placeSheetDependencyProvider = placeSheetDependencyProvider;
          }
          result =
              new PlaceSheetEntryFactory(
                  activityProvider,
                  clockProvider,
                  timeAgoFormatterProvider,
                  placeSheetDependencyProvider);
          break;
        }
      case 307:
        {
          ActivityComponentImpl activityComponent = component;
          // StationCardFactory, like the other transit factories for ids 307 to 313, takes only
          // providers. Building it creates no agency, line or item objects.
          Provider transitDependencyProvider =
              activityComponent.appComponent.transitDependencyProvider();
          Provider<AgencyInfoViewModelFactory> agencyInfoViewModelFactoryProvider =
              activityComponent.agencyInfoViewModelFactoryProvider();
          Provider<TransitLineFactory> transitLineFactoryProvider =
              activityComponent.transitLineFactoryProvider();
          Provider<TransitItemFactory> transitItemFactoryProvider =
              activityComponent.transitItemFactoryProvider();
          result =
              new StationCardFactory(
                  transitDependencyProvider,
                  agencyInfoViewModelFactoryProvider,
                  transitLineFactoryProvider,
                  transitItemFactoryProvider);
          break;
        }
      case 308:
        {
          // AgencyInfoViewModelFactory reaches AgencyInfoFactory only through the provider
          // returned by agencyInfoFactoryProvider().
          Provider<AgencyInfoFactory> agencyInfoFactoryProvider =
              component.agencyInfoFactoryProvider();
          result = new AgencyInfoViewModelFactory(agencyInfoFactoryProvider);
          break;
        }
      case 309:
        {
          AppComponentImpl appComponent = component.appComponent;
          Provider<PreferenceStore> preferenceStoreProvider = appComponent.preferenceStoreProvider;
          if (preferenceStoreProvider == null) {
            // The preference store provider is ApplicationModuleProvider id 100, cached in
            // preferenceStoreProvider; AgencyInfoFactory receives it unresolved.
            preferenceStoreProvider = new ApplicationModuleProvider<>(appComponent, 100);
            appComponent.preferenceStoreProvider = preferenceStoreProvider;
          }
          result = new AgencyInfoFactory(preferenceStoreProvider);
          break;
        }
      case 310:
        {
          ActivityComponentImpl activityComponent = component;
          AppComponentImpl appComponent = activityComponent.appComponent;
          Provider<Application> applicationProvider = appComponent.applicationProvider;
          if (applicationProvider == null) {
            applicationProvider = new ApplicationModuleProvider<>(appComponent, 0);
            appComponent.applicationProvider = applicationProvider;
          }
          AppComponentImpl appComponent2 = activityComponent.appComponent;
          Provider<ServerParameters> serverParametersProvider =
              appComponent2.serverParametersProvider;
          if (serverParametersProvider == null) {
            serverParametersProvider = new ApplicationModuleProvider<>(appComponent2, 72);
            appComponent2.serverParametersProvider = serverParametersProvider;
          }
          AppComponentImpl appComponent3 = activityComponent.appComponent;
          Provider<Clock> clockProvider = appComponent3.clockProvider;
          if (clockProvider == null) {
            clockProvider = new ApplicationModuleProvider<>(appComponent3, 1);
            appComponent3.clockProvider = clockProvider;
          }
          // TransitLineFactory takes StationInfoFactory as a provider cached on the component
          // under id 311. Building id 310 does not build a StationInfoFactory; one is made only
          // when the line factory asks that provider.
          Provider<DepartureViewParams> departureViewParamsProvider =
              activityComponent.departureViewParamsProvider();
          Provider<StationInfoFactory> stationInfoFactoryProvider =
              activityComponent.stationInfoFactoryProvider;
          if (stationInfoFactoryProvider == null) {
            stationInfoFactoryProvider = new ModuleProvider<>(activityComponent, 311);
            activityComponent.stationInfoFactoryProvider = stationInfoFactoryProvider;
          }
          result =
              new TransitLineFactory(
                  applicationProvider,
                  serverParametersProvider,
                  clockProvider,
                  departureViewParamsProvider,
                  stationInfoFactoryProvider);
          break;
        }
      case 311:
        {
          ActivityComponentImpl activityComponent = component;
          Provider transitDependencyProvider =
              activityComponent.appComponent.transitDependencyProvider();
          Provider<AgencyInfoFactory> agencyInfoFactoryProvider =
              activityComponent.agencyInfoFactoryProvider();
          Provider<DirectionsStationPicker> directionsStationPickerProvider =
              activityComponent.directionsStationPickerProvider();
          // Of the four providers StationInfoFactory takes, only server parameters
          // (ApplicationModuleProvider id 72) is cached on a field here; the others come from
          // component methods.
          AppComponentImpl appComponent = activityComponent.appComponent;
          Provider<ServerParameters> serverParametersProvider =
              appComponent.serverParametersProvider;
          if (serverParametersProvider == null) {
            serverParametersProvider = new ApplicationModuleProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParametersProvider;
          }
          result =
              new StationInfoFactory(
                  transitDependencyProvider,
                  agencyInfoFactoryProvider,
                  directionsStationPickerProvider,
                  serverParametersProvider);
          break;
        }
      case 312:
        {
          ActivityComponentImpl activityComponent = component;
          Provider activityProvider = activityComponent.activityProvider;
          Provider transitDependencyProvider =
              activityComponent.appComponent.transitDependencyProvider();
          result = new DirectionsStationPicker(activityProvider, transitDependencyProvider);
          break;
        }
      case 313:
        {
          // TransitItemFactory gets the transit line factory only as a provider, so the item and
          // line factories can be constructed independently.
          ActivityComponentImpl activityComponent = component;
          Provider transitDependencyProvider =
              activityComponent.appComponent.transitDependencyProvider();
          Provider<TransitLineFactory> transitLineFactoryProvider =
              activityComponent.transitLineFactoryProvider();
          result = new TransitItemFactory(transitDependencyProvider, transitLineFactoryProvider);
          break;
        }
      case 314:
        {
          ActivityComponentImpl activityComponent = component;
          // Created once and cached on the component.
          result = activityComponent.thumbsVoteRpc;
          // On the first call the RPC client is built from a Lazy RPC dependency
          // (ApplicationModuleProvider id 6) and the shared executor provider. A null executor
          // provider throws before anything is stored, so the next request tries again.
          if (result == null) {
            AppComponentImpl appComponent = activityComponent.appComponent;
            Provider rpcDependencyProvider = appComponent.rpcDependencyProvider;
            if (rpcDependencyProvider == null) {
              rpcDependencyProvider = new ApplicationModuleProvider<>(appComponent, 6);
              appComponent.rpcDependencyProvider = rpcDependencyProvider;
            }
            Lazy lazyRpcDependency = DoubleCheck.lazy(rpcDependencyProvider);
            ExecutorProvider executorProvider =
                activityComponent.appComponent.sharedComponent.executorProvider();
            if (executorProvider == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            // ThumbsVoteRpcImpl wraps the client and is stored on the component, so every later
            // request for id 314 returns this same instance.
            ThumbsVoteRpcClient thumbsVoteRpcClient =
                new ThumbsVoteRpcClient(lazyRpcDependency, executorProvider);
            ThumbsVoteRpc thumbsVoteRpc = (ThumbsVoteRpc) new ThumbsVoteRpcImpl(thumbsVoteRpcClient);
            result = thumbsVoteRpc;
            activityComponent.thumbsVoteRpc = thumbsVoteRpc;
          }
          break;
        }
      case 315:
        result = component.provideBinding315();
        break;
      case 316:
        {
          ActivityComponentImpl activityComponent = component;
          Provider activityProvider = activityComponent.activityProvider;
          // The review card dependency provider comes from a component method, while the analytics
          // logger provider (ApplicationModuleProvider id 14) is cached on the app component.
          Provider reviewCardDependencyProvider = activityComponent.reviewCardDependencyProvider();
          AppComponentImpl appComponent = activityComponent.appComponent;
          Provider<AnalyticsLogger> analyticsLoggerProvider = appComponent.analyticsLoggerProvider;
          if (analyticsLoggerProvider == null) {
            analyticsLoggerProvider = new ApplicationModuleProvider<>(appComponent, 14);
            appComponent.analyticsLoggerProvider = analyticsLoggerProvider;
          }
          result =
              new ReviewCardFactory(
                  activityProvider, reviewCardDependencyProvider, analyticsLoggerProvider);
          break;
        }
      case 317:
        {
          ActivityComponentImpl activityComponent = component;
          // Created once and cached on the component.
          result = activityComponent.moduleApi;
          if (result == null) {
            // A new ModuleEntryComponent is created only to reach its module's provideEntry(). The
            // entry must be non-null and is cast to ModuleApi, so an entry that is not a ModuleApi
            // throws ClassCastException before anything is cached.
            ModuleEntry moduleEntry =
                new ModuleEntryComponent(activityComponent).module().provideEntry();
            if (moduleEntry == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable @Provides method");
            }
            ModuleApi moduleApi = (ModuleApi) moduleEntry;
            result = moduleApi;
            activityComponent.moduleApi = moduleApi;
          }
          break;
        }
      case 318:
        {
          ActivityComponentImpl activityComponent = component;
          // Created once and cached on the component.
          result = activityComponent.contributionThanksRpc;
          // Same build-once rule as id 314, with the contribution-thanks client and RPC in place
          // of the thumbs-vote ones. Both cases share the rpcDependencyProvider field on the app
          // component.
          if (result == null) {
            AppComponentImpl appComponent = activityComponent.appComponent;
            Provider rpcDependencyProvider = appComponent.rpcDependencyProvider;
            if (rpcDependencyProvider == null) {
              rpcDependencyProvider = new ApplicationModuleProvider<>(appComponent, 6);
              appComponent.rpcDependencyProvider = rpcDependencyProvider;
            }
            Lazy lazyRpcDependency = DoubleCheck.lazy(rpcDependencyProvider);
            ExecutorProvider executorProvider =
                activityComponent.appComponent.sharedComponent.executorProvider();
            if (executorProvider == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            ContributionThanksRpcClient contributionThanksRpcClient =
                new ContributionThanksRpcClient(lazyRpcDependency, executorProvider);
            ContributionThanksRpc contributionThanksRpc =
                (ContributionThanksRpc) new ContributionThanksRpcImpl(contributionThanksRpcClient);
            result = contributionThanksRpc;
            activityComponent.contributionThanksRpc = contributionThanksRpc;
          }
          break;
        }
      case 319:
        result = component.provideBinding319();
        break;
      case 320:
        // Ids 320 to 399 each return a new SubcomponentFactory bound to this component. None is
        // cached, so repeated requests yield distinct factory objects.
        result = new SubcomponentFactory320(component);
        break;
      case 321:
        result = new SubcomponentFactory321(component);
        break;
      case 322:
        result = new SubcomponentFactory322(component);
        break;
      case 323:
        result = new SubcomponentFactory323(component);
        break;
      case 324:
        result = new SubcomponentFactory324(component);
        break;
      case 325:
        result = new SubcomponentFactory325(component);
        break;
      case 326:
        result = new SubcomponentFactory326(component);
        break;
      case 327:
        result = new SubcomponentFactory327(component);
        break;
      case 328:
        result = new SubcomponentFactory328(component);
        break;
      case 329:
        result = new SubcomponentFactory329(component);
        break;
      case 330:
        result = new SubcomponentFactory330(component);
        break;
      case 331:
        result = new SubcomponentFactory331(component);
        break;
      case 332:
        result = new SubcomponentFactory332(component);
        break;
      case 333:
        result = new SubcomponentFactory333(component);
        break;
      case 334:
        result = new SubcomponentFactory334(component);
        break;
      case 335:
        result = new SubcomponentFactory335(component);
        break;
      case 336:
        result = new SubcomponentFactory336(component);
        break;
      case 337:
        result = new SubcomponentFactory337(component);
        break;
      case 338:
        result = new SubcomponentFactory338(component);
        break;
      case 339:
        result = new SubcomponentFactory339(component);
        break;
      case 340:
        result = new SubcomponentFactory340(component);
        break;
      case 341:
        result = new SubcomponentFactory341(component);
        break;
      case 342:
        result = new SubcomponentFactory342(component);
        break;
      case 343:
        result = new SubcomponentFactory343(component);
        break;
      case 344:
        result = new SubcomponentFactory344(component);
        break;
      case 345:
        result = new SubcomponentFactory345(component);
        break;
      case 346:
        result = new SubcomponentFactory346(component);
        break;
      case 347:
        result = new SubcomponentFactory347(component);
        break;
      case 348:
        result = new SubcomponentFactory348(component);
        break;
      case 349:
        result = new SubcomponentFactory349(component);
        break;
      case 350:
        result = new SubcomponentFactory350(component);
        break;
      case 351:
        result = new SubcomponentFactory351(component);
        break;
      case 352:
        result = new SubcomponentFactory352(component);
        break;
      case 353:
        result = new SubcomponentFactory353(component);
        break;
      case 354:
        result = new SubcomponentFactory354(component);
        break;
      case 355:
        result = new SubcomponentFactory355(component);
        break;
      case 356:
        result = new SubcomponentFactory356(component);
        break;
      case 357:
        result = new SubcomponentFactory357(component);
        break;
      case 358:
        result = new SubcomponentFactory358(component);
        break;
      case 359:
        result = new SubcomponentFactory359(component);
        break;
      case 360:
        result = new SubcomponentFactory360(component);
        break;
      case 361:
        result = new SubcomponentFactory361(component);
        break;
      case 362:
        result = new SubcomponentFactory362(component);
        break;
      case 363:
        result = new SubcomponentFactory363(component);
        break;
      case 364:
        result = new SubcomponentFactory364(component);
        break;
      case 365:
        result = new SubcomponentFactory365(component);
        break;
      case 366:
        result = new SubcomponentFactory366(component);
        break;
      case 367:
        result = new SubcomponentFactory367(component);
        break;
      case 368:
        result = new SubcomponentFactory368(component);
        break;
      case 369:
        result = new SubcomponentFactory369(component);
        break;
      case 370:
        result = new SubcomponentFactory370(component);
        break;
      case 371:
        result = new SubcomponentFactory371(component);
        break;
      case 372:
        result = new SubcomponentFactory372(component);
        break;
      case 373:
        result = new SubcomponentFactory373(component);
        break;
      case 374:
        result = new SubcomponentFactory374(component);
        break;
      case 375:
        result = new SubcomponentFactory375(component);
        break;
      case 376:
        result = new SubcomponentFactory376(component);
        break;
      case 377:
        result = new SubcomponentFactory377(component);
        break;
      case 378:
        result = new SubcomponentFactory378(component);
        break;
      case 379:
        result = new SubcomponentFactory379(component);
        break;
      case 380:
        result = new SubcomponentFactory380(component);
        break;
      case 381:
        result = new SubcomponentFactory381(component);
        break;
      case 382:
        result = new SubcomponentFactory382(component);
        break;
      case 383:
        result = new SubcomponentFactory383(component);
        break;
      case 384:
        result = new SubcomponentFactory384(component);
        break;
      case 385:
        result = new SubcomponentFactory385(component);
        break;
      case 386:
        result = new SubcomponentFactory386(component);
        break;
      case 387:
        result = new SubcomponentFactory387(component);
        break;
      case 388:
        result = new SubcomponentFactory388(component);
        break;
      case 389:
        result = new SubcomponentFactory389(component);
        break;
      case 390:
        result = new SubcomponentFactory390(component);
        break;
      case 391:
        result = new SubcomponentFactory391(component);
        break;
      case 392:
        result = new SubcomponentFactory392(component);
        break;
      case 393:
        result = new SubcomponentFactory393(component);
        break;
      case 394:
        result = new SubcomponentFactory394(component);
        break;
      case 395:
        result = new SubcomponentFactory395(component);
        break;
      case 396:
        result = new SubcomponentFactory396(component);
        break;
      case 397:
        result = new SubcomponentFactory397(component);
        break;
      case 398:
        result = new SubcomponentFactory398(component);
        break;
      case 399:
        result = new SubcomponentFactory399(component);
        break;
      default:
        // Every id from 300 to 399 has a case above. Through a(), which sends only that range
        // here, this default is not reached.
        throw new AssertionError(id);
    }
    // T is erased, so this cast is not checked here; a mismatched result fails with
    // ClassCastException where the caller uses it.
    return (T) result;
  }

  /**
   * The id is not validated: an id without a binding is detected only when a() runs and throws
   * AssertionError. Construction does no work, which lets the cases above create and cache
   * providers cheaply before anything is built.
   */
  ModuleProvider(ActivityComponentImpl component, int providerId) {
    this.component = component;
    this.providerId = providerId;
  };

  @Override
  public final T a() {
    // Provider ids are grouped by hundreds; each group is resolved by its own method. The groups
    // 100, 200, 600 and 700 of the same ids are resolved by SwitchingProvider27, which hands the
    // others back here; no binding has an id from 500 to 599.
    switch (providerId / 100) {
      // Case labels are constant expressions, so 400 / 100 is 4 and ids 400 to 499 reach
      // provideGroup400. Each quotient appears once, so the order of the cases does not matter.
      // Integer division truncates toward zero, so ids -99 to -1 also give 0 and go to
      // provideActivityBindings.
      case 400 / 100:
        return (T) provideGroup400();
      case 800 / 100:
        return (T) provideGroup800();
      case 0 / 100:
        return (T) provideActivityBindings();
      case 100 / 100:
      case 200 / 100:
      case 600 / 100:
      case 700 / 100:
        // A new SwitchingProvider27 is created on every call with the same component and id. Its
        // a() result is returned as is, without the cast the other branches apply.
        return new SwitchingProvider27<T>(component, providerId).a();
      case 300 / 100:
        return (T) getFrom300To399();
      // Ids from 500 to 599, of 900 or more, and of -100 or less, match no group and fail here
      // with the id as the AssertionError message.
      default:
        throw new AssertionError(providerId);
    }
  }

  /**
   * Each id from 400 to 499 yields a new builder or helper object bound to this component. Nothing
   * is cached, so two requests give two instances.
   */
  private final T provideGroup400() {
    switch (providerId) {
      case 400:
        return (T) new PersonalPlacesHelper(component);

      case 401:
        return (T) new NavigationUiBuilder(component);

      case 402:
        return (T) new NavigationSearchBuilder(component);

      case 403:
        return (T) new SearchInjectorBuilder(component);

      case 404:
        return (T) new FreeNavBuilder(component);

      case 405:
        return (T) new FreeNavModuleBuilder(component);

      case 406:
        return (T) new FreeNavOnboardingBuilder(component);

      case 407:
        return (T) new FreeNavShortcutBuilder(component);

      case 408:
        return (T) new FreeNavSubcomponentBuilder(component);

      case 409:
        return (T) new ModuleBuilder2(component);

      case 410:
        return (T) new GuidedNavBuilder(component);

      case 411:
        return (T) new GuidedNavShortcutComponentBuilder(component);

      case 412:
        return (T) new GuidedNavBuilder2(component);

      case 413:
        return (T) new LoginUiBuilder(component);

      case 414:
        return (T) new OfflineManagerBuilder(component);

      case 415:
        return (T) new SelectBuilder(component);

      case 416:
        return (T) new OfflineManagementBuilder(component);

      case 417:
        return (T) new OnboardingBuilder(component);

      case 418:
        return (T) new OnboardingFlowBuilder(component);

      case 419:
        return (T) new OfflineSettingsUiComponentBuilder(component);

      case 420:
        return (T) new PersonalPlacesSubcomponentBuilder(component);

      case 421:
        return (T) new YourPlacesOverviewModuleBuilder(component);

      case 422:
        return (T) new PlaceListDetailsInjectorBuilder(component);

      case 423:
        return (T) new PlaceListDetailsBuilder(component);

      case 424:
        return (T) new ConstellationEditSubcomponentBuilder(component);

      case 425:
        return (T) new SharingBuilder(component);

      case 426:
        return (T) new AliasSettingSubcomponentBuilder(component);

      case 427:
        return (T) new AliasSettingSubcomponentBuilder2(component);

      case 428:
        return (T) new AliasSettingSubcomponentBuilder3(component);

      case 429:
        return (T) new PersonalPlacesSaveBuilder(component);

      case 430:
        return (T) new PersonalPlacesInjectorBuilder(component);

      case 431:
        return (T) new PersonalPlacesBuilder(component);

      case 432:
        return (T) new PersonalPlacesAuxBuilder(component);

      case 433:
        return (T) new PersonalPlacesSyncComponentBuilder(component);

      case 434:
        return (T) new ModuleBuilder3(component);

      case 435:
        return (T) new PersonalPlacesBuilder2(component);

      case 436:
        return (T) new PhotoUploadBuilder(component);

      case 437:
        return (T) new PhotoUploadInjectorBuilder(component);

      case 438:
        return (T) new PhotoUploadFragmentBuilder(component);

      case 439:
        return (T) new GalleryFragmentSubcomponentBuilder(component);

      case 440:
        return (T) new GalleryPageSubcomponentBuilder(component);

      case 441:
        return (T) new ModuleBuilder4(component);

      case 442:
        return (T) new PlaceSubcomponentBuilder(component);

      case 443:
        return (T) new PlacePhotoPickerBuilder(component);

      case 444:
        return (T) new FragmentSubcomponentBuilder(component);

      case 445:
        return (T) new ReportMapIssueBuilder3(component);

      case 446:
        return (T) new ReportMapIssueDetailsBuilder(component);

      case 447:
        return (T) new ReportMapIssueModuleBuilder(component);

      case 448:
        return (T) new ReportMapIssueBuilder4(component);

      case 449:
        return (T) new ReportMapIssueModuleBuilder2(component);

      case 450:
        return (T) new ReportMapIssueSubcomponentBuilder(component);

      case 451:
        return (T) new ModuleBuilder(component);

      case 452:
        return (T) new ReportMapIssueBuilder6(component);

      case 453:
        return (T) new ReportMapIssueBuilder5(component);

      case 454:
        return (T) new PageComponentBuilder(component);

      case 455:
        return (T) new ReportMapIssueModuleBuilder3(component);

      case 456:
        return (T) new ReportMapIssueComponentBuilder(component);

      case 457:
        return (T) new ReportMapIssueBuilder2(component);

      case 458:
        return (T) new ReportMapIssueBuilder(component);

      case 459:
        return (T) new ReportMissingRoadBuilder(component);

      case 460:
        return (T) new ReportMissingRoadModuleBuilder(component);

      case 461:
        return (T) new SearchSessionBuilder(component);

      case 462:
        return (T) new RefinementFiltersBuilder(component);

      case 463:
        return (T) new FiltersComponentBuilder(component);

      case 464:
        return (T) new EvProfileSubcomponentBuilder(component);

      case 465:
        return (T) new EvInfoHostSubcomponentBuilder(component);

      case 466:
        return (T) new SearchModuleBuilder(component);

      case 467:
        return (T) new SearchBuilder(component);

      case 468:
        return (T) new SearchResultsBuilder(component);

      case 469:
        return (T) new SearchHandlerBuilder(component);

      case 470:
        return (T) new ModuleBuilder5(component);

      case 471:
        return (T) new SimplePlaceListSubcomponentBuilder(component);

      case 472:
        return (T) new SettingsInjectorBuilder2(component);

      case 473:
        return (T) new SettingsModuleBuilder(component);

      case 474:
        return (T) new SettingsComponentBuilder(component);

      case 475:
        return (T) new SettingsInjectorBuilder(component);

      case 476:
        return (T) new SettingsBuilder(component);

      case 477:
        return (T) new SettingsDataBuilder(component);

      case 478:
        return (T) new SettingsModuleBuilder3(component);

      case 479:
        return (T) new ChildSettingsModuleBuilder(component);

      case 480:
        return (T) new ModuleBuilder6(component);

      case 481:
        return (T) new SettingsModuleBuilder4(component);

      case 482:
        return (T) new SettingsSubcomponentBuilder(component);

      case 483:
        return (T) new NavigationSettingsModuleBuilder(component);

      case 484:
        return (T) new SettingsModuleBuilder2(component);

      case 485:
        return (T) new NavigationSettingsBuilder(component);

      case 486:
        return (T) new SuggestFragmentModule(component);

      case 487:
        return (T) new SuggestModuleBuilder(component);

      case 488:
        return (T) new SuggestControllerBuilder(component);

      case 489:
        return (T) new AppBuilder(component);

      case 490:
        return (T) new ComponentBuilder(component);

      case 491:
        return (T) new IncidentInjectorBuilder(component);

      case 492:
        return (T) new TrafficHubModuleBuilder(component);

      case 493:
        return (T) new TrafficHubModuleBuilder2(component);

      case 494:
        return (T) new TrafficNotificationComponentBuilder(component);

      case 495:
        return (T) new NotificationInjectorBuilder(component);

      case 496:
        return (T) new TrafficNotificationServiceSubcomponentBuilder(component);

      case 497:
        return (T) new TrafficNotificationSubcomponentBuilder(component);

      case 498:
        return (T) new TransitRecordComponentBuilder(component);

      case 499:
        return (T) new LocalGuideBuilder(component);

      default:
        // Each id that a() sends here, 400 to 499, has a case above, so this default is not
        // reached through a().
        throw new AssertionError(providerId);
    }
  }

  /**
   * Builds bindings for the 800 group. A case either delegates to a component accessor, fetches a
   * registered feature from featureRegistry() with a null check, or constructs an object.
   * Constructed objects get eager parent or base component values plus providers cached on the
   * component or app component.
   */
  private final T provideGroup800() {
    switch (providerId) {
      case 800: {
        // EditLoadParamsFactory receives the edit database provider from the component and the app
        // executor provider (ApplicationModuleProvider id 5), both unresolved.
        f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.notification.EditDatabase> editDatabaseProvider =
            component.editDatabaseProvider();
        AppComponentImpl appComponent = component.appComponent;
        f.b.b_2<com.google.android.apps.gmm.shared.util.executor.AppExecutor> appExecutorProvider =
            appComponent.appExecutorProvider;
        if (appExecutorProvider == null) {
          appExecutorProvider = new ApplicationModuleProvider<>(appComponent, 5);
          appComponent.appExecutorProvider = appExecutorProvider;
        }
        return (T) new com.google.android.apps.gmm.reportaproblem.common.notification.EditLoadParamsFactory(
            editDatabaseProvider, appExecutorProvider);
      }

      case 801: {
        // EditDatabase is built from the base component's application and clock. It is not cached,
        // so each request for id 801 makes a new instance.
        Application application = component.appComponent.baseComponent.application();
        if (application == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.libraries.time.Clock clock = component.appComponent.baseComponent.clock();
        if (clock == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return (T) new com.google.android.apps.gmm.reportaproblem.common.notification.EditDatabase(application, clock);
      }

      case 802: {
        // Feature-registry lookups for ids 802, 813, 814, 827 and 859, and for the directions
        // launcher in id 810, throw NullPointerException when the feature is not registered. These
        // bindings therefore require the feature to be present when they are requested.
        com.google.android.apps.gmm.ugc.posttrip.api.PostTripEntryPoint entryPoint = component.featureRegistry()
            .get(com.google.android.apps.gmm.ugc.posttrip.api.PostTripEntryPoint.class);
        if (entryPoint == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) entryPoint;
      }

      case 803: {
        AppComponentImpl appComponent = component.appComponent;
        android.support.v7.app.p activity = component.activity;
        // VoiceController takes fourteen arguments. The voice recognizer, alert controller,
        // location service, navigation session and layout controller are fetched now. The speech
        // synthesizer, place search, layer manager, directions starter, navigation starter, sound
        // player and TTS settings pass through dagger.internal.a_2.a. Their providers are cached
        // on the component (ids 56, 13, 78, 84) or the app component (ids 421, 422).
        com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer voiceRecognizer = appComponent.voiceRecognizer();
        dagger.b_2 speechSynthesizer = dagger.internal.a_2.a(appComponent.speechSynthesizerProvider());
        com.google.android.apps.gmm.navigation.service.alert.AlertController alertController =
            appComponent.alertController();
        com.google.android.apps.gmm.location.api.LocationService locationService = appComponent.locationService();
        com.google.android.apps.gmm.navigation.service.base.NavigationSession navigationSession =
            appComponent.navigationSession();
        com.google.android.apps.gmm.base.layout.api.LayoutController layoutController = component.layoutController();
        f.b.b_2 placeSearchProvider = component.placeSearchProvider;
        if (placeSearchProvider == null) {
          placeSearchProvider = new ModuleProvider<>(component, 56);
          component.placeSearchProvider = placeSearchProvider;
        }
        dagger.b_2 placeSearch = dagger.internal.a_2.a(placeSearchProvider);
        f.b.b_2 layerManagerProvider = component.layerManagerProvider;
        if (layerManagerProvider == null) {
          layerManagerProvider = new ModuleProvider<>(component, 13);
          component.layerManagerProvider = layerManagerProvider;
        }
        dagger.b_2 layerManager = dagger.internal.a_2.a(layerManagerProvider);
        f.b.b_2 directionsStarterProvider = component.directionsStarterProvider;
        if (directionsStarterProvider == null) {
          directionsStarterProvider = new ModuleProvider<>(component, 78);
          component.directionsStarterProvider = directionsStarterProvider;
        }
        dagger.b_2 directionsStarter = dagger.internal.a_2.a(directionsStarterProvider);
        f.b.b_2 navigationStarterProvider = component.navigationStarterProvider;
        if (navigationStarterProvider == null) {
          navigationStarterProvider = new ModuleProvider<>(component, 84);
          component.navigationStarterProvider = navigationStarterProvider;
        }
        dagger.b_2 navigationStarter = dagger.internal.a_2.a(navigationStarterProvider);
        f.b.b_2 soundPlayerProvider = appComponent.soundPlayerProvider;
        if (soundPlayerProvider == null) {
          soundPlayerProvider = new ApplicationModuleProvider<>(appComponent, 421);
          appComponent.soundPlayerProvider = soundPlayerProvider;
        }
        dagger.b_2 soundPlayer = dagger.internal.a_2.a(soundPlayerProvider);
        f.b.b_2 ttsSettingsProvider = appComponent.ttsSettingsProvider;
        if (ttsSettingsProvider == null) {
          ttsSettingsProvider = new ApplicationModuleProvider<>(appComponent, 422);
          appComponent.ttsSettingsProvider = ttsSettingsProvider;
        }
        dagger.b_2 ttsSettings = dagger.internal.a_2.a(ttsSettingsProvider);
        // Client parameters are checked last, so a null there discards everything prepared above
        // for this VoiceController.
        com.google.android.apps.gmm.shared.net.config.ClientParameters clientParameters =
            appComponent.baseComponent.clientParameters();
        if (clientParameters == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return (T) new com.google.android.apps.gmm.voice.core.VoiceController(activity, voiceRecognizer,
            speechSynthesizer, alertController, locationService, navigationSession, layoutController, placeSearch,
            layerManager, directionsStarter, navigationStarter, soundPlayer, ttsSettings, clientParameters);
      }

      // Delegating cases such as this one return whatever the component accessor returns, with no
      // null check and no caching in this class.
      case 804:
        return (T) component.placeCardLauncher();

      case 805:
        return (T) component.loyaltyEarningsDataController();

      case 806:
        return (T) component.loyaltySettingsDataController();

      case 807:
        return (T) component.meteredPhotoViewFactory();

      case 808:
        return (T) component.myPlaceCardLauncher();

      case 809:
        return (T) component.attributeFactoryManager();

      case 810: {
        // Builds the commute hub through CommuteHubFactory.create with fourteen arguments. The
        // activity, background executor, clock, preferences, directions launcher and client
        // parameters must be non-null. Network status, commute data, commute settings and
        // notification manager go through dagger.internal.a_2.a over cached app-level providers.
        AppComponentImpl appComponent = component.appComponent;
        com.google.android.apps.gmm.base.fragments.api.GmmActivity activity =
            (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
        if (activity == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Executor executor = appComponent.baseComponent.backgroundExecutor();
        if (executor == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        Object commuteSchedule = appComponent.commuteSchedule();
        com.google.android.libraries.time.Clock clock = appComponent.baseComponent.clock();
        if (clock == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        f.b.b_2 networkStatusProvider = appComponent.networkStatusProvider;
        if (networkStatusProvider == null) {
          networkStatusProvider = new ApplicationModuleProvider<>(appComponent, 9);
          appComponent.networkStatusProvider = networkStatusProvider;
        }
        dagger.b_2 networkStatus = dagger.internal.a_2.a(networkStatusProvider);
        com.google.android.apps.gmm.shared.prefs.Preferences preferences = appComponent.baseComponent.preferences();
        if (preferences == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.directions.api.DirectionsLauncher directionsLauncher = component.featureRegistry()
            .get(com.google.android.apps.gmm.directions.api.DirectionsLauncher.class);
        if (directionsLauncher == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.directions.commute.hub.CommuteHubCardFactory cardFactory =
            new com.google.android.apps.gmm.directions.commute.hub.CommuteHubCardFactory();
        com.google.android.apps.gmm.directions.commute.api.CommuteSetupManager commuteSetupManager =
            appComponent.commuteSetupManager();
        Object semanticLocations = component.semanticLocations();
        f.b.b_2 commuteDataProvider = appComponent.commuteDataProvider;
        if (commuteDataProvider == null) {
          commuteDataProvider = new ApplicationModuleProvider<>(appComponent, 3);
          appComponent.commuteDataProvider = commuteDataProvider;
        }
        dagger.b_2 commuteData = dagger.internal.a_2.a(commuteDataProvider);
        com.google.android.apps.gmm.shared.net.config.ClientParameters clientParameters =
            appComponent.baseComponent.clientParameters();
        if (clientParameters == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        f.b.b_2 commuteSettingsProvider = appComponent.commuteSettingsProvider;
        if (commuteSettingsProvider == null) {
          commuteSettingsProvider = new ApplicationModuleProvider<>(appComponent, 425);
          appComponent.commuteSettingsProvider = commuteSettingsProvider;
        }
        dagger.b_2 commuteSettings = dagger.internal.a_2.a(commuteSettingsProvider);
        // CommuteHubDataLoader is built per call from commute data (ApplicationModuleProvider id
        // 3), client parameters and commute settings (ApplicationModuleProvider id 425).
        com.google.android.apps.gmm.directions.commute.hub.CommuteHubDataLoader dataLoader =
            new com.google.android.apps.gmm.directions.commute.hub.CommuteHubDataLoader(commuteData,
                clientParameters, commuteSettings);
        f.b.b_2 commuteDataProviderAgain = appComponent.commuteDataProvider;
        if (commuteDataProviderAgain == null) {
          commuteDataProviderAgain = new ApplicationModuleProvider<>(appComponent, 3);
          appComponent.commuteDataProvider = commuteDataProviderAgain;
        }
        dagger.internal.a_2.a(commuteDataProviderAgain);
        com.google.android.apps.gmm.directions.commute.hub.CommuteHubFormatter formatter =
            new com.google.android.apps.gmm.directions.commute.hub.CommuteHubFormatter();
        // Client parameters are fetched a second time for the formatter argument of create; that
        // second value is the one create receives.
        com.google.android.apps.gmm.shared.net.config.ClientParameters formatterClientParameters =
            appComponent.baseComponent.clientParameters();
        if (formatterClientParameters == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        f.b.b_2 notificationManagerProvider = appComponent.notificationManagerProvider;
        if (notificationManagerProvider == null) {
          notificationManagerProvider = new ApplicationModuleProvider<>(appComponent, 56);
          appComponent.notificationManagerProvider = notificationManagerProvider;
        }
        return (T) com.google.android.apps.gmm.directions.commute.hub.CommuteHubFactory.create(activity, executor,
            commuteSchedule, clock, networkStatus, preferences, directionsLauncher, cardFactory, commuteSetupManager,
            semanticLocations, dataLoader, formatter, formatterClientParameters,
            dagger.internal.a_2.a(notificationManagerProvider));
      }

      case 811:
        return (T) component.semanticLocations();

      case 812: {
        // The my-location controller comes from the map component, must be non-null and is
        // returned unwrapped.
        Object myLocationController = component.mapComponent().myLocationController();
        if (myLocationController == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) myLocationController;
      }

      case 813: {
        com.google.android.apps.gmm.removedplaces.api.RemovedPlacesViewController viewController =
            component.featureRegistry()
                .get(com.google.android.apps.gmm.removedplaces.api.RemovedPlacesViewController.class);
        if (viewController == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) viewController;
      }

      case 814: {
        com.google.android.apps.gmm.transit.go.api.intro.IntroViewController viewController =
            component.featureRegistry()
                .get(com.google.android.apps.gmm.transit.go.api.intro.IntroViewController.class);
        if (viewController == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) viewController;
      }

      case 815:
        return (T) component.interactionLogger();

      case 816: {
        AppComponentImpl appComponent = component.appComponent;
        // AdCacheController gets the app executor now, plus an AdCacheFactory built from five
        // providers. No ad ID fetcher, data store, settings, random source or executor is resolved
        // at this point. The fetcher (id 817) and data store (id 818) providers are cached on the
        // component for reuse.
        com.google.android.apps.gmm.shared.util.executor.AppExecutor appExecutor =
            appComponent.baseComponent.appExecutor();
        if (appExecutor == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        f.b.b_2 adIdFetcherProvider = component.adIdFetcherProvider;
        if (adIdFetcherProvider == null) {
          adIdFetcherProvider = new ModuleProvider<>(component, 817);
          component.adIdFetcherProvider = adIdFetcherProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.ad.cache.AdDataStore> adDataStoreProvider = component.adDataStoreProvider;
        if (adDataStoreProvider == null) {
          adDataStoreProvider = new ModuleProvider<>(component, 818);
          component.adDataStoreProvider = adDataStoreProvider;
        }
        f.b.b_2 adSettingsProvider = appComponent.adSettingsProvider;
        if (adSettingsProvider == null) {
          adSettingsProvider = new ApplicationModuleProvider<>(appComponent, 432);
          appComponent.adSettingsProvider = adSettingsProvider;
        }
        f.b.b_2<Random> randomProvider = appComponent.randomProvider;
        if (randomProvider == null) {
          randomProvider = new ApplicationModuleProvider<>(appComponent, 433);
          appComponent.randomProvider = randomProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.shared.util.executor.AppExecutor> appExecutorProvider =
            appComponent.appExecutorProvider;
        if (appExecutorProvider == null) {
          appExecutorProvider = new ApplicationModuleProvider<>(appComponent, 5);
          appComponent.appExecutorProvider = appExecutorProvider;
        }
        com.google.android.apps.gmm.ad.cache.AdCacheFactory cacheFactory =
            new com.google.android.apps.gmm.ad.cache.AdCacheFactory(adIdFetcherProvider, adDataStoreProvider,
                adSettingsProvider, randomProvider, appExecutorProvider);
        return (T) new com.google.android.apps.gmm.ad.cache.AdCacheController(appExecutor, cacheFactory);
      }

      case 817: {
        // AdIdFetcher wraps the app component's ad ID source; a new fetcher is made each time id
        // 817 is resolved.
        com.google.android.apps.gmm.adid.AdIdSource adIdSource = component.appComponent.adIdSource();
        return (T) new com.google.android.apps.gmm.ad.cache.AdIdFetcher(adIdSource);
      }

      case 818: {
        // AdDataStore is built on the base component's cache manager, which must be non-null.
        com.google.android.apps.gmm.shared.cache.CacheManager cacheManager =
            component.appComponent.baseComponent.cacheManager();
        if (cacheManager == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return (T) new com.google.android.apps.gmm.ad.cache.AdDataStore(cacheManager);
      }

      case 819:
        return (T) component.ugcMultiPointRegistry();

      case 820:
        // CommuteFrequencyHelper wraps the app component's commute history; no null check is
        // applied to that history here.
        return (T) new com.google.android.apps.gmm.directions.frequency.CommuteFrequencyHelper(
            component.appComponent.commuteHistory());

      case 821:
        return (T) component.swgFragmentProvider();

      case 822: {
        // The directions RPC from the app component is wrapped in DirectionsRequesterImpl and
        // returned as the DirectionsRequester interface.
        com.google.android.apps.gmm.shared.net.v2.rpc.DirectionsRpc directionsRpc =
            component.appComponent.directionsRpc();
        return (T) (com.google.android.apps.gmm.directions.api.DirectionsRequester)
            new com.google.android.apps.gmm.directions.request.DirectionsRequesterImpl(directionsRpc);
      }

      case 823: {
        // Builds an OfflineSuggestPromoController and, before returning it, may start a region
        // check. The map must be non-null. The app executor and toast controller from the base
        // component are checked too. The offline manager, location service, offline state tracker
        // and activity are passed on without checks.
        AppComponentImpl appComponent = component.appComponent;
        com.google.android.apps.gmm.offline.api.OfflineManager offlineManager = appComponent.offlineManager();
        com.google.android.apps.gmm.map.GmmMap map = component.mapComponent().map();
        if (map == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.location.api.LocationService locationService = appComponent.locationService();
        com.google.android.apps.gmm.offline.state.OfflineStateTracker offlineStateTracker =
            component.offlineStateTracker();
        android.support.v7.app.p activity = component.activity;
        com.google.android.apps.gmm.shared.util.executor.AppExecutor appExecutor =
            appComponent.baseComponent.appExecutor();
        if (appExecutor == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.libraries.view.toast.ToastController toastController =
            appComponent.baseComponent.toastController();
        if (toastController == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.suggest.offline.OfflineSuggestPromoController promoController =
            new com.google.android.apps.gmm.suggest.offline.OfflineSuggestPromoController(offlineManager, map,
                locationService, offlineStateTracker, activity, appExecutor, toastController);
        // Converts the camera target from projected (Mercator) coordinates to latitude/longitude.
        com.google.android.apps.gmm.map.api.model.ProjectedPoint target = promoController.map.camera().target;
        // atan(exp(y * scale)) lies strictly between 0 and half of pi. Subtracting a quarter of pi
        // leaves half the latitude in radians, strictly between minus and plus a quarter of pi.
        // Doubling it and multiplying by degrees per radian, below, keeps the latitude strictly
        // inside -90 to 90. Example: y = 0 gives atan(1), a quarter of pi, so the half latitude is
        // 0 and the latitude is 0 degrees.
        double halfLatitudeRadians = Math.atan(Math.exp(target.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        // Longitude comes from ProjectedPoint.xToLongitude, so only the latitude is converted
        // inline here.
        double longitude = com.google.android.apps.gmm.map.api.model.ProjectedPoint.xToLongitude(target.x);
        com.google.android.apps.gmm.map.api.model.LatLng latLng = new com.google.android.apps.gmm.map.api.model.LatLng(
            (halfLatitudeRadians + halfLatitudeRadians) * 57.29577951308232, longitude);
        com.google.android.apps.gmm.map.location.model.GmmLocationBuilder locationBuilder =
            new com.google.android.apps.gmm.map.location.model.GmmLocationBuilder()
                .setLatLng(latLng.latitude, latLng.longitude);
        if (locationBuilder.latLng == null) {
          throw new IllegalStateException("latitude and longitude must be set");
        }
        com.google.android.apps.gmm.map.location.model.GmmLocation cameraLocation =
            new com.google.android.apps.gmm.map.location.model.GmmLocation(locationBuilder);
        // The region check needs both the camera location and the last known device location. When
        // the location service has no last location, no check starts, no listener is added and the
        // controller is returned as built.
        com.google.android.apps.gmm.map.location.model.GmmLocation lastLocation =
            promoController.locationService.lastLocation();
        if (lastLocation != null) {
          // The camera location comes first in the list passed to checkRegions, followed by the
          // last known location.
          com.google.common.c.en locations = com.google.common.c.en.a(cameraLocation, lastLocation);
          promoController.regionChecker.checkRegions(locations,
              new com.google.android.apps.gmm.suggest.offline.RegionCheckCallback(promoController));
          // The listener is added after the check has been started; both the callback and the
          // listener are given the promo controller.
          promoController.regionChecker.addListener(
              new com.google.android.apps.gmm.suggest.offline.RegionCheckListener(promoController));
        }
        return (T) promoController;
      }

      case 824:
        return (T) component.normalMapController();

      case 825:
        return (T) component.candidateDestinationPredictor();

      case 826: {
        // A major event card is built from a MetadataCardSpec with the arguments true and null. It
        // must be non-null and is cast to MajorEventCardController. Id 829 follows the same path
        // with a StatusCardSpec.
        com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard card = component.majorEventCardFactory()
            .create(new com.google.android.apps.gmm.majorevents.cards.specs.MetadataCardSpec(), true, null);
        if (card == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) (com.google.android.apps.gmm.majorevents.cards.api.MajorEventCardController) card;
      }

      case 827: {
        com.google.android.apps.gmm.majorevents.api.MajorEventStateMonitor stateMonitor = component.featureRegistry()
            .get(com.google.android.apps.gmm.majorevents.api.MajorEventStateMonitor.class);
        if (stateMonitor == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) stateMonitor;
      }

      case 828:
        return (T) component.personalizationDataManager();

      case 829: {
        com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard card = component.majorEventCardFactory()
            .create(new com.google.android.apps.gmm.majorevents.cards.specs.StatusCardSpec(), true, null);
        if (card == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) (com.google.android.apps.gmm.majorevents.cards.api.MajorEventCardController) card;
      }

      case 830:
        return (T) component.actionBarViewManager();

      case 831:
        return (T) component.clickListener();

      case 832: {
        f.b.b_2 localPostsSourceProvider = component.localPostsSourceProvider;
        f.b.b_2 localPostsServiceProvider = component.localPostsServiceProvider();
        f.b.b_2<com.google.android.apps.gmm.shared.accounts.AccountState> accountStateProvider =
            component.accountStateProvider();
        return (T) new com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostsPresenter(
            localPostsSourceProvider, localPostsServiceProvider, accountStateProvider);
      }

      case 833:
        return (T) component.placeCardExpander();

      case 834:
        return (T) component.pageManager();

      case 835:
        return (T) component.reviewDataController();

      case 836:
        return (T) component.reviewRequestHandler();

      case 837:
        return (T) new com.google.android.apps.gmm.photo.gallery.core.MediaGalleryLauncher();

      case 838:
        return (T) component.rootViewAdapter();

      case 839: {
        // OfflineProgressDataController gets the application, preferences and background executor
        // eagerly, and the offline manager and settings controller only as providers. Building it
        // does not construct an OfflineSettingsController.
        AppComponentImpl appComponent = component.appComponent;
        Application application = appComponent.baseComponent.application();
        if (application == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.shared.prefs.Preferences preferences = appComponent.baseComponent.preferences();
        if (preferences == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        Executor executor = appComponent.baseComponent.backgroundExecutor();
        if (executor == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The TimeSource is created the first time it is needed and stored on the app component,
        // so ids 839 and 840 share the instance kept there.
        com.google.android.apps.gmm.shared.util.TimeSource timeSource = appComponent.timeSource;
        if (timeSource == null) {
          timeSource = new com.google.android.apps.gmm.shared.util.TimeSource();
          appComponent.timeSource = timeSource;
        }
        f.b.b_2<com.google.android.apps.gmm.offline.api.OfflineManager> offlineManagerProvider =
            appComponent.offlineManagerProvider();
        f.b.b_2<com.google.android.apps.gmm.offline.settingsui.OfflineSettingsController> settingsControllerProvider =
            component.offlineSettingsControllerProvider();
        return (T) new com.google.android.apps.gmm.offline.progress.OfflineProgressDataController(application,
            preferences, executor, timeSource, offlineManagerProvider, settingsControllerProvider);
      }

      case 840: {
        AppComponentImpl appComponent = component.appComponent;
        // A new OfflineSettingsController per resolution. It gets the activity field unchecked,
        // null-checked preferences and user event reporter, and storage info and view factory from
        // component methods. It also gets network status through dagger.internal.a_2.a over
        // ApplicationModuleProvider id 9, and the shared TimeSource.
        android.support.v7.app.p activity = component.activity;
        com.google.android.apps.gmm.shared.prefs.Preferences preferences = appComponent.baseComponent.preferences();
        if (preferences == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.libraries.curvular.ViewFactory viewFactory = component.viewFactory();
        com.google.android.apps.gmm.offline.storage.api.OfflineStorageInfo storageInfo =
            appComponent.offlineStorageInfo();
        f.b.b_2 networkStatusProvider = appComponent.networkStatusProvider;
        if (networkStatusProvider == null) {
          networkStatusProvider = new ApplicationModuleProvider<>(appComponent, 9);
          appComponent.networkStatusProvider = networkStatusProvider;
        }
        dagger.b_2 networkStatus = dagger.internal.a_2.a(networkStatusProvider);
        com.google.android.apps.gmm.ai.api.UserEventReporter userEventReporter =
            appComponent.baseComponent.userEventReporter();
        if (userEventReporter == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.shared.util.TimeSource timeSource = appComponent.timeSource;
        if (timeSource == null) {
          timeSource = new com.google.android.apps.gmm.shared.util.TimeSource();
          appComponent.timeSource = timeSource;
        }
        return (T) new com.google.android.apps.gmm.offline.settingsui.OfflineSettingsController(activity, preferences,
            viewFactory, storageInfo, networkStatus, userEventReporter, timeSource);
      }

      case 841: {
        dagger.b_2 placePhotos = dagger.internal.a_2.a(component.placePhotosProvider());
        return (T) new com.google.android.apps.gmm.personalplaces.photos.PlacePhotosDataController(placePhotos);
      }

      case 842:
        return (T) component.offlineManageAreaActionLauncher();

      case 843:
        return (T) component.mainMapState();

      case 844:
        return (T) component.eventLogger();

      case 845:
        return (T) component.indoorLevelSelectionControllerLauncher();

      case 846:
        return (T) component.offersViewBridge();

      case 847:
        return (T) component.localPostTileBackgroundController();

      case 848:
        return (T) component.shareOrUploadEntryPoint();

      case 849:
        return (T) component.placeChipsContainer();

      case 850:
        return (T) component.resultSummaryView();

      case 851:
        return (T) new com.google.android.apps.gmm.reportmapissue.controllers.LocationReportingController();

      case 852:
        return (T) component.notificationBar();

      case 853:
        return (T) component.endToEndLatencyTracker();

      case 854: {
        // Builds a SearchPromo in two stages. First a SearchPromoFactory is assembled from six
        // providers, three of them cached on the component under ids 855, 856 and 857. Then each
        // provider's a() is called immediately and passed through checkNotNull, numbered 1 to 7 in
        // constructor order. The promo dependencies are therefore obtained during this resolution,
        // not later.
        AppComponentImpl appComponent = component.appComponent;
        f.b.b_2 preferencesProvider = appComponent.preferencesProvider;
        if (preferencesProvider == null) {
          preferencesProvider =
              new ApplicationModuleProvider<com.google.android.apps.gmm.shared.prefs.Preferences>(appComponent, 7);
          appComponent.preferencesProvider = preferencesProvider;
        }
        if (preferencesProvider == null) {
          throw new NullPointerException();
        }
        dagger.internal.g_2 lazyPreferencesProvider = new dagger.internal.g_2<>(preferencesProvider);
        // The personal score API provider, ApplicationModuleProvider id 290, is cached on the app
        // component, and id 856 reuses the same field.
        f.b.b_2 personalScoreApiProvider = appComponent.personalScoreApiProvider;
        if (personalScoreApiProvider == null) {
          personalScoreApiProvider = new ApplicationModuleProvider<>(appComponent, 290);
          appComponent.personalScoreApiProvider = personalScoreApiProvider;
        }
        f.b.b_2 tutorialManagerProvider = component.tutorialManagerProvider();
        // Providers for ids 855, 856 and 857 are created once and kept on the component. The
        // planning, tutorial and voting promos below are therefore built by this same class when
        // the factory's providers are read.
        f.b.b_2<com.google.android.apps.gmm.personalplaces.planning.promo.PlanningTutorialPromo>
            planningTutorialPromoProvider = component.planningTutorialPromoProvider;
        if (planningTutorialPromoProvider == null) {
          planningTutorialPromoProvider = new ModuleProvider<>(component, 855);
          component.planningTutorialPromoProvider = planningTutorialPromoProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.personalscore.promo.PersonalScoreTutorialPromo>
            personalScoreTutorialPromoProvider = component.personalScoreTutorialPromoProvider;
        if (personalScoreTutorialPromoProvider == null) {
          personalScoreTutorialPromoProvider = new ModuleProvider<>(component, 856);
          component.personalScoreTutorialPromoProvider = personalScoreTutorialPromoProvider;
        }
        f.b.b_2<com.google.android.apps.gmm.personalscore.promo.PersonalScoreVotingPromo>
            personalScoreVotingPromoProvider = component.personalScoreVotingPromoProvider;
        if (personalScoreVotingPromoProvider == null) {
          personalScoreVotingPromoProvider = new ModuleProvider<>(component, 857);
          component.personalScoreVotingPromoProvider = personalScoreVotingPromoProvider;
        }
        com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory promoFactory =
            new com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory(lazyPreferencesProvider,
                personalScoreApiProvider, tutorialManagerProvider, planningTutorialPromoProvider,
                personalScoreTutorialPromoProvider, personalScoreVotingPromoProvider);
        // Calendar.getInstance() captures the current time in the default time zone. The
        // SearchPromo receives the moment id 854 was resolved, not a later time.
        Calendar now = Calendar.getInstance();
        dagger.b_2 lazyPreferences = com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory.checkNotNull(
            promoFactory.lazyPreferencesProvider.a(), 1);
        com.google.android.apps.gmm.tutorial.contract.TutorialManager tutorialManager =
            com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory.checkNotNull(
                promoFactory.tutorialManagerProvider.a(), 2);
        com.google.android.apps.gmm.personalscore.api.PersonalScoreApi personalScoreApi =
            com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory.checkNotNull(
                promoFactory.personalScoreApiProvider.a(), 3);
        com.google.android.apps.gmm.personalplaces.planning.promo.PlanningTutorialPromo planningTutorialPromo =
            com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory.checkNotNull(
                promoFactory.planningTutorialPromoProvider.a(), 4);
        com.google.android.apps.gmm.personalscore.promo.PersonalScoreTutorialPromo personalScoreTutorialPromo =
            com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory.checkNotNull(
                promoFactory.personalScoreTutorialPromoProvider.a(), 5);
        com.google.android.apps.gmm.personalscore.promo.PersonalScoreVotingPromo personalScoreVotingPromo =
            com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory.checkNotNull(
                promoFactory.personalScoreVotingPromoProvider.a(), 6);
        // The Calendar is checked like the other inputs, as argument 7.
        Calendar calendar = com.google.android.apps.gmm.search.promo.impl.SearchPromoFactory.checkNotNull(now, 7);
        return (T) (com.google.android.apps.gmm.search.promo.PromoController)
            new com.google.android.apps.gmm.search.promo.impl.SearchPromo(lazyPreferences, tutorialManager,
                personalScoreApi, planningTutorialPromo, personalScoreTutorialPromo, personalScoreVotingPromo,
                calendar);
      }

      case 855: {
        // PlanningTutorialPromo is built with its own PlanningPromoViewFactory and PromoViewSpec.
        // The tutorial controller and planning manager come from component methods without null
        // checks, while the preferences, client parameters and activity are checked.
        AppComponentImpl appComponent = component.appComponent;
        com.google.android.apps.gmm.tutorial.TutorialController tutorialController = appComponent.tutorialController();
        com.google.android.apps.gmm.shared.prefs.Preferences preferences = appComponent.baseComponent.preferences();
        if (preferences == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.shared.net.config.ClientParameters clientParameters =
            appComponent.baseComponent.clientParameters();
        if (clientParameters == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.base.fragments.api.GmmActivity activity =
            (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
        if (activity == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.personalplaces.planning.api.PlanningManager planningManager =
            component.planningManager();
        com.google.android.apps.gmm.personalplaces.planning.views.PlanningPromoViewFactory viewFactory =
            new com.google.android.apps.gmm.personalplaces.planning.views.PlanningPromoViewFactory(activity,
                planningManager);
        com.google.android.apps.gmm.search.promo.views.PromoViewSpec viewSpec =
            new com.google.android.apps.gmm.search.promo.views.PromoViewSpec();
        return (T) new com.google.android.apps.gmm.personalplaces.planning.promo.PlanningTutorialPromo(
            tutorialController, preferences, clientParameters, viewFactory, viewSpec);
      }

      case 856: {
        // Mirrors id 855 for the personal score tutorial promo. The personal score API goes
        // through dagger.internal.a_2.a over ApplicationModuleProvider id 290, the same cached
        // provider that id 854 hands to its factory.
        AppComponentImpl appComponent = component.appComponent;
        f.b.b_2 personalScoreApiProvider = appComponent.personalScoreApiProvider;
        if (personalScoreApiProvider == null) {
          personalScoreApiProvider = new ApplicationModuleProvider<>(appComponent, 290);
          appComponent.personalScoreApiProvider = personalScoreApiProvider;
        }
        dagger.b_2 personalScoreApi = dagger.internal.a_2.a(personalScoreApiProvider);
        com.google.android.apps.gmm.shared.prefs.Preferences preferences = appComponent.baseComponent.preferences();
        if (preferences == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.shared.net.config.ClientParameters clientParameters =
            appComponent.baseComponent.clientParameters();
        if (clientParameters == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.base.fragments.api.GmmActivity activity =
            (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
        if (activity == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.personalscore.promo.PersonalScoreState personalScoreState =
            component.personalScoreState();
        com.google.android.apps.gmm.personalscore.views.PersonalScorePromoViewFactory viewFactory =
            new com.google.android.apps.gmm.personalscore.views.PersonalScorePromoViewFactory(activity,
                personalScoreState);
        com.google.android.apps.gmm.search.promo.views.PromoViewSpec viewSpec =
            new com.google.android.apps.gmm.search.promo.views.PromoViewSpec();
        return (T) new com.google.android.apps.gmm.personalscore.promo.PersonalScoreTutorialPromo(personalScoreApi,
            preferences, clientParameters, viewFactory, viewSpec);
      }

      case 857:
        return (T) component.personalScoreVotingPromo();

      case 858:
        return (T) component.lineListLabelingController();

      case 859: {
        // The labs feature must be registered in featureRegistry(); an unregistered one throws
        // instead of yielding null.
        com.google.android.apps.gmm.labs.api.LabsFeature labsFeature = component.featureRegistry()
            .get(com.google.android.apps.gmm.labs.api.LabsFeature.class);
        if (labsFeature == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) labsFeature;
      }

      case 860:
        return (T) component.devicePoliciesReporter();

      case 861:
        return (T) component.invocationHandler();

      case 862:
        return (T) component.mainMapLayoutHelper();

      case 863:
        return (T) component.cardFragmentQueue();

      case 864:
        return (T) component.invocationLifecycleTracker();

      case 865:
        return (T) component.readinessTracker();

      case 866:
        return (T) component.performanceRecorder();

      case 867:
        return (T) component.socialUserInfoController();

      case 868:
        return (T) component.sharecatImageUploader();

      case 869:
        return (T) component.offlinePlacesAlertBuilderFactory();

      case 870:
        return (T) component.replacementPlacesAlertBuilderFactory();

      case 871:
        return (T) component.reviewHeaderInfoController();

      case 872:
        return (T) component.offersModuleViewModel();

      default:
        // Ids 873 to 899 reach this default: a() sends the whole 800 group here, but the cases
        // stop at 872.
        throw new AssertionError(providerId);
    }
  }
}

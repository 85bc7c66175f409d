package com.google.android.apps.gmm.base.app;

import android.app.Application;
import com.google.android.apps.gmm.ai.api.Logger;
import com.google.android.apps.gmm.base.transition.popup.BottomPopupManager;
import com.google.android.apps.gmm.base.activity.state.ActivityStateModule;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.veneer.ViewManager;
import com.google.android.apps.gmm.base.views.tooltip.TooltipManager;
import com.google.android.apps.gmm.deeplink.client.DynamicLinkResolver;
import com.google.android.apps.gmm.deeplink.data.DeepLinkHandler;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.station.departures.StationCardFactory;
import com.google.android.apps.gmm.externalintent2.ExternalIntentModule;
import com.google.android.apps.gmm.externalintent2.IntentRouter;
import com.google.android.apps.gmm.home.cards.places.PlaceCardBinder;
import com.google.android.apps.gmm.home.cards.places.PlaceCardController;
import com.google.android.apps.gmm.home.cards.places.PlaceCardLoader;
import com.google.android.apps.gmm.layers.api.LayerController;
import com.google.android.apps.gmm.location.api.LocationServices;
import com.google.android.apps.gmm.login.LoginFragment;
import com.google.android.apps.gmm.login.LoginManager;
import com.google.android.apps.gmm.login.api.AccountManager;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.navigation.ui.auto.car.AutoCarNavigation;
import com.google.android.apps.gmm.promotion.PromotionManager;
import com.google.android.apps.gmm.shared.device.DeviceState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.config.LogRequest;
import com.google.android.apps.gmm.shared.net.v2.rpc.AppStartRequestProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.AppStartRequester;
import com.google.android.apps.gmm.shared.net.v2.rpc.DirectRpcSpec;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.threading.BackgroundExecutor;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.clientnotification.api.LoginNotificationHandler;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideLoggerApi;
import com.google.android.apps.gmm.ugc.photo.PhotoController;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksPageController;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.gcoreclient.dynamiclinks.FirebaseDynamicLinks;
import com.google.android.libraries.gcoreclient.dynamiclinks.impl.FirebaseDynamicLinksImpl;
import com.google.android.libraries.gcoreclient.config.firebase.AppBuilder;
import com.google.android.libraries.gcoreclient.config.firebase.FirebaseAppFactory;
import com.google.android.libraries.gcoreclient.firebase.impl.AppBuilderImpl;
import com.google.android.libraries.gcoreclient.firebase.impl.FirebaseAppFactoryImpl;
import com.google.android.libraries.view.toast.ToastManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/** Activity-scoped component; memoized bindings are created lazily under double-checked locking. */
final class ActivityComponentImpl implements PageComponent {
  /**
   * Each Provider field stays null until first needed. A wrapper is then created and stored, so
   * later lookups in this component reuse the same wrapper.
   */
  public volatile Provider<MarkerManager> markerManagerProvider;
  public volatile Provider<LayerController> layerControllerProvider;
  public volatile Provider<PlaceCardController> placeCardControllerProvider;
  public volatile Provider<PhotoController> photoControllerProvider;
  public volatile TooltipManager tooltipManager;
  public volatile Provider<PlaceCardBinder> placeCardBinderProvider;
  public volatile Provider<StationCardFactory> stationCardFactoryProvider;
  private volatile Provider placeProfileProvider;
  public volatile Provider<PlaceCardLoader> placeCardLoaderProvider;
  private volatile Provider intentRouterInputProvider;
  private volatile Provider placeQueryProvider;
  private volatile Provider placeQueryResultProvider;
  private volatile Provider qualityMetricsProvider;
  private volatile Provider placeLoaderProvider;
  public volatile Provider genericProvider;
  private volatile Provider mapDataProvider;
  private volatile Provider placeDetailsProvider;
  private volatile Provider sharedStateProvider;
  private volatile Provider qualityReporter;
  private volatile Provider<DeepLinkHandler> deepLinkHandlerProvider;
  private volatile Provider qualityEventLogger;
  private volatile Provider qualityMetricsLogger;
  private volatile Provider qualityAuditLogger;
  private volatile Provider directionsHandlerProvider;
  private volatile Provider streetViewHandlerProvider;
  private volatile Provider photoHandlerProvider;
  private volatile Provider locationSharingHandlerProvider;
  private volatile Provider shareHandlerProvider;
  private volatile Provider navigationHandlerProvider;
  private volatile Provider<ThanksPageController> thanksPageProvider;
  private volatile Provider reviewHandlerProvider;
  private volatile Provider timelineHandlerProvider;
  private volatile Provider transitHandlerProvider;
  private volatile Provider layerHandlerProvider;
  private volatile Provider searchHandlerProvider;
  private volatile Provider settingsHandlerProvider;
  private volatile Provider offlineMapsHandlerProvider;
  public final AppComponentImpl appComponent;
  /**
   * These fields hold either a MemoizedSentinel, meaning the value is not built yet, or the
   * finished instance. They are typed Object so one field can hold both. Volatile lets a thread
   * that skips the lock still see a fully built instance.
   */
  private volatile Object activityHelperCache;
  private volatile Object viewBinderCache;
  private volatile Object lazyStateHolder;
  private volatile Object lazyRouteState;
  private volatile Object lazySignInManager;
  private volatile Object lazyPromotionManager;
  /**
   * Every getter below casts this to BaseFragmentActivity. Any other type fails with
   * ClassCastException on first use.
   */
  public final android.support.v7.app.p activity;

  /**
   * Builds the ExternalIntentModule once per component and returns the same instance afterwards.
   * Most handlers are passed in as Providers rather than instances, so none of them is built here.
   */
  private final ExternalIntentModule getRouteState() {
    // The field is read into a local once. On the fast path an already built value then costs a
    // single volatile read and no lock.
    Object routeState = this.lazyRouteState;
    Object result;
    if (routeState instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself. Once the field is replaced, callers take the else
      // branch and never lock again.
      synchronized (routeState) {
        // This re-read under the lock is needed. Another thread may have finished building while
        // this one waited, and its result must be returned instead of building a second one.
        result = this.lazyRouteState;
        if (result instanceof MemoizedSentinel) {
          Object moduleDefault = ExternalIntentModule.DEFAULT;
          // A null reference passes the cast unchanged, so the explicit null check that follows is
          // still needed.
          BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
          if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }

          Logger logger = appComponent.parentComponent.logger();
          if (logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          LocationServices locationServices = appComponent.getLocationProvider2();
          LogRequest logRequest = appComponent.parentComponent.logRequest();
          if (logRequest == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          DirectionsApi directionsApi = appComponent.getDirectionsApi();
          // Each of these blocks reuses the cached wrapper or creates one and stores it in its
          // field. The integer is the only thing that differs between wrappers built here, so each
          // field must keep its own value.
          Provider search = this.searchHandlerProvider;
          if (search == null) {
            search = new ActivitySwitchingProvider<>(this, 233);
            this.searchHandlerProvider = search;
          }

          Provider directions = this.directionsHandlerProvider;
          if (directions == null) {
            directions = new ActivitySwitchingProvider<>(this, 235);
            this.directionsHandlerProvider = directions;
          }

          Provider placeQuery = this.placeQueryProvider;
          if (placeQuery == null) {
            placeQuery = new ActivitySwitchingProvider<>(this, 236);
            this.placeQueryProvider = placeQuery;
          }

          Provider metricsLogger = this.qualityMetricsLogger;
          if (metricsLogger == null) {
            metricsLogger = new ActivitySwitchingProvider<>(this, 237);
            this.qualityMetricsLogger = metricsLogger;
          }

          Provider reporter = this.qualityReporter;
          if (reporter == null) {
            reporter = new ActivitySwitchingProvider<>(this, 238);
            this.qualityReporter = reporter;
          }

          Provider navigation = this.navigationHandlerProvider;
          if (navigation == null) {
            navigation = new ActivitySwitchingProvider<>(this, 239);
            this.navigationHandlerProvider = navigation;
          }

          Provider metrics = qualityMetricsProvider;
          if (metrics == null) {
            metrics = new ActivitySwitchingProvider<>(this, 241);
            qualityMetricsProvider = metrics;
          }

          Provider sharedState = this.sharedStateProvider;
          if (sharedState == null) {
            sharedState = new ActivitySwitchingProvider<>(this, 242);
            this.sharedStateProvider = sharedState;
          }

          Provider auditLogger = this.qualityAuditLogger;
          if (auditLogger == null) {
            auditLogger = new ActivitySwitchingProvider<>(this, 243);
            this.qualityAuditLogger = auditLogger;
          }

          Provider mapData = this.mapDataProvider;
          if (mapData == null) {
            mapData = new ActivitySwitchingProvider<>(this, 244);
            this.mapDataProvider = mapData;
          }

          Provider streetView = this.streetViewHandlerProvider;
          if (streetView == null) {
            streetView = new ActivitySwitchingProvider<>(this, 245);
            this.streetViewHandlerProvider = streetView;
          }

          Provider placeQueryResult = this.placeQueryResultProvider;
          if (placeQueryResult == null) {
            placeQueryResult = new ActivitySwitchingProvider<>(this, 246);
            this.placeQueryResultProvider = placeQueryResult;
          }

          Provider share = this.shareHandlerProvider;
          if (share == null) {
            share = new ActivitySwitchingProvider<>(this, 247);
            this.shareHandlerProvider = share;
          }

          Provider transit = this.transitHandlerProvider;
          if (transit == null) {
            transit = new ActivitySwitchingProvider<>(this, 249);
            this.transitHandlerProvider = transit;
          }

          Provider layer = this.layerHandlerProvider;
          if (layer == null) {
            layer = new ActivitySwitchingProvider<>(this, 250);
            this.layerHandlerProvider = layer;
          }

          Provider timeline = this.timelineHandlerProvider;
          if (timeline == null) {
            timeline = new ActivitySwitchingProvider<>(this, 251);
            this.timelineHandlerProvider = timeline;
          }

          Provider placeProfile = this.placeProfileProvider;
          if (placeProfile == null) {
            placeProfile = new ActivitySwitchingProvider<>(this, 252);
            this.placeProfileProvider = placeProfile;
          }

          Provider eventLogger = this.qualityEventLogger;
          if (eventLogger == null) {
            eventLogger = new ActivitySwitchingProvider<>(this, 253);
            this.qualityEventLogger = eventLogger;
          }

          Provider placeDetails = placeDetailsProvider;
          if (placeDetails == null) {
            placeDetails = new ActivitySwitchingProvider<>(this, 254);
            placeDetailsProvider = placeDetails;
          }

          Provider review = this.reviewHandlerProvider;
          if (review == null) {
            review = new ActivitySwitchingProvider<>(this, 255);
            this.reviewHandlerProvider = review;
          }

          Provider photo = this.photoHandlerProvider;
          if (photo == null) {
            photo = new ActivitySwitchingProvider<>(this, 257);
            this.photoHandlerProvider = photo;
          }

          Provider settings = this.settingsHandlerProvider;
          if (settings == null) {
            settings = new ActivitySwitchingProvider<>(this, 258);
            this.settingsHandlerProvider = settings;
          }

          Provider offlineMaps = this.offlineMapsHandlerProvider;
          if (offlineMaps == null) {
            offlineMaps = new ActivitySwitchingProvider<>(this, 262);
            this.offlineMapsHandlerProvider = offlineMaps;
          }

          Provider locationSharing = this.locationSharingHandlerProvider;
          if (locationSharing == null) {
            locationSharing = new ActivitySwitchingProvider<>(this, 263);
            this.locationSharingHandlerProvider = locationSharing;
          }

          Provider placeLoader = this.placeLoaderProvider;
          if (placeLoader == null) {
            placeLoader = new ActivitySwitchingProvider<>(this, 264);
            this.placeLoaderProvider = placeLoader;
          }

          // Arguments are positional. Reordering two Provider arguments still compiles, because
          // they are raw Providers, but it would swap the handlers.
          result = new ExternalIntentModule(fragmentActivity, logger, locationServices, logRequest, directionsApi,
              search, directions, placeQuery, metricsLogger, reporter, navigation, metrics, sharedState,
              auditLogger, mapData, streetView, placeQueryResult, share, transit, layer, timeline, placeProfile,
              eventLogger, placeDetails, review, photo, settings, offlineMaps, locationSharing, placeLoader);
          // reentrantCheck stores result unless building it re-entered this getter on the same
          // thread and already stored a different instance. In that case it throws instead of
          // leaving two live copies.
          this.lazyRouteState = DoubleCheck.reentrantCheck(this.lazyRouteState, result);
        }
      }
    } else {
      // Already built: the sentinel is gone, so the stored value is the instance.
      result = routeState;
    }

    return (ExternalIntentModule) result;
  }

  /**
   * Builds the IntentRouter once per component, using the same double-checked pattern as
   * getRouteState.
   */
  final IntentRouter getStateHolder() {
    Object stateHolder = this.lazyStateHolder;
    Object result;
    if (stateHolder instanceof MemoizedSentinel) {
      synchronized (stateHolder) {
        result = this.lazyStateHolder;
        if (result instanceof MemoizedSentinel) {
          BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
          if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }

          ActivityStateModule stateModule = provideActivityStateModule();
          Logger logger = appComponent.parentComponent.logger();
          if (logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          DirectRpcSpec rpcSpec = appComponent.getNetServiceDn();
          ExecutorProvider executorProvider = appComponent.parentComponent.executorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          BackgroundExecutor backgroundExecutor = appComponent.parentComponent.backgroundExecutor();
          if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          AutoCarNavigation autoCarNavigation = appComponent.getAutoCarNavigation();
          // This runs while holding this getter's lock, and getRouteState takes its own sentinel's
          // lock. The two getters use different monitors, so a thread never blocks on a lock it
          // already holds.
          ExternalIntentModule routeState = getRouteState();
          Provider routerInput = this.intentRouterInputProvider;
          if (routerInput == null) {
            routerInput = new ActivitySwitchingProvider<>(this, 276);
            this.intentRouterInputProvider = routerInput;
          }

          // These Firebase helpers are created fresh rather than shared. Because the router is
          // memoized, this happens at most once per component.
          FirebaseDynamicLinks dynamicLinks = new FirebaseDynamicLinksImpl();
          FirebaseAppFactory appFactory = new FirebaseAppFactoryImpl();
          AppBuilder appBuilder = new AppBuilderImpl();
          Application application = appComponent.parentComponent.application();
          if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          DynamicLinkResolver linkResolver = new DynamicLinkResolver(dynamicLinks, appFactory, appBuilder,
              application);
          result = new IntentRouter(fragmentActivity, stateModule, logger, rpcSpec, executorProvider,
              backgroundExecutor, autoCarNavigation, routeState, routerInput, linkResolver);
          // If building the router calls getStateHolder again on this thread, the monitor is
          // reentrant and a second router gets built. reentrantCheck then throws rather than
          // keeping both.
          this.lazyStateHolder = DoubleCheck.reentrantCheck(this.lazyStateHolder, result);
        }
      }
    } else {
      result = stateHolder;
    }

    return (IntentRouter) result;
  }

  /**
   * Builds the LoginFragment once per component. Every non-null dependency is checked before the
   * constructor runs, so a missing one fails here and not later inside the fragment.
   */
  final LoginFragment getSignInManager() {
    Object signInManager = this.lazySignInManager;
    Object result;
    if (signInManager instanceof MemoizedSentinel) {
      synchronized (signInManager) {
        result = this.lazySignInManager;
        if (result instanceof MemoizedSentinel) {
          BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
          if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }

          LogRequest logRequest = appComponent.parentComponent.logRequest();
          if (logRequest == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          PreferenceStore preferenceStore = appComponent.parentComponent.preferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          AccountManager accountManager = appComponent.parentComponent.accountManager();
          if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          LoginManager loginManager = getLoginManager();
          // The veneer lookup can yield null. That is rejected here, so LoginFragment always
          // receives a handler.
          LoginNotificationHandler notificationHandler = getServiceMap()
              .getVeneer(LoginNotificationHandler.class);
          if (notificationHandler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }

          Executor executor = appComponent.parentComponent.executor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          AppComponentImpl component = appComponent;
          // This provider is cached on the app component rather than this one. Every activity
          // component that asks for it afterwards shares the same wrapper.
          Provider networkConfig = component.networkConfigProvider;
          if (networkConfig == null) {
            networkConfig = new AppSwitchingProvider<>(component, 6);
            component.networkConfigProvider = networkConfig;
          }

          // DoubleCheck.lazy defers the network config until its first get() and then returns that
          // same value on every later call. Building the fragment therefore does not build the
          // config.
          Lazy lazyNetworkConfig = DoubleCheck.lazy(networkConfig);
          ExecutorProvider executorProvider = component.parentComponent.executorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          // The requester receives the Lazy, not the config. The config is only resolved when the
          // requester first uses it.
          AppStartRequester appStartRequester = new AppStartRequestProvider(lazyNetworkConfig, executorProvider);
          LocalGuideLoggerApi localGuideLogger = appComponent.localGuideRepositoryInstance();
          AppComponentImpl analyticsComponent = appComponent;
          // This is cached on the app component like the network config, so it is shared across
          // activity components.
          Provider analytics = analyticsComponent.analyticsProvider;
          if (analytics == null) {
            analytics = new AppSwitchingProvider<>(analyticsComponent, 14);
            analyticsComponent.analyticsProvider = analytics;
          }

          // Analytics is wrapped in a Lazy so that constructing the fragment does not construct
          // it. It is built on the fragment's first get().
          Lazy lazyAnalytics = DoubleCheck.lazy(analytics);
          result = new LoginFragment(fragmentActivity, logRequest, preferenceStore, accountManager, loginManager,
              notificationHandler, executor, appStartRequester, localGuideLogger, lazyAnalytics);
          this.lazySignInManager = DoubleCheck.reentrantCheck(this.lazySignInManager, result);
        }
      }
    } else {
      result = signInManager;
    }

    return (LoginFragment) result;
  }

  /**
   * Builds the PromotionManager once per component. Every non-null dependency is checked before
   * construction.
   */
  final PromotionManager getPromotionManager() {
    Object promotionManager = lazyPromotionManager;
    Object result;
    if (promotionManager instanceof MemoizedSentinel) {
      synchronized (promotionManager) {
        result = lazyPromotionManager;
        if (result instanceof MemoizedSentinel) {
          BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
          if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }

          // This is a memoized getter, called while holding this getter's lock. It locks on its
          // own field's sentinel, so there is no contention with this monitor.
          ViewBinder viewBinder = getViewBinder();
          EventBus eventBus = appComponent.parentComponent.eventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          Logger logger = appComponent.parentComponent.logger();
          if (logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          LogRequest logRequest = appComponent.parentComponent.logRequest();
          if (logRequest == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          ExecutorProvider executorProvider = appComponent.parentComponent.executorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          Clock clock = appComponent.parentComponent.clock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          // This is called under this getter's lock. If it ends up calling getPromotionManager on
          // the same thread, reentrantCheck below throws.
          BottomPopupManager popupManager = getActivityHelper2();
          DeviceState deviceState = appComponent.parentComponent.deviceState();
          if (deviceState == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          ToastManager toastManager = appComponent.parentComponent.toastManager();
          if (toastManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          result = new PromotionManager(fragmentActivity, viewBinder, eventBus, logger, logRequest,
              executorProvider, clock, popupManager, deviceState, toastManager);
          // This stores the instance unless a reentrant call on this thread already stored a
          // different one. In that case it throws.
          lazyPromotionManager = DoubleCheck.reentrantCheck(lazyPromotionManager, result);
        }
      }
    } else {
      result = promotionManager;
    }

    return (PromotionManager) result;
  }

}

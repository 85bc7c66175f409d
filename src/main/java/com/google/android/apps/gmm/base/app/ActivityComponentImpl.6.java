package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.navigation.media.NavigationMediaInjector;
import com.google.android.apps.gmm.reportaproblem.common.api.ReportProblemDependencies;
import com.google.android.apps.gmm.shared.net.v2.rpc.DetailsRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.DetailsRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.DetailsRpcServiceImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.EditRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.EditRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.EditRpcServiceImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.FeedbackRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.FeedbackRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.FeedbackRpcServiceImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.ListRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.ListRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.ListRpcServiceImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.PhotoRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.PhotoRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.PhotoRpcServiceImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.StatusRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.VoteRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.VoteRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.VoteRpcServiceImpl;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadPoolService;
import com.google.android.apps.gmm.shared.webview.ViewModelFactory;
import com.google.android.apps.gmm.shared.webview.WebViewCallback;
import com.google.android.apps.gmm.shared.webview.WebViewCallbackRunner;
import com.google.android.apps.gmm.shared.webview.WebViewComponent;
import com.google.android.apps.gmm.shared.webview.WebViewDefaults;
import com.google.android.apps.gmm.shared.webview.WebViewEnvironment;
import com.google.android.apps.gmm.shared.webview.WebViewNavigator;
import com.google.android.apps.gmm.shared.webview.WebViewOptions;
import com.google.android.apps.gmm.shared.webview.WebViewRequestSender;
import com.google.android.apps.gmm.shared.webview.actionbar.ActionBarAuthHandler;
import com.google.android.apps.gmm.shared.webview.actionbar.ActionBarManager;
import com.google.android.apps.gmm.shared.webview.actionbar.ActionBarViewFactory;
import com.google.android.apps.gmm.shared.webview.bridge.JsonRequestBridge;
import com.google.android.apps.gmm.shared.webview.bridge.ResultBridge;
import com.google.android.apps.gmm.shared.webview.bridge.ShareBridge;
import com.google.android.apps.gmm.shared.webview.bridge.TelemetryBridge;
import com.google.android.apps.gmm.shared.webview.bridge.ViewBridge;
import com.google.android.apps.gmm.shared.webview.helper.WebViewHelper;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.android.apps.gmm.util.image.ImageLoader;
import com.google.android.apps.gmm.util.metrics.api.MetricsRecorder;
import com.google.android.apps.gmm.intent.util.IntentViewportController;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Activity-level component that builds and caches objects for one activity. Most fields start
 * empty and are filled on first use. Objects that should be shared across activities are taken
 * from, or cached on, appComponent.
 */
final class ActivityComponentImpl implements PageComponent {
  public volatile Provider<MarkerManager> markerManagerProvider;
  public volatile Provider<BaseFragmentActivity> baseFragmentActivityProvider;
  public volatile Provider<LayerPanel> layerPanelProvider;
  private volatile Provider<WebViewHelper> webViewHelperProvider;
  public volatile Provider<HomePlacesCardFactory> homePlacesCardFactoryProvider;
  private volatile Provider<ViewBridge> viewBridgeProvider;
  private volatile EditRpcService editRpcService;
  private volatile DetailsRpcService detailsRpcService;
  private volatile Provider<JsonRequestBridge> jsonRequestBridgeProvider;
  private volatile Provider<WebViewCallback> webViewCallbackProvider;
  private volatile FeedbackRpcService feedbackRpcService;
  public volatile Provider genericProvider;
  private volatile VoteRpcService voteRpcService;
  private volatile Provider<IntentViewportController> intentViewportControllerProvider;
  private volatile Provider<NavigationMediaInjector> navigationMediaInjectorProvider;
  private volatile Provider<ResultBridge> resultBridgeProvider;
  private volatile ListRpcService listRpcService;
  private volatile Provider<ShareBridge> shareBridgeProvider;
  private volatile Provider<ThanksCardFactory> thanksCardFactoryProvider;
  private volatile Provider<TelemetryBridge> telemetryBridgeProvider;
  private volatile PhotoRpcService photoRpcService;
  private volatile Provider<WebViewNavigator> webViewNavigatorProvider;
  private volatile Provider<ViewModelFactory> viewModelFactoryProvider;
  public volatile Provider<com.google.android.libraries.curvular.az> viewContextProvider;
  public final AppComponentImpl appComponent;
  private volatile Object lazyInstance;
  private volatile Object webViewRequestSender;
  private volatile Object webViewHelper;
  private volatile Object actionBarManager;
  public final android.support.v7.app.p activity;

  /**
   * Built on first call and cached without a lock. Two racing first calls may each build a
   * service, and the field keeps the last one written.
   */
  final ListRpcService getListRpcService() {
    ListRpcService listRpcService = this.listRpcService;
    if (listRpcService == null) {
      AppComponentImpl component = appComponent;
      // The provider is stored on the shared app component, so later calls and other activity
      // components reuse it rather than making their own.
      Provider networkClientProvider = component.networkClientProvider;
      if (networkClientProvider == null) {
        networkClientProvider = new AppSwitchingProvider<>(component, 6);
        component.networkClientProvider = networkClientProvider;
      }
      // DoubleCheck.lazy delays getting the network client until the RPC client first calls get(),
      // then keeps that instance.
      Lazy networkClient = DoubleCheck.lazy(networkClientProvider);
      ThreadPoolService threadPool = appComponent.dependencies.threadPoolService();
      // A null from the dependencies fails here, at build time, instead of inside a later RPC
      // call.
      if (threadPool == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      ListRpcClient client = new ListRpcClient(networkClient, threadPool);
      listRpcService = new ListRpcServiceImpl(client);
      this.listRpcService = listRpcService;
    }
    return listRpcService;
  }

  /**
   * Same build-and-cache pattern as getListRpcService, with no lock.
   */
  private final FeedbackRpcService getFeedbackRpcService() {
    FeedbackRpcService service = feedbackRpcService;
    if (service == null) {
      AppComponentImpl component = appComponent;
      Provider networkClientProvider = component.networkClientProvider;
      if (networkClientProvider == null) {
        networkClientProvider = new AppSwitchingProvider<>(component, 6);
        component.networkClientProvider = networkClientProvider;
      }
      Lazy networkClient = DoubleCheck.lazy(networkClientProvider);
      ThreadPoolService threadPool = appComponent.dependencies.threadPoolService();
      if (threadPool == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      FeedbackRpcClient client = new FeedbackRpcClient(networkClient, threadPool);
      service = new FeedbackRpcServiceImpl(client);
      feedbackRpcService = service;
    }
    return service;
  }

  final PhotoRpcService getPhotoRpcService() {
    PhotoRpcService photoRpcService = this.photoRpcService;
    if (photoRpcService == null) {
      AppComponentImpl component = appComponent;
      Provider networkClientProvider = component.networkClientProvider;
      if (networkClientProvider == null) {
        networkClientProvider = new AppSwitchingProvider<>(component, 6);
        component.networkClientProvider = networkClientProvider;
      }
      Lazy networkClient = DoubleCheck.lazy(networkClientProvider);
      ThreadPoolService threadPool = appComponent.dependencies.threadPoolService();
      if (threadPool == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      PhotoRpcClient client = new PhotoRpcClient(networkClient, threadPool);
      photoRpcService = new PhotoRpcServiceImpl(client);
      this.photoRpcService = photoRpcService;
    }
    return photoRpcService;
  }

  /**
   * Returns a new ReportProblemDependencies on every call. The seven services inside it are cached
   * on this component, so repeated calls share them.
   */
  final ReportProblemDependencies getReportProblemDependencies() {
    EditRpcService editRpcService = this.editRpcService;
    if (editRpcService == null) {
      AppComponentImpl component = appComponent;
      Provider networkClientProvider = component.networkClientProvider;
      if (networkClientProvider == null) {
        networkClientProvider = new AppSwitchingProvider<>(component, 6);
        component.networkClientProvider = networkClientProvider;
      }
      Lazy networkClient = DoubleCheck.lazy(networkClientProvider);
      ThreadPoolService threadPool = appComponent.dependencies.threadPoolService();
      if (threadPool == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      EditRpcClient client = new EditRpcClient(networkClient, threadPool);
      // The chained assignment keeps the local and the field pointing at the same instance.
      editRpcService = this.editRpcService = new EditRpcServiceImpl(client);
    }
    DetailsRpcService detailsService = detailsRpcService;
    if (detailsService == null) {
      AppComponentImpl component = appComponent;
      Provider networkClientProvider = component.networkClientProvider;
      if (networkClientProvider == null) {
        networkClientProvider = new AppSwitchingProvider<>(component, 6);
        component.networkClientProvider = networkClientProvider;
      }
      Lazy networkClient = DoubleCheck.lazy(networkClientProvider);
      ThreadPoolService threadPool = appComponent.dependencies.threadPoolService();
      if (threadPool == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      DetailsRpcClient client = new DetailsRpcClient(networkClient, threadPool);
      detailsService = detailsRpcService = new DetailsRpcServiceImpl(client);
    }
    ListRpcService listService = getListRpcService();
    // The status service comes from the app component, so it is shared across activities, unlike
    // the other services built here.
    StatusRpcService statusService = appComponent.getStatusRpcService();
    FeedbackRpcService feedbackService = getFeedbackRpcService();
    PhotoRpcService photoService = getPhotoRpcService();
    VoteRpcService voteRpcService = this.voteRpcService;
    if (voteRpcService == null) {
      AppComponentImpl component = appComponent;
      Provider networkClientProvider = component.networkClientProvider;
      if (networkClientProvider == null) {
        networkClientProvider = new AppSwitchingProvider<>(component, 6);
        component.networkClientProvider = networkClientProvider;
      }
      Lazy networkClient = DoubleCheck.lazy(networkClientProvider);
      ThreadPoolService threadPool = appComponent.dependencies.threadPoolService();
      if (threadPool == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      VoteRpcClient client = new VoteRpcClient(networkClient, threadPool);
      voteRpcService = this.voteRpcService = new VoteRpcServiceImpl(client);
    }
    // Argument order must match the ReportProblemDependencies constructor: edit, details, list,
    // status, feedback, photo, vote.
    return new ReportProblemDependencies(editRpcService, detailsService, listService, statusService,
        feedbackService, photoService, voteRpcService);
  }

  final WebViewHelper getWebViewHelper() {
    // Memoized with double-checked locking on the sentinel.
    Object cached = this.webViewHelper;
    Object helper;
    // Any value that is not a MemoizedSentinel, null included, is treated as already built and
    // returned without locking.
    if (cached instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself, so each memoized field has its own lock.
      synchronized (cached) {
        helper = this.webViewHelper;
        // Re-read under the lock, because another thread may have finished building while this one
        // waited.
        if (helper instanceof MemoizedSentinel) {
          android.support.v7.app.p activity = this.activity;
          LoginController loginController = appComponent.dependencies.loginController();
          if (loginController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Executor uiExecutor = appComponent.dependencies.uiExecutor();
          if (uiExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Executor backgroundExecutor = appComponent.dependencies.backgroundExecutor();
          if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          helper = new WebViewHelper(activity, loginController, uiExecutor, backgroundExecutor);
          // reentrantCheck throws IllegalStateException if the field already holds a different
          // instance, which happens when building the helper asked for the helper again. Otherwise
          // it returns the new helper to store.
          this.webViewHelper = DoubleCheck.reentrantCheck(this.webViewHelper, helper);
        }
      }
    } else {
      helper = cached;
    }
    return (WebViewHelper) helper;
  }

  /**
   * Returns a new factory on each call, but every factory gets the same cached callback provider.
   */
  final ViewModelFactory getWebViewAlchemist() {
    Provider<WebViewCallback> webViewCallbackProvider = this.webViewCallbackProvider;
    if (webViewCallbackProvider == null) {
      webViewCallbackProvider = new ActivitySwitchingProvider<>(this, 28);
      this.webViewCallbackProvider = webViewCallbackProvider;
    }
    return new ViewModelFactory(webViewCallbackProvider);
  }

  /**
   * Builds a new WebViewComponent on each call. Most parts are passed as providers, so they are
   * created when the component asks for them, not here.
   */
  final WebViewComponent getWebViewComponent() {
    android.support.v7.app.p activity = this.activity;
    com.google.android.libraries.curvular.bg curvularBg = new com.google.android.libraries.curvular.bg();
    com.google.android.libraries.curvular.dh viewBinder = getViewBinder();
    Provider<BaseFragmentActivity> fragmentActivityProvider = baseFragmentActivityProvider;
    if (fragmentActivityProvider == null) {
      fragmentActivityProvider = new ActivitySwitchingProvider<>(this, 21);
      baseFragmentActivityProvider = fragmentActivityProvider;
    }
    Provider<com.google.android.libraries.curvular.az> viewContextProvider = this.viewContextProvider;
    if (viewContextProvider == null) {
      viewContextProvider = new ActivitySwitchingProvider<>(this, 22);
      this.viewContextProvider = viewContextProvider;
    }
    Provider<WebViewNavigator> webViewNavigatorProvider = this.webViewNavigatorProvider;
    if (webViewNavigatorProvider == null) {
      webViewNavigatorProvider = new ActivitySwitchingProvider<>(this, 23);
      this.webViewNavigatorProvider = webViewNavigatorProvider;
    }
    Provider<WebViewHelper> webViewHelperProvider = this.webViewHelperProvider;
    if (webViewHelperProvider == null) {
      webViewHelperProvider = new ActivitySwitchingProvider<>(this, 26);
      this.webViewHelperProvider = webViewHelperProvider;
    }
    Provider<ViewModelFactory> viewModelFactoryProvider = this.viewModelFactoryProvider;
    if (viewModelFactoryProvider == null) {
      viewModelFactoryProvider = new ActivitySwitchingProvider<>(this, 27);
      this.viewModelFactoryProvider = viewModelFactoryProvider;
    }
    AppComponentImpl component = appComponent;
    // The image loader and settings store providers are cached on the app component, not on this
    // one.
    Provider<ImageLoader> imageLoaderProvider = component.imageLoaderProvider;
    if (imageLoaderProvider == null) {
      imageLoaderProvider = new AppSwitchingProvider<>(component, 271);
      component.imageLoaderProvider = imageLoaderProvider;
    }
    AppComponentImpl sameComponent = appComponent;
    Provider<SettingsStore> settingsStoreProvider = sameComponent.settingsStoreProvider;
    if (settingsStoreProvider == null) {
      settingsStoreProvider = new AppSwitchingProvider<>(sameComponent, 7);
      sameComponent.settingsStoreProvider = settingsStoreProvider;
    }
    WebViewEnvironment environment = new WebViewEnvironment(fragmentActivityProvider, viewContextProvider,
        webViewNavigatorProvider, webViewHelperProvider, viewModelFactoryProvider, imageLoaderProvider,
        settingsStoreProvider);
    Provider<Executor> executorProvider = appComponent.getExecutorProvider();
    // This is the same field that getWebViewAlchemist fills, so both paths share one callback
    // provider.
    Provider<WebViewCallback> webViewCallbackProvider = this.webViewCallbackProvider;
    if (webViewCallbackProvider == null) {
      webViewCallbackProvider = new ActivitySwitchingProvider<>(this, 28);
      this.webViewCallbackProvider = webViewCallbackProvider;
    }
    WebViewCallbackRunner callbackRunner = new WebViewCallbackRunner(executorProvider, webViewCallbackProvider);
    ViewModelFactory viewModelFactory = getWebViewAlchemist();
    WebViewDefaults webViewDefaults = new WebViewDefaults();
    WebViewOptions webViewOptions = new WebViewOptions();
    Provider<ViewBridge> viewBridgeProvider = this.viewBridgeProvider;
    if (viewBridgeProvider == null) {
      viewBridgeProvider = new ActivitySwitchingProvider<>(this, 29);
      this.viewBridgeProvider = viewBridgeProvider;
    }
    Provider<ShareBridge> shareBridgeProvider = this.shareBridgeProvider;
    if (shareBridgeProvider == null) {
      shareBridgeProvider = new ActivitySwitchingProvider<>(this, 30);
      this.shareBridgeProvider = shareBridgeProvider;
    }
    Provider<TelemetryBridge> telemetryBridgeProvider = this.telemetryBridgeProvider;
    if (telemetryBridgeProvider == null) {
      telemetryBridgeProvider = new ActivitySwitchingProvider<>(this, 31);
      this.telemetryBridgeProvider = telemetryBridgeProvider;
    }
    Provider<JsonRequestBridge> jsonRequestBridgeProvider = this.jsonRequestBridgeProvider;
    if (jsonRequestBridgeProvider == null) {
      jsonRequestBridgeProvider = new ActivitySwitchingProvider<>(this, 33);
      this.jsonRequestBridgeProvider = jsonRequestBridgeProvider;
    }
    Provider<ResultBridge> resultBridgeProvider = this.resultBridgeProvider;
    if (resultBridgeProvider == null) {
      resultBridgeProvider = new ActivitySwitchingProvider<>(this, 34);
      this.resultBridgeProvider = resultBridgeProvider;
    }
    return new WebViewComponent(activity, curvularBg, viewBinder, environment, callbackRunner, viewModelFactory,
        webViewDefaults, webViewOptions, viewBridgeProvider, shareBridgeProvider, telemetryBridgeProvider,
        jsonRequestBridgeProvider, resultBridgeProvider);
  }

  /**
   * Memoized with the same sentinel locking as getWebViewHelper.
   */
  private final ActionBarManager getActionBarManager() {
    Object cached = actionBarManager;
    Object manager;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        manager = actionBarManager;
        if (manager instanceof MemoizedSentinel) {
          android.support.v7.app.p activity = this.activity;
          ActionBarViewFactory viewFactory = new ActionBarViewFactory(activity);
          // Takes the helper's lock while holding the action bar manager's lock. Keep this order.
          // A path that took the two locks the other way round could deadlock against this one.
          WebViewHelper helper = getWebViewHelper();
          ActionBarAuthHandler authHandler = new ActionBarAuthHandler(helper);
          MetricsRecorder metricsRecorder = appComponent.dependencies.metricsRecorder();
          if (metricsRecorder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          manager = new ActionBarManager(activity, viewFactory, authHandler, metricsRecorder);
          actionBarManager = DoubleCheck.reentrantCheck(actionBarManager, manager);
        }
      }
    } else {
      manager = cached;
    }
    return (ActionBarManager) manager;
  }

  /**
   * Returns Object, so callers cast the result. Locks are taken in this order: sender, then
   * helper, then the action bar manager, which takes the helper's lock again. Each lock is on a
   * different sentinel.
   */
  final Object getWebViewRequestSender() {
    Object cached = this.webViewRequestSender;
    Object sender;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        sender = this.webViewRequestSender;
        if (sender instanceof MemoizedSentinel) {
          WebViewHelper helper = getWebViewHelper();
          // The cast throws ClassCastException if the activity is not a BaseFragmentActivity. The
          // null check below catches only a null activity.
          BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
          if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The component is not cached by getWebViewComponent. It is built once here only because
          // the sender itself is memoized.
          WebViewComponent webViewComponent = getWebViewComponent();
          ImageLoader imageLoader = appComponent.dependencies.imageLoader();
          if (imageLoader == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ActionBarManager manager = getActionBarManager();
          sender = new WebViewRequestSender(helper, fragmentActivity, webViewComponent, imageLoader, manager);
          this.webViewRequestSender = DoubleCheck.reentrantCheck(this.webViewRequestSender, sender);
        }
      }
    } else {
      sender = cached;
    }
    return sender;
  }
}

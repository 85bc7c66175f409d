/*
 * Coordinates the Riddler question flow, its WebView sessions and its server requests for one
 * activity. startRiddler checks the account and either dispatches directly or waits for login;
 * dispatch then moves through PlaceStateRunnable on a background thread and ShowRiddlerRunnable on
 * the UI thread, which read the public fields below. fetchAsync builds a request, records it as
 * the single pending request and sends it, and RiddlerResponseCallback forwards only the result of
 * that pending request. The WebView methods build a shared config and delegate to the WebView
 * manager under the session name "aGMM.Riddler".
 */
package com.google.android.apps.gmm.place.riddler;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.lifecycle.api.ActivityLifecycle;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.ui.actions.OptOutFragment;
import com.google.android.apps.gmm.notification.ui.actions.OptOutFragmentFactory;
import com.google.android.apps.gmm.place.riddler.a.ReviewListener;
import com.google.android.apps.gmm.place.riddler.a.ReviewPairListener;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryType;
import com.google.android.apps.gmm.place.riddler.impl.ResponseCache;
import com.google.android.apps.gmm.place.riddler.b.QuestionSet;
import com.google.android.apps.gmm.place.riddler.webview.RiddlerWebViewCallbacks;
import com.google.android.apps.gmm.place.riddler.webview.RiddlerWebViewPlugin;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.riddler.FollowOnRequestSpec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProtoBuilder;
import com.google.android.apps.gmm.shared.webview.api.session.TabSession;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.aq;
import com.google.protos.gmm.server.RiddlerConfig;
import com.google.protos.gmm.server.RiddlerConfigBuilder;
import com.google.protos.gmm.server.RiddlerParams;
import com.google.protos.gmm.server.RiddlerParamsBuilder;
import com.google.protos.gmm.server.RiddlerRequest;
import com.google.protos.gmm.server.RiddlerRequestBuilder;
import com.google.protos.gmm.server.RiddlerResponse;
import com.google.protos.gmm.server.WebViewOptions;
import dagger.Lazy;

import java.util.UUID;

public final class RiddlerPresenter extends VeneerBase implements RiddlerController {
  /**
   * The fields marked public are read directly by the runnables and the callback class in this
   * package, so changing their types affects those classes.
   */
  public final ActivityLifecycle lifecycle;
  public final EventLogger eventTracker;
  public final LoginView loginStarter;
  private final WebViewManager webViewManager;
  /**
   * Cleared on stop and consulted by PlaceStateRunnable when it filters questions.
   */
  public final ReviewListener riddlerService;
  public final ClockProvider placeDataStore;
  public final Clock clock;
  public final ExecutorProvider scheduler;
  private final ResponseCache riddlerStore;
  private final AnalyticsLogger eventLogger;
  private final FollowOnRequestSpec requestManager;
  public final BaseFragmentActivity fragment;
  private final ServerParameters configProvider;
  /**
   * Obtained through Lazy.get at each use: startRiddler reads the selected account from it and
   * PlaceStateRunnable reads the auth token.
   */
  public final Lazy<AccountManager2> loginManagerProvider;
  private final NotificationManager3 notificationController;
  private final PreferenceStore preferences;
  /**
   * Set by isSessionActive and removed by pause; it holds only the most recently checked session,
   * so earlier sessions are not removed there.
   */
  private UUID pendingRequestId;
  /**
   * The one request whose response is still wanted. It is replaced by each fetchAsync call, set to
   * null after a result is delivered, and read or written only inside synchronized methods of this
   * presenter.
   */
  private RiddlerRequest pendingRequest;

  @f.b.a_2
  public RiddlerPresenter(BaseFragmentActivity baseFragmentActivity,
      ActivityLifecycle lifecycle,
      FollowOnRequestSpec requestManager, ClockProvider placeDataStore, ExecutorProvider scheduler,
      ReviewListener riddlerService, Lazy<AccountManager2> loginManagerProvider, LoginView loginStarter,
      Clock clock, EventLogger eventTracker, WebViewManager webViewManager, AnalyticsLogger eventLogger,
      ResponseCache riddlerStore, ServerParameters configProvider,
      NotificationManager3 notificationController, OptOutFragmentFactory unused,
      PreferenceStore preferences) {
    fragment = baseFragmentActivity;
    this.lifecycle = lifecycle;
    this.requestManager = requestManager;
    this.placeDataStore = placeDataStore;
    this.scheduler = scheduler;
    this.riddlerService = riddlerService;
    this.loginManagerProvider = loginManagerProvider;
    this.loginStarter = loginStarter;
    this.clock = clock;
    this.eventTracker = eventTracker;
    this.webViewManager = webViewManager;
    this.eventLogger = eventLogger;
    this.riddlerStore = riddlerStore;
    this.configProvider = configProvider;
    this.notificationController = notificationController;
    this.preferences = preferences;
  }

  @Override
  public final void release() {}

  @Override
  public final void stop() {
    super.stop();
    // Clearing runs on the background thread pool through InitRunnable, which calls clear on the
    // review listener; stop itself returns without waiting for it.
    this.scheduler.execute(new InitRunnable(this), ThreadType.BACKGROUND_THREADPOOL);
  }

  @Override
  public final void pause() {
    super.pause();
    // Only a session recorded by isSessionActive is removed, and clearing the id keeps a second
    // pause from removing it again.
    if (pendingRequestId != null) {
      webViewManager.removeSession(pendingRequestId);
      pendingRequestId = null;
    }
  }

  @Override
  @f.a.a_2
  public final TabSession createWebView(String contentUrl, int session,
      RiddlerEntryType contentType) {
    // For identical arguments this builds the same config as prefetch, then passes it with a new
    // RiddlerWebViewPlugin to findSession and returns that result as is.
    WebViewConfigProto params = buildWebViewParams(contentUrl, session, contentType);
    return webViewManager.findSession(
        params, new RiddlerWebViewPlugin());
  }

  @Override
  public final void prefetch(String contentUrl, int session,
      RiddlerEntryType contentType) {
    // The cast assumes the metric for the entry type's logging event is a ClearcutSession; any
    // other type throws ClassCastException.
    ClearcutSession clearcutSession = (ClearcutSession) eventLogger.getMetric(contentType.loggingEvent);
    clearcutSession.pause();

    WebViewConfigProto params = buildWebViewParams(contentUrl, session, contentType);
    webViewManager.logRequest(params, new RiddlerWebViewPlugin(), aq.TM);

    // Only notification entry points show the opt-out fragment; other entry types just prefetch.
    if (contentType == RiddlerEntryType.NOTIFICATION_ENTRYPOINT) {
      OptOutFragment.showOnUiThread(fragment, NotificationType.RIDDLER, preferences, scheduler,
          notificationController, false);
    }
  }

  @Override
  public final void showWebView(TabSession tabSession, RiddlerEntryType contentType) {
    ClearcutSession clearcutSession = (ClearcutSession) eventLogger.getMetric(contentType.loggingEvent);
    clearcutSession.pause();
    webViewManager.logTabSession(tabSession, aq.TM);
  }

  @f.a.a_2
  @Override
  public final UUID startSession(String sessionId) {
    // The name "aGMM.Riddler" must stay equal to the name isSessionActive passes to
    // isSessionNamed.
    return webViewManager.createSession(
        sessionId, new RiddlerWebViewCallbacks(fragment), "aGMM.Riddler");
  }

  @Override
  public final boolean isSessionActive(UUID uuid) {
    // Besides answering the query, this records the id so that pause can remove the session, and
    // it pauses the Chromeplate loading-time metric.
    pendingRequestId = uuid;
    ClearcutSession clearcutSession =
        (ClearcutSession) eventLogger.getMetric(SearchStats.searchRiddlerChromeplateLoadingTime);
    clearcutSession.pause();
    return webViewManager.isSessionNamed(uuid, "aGMM.Riddler");
  }

  @Override
  public final void endSession(UUID sessionId) {
    webViewManager.removeSession(sessionId);
  }

  @Override
  public final synchronized void fetchAsync(@f.a.a_2 FeatureId featureId,
      RpcCallback<RiddlerRequest, RiddlerResponse> callback) {
    // Assemble a Riddler request that includes the feature id and the config.
    RiddlerRequestBuilder builder = (RiddlerRequestBuilder) RiddlerRequest.DEFAULT_INSTANCE.a(br.e, null);
    // Without a feature id the request carries only the config; with one, its hex string is stored
    // and bit 1 of bitField0 is set next to it.
    if (featureId != null) {
      String tempId = featureId.toHexString();
      builder.G();
      RiddlerRequest instance = (RiddlerRequest) builder.b_3;
      if (tempId == null) {
        throw new NullPointerException();
      }
      instance.bitField0 |= 1;
      instance.featureId = tempId;
    }

    // The config nests params with enabled and allowCache set to true and version set to 5, each
    // value paired with its own bit (1, 2 and 16) in bitField0.
    RiddlerConfigBuilder configBuilder = (RiddlerConfigBuilder) RiddlerConfig.DEFAULT_INSTANCE.a(br.e, null);
    RiddlerParamsBuilder paramsBuilder = (RiddlerParamsBuilder) RiddlerParams.DEFAULT_INSTANCE.a(br.e, null);
    paramsBuilder.G();
    RiddlerParams instance1 = (RiddlerParams) paramsBuilder.b_3;
    instance1.bitField0 |= 1;
    instance1.enabled = true;
    paramsBuilder.G();
    RiddlerParams instance2 = (RiddlerParams) paramsBuilder.b_3;
    instance2.bitField0 |= 2;
    instance2.version = 5;
    paramsBuilder.G();
    RiddlerParams instance3 = (RiddlerParams) paramsBuilder.b_3;
    instance3.bitField0 |= 16;
    instance3.allowCache = true;
    configBuilder.G();
    RiddlerConfig instance4 = (RiddlerConfig) configBuilder.b_3;
    // The finished params go into the config, and the finished config goes into the request under
    // bit 2.
    instance4.params = (RiddlerParams) ((bk) paramsBuilder.L());
    instance4.bitField0 |= 1;
    builder.G();
    RiddlerRequest instance5 = (RiddlerRequest) builder.b_3;
    instance5.config = (RiddlerConfig) ((bk) configBuilder.L());
    instance5.bitField0 |= 2;

    // Replacing the pending request makes every earlier in-flight request stale: if request A is
    // sent and then B, A's callback finds that pendingRequest is B, so A's result is dropped and
    // only B's result reaches its caller.
    pendingRequest = (RiddlerRequest) ((bk) builder.L());
    FollowOnRequestSpec requestManager = this.requestManager;
    RiddlerRequest request = pendingRequest;
    // The response callback keeps this exact instance, because isCurrentRequest compares by
    // reference rather than by content.
    requestManager.send(request, new RiddlerResponseCallback(this, request, callback),
        ThreadType.BACKGROUND_THREADPOOL);
  }

  /**
   * Called on the UI thread after a result is delivered; afterwards isCurrentRequest is false for
   * every request until the next fetchAsync.
   */
  public final synchronized void clearPendingRequest() {
    pendingRequest = null;
  }

  @Override
  public final ReviewPairListener getEventListener() {
    // Returns the response cache as the event listener, so events go to the same cache instance
    // this presenter holds.
    return riddlerStore;
  }

  /**
   * Simple conditional for checking if the given {@link RiddlerRequest} is the final request sent.
   *
   * <p>Used for ignoring all but the final response, as all previous requests are outdated.
   *
   * @param request The {@code RiddlerRequest} that is being checked for.
   * @return Whether or not the {@code RiddlerRequest} is the most recent request.
   */
  final synchronized boolean isCurrentRequest(RiddlerRequest request) {
    // Reference equality means that two requests built from the same feature id are still
    // distinct. A null pending request makes every call return false, including a call with a null
    // argument.
    return pendingRequest != null && pendingRequest == request;
  }

  private WebViewConfigProto buildWebViewParams(String contentUrl, int contentId,
      RiddlerEntryType contentType) {
    WebViewConfigProtoBuilder webViewParams = (WebViewConfigProtoBuilder) WebViewConfigProto
        .DEFAULT_INSTANCE.a(br.e, null);
    webViewParams.G();
    WebViewConfigProto instance6 = (WebViewConfigProto) webViewParams.b_3;
    // A null url throws NullPointerException before anything is set; the entry type's log tag is
    // checked the same way below.
    if (contentUrl == null) {
      throw new NullPointerException();
    }
    instance6.bits |= 1;
    instance6.url = contentUrl;
    webViewParams.G();
    WebViewConfigProto webViewConfigProto = (WebViewConfigProto) webViewParams.b_3;
    webViewConfigProto.bits |= 8;
    // The session argument is stored as the mode field under bit 8.
    webViewConfigProto.mode = contentId;
    webViewParams
        .G();
    WebViewConfigProto webViewConfigProto2 = (WebViewConfigProto) webViewParams.b_3;
    webViewConfigProto2.bits |= 2;
    // Enabled, instant apps and prefetch are always true, under bits 2, 4 and 64, and the log tag
    // becomes the title under bit 32.
    webViewConfigProto2.enabled = true;
    webViewParams
        .G();
    WebViewConfigProto webViewConfigProto3 = (WebViewConfigProto) webViewParams.b_3;
    webViewConfigProto3.bits |= 4;
    webViewConfigProto3.instantApps = true;
    webViewParams
        .G();
    WebViewConfigProto webViewConfigProto4 = (WebViewConfigProto) webViewParams.b_3;
    webViewConfigProto4.bits |= 64;
    webViewConfigProto4.prefetch = true;
    String logTag = contentType.logTag;
    webViewParams.G();
    WebViewConfigProto webViewConfigProto5 = (WebViewConfigProto) webViewParams.b_3;
    if (logTag == null) {
      throw new NullPointerException();
    }
    webViewConfigProto5.bits |= 32;
    webViewConfigProto5.title = logTag;

    // Bit 0x10 of the server feature flags decides whether WebView options are copied: for
    // example, flags 0x13 gives 0x13 & 0x10 = 16 and copies them, while 0x0F gives 0 and leaves
    // bit 128 clear.
    int flags = configProvider.getEnableFeatureParameters().flags;
    // Set the WebView options.
    if ((flags & 0x10) == 16) {
      WebViewOptions options = configProvider.getEnableFeatureParameters().webViewOptions;
      // If the server parameters have no options, the default instance is used, so the field is
      // still set when the flag is on.
      if (options == null) {
        options = WebViewOptions.DEFAULT_INSTANCE;
      }
      webViewParams.G();
      WebViewConfigProto webViewConfigProto6 = (WebViewConfigProto) webViewParams.b_3;
      if (options == null) {
        throw new NullPointerException();
      }
      webViewConfigProto6.options = options;
      webViewConfigProto6.bits |= 128;
    }
    return (WebViewConfigProto) ((bk) webViewParams.L());
  }

  @Override
  public final void startRiddler(QuestionSet questions, boolean prefetch,
      @f.a.a_2 String query, boolean ignoreCached, @f.a.a_2 FeatureId location, String accountName,
      RiddlerEntryPoint entrypoint, int questionLimit) {
    // A null selected account counts as a mismatch, so the user is asked to log in instead of
    // being dispatched directly.
    AccountId currentAccount = loginManagerProvider.get().getSelectedAccount();
    // Only allow the flow to proceed if the associated account matches the current account.
    if (currentAccount == null || !AccountId.getRawId(currentAccount).equals(accountName)) {
      // The retry callback captures every argument, so after a successful login the flow restarts
      // through dispatchRiddler with the login flag set to true; a failed login ends the flow.
      loginStarter.showNotification(accountName, new LoginRetryCallback(this, questions,
          prefetch, query, ignoreCached, location, entrypoint, questionLimit));
    } else {
      // Passes false for the login flag, so ShowRiddlerRunnable leaves the login progress
      // indicator alone.
      dispatchRiddler(questions, prefetch, query, ignoreCached, location, false, entrypoint,
          questionLimit);
    }
  }

  /** Creates and adds the requested Riddler Fragment asynchronously. */
  final void dispatchRiddler(QuestionSet questions, boolean prefetch,
      String query, boolean ignoreCached, FeatureId location,
      boolean isFirstFault, RiddlerEntryPoint riddlerEntry, int questionLimit) {
    // Filter the questions off the main thread.
    scheduler.execute(new PlaceStateRunnable(this, questions, prefetch, query,
        ignoreCached, location, isFirstFault, riddlerEntry, questionLimit), ThreadType.BACKGROUND_THREADPOOL);
  }
}

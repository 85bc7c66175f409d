/*
 * Sends protocol-buffer requests and reports their outcome to a listener. send may force
 * authentication on, then either waits on the shared initialization future or calls execute at
 * once. execute builds one RequestState and one RequestTrace per request and, after an optional
 * timer delay, calls attempt. attempt picks a transport handler and builds a retrying future: it
 * calls RequirementsSupplier once per try and backs off between tries. Failures meet in
 * handleFailure, which finishes the trace and state, logs metrics through logMetrics and calls
 * listener.onError. The helper classes in this package hold a reference back to this manager and
 * call its package methods, so those signatures are shared with them.
 */
package com.google.android.apps.gmm.shared.net.v2.impl;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.Account;
import com.google.android.apps.gmm.shared.experiments.NetworkFlags;
import com.google.android.apps.gmm.shared.net.AuthHelper;
import com.google.android.apps.gmm.shared.net.ErrorCode;
import com.google.android.apps.gmm.shared.net.config.DelayPolicy;
import com.google.android.apps.gmm.shared.net.config.RequestProperties;
import com.google.android.apps.gmm.shared.net.config.RequestPropertiesBuilder;
import com.google.android.apps.gmm.shared.net.proto.RetryPolicy;
import com.google.android.apps.gmm.shared.net.config.Transport;
import com.google.android.apps.gmm.shared.net.v2.api.NetworkRequester;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.android.apps.gmm.shared.net.v2.api.RequestHandle;
import com.google.android.apps.gmm.shared.net.v2.api.RequestTrace;
import com.google.android.apps.gmm.shared.net.v2.api.ResponseCallback;
import com.google.android.apps.gmm.shared.net.v2.api.ResponseInfo;
import com.google.android.apps.gmm.shared.net.v2.api.ResponseInfoBuilder;
import com.google.android.apps.gmm.shared.net.v2.api.options.RequestOptions;
import com.google.android.apps.gmm.shared.net.v2.api.options.RequestOptionsBuilder;
import com.google.android.apps.gmm.shared.net.v2.impl.attempt.Attempt;
import com.google.android.apps.gmm.shared.net.v2.impl.attempt.AttemptHandler;
import com.google.android.apps.gmm.shared.net.v2.impl.attempt.AttemptHandlers;
import com.google.android.apps.gmm.shared.net.v2.core.RequestState;
import com.google.android.apps.gmm.shared.net.v2.impl.requirements.RequirementsFactory;
import com.google.android.apps.gmm.shared.threading.ExecutorFactory;
import com.google.android.apps.gmm.shared.util.ErrorLogger;
import com.google.android.apps.gmm.util.metrics.CountMetric;
import com.google.android.apps.gmm.util.metrics.TimerMetric;
import com.google.android.apps.gmm.util.metrics.api.MetricsLogger;
import com.google.android.apps.gmm.util.metrics.definitions.CountMetricType;
import com.google.android.apps.gmm.util.metrics.definitions.NetworkMetrics;
import com.google.android.apps.gmm.util.metrics.definitions.RequestStatus;
import com.google.android.apps.gmm.util.metrics.definitions.TimerMetricType;
import com.google.common.base.Optional;
import com.google.common.a.ct;
import com.google.common.util.a.ax;
import com.google.common.util.a.bo;
import com.google.common.util.a.by;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.cx;
import com.google.maps.fuel.NetworkParameters;
import dagger.Lazy;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Sends requests once startup initialization is done (unless their type is in the skip list),
 * optionally after a delay, and retries attempts with exponential backoff.
 */
public final class NetRequestManager implements NetworkRequester {
  /**
   * Handler set, fetched through Lazy on each attempt call rather than in the constructor.
   */
  private final Lazy<AttemptHandlers> attemptProvider;
  /**
   * Public because FailureCallback also builds a RequestState from it when it reports a failure
   * that happened before any attempt.
   */
  public final Lazy<RequirementsFactory> requirementsProvider;
  private final AuthHelper authHelper;
  private final MetricsLogger analyticsLogger;
  public final com.google.android.libraries.d.a_2 clock;
  /**
   * Schedules the StartTrigger for delayed requests; schedule returns the name that DelayCallback
   * receives.
   */
  public final RequestTimer timer;
  /**
   * Runs chained steps and retry work. RequirementsSupplier also uses it as a
   * ScheduledExecutorService for per-attempt timeouts.
   */
  public final cg executor;
  private final NetworkFlags flags;
  /**
   * Read by send to decide whether to queue, and by FailureCallback to decide whether a failure is
   * its to report.
   */
  public final cc<Boolean> initFuture;
  /**
   * Simple class names (getSimpleName) of request types that are sent without waiting for
   * initialization.
   */
  public final List<String> skipClassNames;
  public final AccountManager2 loginManager;
  private final Provider<NetworkParameters> configProvider;

  public NetRequestManager(
      Lazy<AttemptHandlers> attemptProvider,
      Lazy<RequirementsFactory> requirementsProvider,
      AuthHelper authHelper,
      MetricsLogger analyticsLogger,
      com.google.android.libraries.d.a_2 clock,
      RequestTimer timer,
      ExecutorFactory executorFactory,
      cg executorService,
      NetworkFlags flags,
      List<String> skipClassNames,
      AccountManager2 loginManager,
      Provider<NetworkParameters> configProvider) {
    this.attemptProvider = attemptProvider;
    this.requirementsProvider = requirementsProvider;
    this.authHelper = authHelper;
    this.analyticsLogger = analyticsLogger;
    this.clock = clock;
    this.timer = timer;
    this.executor = executorService;
    this.flags = flags;
    // Shared completion signal for startup; every manager built from the same ExecutorFactory
    // waits on it.
    cx initDone = executorFactory.initialization.done;
    com.google.common.util.a.n initFuture;
    // Wrap the shared future so that cancelling a caller does not cancel initialization.
    if (!initDone.isDone()) {
      bo nonCancelling = new bo<>(initDone);
      initFuture = nonCancelling;
      initDone.a(nonCancelling, ax.INSTANCE);
    } else {
      initFuture = initDone;
    }
    this.initFuture = initFuture;
    this.skipClassNames = skipClassNames;
    this.loginManager = loginManager;
    this.configProvider = configProvider;
  }

  /**
   * Returns a FutureCanceller over whichever task the three branches below create. Outcomes reach
   * the listener only through callbacks registered on callbackExecutor.
   */
  @Override
  public <Q extends df, S extends df> RequestHandle send(
      Q request,
      RequestOptions requestConfig,
      @Nullable ResponseCallback<Q, S> listener,
      @Nullable Executor callbackExecutor) {
    RequestOptions config;
    // Authentication is forced only when this flag is on and an account is signed in. Otherwise
    // the caller's options object is used unchanged.
    if (configProvider.get().authWhenSignedIn) {
      if (loginManager.getCurrentAccount() != null) {
        // Copy the options with requiresAuth forced on.
        RequestOptionsBuilder builder = new RequestOptionsBuilder();
        builder.properties = requestConfig.properties;
        builder = builder.setRetryPolicy(requestConfig.retryPolicy);
        DelayPolicy delay = requestConfig.delay;
        int maxDelayMs = delay.maxDelayMs;
        // A negative delay is rejected before any copy is made, so send throws
        // IllegalArgumentException synchronously rather than failing the task.
        if (maxDelayMs < 0) {
          throw new IllegalArgumentException(ct.a("negative maxDelayMs: %s", Integer.valueOf(maxDelayMs)));
        }
        builder.delay = delay;
        builder.priority = requestConfig.priority;
        builder.tag = requestConfig.tag;
        builder.cachePolicy = requestConfig.cachePolicy;
        builder.trafficTag = requestConfig.trafficTag;
        builder.routing = requestConfig.routing;
        builder.transport = requestConfig.transport;

        // The properties message is copied through its builder so that the caller's RequestOptions
        // keeps its original properties. The copy is then built with requiresAuth set.
        bk properties = requestConfig.properties;
        bl propertiesBuilder = (bl) properties.a(br.e, null);
        propertiesBuilder.G();
        bk prototype = propertiesBuilder.b_3;
        ds.a.a(prototype.getClass()).b(prototype, properties);
        RequestPropertiesBuilder authBuilder = (RequestPropertiesBuilder) propertiesBuilder;
        authBuilder.G();
        RequestProperties sessionMsg = (RequestProperties) authBuilder.b_3;
        // Sets the presence bit for requiresAuth along with the value, so the field counts as
        // explicitly set in the copy.
        sessionMsg.bitField0 |= 1;
        sessionMsg.requiresAuth = true;
        builder.properties = (RequestProperties) authBuilder.L();

        config = new RequestOptions(builder);
      } else {
        config = requestConfig;
      }
    } else {
      config = requestConfig;
    }

    FutureCanceller future;
    // The request is actually sent when the flag is on, or when retries are configured. For
    // example, flag off with maxAttempts 3 still sends, but flag off with maxAttempts 1 falls to
    // the DISABLED branch.
    if (flags.isEnabled() || config.retryPolicy.maxAttempts != 1) {
      // A request is queued only while initialization is pending and its simple class name is not
      // in skipClassNames; all other cases call execute now.
      if (!initFuture.isDone() && !skipClassNames.contains(request.getClass().getSimpleName())) {
        // Wait for initialization before sending.
        cc init = initFuture;
        // initFuture may have been wrapped at construction while still pending, so this wraps it
        // again per call. Cancelling one queued send's task then does not reach the shared future.
        if (!init.isDone()) {
          bo nonCancelling = new bo<>(init);
          init.a(nonCancelling, ax.INSTANCE);
          init = nonCancelling;
        }
        // SendAsyncFunction calls execute on this.executor once init completes, so the
        // RequestState and trace are created only at that point.
        cc task =
            com.google.common.util.a.s.a(
                init, new SendAsyncFunction(this, request, config, listener, callbackExecutor), this.executor);
        // This trace exists only so FailureCallback has timing if the wait itself fails; execute
        // creates the request's real trace later.
        RequestTrace attemptLog = new RequestTrace(clock);
        com.google.android.libraries.d.a_2 traceClock = attemptLog.clock;
        if (traceClock != null) {
          attemptLog.startTimeMs = traceClock.c();
        }
        FailureCallback failureCallback = new FailureCallback(this, request, config, listener, attemptLog);
        // With a null callbackExecutor no FailureCallback is attached, so a failure during the
        // wait reaches no listener from here.
        if (callbackExecutor != null) {
          task.a(new com.google.common.util.a.bl<>(task, failureCallback), callbackExecutor);
        }
        future = new FutureCanceller(task);
      } else {
        future = new FutureCanceller(execute(request, config, listener, callbackExecutor));
      }
    } else {
      // The request is never sent. The task carries a RequestException with RequestError.DISABLED,
      // and ImmediateFailureCallback is attached to report it.
      RequestTrace attemptLog = new RequestTrace(clock);
      com.google.android.libraries.d.a_2 traceClock = attemptLog.clock;
      if (traceClock != null) {
        attemptLog.startTimeMs = traceClock.c();
      }
      RequestException failure = new RequestException(RequestError.DISABLED);
      cc task = new by<>(failure);
      ImmediateFailureCallback failureCallback =
          new ImmediateFailureCallback(this, request, config, listener, attemptLog);
      if (callbackExecutor != null) {
        task.a(new com.google.common.util.a.bl<>(task, failureCallback), callbackExecutor);
      }
      future = new FutureCanceller(task);
    }
    return future;
  }

  /**
   * It's on the caller to check for init and check the skip blacklist, if necessary
   */
  /* package */ <Q extends df, S extends df> cc<S> execute(
      Q request,
      RequestOptions requestConfig,
      @Nullable ResponseCallback<Q, S> listener,
      @Nullable Executor callbackExecutor) {
    // Called before the RequestState is created, once per execute rather than once per attempt.
    authHelper.prepare();
    // One RequestState serves every retry of this request; attemptCount, startup loaders and auth
    // values live on it.
    RequestState requestState = requirementsProvider.get().create(requestConfig);
    RequestTrace requestLog = new RequestTrace(clock);

    cc task;
    // With maxDelayMs 0 the first attempt runs inside this call. With 500, AttemptAsyncFunction
    // waits on startSignal, which StartTrigger completes when the 500 ms timer fires.
    if (requestConfig.delay.maxDelayMs > 0) {
      // Start the first attempt when the timer fires.
      cx startSignal = new cx<>();
      task =
          com.google.common.util.a.s.a(
              startSignal,
              new AttemptAsyncFunction(
                  this,
                  request,
                  requestState,
                  requestConfig,
                  listener,
                  callbackExecutor,
                  requestLog),
              executor);
      // The timer name is handed to DelayCallback together with the state and trace so it can act
      // on this scheduled start.
      String timerName = timer.schedule(new StartTrigger(startSignal), requestConfig.delay.maxDelayMs);
      DelayCallback delayCallback =
          new DelayCallback(
              this,
              timerName,
              request,
              requestState,
              listener,
              requestLog);
      // DelayCallback watches startSignal, not the attempt task, so it only sees how the delay
      // itself ended.
      if (callbackExecutor != null) {
        startSignal.a(new com.google.common.util.a.bl<>(startSignal, delayCallback), callbackExecutor);
      }
    } else {
      task = attempt(request, requestState, requestConfig, listener, callbackExecutor, requestLog);
    }
    return task;
  }

  /* package */ <Q extends df, S extends df> cc<S> attempt(
      Q request,
      RequestState requestState,
      RequestOptions requestConfig,
      @Nullable ResponseCallback<Q, S> listener,
      @Nullable Executor callbackExecutor,
      RequestTrace requestLog) {
    try {
      // Called again for each delayed or immediate start, so startTimeMs marks when attempts
      // began, not when send was called.
      com.google.android.libraries.d.a_2 traceClock = requestLog.clock;
      if (traceClock != null) {
        requestLog.startTimeMs = traceClock.c();
      }
      AttemptHandlers attemptHandler = attemptProvider.get();
      AttemptHandler handler;
      Transport transport = requestConfig.transport;
      // Select the type of handler we want to use
      if (transport.equals(Transport.PAINT)) {
        handler = attemptHandler.paintHandler;
      } else if (transport.equals(Transport.HTTP)) {
        handler = attemptHandler.httpHandler;
      } else if (transport.equals(Transport.CHIME)) {
        handler = attemptHandler.chimeHandler.get();
      } else {
        // Used only when the transport is none of PAINT, HTTP or CHIME; the alternate handler is
        // chosen only when the request passes alternatePolicy.
        if (attemptHandler.alternatePolicy.get().appliesTo(request)) {
          handler = attemptHandler.alternateHandler.get();
        } else {
          handler = attemptHandler.defaultHandler;
        }
      }
      // One Attempt object is made per attempt call and reused by every retry that
      // RequirementsSupplier starts.
      Attempt requestHandler = handler.createAttempt(request, requestState, requestConfig);
      // The retrying future calls this supplier for each try; each call starts a new AttemptRecord
      // and evaluates the requirements again.
      RequirementsSupplier requirements =
          new RequirementsSupplier(this, requestLog, requestState, requestConfig, requestHandler);

      RetryPolicy retryPolicy = requestConfig.retryPolicy;
      // Built from the request's retryPolicy: initialBackoffMs, a factor of 2.0 and maxAttempts,
      // with 0.5 given as jitter. A request with maxAttempts 1 therefore gets no retries.
      com.google.common.n.a.h_2 backoffStrategy =
          new com.google.common.n.a.h_2(
              new com.google.common.n.a.e_2(retryPolicy.initialBackoffMs, 2.0d, retryPolicy.maxAttempts),
              /* jitter */ 0.5d);

      Account account = requestState.account;
      String authToken = requestState.authToken;
      // Gets the account and auth token captured in RequestState, so retries are judged against
      // the credentials the request started with.
      RetryListener onError = new RetryListener(this, account, authToken);
      cg retryExecutor = this.executor;
      com.google.common.n.a.r builder = com.google.common.n.a.i_2.b();
      // A null executor fails here with NullPointerException before any attempt is started.
      if (retryExecutor == null) {
        throw new NullPointerException();
      }
      builder.c = Optional.of(retryExecutor);
      if (!builder.a.a() && !builder.c.a()) {
        throw new IllegalStateException("Either executor or scheduledExecutorService needs to be set.");
      }
      com.google.common.n.a.i_2 strategy =
          new com.google.common.n.a.i_2<>(
              requirements,
              backoffStrategy,
              onError,
              (Executor) builder.a.a(builder.c).b(),
              builder.c.a() ? (ScheduledExecutorService) builder.c.b() : com.google.common.n.a.i_2.a(),
              builder.d,
              builder.b);

      // AttemptCallback gets the retrying future itself, so it reports the final result after
      // retries, not each individual try.
      AttemptCallback wrapper =
          new AttemptCallback(this, requestLog, requestState, request, strategy, listener);
      if (callbackExecutor != null) {
        strategy.a(new com.google.common.util.a.bl<>(strategy, wrapper), callbackExecutor);
      }
      // The returned future is the retrying one; cancelling it is what FutureCanceller reaches for
      // this request.
      return strategy;
    } catch (Throwable e) {
      throw e;
    }
  }

  /* package */ <Q extends df, S extends df> void handleFailure(
      Throwable origException,
      Q clientLog,
      RequestState requestState,
      int origMaxActiveRequests,
      @Nullable ResponseCallback<Q, S> listener,
      RequestTrace requestLog) {
    // Rethrow unexpected runtime exceptions; a SecurityException cause is only logged.
    Throwable inner = origException;
    // Walks the cause chain until it reaches the first RuntimeException that is not a
    // CancellationException. For example, an ExecutionException wrapping an IllegalStateException
    // rethrows the IllegalStateException, and the listener is never called. A chain with no such
    // exception, or one whose cause is a SecurityException, continues to normal error reporting.
    while (true) {
      if (inner instanceof RuntimeException && !(inner instanceof CancellationException)) {
        if (!(inner.getCause() instanceof SecurityException)) {
          throw (RuntimeException) inner;
        }
        ErrorLogger.warn(inner);
        break;
      }
      if (inner.getCause() == null) {
        break;
      }
      inner = inner.getCause();
    }

    // Both finish calls come before the duration endTimeMs - startTimeMs is read for logMetrics
    // and before the trace is given to the listener.
    requestLog.finish(executor);
    requestState.finish();
    // The error is built from the original exception, not from the unwrapped cause found by the
    // loop.
    RequestError ex = RequestError.from(origException);

    if (ex.details == null) {
      // attach the last state seen
      ex = ex.withDetails("last attempt state: " + String.valueOf(requestLog.lastAttemptState()));
    }

    // A rejected token is invalidated for the account stored in RequestState, so a later request
    // fetches a fresh one.
    if (ex.code.equals(ErrorCode.INVALID_GAIA_AUTH_TOKEN)) {
      loginManager.invalidateAuthToken(requestState.account, requestState.authToken);
    }

    clientLog.getClass();
    // The duration comes from the trace's start and end times in the clock's units.
    logMetrics(
        clientLog,
        (requestLog.endTimeMs - requestLog.startTimeMs),
        ex.toStatus(),
        origMaxActiveRequests);

    // send up via listener
    if (listener != null) {
      // The ResponseInfo carries the original request and the state's credentials and metadata, so
      // the listener can tell which account failed.
      ResponseInfoBuilder entry = new ResponseInfoBuilder<>();
      entry.request = clientLog;
      entry = entry.setMaxActiveRequests(origMaxActiveRequests);
      entry.authToken = requestState.authToken;
      entry.account = requestState.account;
      entry.requestMetadata = requestState.requestMetadata;
      entry.trace = requestLog;
      listener.onError(new ResponseInfo(entry), ex);
    }
  }

  /**
   * Fill in clearcut fields.
   */
  /* package */ <Q extends df> void logMetrics(
      Q clientLog, long deltaTimerNs, RequestStatus serverCode, int origMaxActiveRequests) {
    // Each metric family is looked up by the request's fully qualified class name. A class missing
    // from a map, or a metric whose timer or counter is null, simply skips that metric.
    TimerMetricType entry = NetworkMetrics.requestTimers.get(clientLog.getClass().getName());
    if (entry != null) {
      com.google.android.gms.clearcut.u clearcutTimer = ((TimerMetric) analyticsLogger.getMetric(entry)).timer;
      if (clearcutTimer != null) {
        clearcutTimer.b(deltaTimerNs);
      }
    }
    // The success timer is recorded in addition to the general timer, only for
    // RequestStatus.SUCCESS.
    if (serverCode.equals(RequestStatus.SUCCESS)) {
      TimerMetricType successEntry = NetworkMetrics.successTimers.get(clientLog.getClass().getName());
      if (successEntry != null) {
        com.google.android.gms.clearcut.u clearcutTimer =
            ((TimerMetric) analyticsLogger.getMetric(successEntry)).timer;
        if (clearcutTimer != null) {
          clearcutTimer.b(deltaTimerNs);
        }
      }
    }

    // Counts one occurrence under the status's numeric value, so each status number gets its own
    // bucket.
    CountMetricType codeEntry = NetworkMetrics.statusCounters.get(clientLog.getClass().getName());
    if (codeEntry != null) {
      CountMetric codeMetric = (CountMetric) analyticsLogger.getMetric(codeEntry);
      int code = serverCode.number;
      com.google.android.gms.clearcut.i_2 counter = codeMetric.counter;
      if (counter != null) {
        counter.a(code, 1L);
      }
    }

    // Buckets by the maxActiveRequests value passed in. FailureCallback's early failures always
    // land in bucket 1.
    CountMetricType activeEntry = NetworkMetrics.maxActiveRequestCounters.get(clientLog.getClass().getName());
    if (activeEntry != null) {
      com.google.android.gms.clearcut.i_2 counter = ((CountMetric) analyticsLogger.getMetric(activeEntry)).counter;
      if (counter != null) {
        counter.a(origMaxActiveRequests, 1L);
      }
    }

    if (codeEntry == null || activeEntry == null || entry == null) {
      clientLog.getClass();
    }
  }
}

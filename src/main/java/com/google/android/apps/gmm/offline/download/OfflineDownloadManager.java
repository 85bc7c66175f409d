/*
 * Tracks the current offline download through two fields: activeDownload for a send in flight and
 * pendingTimeout for a send scheduled for later. start cancels whatever is running, copies the
 * task's route query, and runs it through each RequestProcessor on the executor. ResultCallback
 * then calls startDownload, which sends the query with a DownloadResponseHandler as its callback.
 * That handler clears activeDownload when a reply arrives and may call startDelayed, whose timer
 * reaches runDelayed and so startDownload again. Every method here is synchronized on the manager,
 * and the handler locks the same object.
 */
package com.google.android.apps.gmm.offline.download;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.offline.request.OfflineUpdateSpec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteQuery;
import com.google.au.proto.RouteQueryBuilder;
import com.google.au.proto.TimedEvent;
import com.google.common.util.a.ad;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.s;
import com.google.maps.gmm.proto3.DownloadTask;

import dagger.Lazy;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Manages starting, canceling, retrying and receiving updates about downloads. */
public class OfflineDownloadManager {
  public static final String TAG = OfflineDownloadManager.class.getName();

  // An active request to the offline backend service, if one is currently running.
  @f.a.a_2 public DownloadResponseHandler activeDownload;
  // A cancellable request to call the offline backend service in the future.
  @f.a.a_2 private CancellableRunnable pendingTimeout;

  /**
   * Its options hold the account and location for the next send, so startDownload sets them
   * immediately before each send.
   */
  private final RequestFactory<RouteQuery, TimedEvent> requestService;
  public final ServerParameters settings;
  public final OfflineSwitch storage;

  /**
   * Runs the processor steps and the final ResultCallback in start.
   */
  private final Executor executor;
  /**
   * Schedules delayed sends for startDelayed and also runs the listener attached to that timer's
   * future.
   */
  private final cg scheduler;
  public final Lazy<OfflineRequestFactory> requestFactoryProvider;

  /**
   * Applied in the set's iteration order, with each processor receiving the builder produced by
   * the previous one.
   */
  private final Set<RequestProcessor> processors;

  @f.b.a_2
  public OfflineDownloadManager(
      OfflineUpdateSpec offlineUpdateSpec,
      PreferenceStore prefs,
      OfflineSwitch storage,
      Executor executor,
      cg scheduler,
      Lazy<OfflineRequestFactory> requestFactoryProvider,
      Set<RequestProcessor> processors,
      ServerParameters settings) {
    this.requestService = offlineUpdateSpec;
    this.storage = storage;
    this.executor = executor;
    this.scheduler = scheduler;
    this.requestFactoryProvider = requestFactoryProvider;
    this.processors = processors;
    this.settings = settings;
  }

  /** Returns true and cancels in-progress download within this manager, else false. */
  public synchronized boolean cancel() {
    // True whenever a send was pending or active, even if the active one had no request handle
    // yet.
    boolean result = false;

    if (isBusy()) {
      result = true;

      if (pendingTimeout != null) {
        // Only the runnable's delegate is cleared; the future scheduled on the timer is left in
        // place.
        pendingTimeout.delegate = null;
        pendingTimeout = null;
      }

      if (activeDownload != null) {
        if (activeDownload.requestHandle != null) {
          // The flag is set before cancel() so that a resulting onFailure reports cancelled as
          // true.
          activeDownload.cancelled = true;
          activeDownload.requestHandle.cancel();
        }
        // Cleared here as well as in the handler's callbacks; with a null handle there is no
        // network call to cancel.
        activeDownload = null;
      }
    }

    return result;
  }

  synchronized void startDownload(
      RouteQuery request,
      @f.a.a_2 AccountId clientInfo,
      @f.a.a_2 LocationInfo locationSource,
      final DownloadListener listener) {
    // Replaces any existing handler without cancelling it: start has already called cancel(), and
    // runDelayed cancels explicitly before calling this.
    activeDownload =
        new DownloadResponseHandler(this, request, clientInfo, locationSource, listener);
    DownloadResponseHandler download = activeDownload;
    // Location is overwritten only when given, so a null keeps what an earlier send stored in the
    // shared options; accountId is always overwritten, even with null.
    if (download.locationSource != null) {
      download.manager.requestService.options().locationInfo = download.locationSource;
    }
    download.manager.requestService.options().accountId = download.clientInfo;
    // The handler receives both callbacks, and the returned handle is kept so cancel() and
    // runDelayed can abort the send.
    download.requestHandle = download.manager.requestService.sender()
        .send(download.requestProto, download, ThreadType.OFFLINE_REGION_MANAGEMENT);
  }

  public synchronized void start(DownloadTask regionRequest, OfflineInstanceId clientInfo,
      @f.a.a_2 EditableLocation locationSource,
      final DownloadListener listener) {
    // Drops any earlier send or scheduled retry before a new request is prepared.
    cancel();

    // Copy the task's route query into a new builder.
    bk location = regionRequest.location;
    // A task without a route query starts from the default instance.
    if (location == null) {
      location = RouteQuery.DEFAULT_INSTANCE;
    }
    bl copy = (bl) location.a(br.e, null);
    copy.G();
    bk copyInstance = copy.b_3;
    ds.a.a(copyInstance.getClass()).b(copyInstance, location);
    // Processors edit this copy, so the DownloadTask's own message stays unchanged.
    RouteQueryBuilder builder = (RouteQueryBuilder) copy;

    // The chain starts as an already-completed future holding the builder.
    cc chain = builder != null ? new bz<>(builder) : bz.a;
    for (RequestProcessor processor : processors) {
      // A failing processor is logged and its input is passed on unchanged.
      cc nextStep
          = s.a(
          chain, (ad<RouteQueryBuilder, ?>) processor::process, executor);
      // The fallback is the chain as it stood before this processor: with processors P1 then P2, a
      // failure in P2 still passes P1's output on.
      chain = com.google.common.util.a.a_2.a(nextStep, Throwable.class, new FallbackFuture(chain),
          executor);
    }
    // Read now, on the caller's thread, before the asynchronous chain finishes.
    final AccountId client = clientInfo.getAccount();
    ResultCallback onComplete = new ResultCallback(this, client, locationSource, listener);
    Executor caller = executor;
    // When the whole chain completes, ResultCallback starts the download with the final builder;
    // if the chain fails, it only logs.
    chain.a(new com.google.common.util.a.bl<>(chain, onComplete), caller);
  }

  /** Return true if the manager is downloading or thinks it will download again soon. */
  public synchronized boolean isBusy() {
    // Either a send in flight or a scheduled send counts as busy.
    return activeDownload != null || pendingTimeout != null;
  }

  /** Start a download after the given delay. */
  public synchronized void startDelayed(
      final RouteQuery request,
      @f.a.a_2 final AccountId clientInfo,
      @f.a.a_2 final LocationInfo locationSource,
      long delayMs,
      final DownloadListener listener) {
    Runnable send =
        () -> runDelayed(request, clientInfo, locationSource, listener);
    // Stored so that cancel() and runDelayed can detach it before the delay elapses.
    pendingTimeout = new CancellableRunnable(send);
    // The delay comes from the reply's timestamp field in DownloadResponseHandler; for example,
    // 30000 sends again about 30 seconds later.
    cc timeoutFuture =
        scheduler.a(pendingTimeout, delayMs, TimeUnit.MILLISECONDS);

    ResultFuture resultCallback = new ResultFuture<>();
    // The timer future's outcome is passed to a fresh ResultFuture on the scheduler; nothing here
    // reads it.
    timeoutFuture.a(new com.google.common.util.a.bl<>(timeoutFuture, resultCallback), scheduler);
  }

  /** Fires a network request. */
  synchronized void runDelayed(RouteQuery request,
      @f.a.a_2 AccountId clientInfo, @f.a.a_2 LocationInfo locationSource,
      DownloadListener listener) {
    // Any send started in the meantime is cancelled, with its cancelled flag set first, as
    // cancel() does.
    if (activeDownload != null && activeDownload.requestHandle != null) {
      activeDownload.cancelled = true;
      activeDownload.requestHandle.cancel();
    }

    if (pendingTimeout != null) {
      pendingTimeout.delegate = null;
    }

    // Cleared before startDownload so that only activeDownload marks the manager busy from here
    // on.
    pendingTimeout = null;
    startDownload(request, clientInfo, locationSource, listener);
  }

}

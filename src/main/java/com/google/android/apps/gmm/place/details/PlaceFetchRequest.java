package com.google.android.apps.gmm.place.details;

import com.google.android.apps.gmm.offline.fetch.api.OfflineRequestSender;
import com.google.android.apps.gmm.shared.device.PreferenceStore;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.RequestOptions;
import com.google.android.apps.gmm.shared.net.connectivity.ConnectivityListener;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.RequestSender;
import com.google.android.apps.gmm.shared.util.Diagnostics;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.RouteRequest5;
import com.google.au.proto.RouteSet;
import javax.annotation.Nullable;

/**
 * When online, sends one details request through both the request queue and the offline store;
 * otherwise it uses the offline store alone. Exactly one response goes to resultCallback.
 */
public class PlaceFetchRequest implements ConnectivityListener {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/place/m/c");

  /**
   * Pending request sent through the offline store, or null if not sent.
   */
  @Nullable
  private RpcCall onlineCall;

  /**
   * Error of the request sent through the offline store, or null if none arrived.
   */
  @Nullable
  public RequestError onlineRequest;

  /**
   * Result of the request sent through the request queue, or null if none arrived.
   */
  @Nullable
  public RouteSet offlineResult;

  /**
   * Error of the request sent through the request queue, or null if none arrived.
   */
  @Nullable
  public RequestError offlineRequest;

  /**
   * Result of the request sent through the offline store, or null if none arrived.
   */
  @Nullable
  public RouteSet onlineResult;

  /**
   * Pending request sent through the request queue, or null if not sent.
   */
  @Nullable
  private RpcCall offlineCall;

  /**
   * Scheduled deliverResult() call, or null if none was scheduled.
   */
  @Nullable
  public CancellableRunnable retryTimer;

  /**
   * Time until which a usable offline store result waits for the request queue's answer.
   */
  public long deadline;

  private final PreferenceStore networkState;
  private final OfflineRequestSender offlineStore;
  public final Clock clock;
  private final RequestSender requestQueue;
  public final ExecutorProvider scheduler;
  public final com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger
      cancelable;
  public final ResponseCallback resultCallback;
  public final ThreadType priority;
  private final long timeoutMs;
  private final RouteRequest5 request;
  /**
   * Once true, every callback and deliverResult does nothing. It is set by cancelling, by
   * delivering, and by the cache-only callback.
   */
  public boolean paused;

  private final RpcCallback<RouteRequest5, RouteSet> streamCallback =
      new StreamCallback(this);

  private final RpcCallback<RouteRequest5, RouteSet> networkCallback =
      new NetworkCallback(this);

  private final RpcCallback<RouteRequest5, RouteSet> cacheOnlyCallback =
      new CacheOnlyCallback(this);

  public PlaceFetchRequest(PreferenceStore networkState,
      RequestSender requestQueue,
      OfflineRequestSender offlineStore,
      Clock clock, ExecutorProvider scheduler, RouteRequest5 request,
      com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger cancelable,
      ResponseCallback resultCallback, ThreadType priority, long timeoutMs) {
    this.networkState = networkState;
    this.offlineStore = offlineStore;
    this.clock = clock;
    this.scheduler = scheduler;
    this.request = request;
    this.cancelable = cancelable;
    this.resultCallback = resultCallback;
    this.priority = priority;
    this.timeoutMs = timeoutMs;
    this.requestQueue = requestQueue;
  }

  /**
   * Must run only once per instance; a second call finds a call already sent and throws.
   */
  @Override
  public final synchronized void onConnectivityGained() {
    if (offlineCall != null) {
      throw new IllegalArgumentException();
    }
    if (onlineCall != null) {
      throw new IllegalArgumentException();
    }
    // Both paths are used only when offline mode is off and a network is available.
    if (!networkState.offlineModeSetting.isEnabled()
        && (networkState.networkInfo != null && networkState.networkInfo.isAvailable())) {
      // The deadline is set before sending, so it is in place when a callback arrives. For
      // example, timeoutMs 3000 sent at now 10000 gives a deadline of 13000.
      deadline = clock.now() + timeoutMs;
      offlineCall = requestQueue.send(request, streamCallback, priority);
      onlineCall =
          offlineStore.sendRequest(
              request, RequestOptions.DEFAULT, networkCallback, priority);
    } else {
      onlineCall =
          offlineStore.sendRequest(
              request, RequestOptions.DEFAULT, cacheOnlyCallback, priority);
    }
  }

  @Override
  public final synchronized void onConnectivityLost() {
    // Pausing first makes any callback that still arrives a no-op.
    paused = true;
    if (offlineCall != null) {
      offlineCall.cancel();
    }
    if (onlineCall != null) {
      onlineCall.cancel();
    }
    // Detaches the scheduled deadline delivery so it does nothing when it fires.
    if (retryTimer != null) {
      retryTimer.runnable = null;
    }
  }

  /**
   * Delivers the best available response based on what has arrived.
   */
  final synchronized void deliverResult() {
    // The first call pauses the request, so later calls from callbacks or the timer deliver
    // nothing.
    if (!paused) {
      onConnectivityLost();   // Stops further callbacks so no result is delivered twice.
      // Order of preference: a request queue result, then an offline store result with flag bit 0
      // set, then the request queue's error. For example, if the queue failed and the store's
      // result lacks bit 0, the queue's error is reported.
      if (offlineResult != null) {
        // Holding both a result and an error from the request queue is rejected.
        if (offlineRequest != null) {
          throw new IllegalArgumentException();
        }
        resultCallback.onResponse(offlineResult, null);
      } else if (onlineResult != null && (onlineResult.flags & 1) != 0) {
        resultCallback.onResponse(onlineResult, null);
      } else if (offlineRequest != null) {
        NetworkError errorCode = offlineRequest.errorCode;

        NetworkEventLogger eventLogger = cancelable;
        // Only connectivity-type failures are counted.
        if (com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger
            .CONNECTIVITY_FAILURE_TYPES.contains(errorCode)) {
          eventLogger.logRequestCount();
        }

        // offlineResult is null on this branch, so only the error code is passed.
        resultCallback.onResponse(offlineResult, errorCode);
      } else {
        // Nothing is delivered here, and the request stays paused.
        Diagnostics.logError("Online request should have failed.");
      }
    }
  }
}

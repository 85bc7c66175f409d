package com.google.android.apps.gmm.place.details;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.offline.fetch.api.RequestSender;
import com.google.android.apps.gmm.shared.connection.PreferenceStore;
import com.google.android.apps.gmm.shared.net.FetchMode;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.connectivity.ConnectivityListener;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePlaceDetailsRpc;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.TransitItinerary;
import com.google.au.proto.TransitRequest2;
import com.google.common.h.c_2;
import javax.annotation.Nullable;

/**
 * Class that encapsulates the logic for firing and managing the state of a tactile place
 * details online/offline request.
 */
public class PlaceFetchRequest implements ConnectivityListener {
  private static final c_2 LOGGER = c_2.a("com/google/android/apps/gmm/place/m/k");

  /**
   * Holds the network state that decides whether the online request is sent.
   */
  private final PreferenceStore connectivity;

  /**
   * Sends the online request.
   */
  private final TactilePlaceDetailsRpc requestManager;

  /**
   * Sends the offline (cached) request.
   */
  private final RequestSender offlineStore;

  public final NetworkEventLogger errorHandler;

  private final TransitRequest2 request;

  /**
   * A {@link ResultListener} that we will call when we are ready to return a result to the
   * requester.
   */
  public final ResultListener listener;
  public final ThreadType uiExecutor;

  /** Whether this request has been cancelled or has already delivered its result. */
  public boolean cancelled;

  /**
   * A handle to the {@link #requestManager}'s request, for use in cancellation.
   */
  @Nullable private RpcCall onlineRequest;
  /**
   * A handle to the {@link #offlineStore}'s request, for use in cancellation.
   */
  @Nullable private RpcCall offlineRequest;

  /**
   * Whether the offline results have been delivered yet.
   */
  private boolean offlineDelivered;
  public final ExecutorProvider scheduler;
  public final Clock clock;
  /**
   * Absolute time on the clock after which the offline result may be delivered. It is set only on
   * the online path and stays 0 when only the offline store is queried.
   */
  public long deadlineMs;

  /**
   * How long to wait, in milliseconds, for the online result before the offline result is
   * delivered.
   */
  private final long delayMs;

  /**
   * A non-null onlineResult or onlineResponse means the online request has finished.
   */
  @Nullable public RequestError onlineResponse;
  @Nullable public TransitItinerary onlineResult;

  /**
   * A non-null offlineResult or offlineResponse means the offline request has finished.
   */
  @Nullable public RequestError offlineResponse;
  @Nullable public TransitItinerary offlineResult;

  private final RpcCallback<TransitRequest2, TransitItinerary> onlineCallback =
      new OnlineCallback(this);

  private final RpcCallback<TransitRequest2, TransitItinerary> offlineCallback =
      new OfflineCallback(this);

  /**
   * Used only when no network is available; its first outcome goes straight to the listener.
   */
  private final RpcCallback<TransitRequest2, TransitItinerary> failureCallback =
      new FailureCallback(this);

  public PlaceFetchRequest(
      PreferenceStore connectivity, TactilePlaceDetailsRpc requestManager,
      RequestSender offlineStore, Clock clock, ExecutorProvider scheduler,
      NetworkEventLogger errorHandler, TransitRequest2 request, ResultListener listener,
      ThreadType uiExecutor, long delayMs) {
    this.connectivity = connectivity;
    this.offlineStore = offlineStore;
    this.requestManager = requestManager;
    this.errorHandler = errorHandler;
    this.clock = clock;
    this.scheduler = scheduler;
    this.request = request;
    this.listener = listener;
    this.uiExecutor = uiExecutor;
    this.delayMs = delayMs;
  }

  /**
   * Starts the online and offline requests, or only the offline one when no network is
   * available.
   */
  @Override
  public final synchronized void onConnectivityGained() {
    boolean networkAvailable = false;
    // Each instance can be started only once. A second call throws because a request handle is
    // already set, even on the offline-only path.
    if (onlineRequest != null) {
      throw new IllegalArgumentException();
    }
    if (offlineRequest != null) {
      throw new IllegalArgumentException();
    }
    PreferenceStore store = connectivity;
    // The network counts as available only when offline mode is off and networkInfo is present and
    // reports available. A null networkInfo leads to the offline-only path.
    if (!store.offlineMode.isEnabled()) {
      NetworkInfo networkInfo = store.networkInfo;
      if (networkInfo != null) {
        networkAvailable = networkInfo.isAvailable();
      }
    }
    if (networkAvailable) {
      // Online: send both requests.
      this.deadlineMs = clock.now() + delayMs;
      onlineRequest = requestManager.send(request, onlineCallback, uiExecutor);
      offlineRequest = offlineStore.sendRequest(
          request, FetchMode.DEFAULT, offlineCallback,
          uiExecutor);
    } else {
      // No network: only use the offline store.
      offlineRequest = offlineStore.sendRequest(
          request, FetchMode.DEFAULT, failureCallback,
          uiExecutor);
    }
  }

  /** Cancels any pending requests. */
  @Override
  public final synchronized void onConnectivityLost() {
    // Setting cancelled makes every callback and any scheduled RetryTask ignore later outcomes,
    // including ones already queued.
    cancelled = true;
    if (onlineRequest != null) {
      onlineRequest.cancel();
    }
    if (offlineRequest != null) {
      offlineRequest.cancel();
    }
  }

  /** Delivers the offline result once the deadline for the online result has passed. */
  final synchronized void deliverOfflineResult() {
    if (cancelled) {
      return;
    }
    // Set even when the offline result is missing, so deliverOnlineResult will not send the
    // offline result afterwards.
    offlineDelivered = true;
    // This is the only path that reports isOffline as true.
    if (offlineResult != null && offlineResponse == null) {
      listener.onResult(offlineResult, null /* error code := success */, true /* isOffline */);
    } else {
      ErrorReporter.report("Offline request should have succeeded.");
    }
  }

  /**
   * Delivers the online result, or the online error, or the offline result if it has not been
   * delivered yet.
   */
  final synchronized void deliverOnlineResult() {
    if (cancelled) {
      return;
    }
    // Cancel any requests still pending.
    onConnectivityLost();
    // The onConnectivityLost call above sets cancelled, so this method delivers at most once.
    if (onlineResult != null) {
      listener.onResult(onlineResult, null /* error code := success */, false /* isOffline */);
    } else if (offlineResult == null || (offlineResult.bitField0 & 1) == 0) {
      // Falls back to the online error when there is no offline result or bit 0 of its bitField0
      // is clear.
      if (onlineResponse != null) {
        NetworkError errorCode = onlineResponse.errorCode;
        if (NetworkEventLogger.CONNECTIVITY_FAILURE_TYPES.contains(errorCode)) {
          errorHandler.logRequestCount();
        }
        listener.onResult(onlineResult, errorCode, false /* isOffline */);
      } else {
        ErrorReporter.report("Online request should have failed.");
      }
    } else if (!offlineDelivered) {
      // An offline result with bit 0 set that the timer has not delivered yet is sent with
      // isOffline false.
      listener.onResult(offlineResult, null /* error code := success */, false /* isOffline */);
    }
  }
}

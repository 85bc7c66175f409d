/*
 * Answers every request with a connectivity failure without sending it. execute wraps the request
 * in a NetRequest with no account or auth token and stamps its send time. It then queues one task
 * that stamps the result time and reports the error, so the returned call has nothing left to
 * stop.
 */
package com.google.android.apps.gmm.shared.net.v2.impl;

import com.google.android.apps.gmm.login.AccountLoginManager;
import com.google.android.apps.gmm.shared.datastore.DataStore;
import com.google.android.apps.gmm.shared.environment.DeviceEnvironment;
import com.google.android.apps.gmm.shared.net.NetworkInfoProvider;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.util.logging.api.MetricsLogger;
import com.google.android.libraries.clock.Clock;
import com.google.common.util.a.cg;

import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * The app's RPC client. There is no server for it to reach here, so it fails each request as the
 * client does without a connection: the callback hears NO_CONNECTIVITY on the given executor (on
 * the network pool without one), and the returned call is already finished.
 */
public final class RpcClientImpl implements RpcClient {
  private final dagger.b_2<?> requestManager;
  private final dagger.b_2<?> locationHeader;
  private final NetworkInfoProvider networkInfo;
  private final MetricsLogger logger;
  private final Clock clock;
  private final NetworkConditionTracker conditionTracker;
  private final DataStore dataStore;
  private final cg networkExecutor;
  private final DeviceEnvironment environment;
  private final List<?> headerNames;
  private final AccountLoginManager loginManager;
  private final f.b.b_2<?> networkSettings;

  public RpcClientImpl(dagger.b_2<?> requestManager, dagger.b_2<?> locationHeader,
      NetworkInfoProvider networkInfo, MetricsLogger logger, Clock clock,
      NetworkConditionTracker conditionTracker, DataStore dataStore, cg networkExecutor,
      DeviceEnvironment environment, List<?> headerNames, AccountLoginManager loginManager,
      f.b.b_2<?> networkSettings) {
    this.requestManager = requestManager;
    this.locationHeader = locationHeader;
    this.networkInfo = networkInfo;
    this.logger = logger;
    this.clock = clock;
    this.conditionTracker = conditionTracker;
    this.dataStore = dataStore;
    this.networkExecutor = networkExecutor;
    this.environment = environment;
    this.headerNames = headerNames;
    this.loginManager = loginManager;
    this.networkSettings = networkSettings;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public RpcCall execute(Object request, RequestConfig config,
      @Nullable RpcCallback<?, ?> callback, @Nullable Executor executor) {
    // With no callback, nothing is queued and no NetRequest is made, but a call is still returned.
    if (callback != null) {
      // The raw type lets a NetRequest<Object> and a RequestError pass to a callback of any type
      // parameters; a callback written for a narrower request type still receives the Object.
      RpcCallback raw = callback;
      NetRequest<Object> netRequest = new NetRequest<>(request, null, null);
      // The send time is stamped before queuing and the result time inside the task, so the gap
      // includes the wait in the executor's queue. A start of 1000 and a task that runs at 1003
      // give an endTime of 1003, three milliseconds later.
      netRequest.chartState.startTime = clock.elapsedRealtime();
      Runnable fail = () -> {
        netRequest.chartState.endTime = clock.elapsedRealtime();
        // Reaches onFailure through RpcCallback's default onError, unless the callback overrides
        // onError itself.
        raw.onError(netRequest, RequestError.NO_CONNECTIVITY);
      };
      (executor != null ? executor : (Executor) networkExecutor).execute(fail);
    }
    // cancel returns false because the failure is already on its way. isCancelled is overridden so
    // that it does not hand on to cancel, and both return false at any time.
    return new RpcCall() {
      @Override
      public boolean cancel() {
        return false;
      }

      @Override
      public boolean isCancelled() {
        return false;
      }
    };
  }
}

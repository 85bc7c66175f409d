/*
 * Carries an upload RPC's outcome back to AtAPlaceEventRecorder.uploadEvent: onSuccess passes true
 * and onFailure passes false to result, the value uploadEvent waits on before clearing or keeping
 * stored events. Both paths then register a NetworkMetricsCallback on the request's metrics, run
 * on executor, which logs timing and request state through this callback's clearcutLogger.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

import java.util.concurrent.Executor;

final class StateUpdateCallback
  implements RpcCallback
{
  private final cx<Boolean> result;
  public final AtAPlaceClearcutLogger clearcutLogger;
  private final Executor executor;
  
  StateUpdateCallback(cx<Boolean> result, AtAPlaceClearcutLogger clearcutLogger, Executor executor)
  {
    this.result = result;
    this.clearcutLogger = clearcutLogger;
    this.executor = executor;
  }
  
  @Override
  public final void onFailure(NetRequest request, RequestError error)
  {
    result.b(Boolean.valueOf(false));
    cc metricsFuture = request.metrics.a();
    NetworkMetricsCallback metricsCallback = new NetworkMetricsCallback(this);
    Executor callbackExecutor = this.executor;
    // Same registration as in onSuccess, so a failed request still has its metrics logged.
    metricsFuture.a(new bl<>(metricsFuture, metricsCallback), callbackExecutor);
  }
  
  @Override
  public final void onSuccess(NetRequest request, Object response)
  {
    result.b(Boolean.valueOf(true));
    cc metricsFuture = request.metrics.a();
    NetworkMetricsCallback metricsCallback = new NetworkMetricsCallback(this);
    Executor callbackExecutor = this.executor;
    metricsFuture.a(new bl<>(metricsFuture, metricsCallback), callbackExecutor);
  }
}

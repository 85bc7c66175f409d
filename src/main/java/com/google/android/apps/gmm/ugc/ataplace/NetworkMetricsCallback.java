/*
 * Logs network metrics for an upload once the request's metrics are ready. StateUpdateCallback
 * registers it on both success and failure, and it writes through that callback's clearcutLogger.
 * A failure to get the metrics is reported through ErrorLogger, wrapped in a RuntimeException. On
 * success it takes one RequestMetrics from the list and logs request latency, response latency and
 * request state.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.shared.net.v2.api.RequestMetrics;
import com.google.android.apps.gmm.shared.net.v2.core.RequestState;
import com.google.android.apps.gmm.shared.util.ErrorLogger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.common.c.gu;
import com.google.common.util.a.bj;

import java.util.List;

final class NetworkMetricsCallback
  implements bj
{
  private final StateUpdateCallback callback;
  
  NetworkMetricsCallback(StateUpdateCallback callback)
  {
    this.callback = callback;
  }
  
  @Override
  public final void a(Throwable throwable)
  {
    ErrorLogger.reportException(new RuntimeException(throwable));
  }
  
  @Override
  public final void a_(Object result)
  {
    List metricsList = (List) result;
    // An empty list logs nothing; otherwise gu.a selects the RequestMetrics that is used, and a
    // null selection also logs nothing.
    if (!metricsList.isEmpty())
    {
      RequestMetrics metrics = (RequestMetrics) gu.a(metricsList);
      if (metrics != null)
      {
        Long requestStart = metrics.getRequestStartTime();
        Long requestEnd = metrics.getRequestEndTime();
        // If either time is missing, MISSING_REQUEST_TIMES_COUNT is counted instead of a latency;
        // e.g. start 1000 and end 1250 records 250 on the REQUEST_LATENCY timer.
        if (requestStart == null || requestEnd == null)
        {
          com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter) callback.clearcutLogger.metrics.getMetric(PhotoAndPlaceMetrics.MISSING_REQUEST_TIMES_COUNT)).counter;
          if (counter != null) {
            counter.a(0L, 1L);
          }
        }
        else
        {
          ClearcutTimingEvent timingEvent = (ClearcutTimingEvent) callback.clearcutLogger.metrics.getMetric(PhotoAndPlaceMetrics.REQUEST_LATENCY);
          long latency = requestEnd - requestStart;
          com.google.android.gms.clearcut.u timer = timingEvent.timer;
          if (timer != null) {
            timer.b(latency);
          }
        }
        Long responseStart = metrics.getResponseStartTime();
        Long responseEnd = metrics.getResponseEndTime();
        // Same rule for the response pair, counted under MISSING_RESPONSE_TIMES_COUNT or timed
        // under RESPONSE_LATENCY.
        if (responseStart == null || responseEnd == null)
        {
          com.google.android.gms.clearcut.i_2 counter = ((ClearcutCounter) callback.clearcutLogger.metrics.getMetric(PhotoAndPlaceMetrics.MISSING_RESPONSE_TIMES_COUNT)).counter;
          if (counter != null) {
            counter.a(0L, 1L);
          }
        }
        else
        {
          ClearcutTimingEvent timingEvent = (ClearcutTimingEvent) callback.clearcutLogger.metrics.getMetric(PhotoAndPlaceMetrics.RESPONSE_LATENCY);
          long latency = responseEnd - responseStart;
          com.google.android.gms.clearcut.u timer = timingEvent.timer;
          if (timer != null) {
            timer.b(latency);
          }
        }
        AtAPlaceClearcutLogger logger = callback.clearcutLogger;
        RequestState state = metrics.getRequestState();
        ClearcutEventBuilder stateEvent = (ClearcutEventBuilder) logger.metrics.getMetric(PhotoAndPlaceMetrics.REQUEST_STATE);
        // The enum ordinal is the histogram bucket, so reordering RequestState's constants changes
        // what the logged buckets mean; the state is logged even when times were missing.
        int ordinal = state.ordinal();
        com.google.android.gms.clearcut.i_2 histogram = stateEvent.histogram;
        if (histogram != null) {
          histogram.a(ordinal, 1L);
        }
      }
    }
  }
}

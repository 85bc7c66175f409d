/*
 * Turns each finished Cronet request into metrics for every RequestAnnotation attached to it,
 * running on the executor given to the parent listener. For a succeeded request, it sends byte
 * counts and timestamps to RenderEngine.recordTransfer and copies the timestamps into the
 * annotation's RequestTimings. Whatever the finish reason, it then hands timings.build() to the
 * timings' listeners unless they are already done. Annotations of other types are ignored.
 */
package com.google.android.apps.gmm.shared.net.v2.impl;

import com.google.android.apps.gmm.shared.net.ByteCounts;
import com.google.android.apps.gmm.shared.net.RenderEngine;
import com.google.android.apps.gmm.shared.net.v2.core.RequestState;
import com.google.android.apps.gmm.shared.net.v2.core.RequestTimings;
import com.google.common.base.Optional;

import dagger.Lazy;

import java.util.Collection;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.chromium.net.RequestFinishedInfo;

/**
 * Listens for notifications of finished requests and records their metrics and timings.
 */
final class RequestMetricsListener extends RequestFinishedInfo.Listener {

  /**
   * Raw Lazy, so each get is cast to RenderEngine; it is resolved only for succeeded annotated
   * requests.
   */
  private final dagger.Lazy metricsRecorder;

  RequestMetricsListener(Executor executor, Lazy<RenderEngine> metricsRecorder) {
    super(executor);
    this.metricsRecorder = metricsRecorder;
  }

  /**
   * Records Cronet metrics to RenderEngine and updates the timings of the annotated request.
   */
  @Override
  public final void onRequestFinished(RequestFinishedInfo requestInfo) {

    Collection<Object> annotations = requestInfo.getAnnotations();
    if (annotations == null) {
      return;
    }
    for (Object annotation : annotations) {
      if (annotation instanceof RequestAnnotation) {
        RequestAnnotation requestAnnotation = (RequestAnnotation) annotation;
        // Failed or canceled requests skip recording and go straight to the completion step below.
        if (requestInfo.getFinishedReason() == RequestFinishedInfo.SUCCEEDED) {
          RequestFinishedInfo.Metrics metrics = requestInfo.getMetrics();

          ByteCounts byteCounts = new ByteCounts();
          Long receivedByteCount = metrics.getReceivedByteCount();
          Optional receivedCount =
              receivedByteCount != null ? Optional.of(receivedByteCount) : Optional.absent();
          // A missing received count is recorded as 0.
          Long zero = 0L;
          byteCounts.receivedBytes = (Long) receivedCount.or(zero);
          // Sent bytes follow the same rule. recordTransfer then gets the sending end, response
          // start and request end in nanoseconds, with 0 for any missing time; for example, a Date
          // of 1500 ms becomes 1,500,000,000.
          Long sentByteCount = metrics.getSentByteCount();
          byteCounts.sentBytes =
              (Long) (sentByteCount != null ? Optional.of(sentByteCount) : Optional.absent())
                  .or(zero);
          ((RenderEngine) (metricsRecorder.get()))
              .recordTransfer(
                  byteCounts,
                  metrics.getSendingEnd() != null
                      ? TimeUnit.MILLISECONDS.toNanos(metrics.getSendingEnd().getTime())
                      : 0,
                  metrics.getResponseStart() != null
                      ? TimeUnit.MILLISECONDS.toNanos(metrics.getResponseStart().getTime())
                      : 0,
                  metrics.getRequestEnd() != null
                      ? TimeUnit.MILLISECONDS.toNanos(metrics.getRequestEnd().getTime())
                      : 0,
                  requestAnnotation.getRequestDescriptor());
          RequestTimings timings = requestAnnotation.getTimings();
          Date sendingStart = metrics.getSendingStart();
          // Each present timestamp overwrites state, so state ends at the last stage with a time.
          // With all four set it is LAST_BYTE_READ_FROM_WIRE; with only sendingStart set it is
          // FIRST_BYTE_WRITTEN_TO_WIRE.
          if (sendingStart != null) {
            timings.bytesSent.set(sendingStart.getTime());
            timings.state = RequestState.FIRST_BYTE_WRITTEN_TO_WIRE;
          }
          Date sendingEnd = metrics.getSendingEnd();
          if (sendingEnd != null) {
            timings.bytesReceived.set(sendingEnd.getTime());
            timings.state = RequestState.LAST_BYTE_WRITTEN_TO_WIRE;
          }
          Date responseStart = metrics.getResponseStart();
          if (responseStart != null) {
            timings.requestCount.set(responseStart.getTime());
            timings.state = RequestState.FIRST_BYTE_READ_FROM_WIRE;
          }
          Date requestEnd = metrics.getRequestEnd();
          if (requestEnd != null) {
            timings.errorCount.set(requestEnd.getTime());
            timings.state = RequestState.LAST_BYTE_READ_FROM_WIRE;
          }
        }
        RequestTimings timings = requestAnnotation.getTimings();
        // listeners.b gets timings.build() only while isDone() is false, so later calls for an
        // already done annotation skip it.
        if (!timings.listeners.isDone()) {
          timings.listeners.b(timings.build());
        }
      }
    }
  }
}

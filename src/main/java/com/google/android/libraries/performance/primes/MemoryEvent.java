/*
 * Pairs a timestamp with a pending snapshot Request and computes the per-field difference between
 * two snapshots. getSnapshot blocks on the future and turns failure or interruption into null.
 * computeDelta returns null when either input is null or lacks a report with metrics, so a null
 * from getSnapshot passed straight in gives null rather than an exception. The delta is built as a
 * Request wrapping a Report wrapping a Metrics message that holds only the fields present in both
 * inputs.
 */
package com.google.android.libraries.performance.primes;

import com.google.ag.MethodToInvoke;
import app.messages.Metrics;
import app.messages.MetricsBuilder;
import app.messages.Report;
import app.messages.ReportBuilder;
import app.messages.Request;
import app.messages.RequestBuilder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Generic memory snapshot event for Primes. */
final class MemoryEvent {
  /**
   * Sentinel with timestamp 0 and no future; getSnapshot spots it by identity and returns null
   * before touching the future.
   */
  public static final MemoryEvent EMPTY = new MemoryEvent();
  public final long timestamp;
  /**
   * Resolved in getSnapshot, where each call to get blocks until the snapshot is ready.
   */
  private final Future<Request> snapshotFuture;

  private MemoryEvent() {
    timestamp = 0;
    snapshotFuture = null;
  }

  /**
   * @param timestampElapsedRealtime The timestamp when this snapshot event occurred.
   * @param snapshotFuture A prepared memory snapshot. (Must be non-null; use {@code EMPTY}
   *     singleton instead.)
   */
  MemoryEvent(long timestampElapsedRealtime, Future<Request> snapshotFuture) {
    this.timestamp = timestampElapsedRealtime;
    if (snapshotFuture == null) {
      throw new NullPointerException();
    }
    this.snapshotFuture = snapshotFuture;
  }

  /**
   * @return the memory snapshot record message. Blocks until it's available. Can be null if there
   *     was a problem generating it.
   */
  final Request getSnapshot() {
    if (this == EMPTY) {
      return null;
    }
    try {
      // Blocks the calling thread until the snapshot is computed; later calls get the same
      // completed result.
      return snapshotFuture.get();
    } catch (InterruptedException e) {
      PrimesLogger.log(5, "MemoryEvent", "exception during memory snapshot");
      // Sets the interrupt flag again, since get cleared it by throwing, so code further up this
      // thread still sees the interruption.
      Thread.currentThread().interrupt();
    } catch (ExecutionException e) {
      // A failure inside the snapshot task is logged and reported as null, not rethrown.
      PrimesLogger.log(5, "MemoryEvent", "exception during memory snapshot");
    }
    return null;
  }

  /**
   * Creates and returns a delta between two snapshots.
   *
   * @return the result, or null for any error.
   */
  static RequestBuilder computeDelta(Request before, Request after) {
    RequestBuilder resultBuilder;
    // Null inputs, such as a failed getSnapshot, give a null delta.
    if (before == null || after == null) {
      return null;
    }
    // Bit 1 of a Request marks its report as set, and bit 1 of a Report marks its metrics as set;
    // if any of these four bits is clear there is nothing to diff and the result is null.
    if ((before.bitField0 & 1) == 0 || (after.bitField0 & 1) == 0) {
      return null;
    }
    // A null report field falls back to the default instance before its bit is tested.
    Report beforeReport = before.report == null ? Report.DEFAULT_INSTANCE : before.report;
    if ((beforeReport.bitField0 & 1) == 0) {
      return null;
    }
    Report afterReport = after.report == null ? Report.DEFAULT_INSTANCE : after.report;
    if ((afterReport.bitField0 & 1) == 0) {
      return null;
    }
    // The result is assembled from the inside out: metrics first, then a report around them, then
    // a request around the report.
    resultBuilder =
        (RequestBuilder) Request.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    ReportBuilder resultReportBuilder  = 
        (ReportBuilder) Report.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    Metrics beforeMetrics = beforeReport.metrics == null ? Metrics.DEFAULT_INSTANCE
        : beforeReport.metrics;
    Metrics afterMetrics = afterReport.metrics == null ? Metrics.DEFAULT_INSTANCE
        : afterReport.metrics;

    MetricsBuilder metricsBuilder =
        (MetricsBuilder) Metrics.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);

    // Each field is diffed only when both snapshots have its bit set, and its bit is then set in
    // the result; a field in just one snapshot is left out. For metric01 with before 100 and after
    // 140 the result holds 40; a drop gives a negative value, and the int subtraction wraps on
    // overflow.
    if ((beforeMetrics.bitField0 & 0x1) != 0 && (afterMetrics.bitField0 & 0x1) != 0) {
      int delta = afterMetrics.metric01 - beforeMetrics.metric01;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x1;
      metrics.metric01 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x2) != 0 && (afterMetrics.bitField0 & 0x2) != 0) {
      int delta = afterMetrics.metric02 - beforeMetrics.metric02;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x2;
      metrics.metric02 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x4) != 0 && (afterMetrics.bitField0 & 0x4) != 0) {
      int delta = afterMetrics.metric04 - beforeMetrics.metric04;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x4;
      metrics.metric04 = delta;
    }
    // Masks and fields are paired as written, not by the number in each field name: 0x8 goes with
    // metric09 and 0x10 with metric03, so a new field must use the mask its message assigns.
    if ((beforeMetrics.bitField0 & 0x8) != 0 && (afterMetrics.bitField0 & 0x8) != 0) {
      int delta = afterMetrics.metric09 - beforeMetrics.metric09;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x8;
      metrics.metric09 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x10) != 0 && (afterMetrics.bitField0 & 0x10) != 0) {
      int delta = afterMetrics.metric03 - beforeMetrics.metric03;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x10;
      metrics.metric03 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x20) != 0 && (afterMetrics.bitField0 & 0x20) != 0) {
      int delta = afterMetrics.metric05 - beforeMetrics.metric05;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x20;
      metrics.metric05 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x80) != 0 && (afterMetrics.bitField0 & 0x80) != 0) {
      int delta = afterMetrics.metric06 - beforeMetrics.metric06;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x80;
      metrics.metric06 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x100) != 0 && (afterMetrics.bitField0 & 0x100) != 0) {
      int delta = afterMetrics.metric08 - beforeMetrics.metric08;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x100;
      metrics.metric08 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x200) != 0 && (afterMetrics.bitField0 & 0x200) != 0) {
      int delta = afterMetrics.metric17 - beforeMetrics.metric17;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x200;
      metrics.metric17 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x400) != 0 && (afterMetrics.bitField0 & 0x400) != 0) {
      int delta = afterMetrics.metric19 - beforeMetrics.metric19;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x400;
      metrics.metric19 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x800) != 0 && (afterMetrics.bitField0 & 0x800) != 0) {
      int delta = afterMetrics.metric20 - beforeMetrics.metric20;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x800;
      metrics.metric20 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x1000) != 0 && (afterMetrics.bitField0 & 0x1000) != 0) {
      int delta = afterMetrics.metric07 - beforeMetrics.metric07;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x1000;
      metrics.metric07 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x2000) != 0 && (afterMetrics.bitField0 & 0x2000) != 0) {
      int delta = afterMetrics.metric12 - beforeMetrics.metric12;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x2000;
      metrics.metric12 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x4000) != 0 && (afterMetrics.bitField0 & 0x4000) != 0) {
      int delta = afterMetrics.metric10 - beforeMetrics.metric10;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x4000;
      metrics.metric10 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x8000) != 0 && (afterMetrics.bitField0 & 0x8000) != 0) {
      int delta = afterMetrics.metric14 - beforeMetrics.metric14;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x8000;
      metrics.metric14 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x10000) != 0 && (afterMetrics.bitField0 & 0x10000) != 0) {
      int delta = afterMetrics.metric11 - beforeMetrics.metric11;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x10000;
      metrics.metric11 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x20000) != 0 && (afterMetrics.bitField0 & 0x20000) != 0) {
      int delta = afterMetrics.metric13 - beforeMetrics.metric13;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x20000;
      metrics.metric13 = delta;
    }
    if ((beforeMetrics.bitField0 & 0x40000) != 0 && (afterMetrics.bitField0 & 0x40000) != 0) {
      int delta = afterMetrics.metric15 - beforeMetrics.metric15;
      metricsBuilder.copyOnWrite();
      Metrics metrics = (Metrics) metricsBuilder.instance;
      metrics.bitField0 |= 0x40000;
      metrics.metric15 = delta;
    }

    // Built even when no field matched, in which case the report still carries a metrics message
    // with no field set by this method.
    Metrics resultMetrics = (Metrics) metricsBuilder.build();
    resultReportBuilder.copyOnWrite();
    Report resultReport = (Report) resultReportBuilder.instance;
    if (resultMetrics == null) {
      throw new NullPointerException();
    }
    // Bit 1 on the report and on the request marks the nested message as set; these are the bits
    // computeDelta tests on its inputs, so a delta can itself be passed back in.
    resultReport.metrics = resultMetrics;
    resultReport.bitField0 |= 1;
    resultBuilder.copyOnWrite();
    Request resultRequest = (Request) resultBuilder.instance;
    resultRequest.report = (Report) resultReportBuilder.build();
    resultRequest.bitField0 |= 1;

    // Returns the builder, not a built Request, so callers can still set further fields before
    // building.
    return resultBuilder;
  }
}

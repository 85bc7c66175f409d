/*
 * Packs one frame-rate sample into a batch-report event and records it through the owning
 * frame-rate feature under the given name. Each of the four sample values goes into its own report
 * field, and a distinct bit (0x1, 0x2, 0x4, 0x8) is OR-ed into batchId alongside it. After a full
 * run, all four of those bits are set.
 */
package com.google.android.libraries.performance.primes;

import app.messages.BatchReport;
import app.messages.BatchReportBuilder;
import app.messages.Placement;
import app.model.message.ProtoMessage;

/** Reports jank metrics. */
final class JankMetricReporter implements Runnable {
  private final FrameRateFeature service;
  private final FrameRateSampler snapshot;
  private final Placement extension;
  private final String name;
  private final boolean enabled;

  JankMetricReporter(
      FrameRateFeature service,
      FrameRateSampler snapshot,
      Placement extension,
      String name,
      boolean enabled) {
    this.service = service;
    this.snapshot = snapshot;
    this.extension = extension;
    this.name = name;
    this.enabled = enabled;
  }

  @Override
  public void run() {
    ProtoMessage event = new ProtoMessage();
    FrameRateSampler snapshot = this.snapshot;
    BatchReportBuilder jankMetric = (BatchReportBuilder)
        ((com.google.ag.bl)
            BatchReport.defaultInstance
                .a(com.google.ag.br.e, null));
    int slowFrameCount = snapshot.slowFrameCount;
    jankMetric.G();
    BatchReport jankMetric2 = (BatchReport) jankMetric.b_3;
    jankMetric2.batchId |= 0x1;
    jankMetric2.droppedCount = slowFrameCount;
    int frameCount = snapshot.frameCount;
    jankMetric.G();
    BatchReport jankMetric3 = (BatchReport) jankMetric.b_3;
    jankMetric3.batchId |= 0x2;
    jankMetric3.sampleRate = frameCount;
    int maxFrameTime = (int) snapshot.maxFrameTime;
    jankMetric.G();
    BatchReport jankMetric4 = (BatchReport) jankMetric.b_3;
    jankMetric4.batchId |= 0x4;
    jankMetric4.retryCount = maxFrameTime;
    int totalFrameTime = (int) snapshot.totalFrameTime;
    jankMetric.G();
    BatchReport jankMetric5 = (BatchReport) jankMetric.b_3;
    jankMetric5.batchId |= 0x8;
    jankMetric5.count = totalFrameTime;
    event.jankMetric = (BatchReport) ((com.google.ag.bk) jankMetric.L());
    Placement placement = extension;
    // Without a caller-supplied placement, the feature's provider is still called, but any
    // exception it throws is only logged at level 5. The event is then recorded anyway, with no
    // extension.
    if (placement == null) {
      try {
        // The provider is queried, but no extension is attached.
        service.provider.get();
        event.metricExtension = null;
      } catch (Exception e) {
        PrimesLog.log(
            5, "JankMetricService", "Exception while getting jank metric extension!", new Object[0]);
      }
    } else {
      event.metricExtension = placement;
    }
    // Recording happens on both extension paths, including after a logged exception.
    service.recordEvent(name, enabled, event, null);
  }
}

/*
 * Collects frame-timing histograms for named metrics and records each one as an event when its
 * metric stops. startMetric adds a histogram under a name, ignoring duplicates and allowing at
 * most 25. When the first metric starts, and jank monitoring is enabled, the shared
 * FrameMetricsListener is marked as recording and attached to the current activity's window on a
 * Primes-Jank handler thread. stopMetric removes the histogram, detaches the listener once no
 * metrics remain and records histograms that have samples. When both locks are held,
 * activeFrameMetrics is always taken before the listener.
 */
package com.google.android.libraries.performance.primes;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Window;

import app.messages.BatchReport;
import app.messages.BatchReportBuilder;
import app.messages.Placement;
import app.model.message.ProtoMessage;
import com.google.android.libraries.performance.primes.config.PrimesConfig;
import com.google.android.libraries.performance.primes.f.Histogram;
import com.google.android.libraries.performance.primes.f.HistogramFactory;
import com.google.android.libraries.performance.primes.metriccapture.RefreshRateProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Service that records jank metrics, keeping one histogram per active metric name. Per-frame
 * listening is only toggled here when jank monitoring is not disabled.
 */
@TargetApi(24)
final class FrameMetricService extends BaseMetricService
    implements MeasureListener, ActivityDestroyListener {

  private final LifecycleRegistry lifecycleRegistry;

  private final boolean jankMonitoringDisabled;
  private final FrameMetricsListener frameMetricsListener;
  private final HistogramFactory recorderFactory;
  private final ConfigProvider extensionProvider;

  /** Refresh rate reported for the application. */
  public final int refreshRate;

  /** Histograms of the currently active metrics, keyed by metric name. */
  public final Map<String, Histogram> activeFrameMetrics = new HashMap<>();

  FrameMetricService(
      PrimesConfig config,
      Application application,
      Supplier<CameraEngine> cameraEngineHandle,
      Supplier<ScheduledExecutorService> executorSupplier,
      boolean jankMonitoringDisabled,
      int sessionUploadPermits,
      HistogramFactory recorderFactory,
      ConfigProvider extension) {
    super(
        config,
        application,
        cameraEngineHandle,
        executorSupplier,
        MetricKind.DEFAULT,
        sessionUploadPermits);
    this.lifecycleRegistry = LifecycleRegistry.getInstance(application);
    this.jankMonitoringDisabled = jankMonitoringDisabled;
    this.recorderFactory = recorderFactory;
    this.extensionProvider = extension;
    // Read once at construction; each report in stopMetric reads the current rate again.
    this.refreshRate = RefreshRateProvider.getRefreshRate(application);
    this.frameMetricsListener =
        new FrameMetricsListener(
            new FrameMetricExtensionSupplier(this, extension), jankMonitoringDisabled);
    // The listener stays registered with the lifecycle registry until releaseResources unregisters
    // it.
    this.lifecycleRegistry.registerListener(this.frameMetricsListener);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Active metrics are dropped when an activity is destroyed.
    synchronized (activeFrameMetrics) {
      // The histograms are dropped without being recorded, so a later stopMetric for these names
      // finds no recorder.
      activeFrameMetrics.clear();
    }
  }

  void startMetric(String metricName) {
    synchronized (activeFrameMetrics) {
      // A name that is already running keeps its existing histogram, and a new name is refused
      // once 25 are active; the refused name's later stopMetric finds nothing and returns.
      if (activeFrameMetrics.containsKey(metricName)) {
        (new Object[1])[0] = metricName;
        if (Log.isLoggable("FrameMetricService", 5)) {}
        return;
      } else if (activeFrameMetrics.size() >= 25) {
        (new Object[1])[0] = metricName;
        if (Log.isLoggable("FrameMetricService", 5)) {}
        return;
      }
      activeFrameMetrics.put(metricName, recorderFactory.create());
      // A size of 1 right after put means the map just went from empty to one metric, so the
      // listener is attached only on that transition.
      if (activeFrameMetrics.size() == 1 && !jankMonitoringDisabled) {
        // First active metric: start listening for frame metrics on the current window.
        FrameMetricsListener listener = frameMetricsListener;
        synchronized (listener) {
          listener.recording = true;
          Activity activity = listener.activity;
          if (activity != null && activity != null) {
            Window window = activity.getWindow();
            // The handler thread is created once and reused across start and stop cycles until
            // releaseResources quits it.
            if (listener.handler == null) {
              listener.handlerThread = new HandlerThread("Primes-Jank");
              listener.handlerThread.start();
              listener.handler = new Handler(listener.handlerThread.getLooper());
            }
            // Frame metrics callbacks are delivered on the Primes-Jank handler's thread.
            window.addOnFrameMetricsAvailableListener(listener, listener.handler);
          }
        }
      }
    }
  }

  void stopMetric(String metricName, boolean isValid, @f.a.a_2 Placement trace) {
    Histogram recorder;
    synchronized (activeFrameMetrics) {
      // remove returns null for a name that was never started, was refused by the cap, was already
      // stopped or was cleared on destroy.
      recorder = activeFrameMetrics.remove(metricName);
      // Detaching happens whenever the map is empty afterwards, even if the name was unknown.
      if (activeFrameMetrics.isEmpty() && !jankMonitoringDisabled) {
        // Last active metric: stop listening for frame metrics.
        FrameMetricsListener listener = frameMetricsListener;
        synchronized (listener) {
          listener.recording = false;
          listener.detach();
        }
      }
    }
    if (recorder == null) {
      (new Object[1])[0] = metricName;
      if (Log.isLoggable("FrameMetricService", 5)) {}
      return;
    }

    // Only report histograms that have data.
    if (recorder.hasSamples()) {
      ProtoMessage event = new ProtoMessage();
      com.google.ag.bk proto = recorder.toProto();
      com.google.ag.bl builder = (com.google.ag.bl) proto.a(com.google.ag.br.e, null);
      builder.G();
      com.google.ag.bk instance = builder.b_3;
      com.google.ag.ds.a.a(instance.getClass()).b(instance, proto);
      BatchReportBuilder hist = (BatchReportBuilder) builder;
      int rate = RefreshRateProvider.getCurrentValue(application);
      hist.G();
      BatchReport b = (BatchReport) hist.b_3;
      b.batchId |= 0x10;
      // sequence carries the refresh rate read at report time, not the constructor's refreshRate
      // field.
      b.sequence = rate;
      event.payload = (BatchReport) (com.google.ag.bk) hist.L();

      // Without a given trace the extension provider is still queried, and the trace stays empty.
      if (trace == null && extensionProvider != null) {
        try {
          extensionProvider.get();
          trace = null;
        } catch (Exception e) {
          PrimesLogger.log(5,
              "FrameMetricService",
              "Exception while getting jank metric extension!");
        }
      }
      event.trace = trace;

      // The metric name and validity flag go with the event to the base service.
      recordEvent(metricName, isValid, event, null);
    }
  }

  @Override
  void releaseResources() {
    lifecycleRegistry.unregisterListener(this.frameMetricsListener);
    FrameMetricsListener listener = this.frameMetricsListener;
    synchronized (listener) {
      synchronized (listener) {
        listener.recording = false;
        listener.detach();
      }
      // Shut down the listener's handler thread.
      if (listener.handler != null) {
        listener.handlerThread.quitSafely();
        listener.handlerThread = null;
        listener.handler = null;
      }
    }
    synchronized (activeFrameMetrics) {
      // Any histograms still active are discarded without being recorded.
      activeFrameMetrics.clear();
    }
  }

  @Override
  public void onStart() {}

  @Override
  public void onStop() {}
}

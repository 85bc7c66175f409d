/*
 * Gives each metric service its own MetricDispatcher and a shutdown gate. The constructor builds
 * the dispatcher from the transmitter, the lifecycle supplier, the executor supplier and the
 * limits. recordEvent passes each event to that dispatcher, either inline or as a DispatchTask on
 * the dispatcher's executor. onShutdown closes the gate before subclasses release their resources,
 * so any recordEvent call that starts after shutdownRequested is set returns without dispatching.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;

import app.messages.Placement;
import app.model.message.ProtoMessage;
import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;

import java.util.concurrent.ScheduledExecutorService;

/** Base class for metric services that record events through a dispatcher. */
abstract class BaseMetricService implements ShutdownListener {

  public final MetricDispatcher dispatcher;
  public final Application application;
  public final Supplier<ScheduledExecutorService> executorSupplier;
  /**
   * Volatile, so a shutdown requested on one thread is seen by recordEvent calls running on other
   * threads.
   */
  public volatile boolean shutdownRequested;

  protected BaseMetricService(
      MetricTransmitter configs,
      Application application,
      Supplier<CameraEngine> lifecycle,
      Supplier<ScheduledExecutorService> executorSupplier,
      int maxConcurrent) {
    // Passes Integer.MAX_VALUE as maxSVALseconds.
    this(configs, application, lifecycle, executorSupplier, maxConcurrent, Integer.MAX_VALUE);
  }

  protected BaseMetricService(
      MetricTransmitter configs,
      Application application,
      Supplier<CameraEngine> lifecycle,
      Supplier<ScheduledExecutorService> executorSupplier,
      int maxConcurrent,
      int maxSVALseconds) {
    // Only configs and application are checked here; lifecycle and executorSupplier go to the
    // dispatcher as given.
    if (configs == null) {
      throw new NullPointerException();
    }
    if (application == null) {
      throw new NullPointerException();
    }
    this.application = application;
    this.executorSupplier = executorSupplier;
    this.dispatcher =
        new MetricDispatcher(configs, lifecycle, executorSupplier, maxConcurrent, maxSVALseconds);
  }

  protected final void recordEvent(
      String eventId, boolean serial, ProtoMessage data, Placement extraData) {
    if (!shutdownRequested) {
      MetricDispatcher dispatcher = this.dispatcher;
      // In DIRECT mode the event is dispatched on the calling thread; any other mode hands it to
      // the executor, so the caller returns before dispatch happens.
      if (dispatcher.mode == DispatchMode.DIRECT) {
        dispatcher.dispatch(eventId, serial, data, extraData);
      } else {
        dispatcher.executorSupplier.get().submit(new DispatchTask(dispatcher, eventId, serial, data, extraData));
      }
    }
  }

  abstract void releaseResources();

  @Override
  public final void onShutdown() {
    // The flag is set before releaseResources, so recordEvent calls that begin after this point
    // skip dispatch while the resources are being released.
    shutdownRequested = true;
    releaseResources();
  }
}

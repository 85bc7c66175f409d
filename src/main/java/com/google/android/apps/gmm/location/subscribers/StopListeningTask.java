/*
 * Moves a listening LocationDispatcher2 back to the stopped state. It clears the listener and the
 * sensor counters, stops satelliteReceiver and unbinds the pipeline and locationSource. It then
 * hands to postQuietly each object StartListeningTask registered handlers for. Last, it flushes
 * the optional batcher, drops pendingSink and calls updateTracking.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class StopListeningTask implements Runnable {

  private final LocationDispatcher2 service;

  StopListeningTask(LocationDispatcher2 service) {
    this.service = service;
  }

  @Override
  public void run() {
    LocationDispatcher2 dispatcher = service;
    if (dispatcher.stopped) {
      return;
    }
    // stopped is set before any teardown, so a later run returns at once even if this one throws
    // partway through.
    dispatcher.stopped = true;
    dispatcher.listenerHolder.listener = null;
    LocationDispatcher2 dispatcher2 = service;
    SensorState sensorState = dispatcher2.sensorState;
    sensorState.lastEventMs = -1L;
    sensorState.eventCount = 0L;
    dispatcher2.satelliteReceiver.stop();
    {
      {
        ThreadType.LOCATION_DISPATCHER.setEnabled(true);
        // Unbinding mirrors the start: LOCATION_DISPATCHER is enabled, then the pipeline listener
        // and locationSource.dispatcher are set to null.
        service.pipeline.setListener(null);
      }
      {
        LocationSource locationSource = service.locationSource;
        ThreadType.LOCATION_DISPATCHER.setEnabled(true);
        locationSource.dispatcher = null;
      }
      {
        LocationDispatcher2 dispatcher3 = service;
        // Each object passed to postQuietly in this block is one that StartListeningTask handed to
        // registerHandlers, and the pipeline components go through pipeline.dispatcher. A new
        // registration there needs a matching call here.
        dispatcher3.eventBus.postQuietly(dispatcher3.locationSource);
      }
      {
        LocationDispatcher2 dispatcher4 = service;
        dispatcher4.eventBus.postQuietly(dispatcher4.navigationLocationState);
      }
      {
        LocationDispatcher2 dispatcher5 = service;
        dispatcher5.eventBus.postQuietly(dispatcher5.satelliteReceiver);
      }
      {
        LocationDispatcher2 dispatcher6 = service;
        dispatcher6.eventBus.postQuietly(dispatcher6.postalAddress);
        // update() runs after postQuietly, mirroring the update that precedes registration on
        // start.
        service.postalAddress.update();
      }
      {
        LocationPipeline pipeline7 = service.pipeline;
        pipeline7.dispatcher.postQuietly(pipeline7.trackingState);
        pipeline7.dispatcher.postQuietly(pipeline7.gpsHandler);
        pipeline7.dispatcher.postQuietly(pipeline7.networkHandler);
        pipeline7.dispatcher.postQuietly(pipeline7.sensorHandler);
      }
      {
        LocationDispatcher2 dispatcher7 = service;
        dispatcher7.eventBus.postQuietly(dispatcher7.navigationState);
      }
      LocationDispatcher2 dispatcher8 = service;
      if (dispatcher8.eventBatcher != null) {
        dispatcher8.eventBus.postQuietly(dispatcher8.eventBatcher);
      }
      service.eventBus.postQuietly(service);
    }
    if (service.eventBatcher != null) {
      // The batch is flushed only when a batcher exists, and only after it has been handed to
      // postQuietly.
      service.eventBatcher.flushBatch();
    }
    LocationDispatcher2 dispatcher11 = service;
    dispatcher11.pendingSink = null;
    // pendingSink is cleared before updateTracking(false, true, false), which is the final step of
    // the stop.
    dispatcher11.updateTracking(false, true, false);
  }
}

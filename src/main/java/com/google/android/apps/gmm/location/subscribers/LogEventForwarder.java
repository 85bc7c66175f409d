/*
 * Forwards each ElementTree it receives to the dispatcher's EventLogger, wrapped in a LogEventTask
 * that uses the dispatcher's clock.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.common.logging.proto.ElementTree;

final class LogEventForwarder implements EventCallback {

  private final LocationDispatcher2 dispatcher;

  LogEventForwarder(LocationDispatcher2 dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void handleEvent(ElementTree events) {
    // eventLogger is read on every call rather than cached, so a logger set later is picked up.
    // While it is null, the event is dropped.
    EventLogger eventLogger = dispatcher.eventLogger;
    if (eventLogger != null) {
      eventLogger.logBuilders(new LogEventTask(dispatcher.clock, events));
    }
  }
}

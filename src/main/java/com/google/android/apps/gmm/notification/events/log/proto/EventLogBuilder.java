/*
 * Builder for EventLog that starts from EventLog's shared default instance; EventLog's a method
 * creates it for request 5.
 */
package com.google.android.apps.gmm.notification.events.log.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventLogBuilder extends bl<EventLog, EventLogBuilder> implements dh {
  EventLogBuilder() {
    super(EventLog.defaultInstance);
  }

}

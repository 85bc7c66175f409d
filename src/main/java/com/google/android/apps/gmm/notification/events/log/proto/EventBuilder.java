/*
 * Builder for Event that starts from Event's shared default instance; Event's a method creates it
 * for request 5.
 */
package com.google.android.apps.gmm.notification.events.log.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventBuilder extends bl<Event, EventBuilder> implements dh {
  EventBuilder() {
    super(Event.defaultInstance);
  }

}

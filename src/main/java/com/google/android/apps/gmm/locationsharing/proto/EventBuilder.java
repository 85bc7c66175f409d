/*
 * EventBuilder is an Event builder whose constructor seeds it with Event.DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventBuilder extends bl<Event, EventBuilder>
    implements dh {
  EventBuilder() {
    super(Event.DEFAULT_INSTANCE);
  }
}

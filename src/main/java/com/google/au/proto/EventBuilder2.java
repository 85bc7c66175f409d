/*
 * Builder for Event2, seeded with Event2.DEFAULT_INSTANCE and made by its hook.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventBuilder2 extends bl<Event2, EventBuilder2>
	implements dh {

  EventBuilder2() {
    super(Event2.DEFAULT_INSTANCE);
  }
}

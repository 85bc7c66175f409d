/*
 * Abstract value holding an instant u and a boolean flag.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import org.b.a.u;

public abstract class TimelineMarker {
  public abstract boolean isAllDay();

  public abstract u getDate();
}

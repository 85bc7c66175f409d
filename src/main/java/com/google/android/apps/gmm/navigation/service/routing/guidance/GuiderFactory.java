/*
 * Holds the event bus, clock and request queue that GuidanceSession exposes through its
 * guiderFactory field. Each is checked for null in the constructor, so later code can rely on
 * them.
 */
package com.google.android.apps.gmm.navigation.service.routing.guidance;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;

public final class GuiderFactory {

  public final EventBus eventBus;
  public final com.google.android.libraries.d.a_2 clock;
  public final RequestQueue connectivity;

  @f.b.a_2
  public GuiderFactory(EventBus eventBus, com.google.android.libraries.d.a_2 clock, RequestQueue connectivity){
    // A null argument throws NullPointerException before any later field is assigned.
    if (eventBus==null) throw new NullPointerException();
    this.eventBus = eventBus;
    if (clock==null) throw new NullPointerException();
    this.clock = clock;
    if (connectivity==null) throw new NullPointerException();
    this.connectivity = connectivity;
  }

}

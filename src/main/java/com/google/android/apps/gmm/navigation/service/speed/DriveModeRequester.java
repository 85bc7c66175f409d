/*
 * Navigation callback that, on each request, registers a DriveModeSubscriber for TravelModeEvent
 * on the event bus with itself as target, and clears its requested flag. Toggling posts the
 * requester itself to the bus. The requested flag is shared with DriveModeSubscriber, which sets
 * it after handling the first DRIVE event.
 */
package com.google.android.apps.gmm.navigation.service.speed;

import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationCallback;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationRequest;
import com.google.android.apps.gmm.navigation.service.speed.events.TravelModeEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import javax.inject.Inject;

public final class DriveModeRequester
  implements NavigationCallback
{
  public final EventBus eventBus;
  /**
   * DriveModeSubscriber reads and sets this guard so that a DRIVE event is acted on at most once
   * per request.
   */
  public boolean requested;
  
  @Inject
  public DriveModeRequester(EventBus eventBus)
  {
    this.eventBus = eventBus;
  }
  
  @Override
  public void onRequest(NavigationRequest request)
  {
      EventBus eventBus = this.eventBus;
      Class<TravelModeEvent> key = TravelModeEvent.class;
      fn handlers = new gf();
      Class<TravelModeEvent> key2 = TravelModeEvent.class;
      handlers.a(key, new DriveModeSubscriber(key2, this));
      ge handlerMap = (ge) handlers.a();

      eventBus.registerHandlers(this, handlerMap);
    // Reset after registration, so each new request lets the next DRIVE event act once.
    this.requested = false;
  }
  
  @Override
  public void onToggle(boolean navigating)
  {
      EventBus eventBus = this.eventBus;
      eventBus.postQuietly(this);
  }
}

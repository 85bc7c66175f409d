package com.google.android.apps.gmm.gesture;

import com.google.android.apps.gmm.map.events.TypedHolder;
import com.google.android.apps.gmm.map.events.ZoomLevel;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/** A {@link Listener} that registers or unregisters the gesture event handlers. */
final class GestureEventSubscriber implements Listener {

  /** {@link GestureController} host holding the event bus and the handler state. */
  private final GestureController host;

  /** Creates a subscriber for the given controller. */
  GestureEventSubscriber(GestureController host) {
    this.host = host;
  }

  /**
   * Mode 1 unregisters when registered; any other mode, or mode 1 while unregistered, registers
   * the handlers once.
   */
  @Override
  public void onEvent(int mode) {
    // The registered flag is read and changed under host.lock, so concurrent calls cannot register
    // twice.
    synchronized (host.lock) {
      if (mode == 1 && host.registered) {
        host.eventBus.postQuietly(host.state);
        host.registered = false;
        return;
      }

      if (!host.registered) {
        GestureState state = host.state;
        fn builder = new gf<>();
        builder.a(TypedHolder.class,
            new TypedSubscriber<>(TypedSubscriber.TYPED_HOLDER, TypedHolder.class, state));
        builder.a(ZoomLevel.class,
            new TypedSubscriber<>(TypedSubscriber.ZOOM_LEVEL, ZoomLevel.class, state));
        builder.a(FreeNavEvents.class,
            new TypedSubscriber<>(TypedSubscriber.FREENAV_EVENTS, FreeNavEvents.class, state));
        // All three subscribers share one GestureState and so see the same host and bearing.
        host.eventBus.registerHandlers(state, (ge) builder.a());
        host.registered = true;
      }
    }
  }
}

/*
 * Connects a ListenerHolder to the event bus. register builds one UI-thread subscriber for
 * Event.class whose payload is the holder. handleEvent casts the payload back and forwards each
 * event to the holder's listener.
 */
package com.google.android.apps.gmm.place.placeqa.events;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public final class EventSubscriber<T> extends TypedEvent<T> {
  private EventSubscriber(Class<?> type, T handler, ThreadType threadOfExecution) {
    super(type, handler, threadOfExecution);
  }

  /**
   * Registers the holder on the event bus so that its listener receives {@link Event}s on the
   * UI thread.
   */
  public static void register(EventBus eventBus, ListenerHolder handler) {
    fn handlers = new gf<>();
    handlers.a(Event.class, new EventSubscriber(Event.class, handler, ThreadType.UI_THREAD));
    eventBus.registerHandlers(handler, (ge) handlers.a());
  }

  @Override
  public final void handleEvent(Object event) {
    // The constructor is private and register always passes a ListenerHolder, so this cast holds
    // for every subscriber created here.
    ListenerHolder holder = (ListenerHolder) this.payload;
    Event castEvent = (Event) event;

    holder.listener.onEvent(castEvent);
  }
}

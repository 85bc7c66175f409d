package com.google.android.apps.gmm.offline.events.bus;

/**
 * A {@link Runnable} that passes an object to the event bus of a given {@link EventBusHolder}.
 */
public final class DispatchTask implements Runnable {
  private final EventBusHolder holder;
  private final Object event;

  /**
   * Neither argument is checked here, so a null holder only fails when run is called.
   */
  public DispatchTask(EventBusHolder holder, Object event) {
    this.holder = holder;
    this.event = event;
  }

  @Override
  public void run() {
    holder.eventBus.unregister(event);
  }
}

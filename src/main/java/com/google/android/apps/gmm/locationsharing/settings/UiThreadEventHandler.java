/*
 * Event handler that addListener registers for LocationReportingStub events. The event itself is
 * ignored. Each delivery queues a ListenerNotifier for the manager read from the ManagerHolder
 * payload.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class UiThreadEventHandler<T> extends TypedEvent<T> {
  private final int priority;

  UiThreadEventHandler(Class<?> eventClass, T payload, ThreadType threadType) {
    super(eventClass, payload, threadType);
    this.priority = 0;
  }

  @Override
  public final void onEvent(Object event) {
    LocationSharingSettingsManager manager = ((ManagerHolder) payload).manager;
    manager.executor.execute(new ListenerNotifier(manager));
  }
}

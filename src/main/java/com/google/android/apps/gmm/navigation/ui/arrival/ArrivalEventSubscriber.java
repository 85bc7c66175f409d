/*
 * Event handler that ArrivalFragment registers for DefaultConfig events. On each event it checks
 * the held fragment's navigation state, and only when that state is not active does it queue
 * DismissIfActiveTask on the UI thread. Its payload is the FragmentHolder given at registration.
 */
package com.google.android.apps.gmm.navigation.ui.arrival;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Dismisses the arrival fragment when the navigation state is no longer active.
 */
public final class ArrivalEventSubscriber<T> extends TypedEvent<T> {

  private final int reserved;

  ArrivalEventSubscriber(Class<?> event, T handler, ThreadType threadType) {
    super(event, handler, threadType);
    reserved = 0;
  }

  @Override
  public void handleEvent(Object object) {
    FragmentHolder fragment = (FragmentHolder) this.payload;
    if (!fragment.fragment.navigationState.isActive()) {
      fragment.fragment.uiExecutor.execute(
          new DismissIfActiveTask(fragment.fragment),
          ThreadType.UI_THREAD);
    }
  }
}

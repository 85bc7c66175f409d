/*
 * Event handler that, for any event it gets, takes the controller from its MuteMenuHolder and
 * passes that controller's current view model to ed.a.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.mutemenu;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ed;

/** Handles mute menu related events by refreshing the menu's view model. */
public final class MuteMenuEventListener<T> extends TypedEvent<T> {
  private final int flags;

  /**
   * Hands event class, handler and thread type straight to the superclass; flags is fixed at zero.
   */
  MuteMenuEventListener(Class<?> eventClass, T handler, ThreadType threadType) {
    super(eventClass, handler, threadType);
    flags = 0;
  }

  @Override
  public final void onEvent(Object event) {
    // The cast holds because createScreen passes a MuteMenuHolder as handler; viewModel is null
    // once onRemoved has run.
    MuteMenuHolder holder = (MuteMenuHolder) payload;
    ed.a(holder.presenter.viewModel);
  }
}

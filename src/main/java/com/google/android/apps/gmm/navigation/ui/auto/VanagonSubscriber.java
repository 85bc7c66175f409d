/*
 * Dispatches one event to a ControllerHolder payload, with the handler chosen by the mode given at
 * construction. Mode 0 moves the state from WAIT_FOR_OOB_COMPLETE to WAIT_FOR_PREREQUISITE_DIALOGS
 * and shows the view host when the controller is attached. Mode 1 stores a NavigationTarget and,
 * when the controller is ready and attached, reports navigation ready and refreshes the state.
 * Mode 2 posts a BindServiceRunnable to the UI thread.
 */
package com.google.android.apps.gmm.navigation.ui.auto;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Generated subscriber that dispatches events to a {@link ControllerHolder} according to its mode.
 */
public final class VanagonSubscriber<T> extends TypedEvent<T> {

  /**
   * Only 0, 1 and 2 are handled. Any other value throws on the first event.
   */
  private final int mode;

  VanagonSubscriber(int mode, Class<?> eventType, T payload, ThreadType threadType) {
    super(eventType, payload, threadType);
    this.mode = mode;
  }

  @Override
  public void onEvent(Object event) {
    switch (mode) {
      case 0:
        {
          ControllerHolder holder = (ControllerHolder) payload;
          // This runs only from the first state, so a repeated event has no effect.
          if (holder.controller.state == VanagonState.WAIT_FOR_OOB_COMPLETE) {
            holder.controller.state = VanagonState.WAIT_FOR_PREREQUISITE_DIALOGS;
            if (holder.controller.attached) {
              if (!holder.controller.attached) {
                throw new IllegalStateException();
              }
              if (holder.controller.state == VanagonState.WAIT_FOR_PREREQUISITE_DIALOGS) {
                holder.controller.viewHost.setVisible(true);
              }
            }
          }
          break;
        }
      case 1:
        {
          ControllerHolder holder = (ControllerHolder) payload;
          NavigationTarget navigationTarget = (NavigationTarget) event;
          {
            holder.controller.navigationTarget = navigationTarget;
            // The target is stored even when the check fails, so a later call can use it.
            if (holder.controller.ready && holder.controller.attached) {
              holder.controller.onNavigationReady();
              holder.controller.refreshState();
            }
          }
          break;
        }
      case 2:
        {
          ControllerHolder holder = (ControllerHolder) payload;
          // Binding is deferred to the UI thread instead of running inside event dispatch.
          holder.controller.uiExecutor.post(new BindServiceRunnable(holder), ThreadType.UI_THREAD);
          break;
        }
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}

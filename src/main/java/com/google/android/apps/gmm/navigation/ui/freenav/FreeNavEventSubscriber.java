/*
 * Delivers event-bus events to FreeNavController, with kind choosing the branch set when
 * FreeNavController.subscribeToEvents registered the subscriber. For a NavigationTarget it copies
 * or clears the reroute plan in the controller's state machine, publishes the new state, and then
 * asks the host to recenter or resume. For a PersonalPlacesController event it reposts the
 * controller's current state without rebuilding it.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.state.ReroutePlan;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavStateMachine;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Handles navigation and personal place events for {@link FreeNavController}.
 * @param <T> Type of the subscribing object
 */
public final class FreeNavEventSubscriber<T> extends TypedEvent<T> {

  /**
   * 0 for NavigationTarget events and 1 for PersonalPlacesController events; any other value makes
   * onEvent throw.
   */
  private final int kind;

  FreeNavEventSubscriber(int kind, Class<?> clazz, T payload, ThreadType threadType) {
    super(clazz, payload, threadType);
    this.kind = kind;
  }

  /**
   * Dispatches the event according to the subscription it was registered for.
   *
   * @param event The event passed in.
   */
  @Override
  public final void onEvent(Object event) {
    switch (kind) {
      case 0 : {
        FreeNavController freeNavController = (FreeNavController) payload;
        NavigationTarget navigationTarget = (NavigationTarget) event;

        ReroutePlan reroutePlan = navigationTarget.reroutePlan;
        // A target without a reroute plan also clears the search query; with a plan, the existing
        // query is left as is.
        if (reroutePlan == null) {
          FreeNavStateMachine freeNavStateMachine = freeNavController.stateMachine;
          freeNavStateMachine.reroutePlan = null;
          freeNavStateMachine.searchQuery = null;
        } else {
          FreeNavStateMachine freeNavStateMachine = freeNavController.stateMachine;
          if (reroutePlan == null) {
            throw new NullPointerException();
          }
          freeNavStateMachine.reroutePlan = reroutePlan;
        }
        freeNavController.publishState();

        // This runs after publishState, so the host acts on the updated state. rerouteInfo takes
        // precedence and makes the host recenter. With no rerouteInfo and no plan the host
        // resumes, and with only a plan neither host method is called.
        if (navigationTarget.rerouteInfo != null) {
          freeNavController.host.onRecenterRequested();
        } else if (navigationTarget.reroutePlan == null) {
          freeNavController.host.onNavigationResume();
        }
        break;
      }
      case 1 : {
        FreeNavController freeNavController = (FreeNavController) payload;
        // Posts the stored state the way publishState does, but without calling buildState, and
        // only while the controller is enabled.
        if (freeNavController.enabled) {
          freeNavController.eventBus.post(new FreeNavEvents(freeNavController.state));
        }
        break;
      }
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}

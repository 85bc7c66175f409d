/*
 * Dispatches bus events to a LayoutController according to an integer event type fixed at
 * construction. LayoutController.pause creates one subscriber per event class, each carrying the
 * controller's ControllerHolder2 as payload, and handleEvent casts that payload back to reach the
 * controller. Three types hide the card, the last of them only when the cell-usage restriction
 * setting is on, and one promotes a preparing card to shown. Each action requires the controller
 * to be enabled and visible, so events that arrive while the feature is off, or after
 * setLoading(false), change nothing.
 */
package com.google.android.apps.gmm.base.layout;

import static com.google.android.apps.gmm.base.layout.LayoutState.STATE_PREPARING;
import static com.google.android.apps.gmm.base.layout.LayoutState.STATE_SHOWN;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Class for subscribing to events.
 */
public final class EventSubscriber<T> extends TypedEvent<T> {

  /**
   * Selects the branch in handleEvent; any value other than the four codes below makes handleEvent
   * throw.
   */
  private final int eventType;

  /**
   * LayoutController.pause pairs HIDE with EmptySingleton, DISPLAY with CompiledRouteData,
   * HIDE_FOR_LOCATION with LocationEvent and HIDE_IF_RESTRICT_CELL with ReceiverStateEvent.
   */
  static final int HIDE = 0;
  static final int DISPLAY = 1;
  static final int HIDE_FOR_LOCATION = 2;
  static final int HIDE_IF_RESTRICT_CELL = 3;

  EventSubscriber(int eventType, Class<?> cls, T payload,
                  ThreadType subscribedThreadType) {
    super(cls, payload, subscribedThreadType);
    this.eventType = eventType;
  }

  @Override
  public final void handleEvent(Object event) {
    switch (eventType) {
      case HIDE:
        final LayoutController controller = ((ControllerHolder2) payload).controller;
        if (controller.enabled && controller.visible) {
          controller.hide();
        }
        break;
      case DISPLAY:
        final LayoutController controller1 = ((ControllerHolder2) payload).controller;
        // Only a card still in STATE_PREPARING is promoted; a card in NONE, SHOWN or DISMISSED is
        // left as it is.
        if (controller1.enabled && controller1.visible && controller1.state == STATE_PREPARING) {
          controller1.setState(STATE_SHOWN);
        }
        break;
      case HIDE_FOR_LOCATION:
        final LayoutController controller3 = ((ControllerHolder2) payload).controller;
        if (controller3.enabled && controller3.visible) {
          controller3.hide();
        }
        break;
      case HIDE_IF_RESTRICT_CELL:
        ControllerHolder2 holder = (ControllerHolder2) payload;
        final LayoutController controller2 = holder.controller;
        // The setting defaults to false when unset, so unless the restriction was explicitly
        // turned on this event never hides the card.
        if (controller2.enabled && controller2.visible && controller2.preferences.getBoolean(
            SettingKey.restrictCellUsage, false)) {
          holder.controller.hide();
        }
        break;
      default:
        throw new RuntimeException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}

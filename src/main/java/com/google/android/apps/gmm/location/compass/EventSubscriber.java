/*
 * Routes bus events into LocationManager2's choice of location controller. Each instance carries a
 * fixed eventType and a ManagerHolder payload, and onEvent casts the incoming event to the class
 * that type expects. Cases 0, 1, 2, 3 and 5 set one selection flag and then call updateProvider.
 * Case 4 instead hands a MotionSample to the manager's default controller.
 */
package com.google.android.apps.gmm.location.compass;

import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.location.model.BooleanSetting;
import com.google.android.apps.gmm.location.model.MotionSample;
import com.google.android.apps.gmm.navigation.service.base.ui.CalloutUiHolder;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.routing.events.NavEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/** Dispatches the events {@link LocationManager2} subscribes to, selected by event type. */
public final class EventSubscriber<T> extends TypedEvent<T> {

  /**
   * Fixed at construction and matched by the switch below. LocationManager2 pairs 0 with
   * NavigationTarget, 1 with GmmCarProjectionStateEvent, 2 with RerouteEvent, 3 with
   * CalloutUiHolder, 4 with MotionSample and 5 with BooleanSetting, so an event of another class
   * fails the cast.
   */
  private final int eventType;

  EventSubscriber(int eventType, Class<?> eventClass, T payload) {
    super(eventClass, payload);
    this.eventType = eventType;
  }

  @Override
  public void onEvent(Object objectEvent) {
    final int eventType = this.eventType;
    switch (eventType) {
      case 0:
        {
          ManagerHolder holder = (ManagerHolder) payload;
          NavigationTarget target = (NavigationTarget) objectEvent;
          LocationManager2 manager = holder.manager;
          // Navigation counts as active when the target carries either a reroute plan or reroute
          // info; when both are null it is cleared.
          manager.navigating = target.reroutePlan != null || target.rerouteInfo != null;
          manager.updateProvider();
          break;
        }
      case 1:
        {
          ManagerHolder holder = (ManagerHolder) payload;
          GmmCarProjectionStateEvent event = (GmmCarProjectionStateEvent) objectEvent;
          holder.manager.inCarProjection = event.isInProjectedMode();
          holder.manager.updateProvider();
          break;
        }
      case 2:
        {
          ManagerHolder holder = (ManagerHolder) payload;
          NavEvent event = (RerouteEvent) objectEvent;
          LocationManager2 manager = holder.manager;
          NavigationProgress session = event.session;
          // The travel mode is read from the route state at the selected route's index, so that
          // index must lie within routeStates.
          manager.travelMode =
              session.routeStates[session.selectedRoute.index()].route.travelMode;
          holder.manager.updateProvider();
          break;
        }
      case 3:
        {
          ManagerHolder holder = (ManagerHolder) payload;
          CalloutUiHolder calloutUiHolder = (CalloutUiHolder) objectEvent;
          holder.manager.travelMode = calloutUiHolder.calloutUi.getTravelMode();
          holder.manager.updateProvider();
          break;
        }
      case 4:
        {
          ManagerHolder holder = (ManagerHolder) payload;
          MotionSample event = (MotionSample) objectEvent;
          // Goes to locationSource whether or not it is the active controller, and no reselection
          // follows.
          holder.manager.locationSource.setProvider(event);
          break;
        }
      case 5:
        {
          ManagerHolder holder = (ManagerHolder) payload;
          BooleanSetting setting = (BooleanSetting) objectEvent;
          LocationManager2 manager = holder.manager;
          // ThrottledLocationProvider posts a BooleanSetting each time it turns active or
          // inactive, so this flag follows whether motion estimates are arriving.
          manager.speed = setting.value;
          manager.updateProvider();
          break;
        }
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}

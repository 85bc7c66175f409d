/*
 * Dispatches a typed event to a DirectionsController3 by a fixed code: 0 stores a LayerState on
 * the controller and passes it to its callout managers, 1 stores a LocationFix and snaps each
 * manager to it. Managers are held in the controller's list of weak references; cleared ones are
 * skipped, not removed.
 */
package com.google.android.apps.gmm.directions.routing2;

import com.google.android.apps.gmm.directions.overlay.RouteCalloutManager;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.LayerState;
import com.google.android.apps.gmm.shared.events.TypedEvent;

import java.lang.ref.WeakReference;

public final class EventSubscriber<T> extends TypedEvent<T> {
  /**
   * Only 0 and 1 are handled; any other code constructs fine but throws RuntimeException on its
   * first event.
   */
  private final int eventType;

  EventSubscriber(int eventType, Class<?> eventClass, T target) {
    super(eventClass, target);
    this.eventType = eventType;
  }

  @Override
  public final void handleEvent(Object event) {
    switch(this.eventType) {
      case 0: {
        DirectionsController3 controller = (DirectionsController3)this.target;
        LayerState state = (LayerState)event;
        controller.routeResult = state;
        // Iteration holds the list's monitor, so it is serialised with any other block
        // synchronised on the same list.
        synchronized(controller.listeners) {
          for(WeakReference<RouteCalloutManager> reference : controller.listeners) {
            RouteCalloutManager callouts = reference.get();
            if(callouts == null) {
              continue;
            }

            // Attached managers update now; others keep the state until they attach.
            if(callouts.attached) {
              callouts.updateEta(state);
              callouts.pendingState = null;
              continue;
            }

            // A detached manager keeps only the newest state; an earlier unapplied one is
            // overwritten.
            callouts.pendingState = state;
          }
        }

        break;
      }
      case 1: {
        DirectionsController3 controller = (DirectionsController3)this.target;
        LocationFix location = (LocationFix)event;
        controller.locationSource = location;
        synchronized(controller.listeners) {
          for(WeakReference<RouteCalloutManager> reference : controller.listeners) {
            RouteCalloutManager callouts = reference.get();
            if(callouts == null) {
              continue;
            }

            // Location goes to every live manager, attached or not.
            callouts.snapToLocation(location);
          }
        }

        break;
      }
      default: {
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
      }
    }
  }
}

/*
 * Dispatches bus events to the ProjectionEventHandler held as payload, choosing the action by the
 * eventType fixed at construction. ProjectionStateListener registers type 0 for
 * GmmCarProjectionStateEvent and type 1 for LifecycleMarker.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;

public final class EventSubscriber<T> extends TypedEvent<T> {
    private final int eventType;

    EventSubscriber(int eventType, Class<?> eventClass, T target) {
        super(eventClass, target);
        this.eventType = eventType;
    }

    @Override
    public final void onEvent(Object event) {
        ProjectionEventHandler projectionEventHandler;
        switch (this.eventType) {
            case 0:
                ProjectionEventHandler projectionEventHandler2 = (ProjectionEventHandler) this.payload;
                GmmCarProjectionStateEvent gmmCarProjectionStateEvent = (GmmCarProjectionStateEvent) event;
                // Holds the controller lock and skips a disposed controller, so the projected-mode
                // flag and the listener notification change atomically with the other state
                // updates.
                synchronized (projectionEventHandler2.controller.lock) {
                    if (!projectionEventHandler2.controller.disposed) {
                        projectionEventHandler2.controller.inProjectedMode = gmmCarProjectionStateEvent.isInProjectedMode();
                        projectionEventHandler2.controller.updateListenerState();
                    }
                }
                return;
            case 1:
                projectionEventHandler = (ProjectionEventHandler) this.payload;
                // refreshAutoNavState takes the lock itself and rereads the StateProvider; the
                // event object is not used here.
                projectionEventHandler.controller.refreshAutoNavState();
                return;
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}

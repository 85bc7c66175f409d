/*
 * Hands a bus event to the NavigationRerouteTrigger held as payload, chosen by the eventType given
 * at construction. With 0 the event goes as a RouteInfoPair to onRouteInfoPair; with 1 it goes as
 * an AlertStateEvent to onAlertState.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.android.apps.gmm.navigation.service.alert.events.AlertStateEvent;
import com.google.android.apps.gmm.navigation.service.model.RouteInfoPair;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Generated subscriber that dispatches events to a {@link NavigationRerouteTrigger}.
 *
 * @param <T> the payload type.
 */
public final class EventSubscriber<T> extends TypedEvent<T> {
    private final int eventType;

    EventSubscriber(int eventType, Class<?> eventClass, T payload, ThreadType thread) {
        super(eventClass, payload, thread);
        this.eventType = eventType;
    }

    @Override
    public final void onEvent(Object event) {
        // Any other eventType throws on every delivery rather than at construction. The payload
        // and the event must also have the matching types, or the casts fail.
        switch (this.eventType) {
            case 0:
                ((NavigationRerouteTrigger) this.payload).onRouteInfoPair((RouteInfoPair) event);
                return;

            case 1:
                ((NavigationRerouteTrigger) this.payload).onAlertState((AlertStateEvent) event);
                return;
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch"
                        + " statement!");
        }
    }
}

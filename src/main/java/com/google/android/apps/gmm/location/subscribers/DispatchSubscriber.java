/*
 * Routes each incoming event to a SensorDataStore payload, choosing the handler by the kind number
 * fixed at construction. Each handler casts the event to the type its kind expects. It then asks
 * the store for a state of a matching SensorEventType through obtainEvent and hands that state to
 * enqueue. The travel-mode, navigation-active and arrival handlers compare against values cached
 * in the store, update the cache first and enqueue only on change. Kinds 1, 5, 6, 7 and 9 enqueue
 * every event they receive.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.map.location.route.RouteCursor;
import com.google.android.apps.gmm.matching.RouteMatch;
import com.google.android.apps.gmm.navigation.service.alert.events.AlertStatusEvent;
import com.google.android.apps.gmm.navigation.service.alert.events.AlertTextEvent;
import com.google.android.apps.gmm.navigation.service.alert.events.LocationAlertEvent;
import com.google.android.apps.gmm.navigation.service.base.ui.CalloutUiHolder;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.NavEvent;
import com.google.android.apps.gmm.navigation.service.session.events.NavigationSessionEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.ToggleEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationSession;
import com.google.android.apps.gmm.navigation.ui.freenav2.ArrivalEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.protos.directions.common.TravelMode;

public final class DispatchSubscriber<T> extends TypedEvent<T> {
    /**
     * Selects the branch in onEvent; any value outside 0 to 9 makes onEvent throw.
     */
    private final int kind;

    /**
     * Package-private; onEvent casts this.payload to SensorDataStore for every kind.
     */
    DispatchSubscriber(int kind, Class<?> eventClass, T target, ThreadType threadType) {
        super(eventClass, target, threadType);
        this.kind = kind;
    }

    @Override
    public final void onEvent(Object wayPointState) {
        // Only the reroute branch reads or changes this flag; it starts true, so a reroute
        // carrying any state counts as active.
        boolean active = true;
        switch(this.kind) {
            case 0: {
                SensorDataStore store = (SensorDataStore) this.payload;
                // Disabled toggles enqueue nothing.
                if(((ToggleEvent) wayPointState).enabled) {
                    SensorState state = store.obtainEvent(SensorEventType.TOGGLE, null);
                    // nextFloat returns a value in [0, 1). With a threshold of 0.1, roughly one
                    // enabled toggle in ten refreshes the window and is marked stale; a threshold
                    // of 0 never does and 1 always does.
                    if(store.random.nextFloat() < store.horizontalThreshold) {
                        store.updateWindow();
                        state.isStale = true;
                    }

                    // The state is enqueued whether or not it was marked stale.
                    store.enqueue(state);
                }

                break;
            }
            case 1: {
                SensorDataStore store = (SensorDataStore) this.payload;
                RouteMatch routeMatch = (RouteMatch) wayPointState;
                store.enqueue(store.obtainEvent(SensorEventType.ROUTE_MATCH, routeMatch));
                break;
            }
            case 2: {
                SensorDataStore store = (SensorDataStore) this.payload;
                NavigationSessionEvent sessionEvent = (NavEvent) wayPointState;
                NavigationSession session = sessionEvent.session;
                // The mode comes from the leg of the step at the cursor index; for example, index
                // 2 reads steps[2].
                TravelMode travelMode = session.steps[session.cursor.index()].leg.travelMode;
                // Reference comparison against the cached mode. A TRAVEL_MODE state is queued only
                // when the mode differs, and it goes ahead of the ROUTE_CURSOR state queued for
                // every session event.
                if(travelMode != store.travelMode) {
                    store.travelMode = travelMode;
                    store.enqueue(store.obtainEvent(SensorEventType.TRAVEL_MODE, travelMode));
                }

                store.enqueue(store.obtainEvent(SensorEventType.ROUTE_CURSOR, sessionEvent.session.cursor));
                break;
            }
            case 3: {
                SensorDataStore store = (SensorDataStore) this.payload;
                RerouteEvent rerouteEvent = (RerouteEvent) wayPointState;
                // Navigation counts as inactive only when the reroute carries neither navigation
                // state nor route state.
                if(rerouteEvent.navigationState == null && rerouteEvent.routeState == null) {
                    active = false;
                }

                // When inactive, an empty route cursor is queued ahead of any NAVIGATION_ACTIVE
                // state.
                if(!active) {
                    store.enqueue(store.obtainEvent(SensorEventType.ROUTE_CURSOR, RouteCursor.EMPTY));
                }

                // NAVIGATION_ACTIVE is queued only on a change; the cached value is written first,
                // so the queued state carries the new value.
                if(store.navigationActive.booleanValue() != active) {
                    store.navigationActive = active;
                    store.enqueue(store.obtainEvent(SensorEventType.NAVIGATION_ACTIVE, store.navigationActive));
                }

                break;
            }
            case 4: {
                SensorDataStore store = (SensorDataStore) this.payload;
                // Same change-only rule as the session branch, with the mode read from the
                // holder's calloutUi.
                TravelMode travelMode = ((CalloutUiHolder) wayPointState).calloutUi.get();
                if(travelMode != store.travelMode) {
                    store.travelMode = travelMode;
                    store.enqueue(store.obtainEvent(SensorEventType.TRAVEL_MODE, travelMode));
                }

                break;
            }
            case 5: {
                SensorDataStore store = (SensorDataStore) this.payload;
                AlertTextEvent alertTextEvent = (AlertTextEvent) wayPointState;
                store.enqueue(store.obtainEvent(SensorEventType.ALERT_TEXT, alertTextEvent));
                break;
            }
            case 6: {
                SensorDataStore store = (SensorDataStore) this.payload;
                LocationAlertEvent locationAlertEvent = (LocationAlertEvent) wayPointState;
                store.enqueue(store.obtainEvent(SensorEventType.LOCATION_ALERT, locationAlertEvent));
                break;
            }
            case 7: {
                SensorDataStore store = (SensorDataStore) this.payload;
                AlertStatusEvent alertStatusEvent = (AlertStatusEvent) wayPointState;
                store.enqueue(store.obtainEvent(SensorEventType.ALERT_STATUS, alertStatusEvent.status));
                break;
            }
            case 8: {
                SensorDataStore store = (SensorDataStore) this.payload;
                ArrivalEvent arrivalEvent = (ArrivalEvent) wayPointState;
                // isEnabled caches the last arrival flag. An ARRIVAL state is queued only when
                // arrived differs from it, so repeated events with the same flag are dropped.
                boolean enabled = store.isEnabled;
                boolean arrived = arrivalEvent.arrived;
                if(enabled != arrived) {
                    store.isEnabled = arrived;
                    store.enqueue(store.obtainEvent(SensorEventType.ARRIVAL, arrivalEvent));
                }

                break;
            }
            case 9: {
                SensorDataStore store = (SensorDataStore) this.payload;
                GmmCarProjectionStateEvent event = (GmmCarProjectionStateEvent) wayPointState;
                store.enqueue(store.obtainEvent(SensorEventType.CAR_PROJECTION_STATE, event));
                break;
            }
            default: {
                // A kind outside 0 to 9 fails here on its first event.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
            }
        }
    }
}

/*
 * Sends each event to one of two handlers, chosen by the case index fixed at construction; both
 * cast the payload to TrafficHubManager. Case 0 stores the event's location on the manager, then
 * calls onLocationUpdated. Case 1 updates the manager's hub context from a directions fetch and
 * notifies the context's owner. Any other index throws on the first event.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.map.data.location.DeviceLocation;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Event subscriber that dispatches events to the traffic hub by case index.
 *
 * <p>Case 0 handles location updates, case 1 handles fetched directions.
 */
public final class HubSubscriber<T> extends TypedEvent<T> {
	private final int caseIndex;

	public HubSubscriber(int caseIndex, Class<?> clazz, T payload, ThreadType threadType) {
		super(clazz, payload, threadType);
		this.caseIndex = caseIndex;
	}

	@Override
	public final void handleEvent(Object event) {
		switch (caseIndex) {
			case 0: { /* Location update. */
				TrafficHubManager manager = (TrafficHubManager) payload;
				// The location is stored before onLocationUpdated runs, so the callback sees the
				// new value.
				manager.location = (DeviceLocation) ((LocationFix) event).getLocation();
				manager.onLocationUpdated();
				break;
			}
			case 1: { /* Traffic hub context processes a directions fetch. */
				TrafficHubManager manager = (TrafficHubManager) payload;
				FetchRequest request = (FetchRequest) event;
				HubContext hubContext = manager.context;
				// Only fetches made by this context's own directions engine count, and only while
				// the owner has the hub enabled; any other fetch changes nothing and notifies no
				// one.
				if (hubContext.owner.trafficHubEnabled &&
						request.fetcher == hubContext.directionsEngine) {
					if (request.fetcherState.hasError()) {
						hubContext.status = HubState.failed;
					}
					if (request.fetcherState.hasWaypoint()) {
						hubContext.waypoint = request.fetcherState.getWaypoint();
						hubContext.status = HubState.empty;
					} else {
						hubContext.status = HubState.empty;
					}
					hubContext.owner.notifyListener();
				}
				break;
			}
			default:
				throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
		}
	}
}

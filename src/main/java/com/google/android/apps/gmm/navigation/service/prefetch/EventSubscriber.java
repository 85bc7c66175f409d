/*
 * Dispatches navigation events to an ActiveRoutePrefetcher, and the integer type picks the action.
 * Cases 0, 2 and 5 reset the tile iterator, case 1 installs a rerouted route, and cases 3 and 4
 * advance the current step.
 */
package com.google.android.apps.gmm.navigation.service.prefetch;

import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.routing.events.LaneEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.ViewEvent;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class EventSubscriber<T> extends TypedEvent<T> {
	private final int type;

	EventSubscriber(int type, Class<?> eventType, T payload, ThreadType thread) {
		super(eventType, payload, thread);
		this.type = type;
	}

	@Override
	public final void handleEvent(Object event) {
		switch (type) {
			case 0:
				((ActiveRoutePrefetcher) this.payload).tileIterator.reset();
				break;
			case 1:
				ActiveRoutePrefetcher prefetcher = (ActiveRoutePrefetcher) this.payload;
				NavigationProgress session = ((RerouteEvent) event).session;
				// The step at the session's selected index supplies both the new route and the
				// progress on it.
				NavigationStep step = session.steps[session.routeDetails.getSelectedIndex()];
				// A missing step or an unsupported travel mode keeps the previous route.
				if (step != null && prefetcher.travelModes.contains(step.route.travelMode)) {
					prefetcher.route = step.route;
					prefetcher.tileIterator.setRoute(prefetcher.route);
					if (prefetcher.dataReady || !prefetcher.isBaseCache) {
						prefetcher.markReady();
						// 20000 is above 4, so this defers through ResumeTask and sets
						// pendingPrefetch, and the schedulePrefetch call inside updateStep below
						// then returns early.
						prefetcher.schedulePrefetch(20000L);
					}
					prefetcher.updateStep(step);
				}
				break;
			case 2:
				((ActiveRoutePrefetcher) this.payload).tileIterator.reset();
				break;
			case 3:
				prefetcher = (ActiveRoutePrefetcher) this.payload;
				session = ((LaneEvent) event).session;
				// updateStep ignores a step with a null routeStep or a negative offset.
				prefetcher.updateStep(session.steps[session.routeDetails.getSelectedIndex()]);
				break;
			case 4:
				prefetcher = (ActiveRoutePrefetcher) this.payload;
				session = ((ViewEvent) event).session;
				step = session.steps[session.routeDetails.getSelectedIndex()];
				// Updates only when the stored index minus the event's index is at least 30000;
				// for example, stored 30005 against event 5 qualifies, while stored 10 against 5
				// does not.
				if (step.routeStep != null && prefetcher.stepIndex - step.stepIndex >= 30000) {
					prefetcher.updateStep(step);
				}
				break;
			case 5:
				((ActiveRoutePrefetcher) this.payload).tileIterator.reset();
				break;
			default:
				throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
		}
	}
}

/*
 * Event adapter whose kind, fixed at construction, picks the handler. Kinds 0 and 1 both take the
 * StationCardHolder payload and unbind its card's views through CurvularViews. Any other kind
 * throws a RuntimeException when an event arrives.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

public final class StationEventSubscriber<T> extends TypedEvent<T> {

	private final int kind;

	public StationEventSubscriber(int i, Class<?> eventClass, T payload, ThreadType threadType) {
		super(eventClass, payload, threadType);
		this.kind = i;
	}

	@Override
	public final void onEvent(Object obj) {
		switch (kind) {
			case 0:
				// The payload must be a StationCardHolder; any other type fails here with a
				// ClassCastException.
				TransitStationCard presenter0 = ((StationCardHolder) payload).presenter;
				DefaultBase curvular0 = presenter0.viewFactory;
				CurvularViews.unbind(presenter0);
				break;
			case 1:
				TransitStationCard presenter1 = ((StationCardHolder) payload).presenter;
				DefaultBase curvular1 = presenter1.viewFactory;
				CurvularViews.unbind(presenter1);
				break;
			default:
				throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
		}
	}
}

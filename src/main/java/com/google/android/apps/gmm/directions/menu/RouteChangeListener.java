/*
 * Event handler whose payload is a DirectionsPlaceCard. When a directions fetch completes, it
 * checks whether the fetch belongs to the card's latest request and, if so, sets the card's
 * subtitle to the formatted route duration and rebinds the card.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.libraries.curvular.ViewModelNotifier;
import com.google.maps.routing2.Category;

public final class RouteChangeListener<T> extends TypedEvent<T> {
	private final int handlerIndex;

	public RouteChangeListener(Class<?> eventClass, T trafficIconFactory,
			ThreadType executor) {
		super(eventClass, trafficIconFactory, executor);
		this.handlerIndex = 0;
	}

	@Override
	public final void handleEvent(Object data) {
		// The payload given to the constructor must be a DirectionsPlaceCard, and the event data a
		// FetchRequest; otherwise these casts throw.
		DirectionsPlaceCard card = (DirectionsPlaceCard) this.payload;
		DirectionsRequestBuilder2 curr = ((FetchRequest) data).fetcher;
		// Only the response to the card's latest request updates its subtitle.
		if (curr == card.directionsResponse) {
			// Reset first, so a response without a duration leaves the subtitle null.
			card.subtitle = null;
			if (card.directionsResponse != null
					&& card.directionsResponse.getResponse() != null) {
				Category duration = card.directionsResponse.getResponse().getDuration();
				if (duration != null) {
					// Formats the duration proto with the card's resources and the DAY_2 day code.
					card.subtitle = TimeFormatter
							.formatDurationProto(card.context.getResources(), duration,
									DayCodes.DAY_2)
							.toString();
				}
			}

			ViewModelNotifier.notifyChanged(card);
		}

	}
}

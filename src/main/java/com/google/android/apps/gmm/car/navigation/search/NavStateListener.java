/*
 * Handles NavigationTarget events for a SearchStateHolder payload. While reroute info is present
 * and not finished, it copies the step tracker's index and the guidance step array into the
 * holder's SearchState. Otherwise it resets the index to -1 and the steps to null.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/* Updates the search state's active step from navigation events. */
public final class NavStateListener<T> extends TypedEvent<T> {
	private final int version;

	NavStateListener(Class<?> eventClass, T payload, ThreadType threadType) {
		super(eventClass, payload, threadType);
		version = 0;
	}

	@Override
	public void onEvent(Object event) {
		// The payload must be a SearchStateHolder and the event a NavigationTarget; any other type
		// throws ClassCastException.
		SearchStateHolder holder = (SearchStateHolder) super.payload;
		NavigationTarget navState = (NavigationTarget) event;
		RerouteInfo rerouteInfo = navState.rerouteInfo;
		if (rerouteInfo != null) {
			if (rerouteInfo == null) throw new NullPointerException();
			// A finished reroute falls through to the reset below, the same as missing reroute
			// info.
			if (!rerouteInfo.finished) {
				SearchState owner = holder.owner;
				if (rerouteInfo == null) throw new NullPointerException();
				owner.activeStepIndex =
						rerouteInfo.guidanceState.stepTracker.getIndex();
				SearchState stepsOwner = holder.owner;
				RerouteInfo latestInfo = navState.rerouteInfo;
				if (latestInfo == null) throw new NullPointerException();
				stepsOwner.steps = latestInfo.guidanceState.steps;
				return;
			}
		}
		// -1 means no active step. SearchSessionCallbacks treats any negative index as none and
		// shows the whole route.
		holder.owner.activeStepIndex = -1;
		holder.owner.steps = null;
	}
}

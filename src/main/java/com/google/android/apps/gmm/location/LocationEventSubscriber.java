/*
 * Reacts to bus events by updating fields of a LocationSensorManager and, in most branches, asking
 * it to refresh its sensors. Each instance carries a subscriber type fixed at construction, and
 * onEvent switches on it to decide how to cast both the event and the inherited payload, which
 * must be a LocationSensorManager. Only the connectivity branch logs and republishes state, and
 * only the user location branch skips the refresh. All state changed here lives on the shared
 * controller, so handlers for different event types see each other's writes.
 */
package com.google.android.apps.gmm.location;

import com.google.android.apps.gmm.base.events.UserLocationEvent;
import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.location.updates.ConnectivityState;
import com.google.android.apps.gmm.location.updates.LocationDataHolder;
import com.google.android.apps.gmm.location.updates.LocationSnapshot;
import com.google.android.apps.gmm.navigation.service.base.ui.CalloutUiHolder;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.events.TransitGoEvent;
import com.google.logs.enums.LocationEventType;

public final class LocationEventSubscriber<T> extends TypedEvent<T> {

	/**
	 * Register the LocationSnapshot with LOCATION_SENSORS thread.
	 */
	public static final int LOCATION_SNAPSHOT = 0;

	/**
	 * Register the NavigationTarget with LOCATION_SENSORS thread.
	 */
	public static final int NAVIGATION_TARGET_SELECTION_CHANGE = 1;

	/**
	 * Register the TransitGoEvent with LOCATION_SENSORS thread.
	 */
	public static final int TRANSIT_GO_SELECTION_CHANGE = 2;

	/** Register the GmmCarProjectionStateEvent with LOCATION_SENSORS thread. */
	public static final int CAR_PROJECTION_STATE_CHANGE = 3;

	/**
	 * Register the RerouteEvent with LOCATION_SENSORS thread.
	 */
	public static final int NAVIGATION_REROUTE = 4;

	/**
	 * Register the CalloutUiHolder with LOCATION_SENSORS thread.
	 */
	public static final int CALLOUT_UI_CHANGE = 5;

	/**
	 * Register the ServerParametersWrapper with LOCATION_SENSORS thread.
	 */
	public static final int NETWORK_INITIALIZED = 6;

	/**
	 * Register the UserLocationEvent with LOCATION_SENSORS thread.
	 */
	public static final int USER_LOCATION_EVENT = 7;

	/**
	 * Picks the onEvent branch; a value outside the eight constants above makes every delivered
	 * event throw.
	 */
	private final int subscriberType;

	LocationEventSubscriber(int subscriberType, Class<?> eventClass, T obj,
			ThreadType thread) {
		super(eventClass, obj, thread);
		this.subscriberType = subscriberType;
	}

	@Override
	public final void onEvent(Object event) {
		final LocationSensorManager controller;
		switch (subscriberType) {
		case LOCATION_SNAPSHOT:
			controller = (LocationSensorManager) payload;
			LocationSnapshot snapshot = (LocationSnapshot) event;
			// Keeps the previous state so the newly built one can be compared; locationState is
			// replaced even when the comparison then returns early.
			ConnectivityState oldState = controller.locationState;
			controller.locationState = new ConnectivityState(snapshot.state);
			// Unchanged states are skipped unless fallbackEnabled is set.
			if (!controller.fallbackEnabled
					&& controller.locationState.equals(oldState)) {
				return;
			} else {
				// Apply the new state.
				controller.refreshSensorState();

				// Record the connectivity change.
				controller.settingsProvider
						.get().record(
								LocationEventType.NETWORK_TYPE_CHANGED,
								controller.locationState.toLogValue());

				// Broadcast the new state.
				controller.eventBus
						.post(new LocationDataHolder(controller.locationState));
				// Clearing the flag means each time fallbackEnabled is set it lets exactly one
				// unchanged snapshot through; the next identical snapshot after that is dropped
				// again.
				controller.fallbackEnabled = false;
			}
			break;

		case NAVIGATION_TARGET_SELECTION_CHANGE:
			controller = (LocationSensorManager) payload;
			NavigationTarget navigationSelectionChangeEvent = (NavigationTarget) event;
			// vehicleActive is true when the target carries either a reroute plan or reroute info,
			// and false only when both are null.
			controller.vehicleActive = navigationSelectionChangeEvent.reroutePlan != null
					|| navigationSelectionChangeEvent.rerouteInfo != null;
			controller.refreshSensorState();
			break;

		case TRANSIT_GO_SELECTION_CHANGE:
			controller = (LocationSensorManager) payload;
			controller.transitActive = ((TransitGoEvent) event).trip != null;
			controller.refreshSensorState();
			break;

		case CAR_PROJECTION_STATE_CHANGE:
			controller = (LocationSensorManager) payload;
			controller.indoorMode = ((GmmCarProjectionStateEvent) event)
					.isInProjectedMode();
			controller.refreshSensorState();
			break;

		case NAVIGATION_REROUTE:
			controller = (LocationSensorManager) payload;
			RerouteEvent routeEvent = (RerouteEvent) event;

		      NavigationProgress navProgress = routeEvent.progress;
		      // The travel mode comes from the route state at the selected route's index; for
		      // example a selected index of 1 reads routeStates[1].route.travelMode.
		      controller.travelMode = navProgress.routeStates[navProgress.selectedRoute.getIndex()].route.travelMode;
			controller.refreshSensorState();
			break;

		case CALLOUT_UI_CHANGE:
			controller = (LocationSensorManager) payload;
			controller.travelMode = ((CalloutUiHolder) event).calloutUi
					.getTravelMode();
			controller.refreshSensorState();
			break;

		case NETWORK_INITIALIZED:
			controller = (LocationSensorManager) payload;
			ServerParametersWrapper wrapper = (ServerParametersWrapper) event;
			// Tracking is on when either the navigation options or the location parameters enable
			// it.
			controller.trackingEnabled = wrapper.serverParameters
					.getNavigationParameters().options.enableTracking
					|| wrapper.serverParameters.getLocationParameters().enableTracking;
			// The sensor refresh runs before the preference below is written or removed.
			controller.refreshSensorState();
			// 0x1000 equals 4096, so this tests whether that single bit of presenceBits is set: if
			// so, storedValue is written under the key's name, otherwise that name is removed.
			// Either change happens only for a syncable key, and apply() updates the in-memory
			// preferences at once while saving to disk in the background.
			if ((wrapper.serverParameters.getLocationParameters().presenceBits & 0x1000) == 4096) {
				PreferenceStore preferences = controller.preferences;
				SettingKey key = SettingKey.bL;
				long value = wrapper.serverParameters.getLocationParameters().storedValue;
				if (key.isSyncable()) {
					String keyName = key.toString();
					preferences.sharedPreferences.edit().putLong(keyName, value).apply();
				}
			} else {
				PreferenceStore preferences = controller.preferences;
				SettingKey key = SettingKey.bL;
				if (key.isSyncable()) {
					String keyName = key.toString();
					preferences.sharedPreferences.edit().remove(keyName).apply();
				}
			}
			break;

		case USER_LOCATION_EVENT:
			controller = (LocationSensorManager) payload;
			// Only the flag is copied; unlike every other branch, this one does not refresh sensor
			// state.
			controller.persistLocation = ((UserLocationEvent) event).persistLocation;
			break;

		default:
			// Reached only when subscriberType matches none of the eight constants.
			throw new RuntimeException(
					"SubscriberGenerator codegenned incomplete switch statement!");
		}
	}
}

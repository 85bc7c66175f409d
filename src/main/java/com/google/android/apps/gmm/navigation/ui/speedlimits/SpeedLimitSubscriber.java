/*
 * Event handler that the model registers on the event bus; kind picks what an event does, and
 * payload is the SpeedLimitModel. For a NavigationTarget it finds the selected route's step and
 * updates road type, region and units. It then walks the parent step's segments that start between
 * the last recorded distance and the current one, leaving the last applied limit shown.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.TripProgress;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.directions.SpeedLimitSegment;
import com.google.maps.proto.geo.travel.TravelMode;

import java.util.Iterator;
import java.util.List;

public final class SpeedLimitSubscriber<T> extends TypedEvent<T> {
	/**
	 * 0 for LocationFix and 1 for NavigationTarget, as AttachListener sets them.
	 */
	private final int kind;

	SpeedLimitSubscriber(int kind, Class<?> eventClass, T payload,
			ThreadType threadType) {
		super(eventClass, payload, threadType);
		this.kind = kind;
	}

	@Override
	public final void onEvent(Object event) {
		switch (kind) {
		case 0:
			break;
		case 1: {
			SpeedLimitModel model = (SpeedLimitModel) this.payload;
			NavigationTarget target = (NavigationTarget) event;
			NavigationProgress progress = target.progress;
			// Without progress, only the limit is cleared; road type, region and units stay as
			// they were.
			if (progress == null) {
				SpeedLimitView view = model.view;
				if (view == null) {
					throw new NullPointerException();
				}
				model.speedLimit = -1;
				view.clear();
				break;
			}
			if (progress == null) {
				throw new NullPointerException();
			}
			TripProgress trip = progress.trip;
			NavigationStep step = trip.routes[trip.selection.getIndex()];
			TravelMode travelMode = step.route.travelMode;
			SpeedLimitView view = model.view;
			if (view == null) {
				throw new NullPointerException();
			}
			// setRoadType is called only when the travel mode changes.
			if (travelMode != model.roadType) {
				view.setRoadType(travelMode);
			}
			model.roadType = travelMode;
			if (target.progress == null) {
				throw new NullPointerException();
			}
			List<String> regionCodes = step.route.regionCodes;
			boolean inUnitedStates = regionCodes.contains("US");
			// Any US or CA region selects the NORTH_AMERICA style; US alone selects miles.
			boolean northAmerica = inUnitedStates || regionCodes.contains("CA");
			// Off the route, and below for travel modes without speed limits, the limit is cleared
			// but region and units still follow the route.
			if (!step.onRoute) {
				SpeedLimitView currentView = model.view;
				if (currentView == null) {
					throw new NullPointerException();
				}
				model.speedLimit = -1;
				currentView.clear();
				model.applyRegion(northAmerica);
				model.applyUnits(inUnitedStates);
				break;
			}
			Route route = step.route;
			if (!Route.SPEED_LIMIT_TRAVEL_MODES.contains(route.travelMode)) {
				if (model.speedLimit != -1) {
					TravelMode unsupportedMode = step.route.travelMode;
				}
				SpeedLimitView currentView = model.view;
				if (currentView == null) {
					throw new NullPointerException();
				}
				model.speedLimit = -1;
				currentView.clear();
				model.applyRegion(northAmerica);
				model.applyUnits(inUnitedStates);
				break;
			}
			RouteStep currentStep = step.currentStep;
			if (currentStep != null) {
				RouteStep parent = currentStep.parent;
				// A step without a parent sets units and region once, with limit 0, which clears
				// the view; later events leave the display alone.
				if (parent == null) {
					if (!model.initialized) {
						// Before the first update, use the units of the first segment that has any.
						Iterator<SpeedLimitSegment> iterator = currentStep.speedLimits.iterator();
						DistanceUnit unit;
						do {
							if (!iterator.hasNext()) {
								model.updateSpeedLimit(0, northAmerica,
										regionCodes.contains("US") ? DistanceUnit.MILES
												: DistanceUnit.KILOMETERS);
								return;
							}
							unit = SpeedLimitModel.unitsForSegment(iterator.next(), regionCodes);
						} while (unit == null);
						model.updateSpeedLimit(0, northAmerica, unit);
					}
					break;
				}
				// For example, distanceMeters 1000 and distanceToStepMeters 300 give traveled 700.
				int traveled = currentStep.distanceMeters - step.distanceToStepMeters;
				RouteStep previous = model.currentStep;
				// A new parent step restarts from -1, so a segment at offset 0 still passes the >
				// test below.
				if (previous == null || !previous.equals(parent)) {
					model.currentStep = parent;
					model.remainingDistance = -1;
				}
				// Apply the segments that start between the last update and the current position.
				for (SpeedLimitSegment segment : parent.speedLimits) {
					int offset = segment.startOffset;
					// Take remainingDistance -1, traveled 700 and segments at 0 (50) and 400 (80):
					// both apply in list order and 80 is left. The next event, at 900, skips both.
					if (offset > model.remainingDistance && offset <= traveled) {
						DistanceUnit unit = SpeedLimitModel.unitsForSegment(segment, regionCodes);
						// A segment whose unit cannot be decided clears the limit, but later
						// segments in the same window can still set one.
						if (unit == null) {
							SpeedLimitView currentView = model.view;
							if (currentView == null) {
								throw new NullPointerException();
							}
							model.speedLimit = -1;
							currentView.clear();
							continue;
						}
						int speed = segment.speed;
						int startOffset = segment.startOffset;
						// For miles, updateSpeedLimit scales the speed by 0.62137 and rounds, so
						// 80 shows as 50.
						model.updateSpeedLimit(speed, northAmerica, unit);
					}
				}
				model.remainingDistance = traveled;
			}
			break;
		}
		// AttachListener creates only kinds 0 and 1.
		default:
			throw new RuntimeException(
					"SubscriberGenerator codegenned incomplete switch statement!");
		}
	}
}

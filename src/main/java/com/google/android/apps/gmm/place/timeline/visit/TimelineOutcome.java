/*
 * Holds the result of binding the service as two optionals, a scanner or an error.
 * ScheduledTimelineFunction reads the scanner first and falls back to the error.
 */
package com.google.android.apps.gmm.place.timeline.visit;

import com.google.android.apps.gmm.place.timeline.api.TimelineServiceError;
import com.google.common.base.Optional;
import com.google.maps.mapsactivities.scan.OptionsScanner;

abstract class TimelineOutcome {

	abstract Optional<TimelineServiceError> getError();
	abstract Optional<OptionsScanner> getResult();
}

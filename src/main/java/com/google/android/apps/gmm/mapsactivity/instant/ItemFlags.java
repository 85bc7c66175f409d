/*
 * Extends ObservationBatch of TimelineSegment and LocationCandidate with four boolean checks on an
 * item's kind and state.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.maps.mapsactivities.scan.ObservationBatch;

interface ItemFlags extends ObservationBatch<TimelineSegment, LocationCandidate> {
    boolean isPlaceVisit();

    boolean isBlockerCorrection();

    boolean isOngoing();

    boolean isConfirmed();
}

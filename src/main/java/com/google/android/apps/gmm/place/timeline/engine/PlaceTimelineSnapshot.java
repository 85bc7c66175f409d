/*
 * Abstract value exposing TimelineDay entries, an enabled flag, a label string and a selected
 * org.b.a.w date.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.place.timeline.labeling.TimelineDay;
import com.google.common.c.en;

abstract class PlaceTimelineSnapshot {
    abstract en<TimelineDay> days();

    abstract boolean enabled();

    abstract String label();

    abstract org.b.a.w selectedDate();
}

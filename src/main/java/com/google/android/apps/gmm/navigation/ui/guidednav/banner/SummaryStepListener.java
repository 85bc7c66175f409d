/*
 * Page-load listener that turns a loaded page index into a RouteTarget event on the summary's
 * event bus. The event carries the index and the current step count.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import com.google.android.apps.gmm.directions.model.PageLoadListener;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.model.RouteTarget;
import com.google.android.apps.gmm.shared.events.EventBus;

final class SummaryStepListener implements PageLoadListener {
    private final DirectionsSummary summary;

    SummaryStepListener(DirectionsSummary directionssummary) {
        this.summary = directionssummary;
    }

    @Override
    public final void onPageLoaded(int i, @f.a.a_2 String s) {
        DirectionsSummary owner = this.summary;
        Waypoint[] steps = owner.steps;
        // Nothing is posted while steps is null or the index is at or past the end, for example
        // index 3 with 3 steps.
        if (steps != null) {
            int length = steps.length;
            if (i < length) {
                EventBus eventBus = owner.eventBus;
                // Negative indices are rejected.
                if (i < 0 || i >= length) {
                    throw new IllegalArgumentException();
                }
                // Reading length here gives the step count at load time, so a later change to
                // steps does not alter this event.
                eventBus.post(new RouteTarget(i, length));
            }
        }
    }
}

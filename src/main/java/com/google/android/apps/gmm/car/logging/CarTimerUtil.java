/*
 * Ends the stopwatch timers that measure time from car activity creation to a place or category
 * choice. The static flag pending gates both entry points: finishAll resets every tracked timer,
 * and finishExcept resumes one chosen timer while resetting the rest. Either call clears pending,
 * so later calls do nothing until code elsewhere sets pending back to true. Both look up each
 * timer through the given AnalyticsLogger, which must return a ClearcutSession for each tracked
 * key.
 */
package com.google.android.apps.gmm.car.logging;

import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.common.c.en;
import com.google.common.c.qm;

public class CarTimerUtil {
    /**
     * Shared by all callers; set elsewhere and cleared by whichever finish method runs first.
     */
    public static boolean pending = false;
    /**
     * Holds the eleven metric keys passed in the static initializer; both finish methods walk them
     * in that order.
     */
    public static final en<StopwatchLogEvent> trackedEvents;

    static {
        trackedEvents = en.a(
                CarActivityMetrics.carActivityCreationToRecentPlaceSelectedTime,
                CarActivityMetrics.carActivityCreationToKeyboardOpenedTime,
                CarActivityMetrics.carActivityCreationToFavoritePlaceSelectedTime,
                CarActivityMetrics.carActivityCreationToStarredPlaceSelectedTime,
                CarActivityMetrics.carActivityCreationToWantToGoPlaceSelectedTime,
                CarActivityMetrics.carActivityCreationToNicknamedPlaceSelectedTime,
                CarActivityMetrics.carActivityCreationToContactAddressSelectedTime,
                CarActivityMetrics.carActivityCreationToCategoryGasStationSelectedTime,
                CarActivityMetrics.carActivityCreationToCategoryRestaurantSelectedTime,
                CarActivityMetrics.carActivityCreationToCategoryGrocerySelectedTime,
                CarActivityMetrics.carActivityCreationToCategoryCafeSelectedTime);
    }

    public static void finishAll(AnalyticsLogger analytics) {
        if (pending) {
            qm it = trackedEvents.iterator();
            while (it.hasNext()) {
                StopwatchLogEvent event = (StopwatchLogEvent) it.next();
                // Casts the metric to ClearcutSession, so a logger returning any other type throws
                // ClassCastException.
                ClearcutSession session = (ClearcutSession) analytics.getMetric(event);
                session.reset();
            }
            // Cleared after the loop, so a second call resets nothing until pending is set again.
            pending = false;
        }
    }

    /**
     * Resumes the timer of the given event and resets every other tracked timer.
     * @param exceptEvent StopwatchLogEvent key to identify the timer that is resumed
     */
    public static void finishExcept(AnalyticsLogger analytics, StopwatchLogEvent exceptEvent) {
        if (pending) {
            qm it = trackedEvents.iterator();
            while (it.hasNext()) {
                StopwatchLogEvent event = (StopwatchLogEvent) it.next();
                ClearcutSession session = (ClearcutSession) analytics.getMetric(event);
                // An exceptEvent that is null or not among the tracked keys matches nothing, so
                // every timer is reset and none resumed.
                if (event.equals(exceptEvent)) {
                    session.resume();
                } else {
                    session.reset();
                }
            }
            // One call settles all timers, so a later finishExcept with a different event does
            // nothing.
            pending = false;
        }
    }
}

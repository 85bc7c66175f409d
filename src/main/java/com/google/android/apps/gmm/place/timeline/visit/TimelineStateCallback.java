/*
 * Handles completion of a future that yields a TimelineUpdate. An update that has a type is only
 * counted under the timeline detection counter: one code for ordinal 0 and another for every other
 * type. An update without a type carries an event future, and a new TimelineEventCallback is
 * attached to it so the eventual event reaches the controller. Failures of the update future are
 * also counted, with timeouts kept apart from other errors.
 */
package com.google.android.apps.gmm.place.timeline.visit;

import com.google.android.apps.gmm.place.timeline.api.TimelineUpdate;
import com.google.android.apps.gmm.place.timeline.api.TimelineUpdateType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.gmm.util.metrics.CodeTableOne;
import com.google.common.base.Optional;
import com.google.common.util.a.ax;
import com.google.common.util.a.bj;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.concurrent.TimeoutException;

final class TimelineStateCallback implements bj {
    private final SurveyScheduler controller;

    TimelineStateCallback(SurveyScheduler controller) {
        this.controller = controller;
    }

    @Override
    public final void a(Throwable throwable) {
        int i;

        ClearcutCounter clearcutCounter =
                (ClearcutCounter) controller.clearcutProvider.a().getCounter(ClearcutEventCode.TIMELINE_DETECTION);
        if (throwable instanceof TimeoutException) {
            i = CodeTableOne.toIndex(CodeTableOne.CODE_15);
        } else {
            i = CodeTableOne.toIndex(CodeTableOne.CODE_11);
        }
        com.google.android.gms.clearcut.i_2 counter = clearcutCounter.counter;
        // A null counter handle skips the count rather than throwing.
        if (counter != null) {
            counter.a(i, 1L);
        }
    }

    @Override
    public final void a_(@f.a.a_2 Object object) {
        TimelineUpdate update = (TimelineUpdate) object;

        SurveyScheduler controller = this.controller;
        if (update == null) {
            throw new NullPointerException();
        }
        Optional<TimelineUpdateType> updateType = update.getUpdateType();
        // A typed update is finished once it is counted; its event future is never read.
        if (updateType.isPresent()) {
            TimelineUpdateType timelineUpdateType = updateType.get();
            ClearcutCounter counter;
            int i;
            // Ordinal 0 is the first constant declared in TimelineUpdateType. Reordering that enum
            // would change which code each update type is counted under.
            switch (timelineUpdateType.ordinal()) {
                case 0:
                    counter = (ClearcutCounter) controller.clearcutProvider.a().getCounter(ClearcutEventCode.TIMELINE_DETECTION);
                    i = CodeTableOne.toIndex(CodeTableOne.CODE_11);
                    break;
                default:
                    counter = (ClearcutCounter) controller.clearcutProvider.a().getCounter(ClearcutEventCode.TIMELINE_DETECTION);
                    i = CodeTableOne.toIndex(CodeTableOne.CODE_12);
                    break;
            }
            // As in the failure path, a missing counter handle just skips the count.
            com.google.android.gms.clearcut.i_2 clearcut = counter.counter;
            if (clearcut != null) {
                clearcut.a(i, 1L);
            }
            return;
        }
        // The event future is reached only for updates without a type.
        cc eventFuture = (cc) update.getEventFuture().b();
        TimelineEventCallback timelineEventCallback = new TimelineEventCallback(controller);
        ax executor = ax.INSTANCE;
        // Each untyped update gets its own TimelineEventCallback bound to the same controller. The
        // callback is registered as a listener on the event future.
        eventFuture.a(new bl<>(eventFuture, timelineEventCallback), executor);
    }
}

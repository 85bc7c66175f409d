/*
 * Handles completion of a future that yields a TimelineResult. A successful result is passed to
 * the controller's onSurveyResult. A failure adds one to the timeline detection counter, using one
 * code for timeouts and another for every other error.
 */
package com.google.android.apps.gmm.place.timeline.visit;

import com.google.android.apps.gmm.place.timeline.api.TimelineResult;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.gmm.util.metrics.CodeTableOne;
import com.google.common.util.a.bj;

import java.util.concurrent.TimeoutException;

final class TimelineDataCallback implements bj {
    private final SurveyScheduler controller;

    TimelineDataCallback(SurveyScheduler controller) {
        this.controller = controller;
    }

    /**
     * The counter is fetched from the controller's provider on each failure rather than cached in
     * this callback.
     */
    @Override
    public final void a(Throwable throwable) {
        int i;

        ClearcutCounter clearcutCounter =
                (ClearcutCounter) controller.clearcutProvider.a().getCounter(ClearcutEventCode.TIMELINE_DETECTION);
        if (throwable instanceof TimeoutException) {
            i = CodeTableOne.toIndex(CodeTableOne.CODE_14);
        } else {
            i = CodeTableOne.toIndex(CodeTableOne.CODE_4);
        }
        com.google.android.gms.clearcut.i_2 counter = clearcutCounter.counter;
        // The counter's handle may be null, in which case the failure is simply not counted
        // instead of throwing.
        if (counter != null) {
            counter.a(i, 1L);
        }
    }

    @Override
    public final void a_(@f.a.a_2 Object object) {
        TimelineResult timelineResult = (TimelineResult) object;
        SurveyScheduler controller = this.controller;
        // A null result throws NullPointerException and never reaches the controller.
        if (timelineResult == null) {
            throw new NullPointerException();
        }
        controller.onSurveyResult(timelineResult);
    }
}

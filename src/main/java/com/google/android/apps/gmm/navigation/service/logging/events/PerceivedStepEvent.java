/*
 * Immutable record of a step number and a time, labeled "perceived-step" at medium replay
 * priority. It has the same fields, replay names and getters as ExpectedStepEvent but a different
 * label.
 */
package com.google.android.apps.gmm.navigation.service.logging.events;

import com.google.android.apps.gmm.util.replay.ReplayAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayFieldAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayNameAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayPriority;
import com.google.android.apps.gmm.util.replay.ReplayTypeAnnotation;

@ReplayAnnotation(label = "perceived-step", priority = ReplayPriority.MEDIUM)
@ReplayTypeAnnotation
public class PerceivedStepEvent {

    /**
     * Any int is accepted; no range or sign check is made on the step number.
     */
    public final int stepNumber;

    public final long time;

    public PerceivedStepEvent(@ReplayFieldAnnotation(fieldName = "stepNumber") int stepNumber, @ReplayFieldAnnotation(fieldName = "time") long time) {
        this.stepNumber = stepNumber;
        this.time = time;
    }

    @ReplayNameAnnotation(name = "stepNumber")
    public int getStepNumber() {
        return this.stepNumber;
    }

    @ReplayNameAnnotation(name = "time")
    public long getTime() {
        return this.time;
    }
}

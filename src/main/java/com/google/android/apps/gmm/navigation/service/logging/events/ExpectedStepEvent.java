/*
 * Immutable record of a step number paired with a time, labeled "expected-step" at medium replay
 * priority. Each constructor parameter's replay field name matches the name on its getter, so
 * stepNumber and time pair up by name.
 */
package com.google.android.apps.gmm.navigation.service.logging.events;

import com.google.android.apps.gmm.util.replay.ReplayAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayFieldAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayNameAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayPriority;
import com.google.android.apps.gmm.util.replay.ReplayTypeAnnotation;

@ReplayAnnotation(label = "expected-step", priority = ReplayPriority.MEDIUM)
@ReplayTypeAnnotation
public class ExpectedStepEvent {

    public final int stepNumber;

    /**
     * Stored as given; the constructor applies no unit or range check.
     */
    public final long time;

    public ExpectedStepEvent(@ReplayFieldAnnotation(fieldName = "stepNumber") int stepNumber, @ReplayFieldAnnotation(fieldName = "time") long time) {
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

/*
 * Replay event labeled "navscore" at low priority that holds one NavAction, readable by
 * getAction() and shown in toString().
 */
package com.google.android.apps.gmm.navigation.service.logging.events;

import com.google.android.apps.gmm.util.replay.ReplayAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayFieldAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayNameAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayPriority;
import com.google.common.a.ay;
import com.google.common.a.az;

@ReplayAnnotation(label = "navscore", priority = ReplayPriority.LOW)
public class NavScoreEvent {

    public final NavAction action;

    public NavScoreEvent(@ReplayFieldAnnotation(fieldName = "action") NavAction action) {
        this.action = action;
    }

    @ReplayNameAnnotation(name = "action")
    public NavAction getAction() {
        return this.action;
    }

    @Override
    public String toString() {
        NavAction action = this.action;
        ay helper = new ay(getClass().getSimpleName());
        az valueHolder = new az();
        // Links the new az after helper.a and then moves helper.a to it;
        // ProcessedLocationEvent.toStringExtras repeats these two steps for its own entry.
        helper.a.b = valueHolder;
        helper.a = valueHolder;
        // The action may be null here, since the constructor accepts any value.
        valueHolder.c = action;
        valueHolder.a = "action";
        return helper.toString();
    }
}

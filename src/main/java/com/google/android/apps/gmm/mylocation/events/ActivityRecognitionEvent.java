/*
 * Wraps one ActivityType in a replayable event. The getter and the String constructor share the
 * name activityString, so the enum's name is the text that is written out and the text that is
 * parsed back.
 */
package com.google.android.apps.gmm.mylocation.events;

import com.google.android.apps.gmm.util.replay.ReplayAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayFieldAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayNameAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayPriority;
import com.google.android.apps.gmm.util.replay.ReplayTypeAnnotation;

@ReplayAnnotation(label="activity", priority=ReplayPriority.MEDIUM)
@ReplayTypeAnnotation
public class ActivityRecognitionEvent {
    public final ActivityType activity;
    
    public ActivityRecognitionEvent(ActivityType activity) {
        this.activity = activity;
    }

    public ActivityRecognitionEvent(@ReplayFieldAnnotation(fieldName="activityString") String activity) {
        // Every constant is checked for an exact name match before fromString runs, so null,
        // lowercase or unknown text gives UNKNOWN instead of an exception: "WALKING" gives
        // WALKING, "walking" gives UNKNOWN.
        boolean contains = false;
        for( ActivityType type : ActivityType.values() ) {
            if( type.name().equals(activity)) {
                contains = true;
            }
        }
        if( contains ) {
            this.activity = ActivityType.fromString(activity);
        } else {
            this.activity = ActivityType.UNKNOWN;
        }
    }

    public ActivityType getActivity() {
        return activity;
    }
        
    @ReplayNameAnnotation(name="activityString")
    public String getActivityString() {
        return activity.toString();
    }
}

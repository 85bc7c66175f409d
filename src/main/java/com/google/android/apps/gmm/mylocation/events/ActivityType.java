/*
 * Lists the activity kinds an ActivityRecognitionEvent can carry.
 */
package com.google.android.apps.gmm.mylocation.events;

public enum ActivityType {
    IN_ELEVATOR,
    IN_VEHICLE,
    ON_BICYCLE,
    ON_ESCALATOR,
    ON_FOOT,
    ON_STAIRS,
    RUNNING,
    STILL,
    TILTING,
    UNKNOWN,
    WALKING;

    /**
     * The name must match a constant exactly, or Enum.valueOf throws.
     */
    public static ActivityType fromString(String activity) {
        return ActivityType.valueOf(ActivityType.class, activity);
    }
}

package com.google.android.apps.gmm.notification.api.data;

/**
 * Kind of component that receives a notification's intent.
 */
public enum ComponentType {
    ACTIVITY,
    ACTIVITY_WITHOUT_TASK_AFFINITY,
    SERVICE,
    BROADCAST;

    /**
     * Expects an exact constant name, as produced by name(). Any other string throws.
     */
    public static ComponentType parse(String s) {
        return Enum.valueOf(ComponentType.class, s);
    }
}

/*
 * Kinds of target a result can address; withDefaults uses all but GROUP.
 */
package com.google.android.libraries.social.affinity;

public enum TargetType {
    EMAIL,
    PHONE_NUMBER,
    PROFILE_ID,
    GROUP,
    IN_APP_NOTIFICATION_TARGET
}

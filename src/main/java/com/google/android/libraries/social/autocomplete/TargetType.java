/*
 * Lists the source and target kinds that InteractionTarget's factories assign to targets.
 */
package com.google.android.libraries.social.autocomplete;

public enum TargetType {

    UNSPECIFIED,

    EMAIL,

    PHONE,

    USER,

    CONTACT,

    PHONE_BASED_NOTIFICATION_TARGET,

    PROFILE_BASED_NOTIFICATION_TARGET,

    EMAIL_BASED_NOTIFICATION_TARGET
}

/*
 * Integer trigger-type constants; ACTIVITY_TRIGGER, 3, is the value both listener adapters record.
 */
package com.google.android.apps.gmm.passiveassist;

final class TriggerTypes {
    private static final int UNUSED_ID_1 = 1;
    private static final int UNUSED_ID_2 = 2;
    public static final int ACTIVITY_TRIGGER = 3;
}

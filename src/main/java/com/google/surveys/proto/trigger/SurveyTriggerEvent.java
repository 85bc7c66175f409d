/*
 * Pairs each survey trigger event with a number; a() returns it, and forNumber scans values() for
 * the matching constant.
 */
package com.google.surveys.proto.trigger;

public enum SurveyTriggerEvent implements com.google.ag.bv {
    AFTER_NAVIGATION_COMPLETE(1);

    private final int value;

    SurveyTriggerEvent(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SurveyTriggerEvent forNumber(int number) {
        for (SurveyTriggerEvent value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Null when nothing matches, for example for 0 or 2.
        return null;
    }
}

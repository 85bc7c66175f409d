/*
 * Maps survey trigger numbers to constants; NEVER, numbered 1, is the only one.
 */
package com.google.params.proto.survey;

public enum SurveyTriggerType implements com.google.ag.bv {
    NEVER(1);

    private final int value;

    SurveyTriggerType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(); 1 returns NEVER, and any other number, 0 included, returns null.
     */
    public static SurveyTriggerType forNumber(int number) {
        for (SurveyTriggerType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}

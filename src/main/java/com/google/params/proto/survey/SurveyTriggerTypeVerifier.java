/*
 * Single shared checker that accepts a number only when SurveyTriggerType.forNumber finds a
 * constant for it.
 */
package com.google.params.proto.survey;

final class SurveyTriggerTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SurveyTriggerTypeVerifier();

    private SurveyTriggerTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SurveyTriggerType.forNumber(number) != null;
    }
}

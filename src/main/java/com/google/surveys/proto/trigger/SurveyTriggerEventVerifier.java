/*
 * Reports whether SurveyTriggerEvent.forNumber finds a constant for a number: 1 gives true, and 0
 * or any other int gives false.
 */
package com.google.surveys.proto.trigger;

final class SurveyTriggerEventVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SurveyTriggerEventVerifier();

    private SurveyTriggerEventVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SurveyTriggerEvent.forNumber(number) != null;
    }
}

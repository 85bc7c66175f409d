/*
 * Hands SurveyEvent.DEFAULT_INSTANCE to the com.google.ag.bl superclass, and only code in this
 * package can construct it.
 */
package com.google.common.logging;

public final class SurveyEventBuilder2 extends com.google.ag.bl<SurveyEvent, SurveyEventBuilder2> implements com.google.ag.dh {
    SurveyEventBuilder2() {
        super(SurveyEvent.DEFAULT_INSTANCE);
    }
}
